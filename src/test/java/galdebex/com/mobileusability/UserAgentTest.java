/*
 * Starts a local HTTP receiver before each test, drives the library through ExampleActivity under
 * Robolectric, then polls the receiver for the records it got. Each record is an envelope with
 * dataType, appId and userId, and a data field that holds a further JSON string; type 1 is the
 * device, type 2 an event and type 3 a page visit. The static managers of UserAgent are cleared
 * first so no test inherits another's state, and the telephony shadow gets a fixed device id to
 * compare against.
 */
package galdebex.com.mobileusability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubs.UsabilityServer;

/**
 * Each call of UserAgent, driven through ExampleActivity against the usability server stand-in
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {

    private static final String IMEI = "356938035643809";
    private UsabilityServer server;

    @Before
    public void setUp() throws Exception {
        UserAgent.personManager = null;
        UserAgent.activityManager = null;
        UserAgent.eventManager = null;
        UserAgent.deviceManager = null;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
        server = new UsabilityServer(UsabilityServer.PORT);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    //the data of the records of one dataType that reached the server, waiting up to timeoutMs for count of them
    private List<JsonObject> arrived(int dataType, int count, long timeoutMs) throws InterruptedException {
        // Polls every 50 ms, reparsing every record each round because records() returns a
        // snapshot copy. It returns as soon as count records of the type are found, or whatever it
        // has once timeoutMs passes, so callers must assert the size themselves.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            List<JsonObject> found = new ArrayList<>();
            for (String body : server.records()) {
                JsonObject record = JsonParser.parseString(body).getAsJsonObject();
                if (record.get("dataType").getAsInt() == dataType) {
                    assertEquals("example-app-key", record.get("appId").getAsString());
                    assertEquals("example-user", record.get("userId").getAsString());
                    // The data field is itself a JSON string, hence the second parse.
                    found.add(JsonParser.parseString(record.get("data").getAsString()).getAsJsonObject());
                }
            }
            if (found.size() >= count || System.currentTimeMillis() > end) {
                return found;
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void deviceIsSentOnce() throws Exception {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Init plus UserDevice in onCreate should yield one device record.
        assertEquals(1, arrived(1, 1, 10000).size());
        // This second call must add no record; waiting 1 s for a second one that never arrives
        // proves it.
        UserAgent.UserDevice(activity);

        List<JsonObject> devices = arrived(1, 2, 1000);
        assertEquals(1, devices.size());
        assertEquals(IMEI, devices.get(0).get("deviceIMEI").getAsString());
        assertEquals(Build.BRAND, devices.get(0).get("phoneBrand").getAsString());
        assertEquals(Build.VERSION.RELEASE, devices.get(0).get("systemVersion").getAsString());
    }

    @Test
    public void pageVisitIsSentWhenThePageIsLeft() throws Exception {
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        // Pausing ends the ExamplePage visit, and the manual SecondPage resume and pause add a
        // second one, so two type 3 records are expected.
        controller.pause();
        UserAgent.OnResume("SecondPage");
        UserAgent.OnPause(controller.get(), "SecondPage");

        List<JsonObject> visits = arrived(3, 2, 10000);
        assertEquals(2, visits.size());
        // The two visits are not assumed to arrive in order, so the ExamplePage one is picked by
        // name.
        JsonObject visit = visits.get(0).get("pageName").getAsString().equals(ExampleActivity.PAGE) ? visits.get(0) : visits.get(1);
        assertEquals(ExampleActivity.PAGE, visit.get("pageName").getAsString());
        String enterTime = visit.get("enterTime").getAsString();
        String exitTime = visit.get("exitTime").getAsString();
        assertFalse(exitTime.isEmpty());
        // stayTime must equal the span between the reported enter and exit texts, as a string of
        // milliseconds.
        assertEquals(UserUtils.getDateTimeSpanMS(enterTime, exitTime), visit.get("stayTime").getAsString());
        // The same version name that getCurVersion returns under Robolectric, as UserUtilsTest
        // asserts.
        assertEquals("1.0", visit.get("appVersion").getAsString());
        assertEquals("Android", visit.get("os").getAsString());
    }

    @Test
    public void eventIsSentWhenTapped() throws Exception {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // performClick runs the listener on this thread, which calls OnEvent with "buy".
        activity.buyButton.performClick();

        List<JsonObject> events = arrived(2, 1, 10000);
        assertEquals(1, events.size());
        assertEquals("buy", events.get(0).get("eventName").getAsString());
        assertFalse(events.get(0).get("eventTime").getAsString().isEmpty());
        assertEquals("1.0", events.get(0).get("appVersion").getAsString());
    }
}
