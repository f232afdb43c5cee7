/*
 * Holds the device record in a static field, so each new DeviceManager replaces the one every
 * instance returns.
 */
package galdebex.com.mobileusability;

import android.content.Context;

class DeviceManager {
    private static String tag = "DeviceManagerNew";
    private Context context;
    private static UserDevice userDevice;

    DeviceManager(Context context) {
        this.context = context;
        userDevice = new UserDevice(context);
    }

    UserDevice getUserDevice() {
        return userDevice;
    }

}
