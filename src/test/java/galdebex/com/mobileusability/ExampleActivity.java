/*
 * Shows the call order an app follows: Init and UserDevice once when created, OnEvent on each tap
 * of its single button, and OnResume and OnPause around each stretch in which it is visible.
 */
package galdebex.com.mobileusability;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * An app's activity, as an app would call the library from it
 */
public class ExampleActivity extends Activity {

    /**
     * OnResume and OnPause must get the same page name; the tests also find this page's visit
     * record by it.
     */
    static final String PAGE = "ExamplePage";
    Button buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserAgent.Init(this, "example-app-key", "example-user");
        UserAgent.UserDevice(this);

        buyButton = new Button(this);
        buyButton.setText("Buy");
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAgent.OnEvent(ExampleActivity.this, "buy");
            }
        });
        setContentView(buyButton);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserAgent.OnResume(PAGE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserAgent.OnPause(this, PAGE);
    }
}
