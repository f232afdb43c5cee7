/*
 * Static entry point the host app calls from its lifecycle: Init once, OnResume and OnPause around
 * each page, OnEvent per user action, and UserDevice once. Each call lazily creates its manager,
 * updates the record and uploads it through DBUtils, which needs personManager from Init.
 */
package galdebex.com.mobileusability;

import android.content.Context;
import android.util.Log;

public class UserAgent {
    private static String tag = "UserAgentNew";
    public static PersonManager personManager;
    public static ActivityManager activityManager;
    public static EventManager eventManager;
    public static DeviceManager deviceManager;


    public static void Init(final Context context, final String AppKey, final String UserID) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                personManager = new PersonManager(context, AppKey, UserID);
                Log.i(tag, "new Init");
            }
        });
        // run() executes the task on the calling thread, so personManager is assigned before Init
        // returns.
        thread.run();
    }

    public static void OnResume(String activityName) {
        if (activityManager == null) {
            activityManager = new ActivityManager(activityName);
        }
        activityManager.OnResume(activityName);
        Log.i(tag, "OnResume");
    }

    public static void OnPause(Context context, String activityName) {
        // If OnPause comes with no prior OnResume, a fresh record is created here, so its enter
        // and exit times are nearly the same.
        if (activityManager == null) {
            activityManager = new ActivityManager(activityName);
        }
        activityManager.OnPause(context);
        //上传数据
        DBUtils.uploadActivityInfo(context);
        Log.i(tag, "OnPause");
    }

    public static void OnEvent(Context context, String EventName) {

        if (eventManager == null) {
            eventManager = new EventManager(context, EventName);
        }
        eventManager.OnEvent(context, EventName);
        //上传数据
        DBUtils.uploadEventInfo(context);
        Log.i(tag, "OnEvent");

    }

    public static void UserDevice(Context context) {

        // Only the first call builds and uploads the device record; later calls do nothing.
        if (deviceManager == null) {
            deviceManager = new DeviceManager(context);
            deviceManager.getUserDevice().setDeviceIMEI(personManager.getUserPerson().getDeviceIMEI());//赋值
            DBUtils.uploadDeviceInfo(context);//上传数据
            Log.i(tag, "UserDevice");

        }

    }

}
