/*
 * Device record for upload: brand and OS release are read from Build when the object is created.
 * The device ID stays null until UserAgent.UserDevice copies it from the UserPerson.
 */
package galdebex.com.mobileusability;

import android.content.Context;
import android.os.Build;

public class UserDevice {
    private String deviceIMEI;
    private String phoneBrand = Build.BRAND;
    private String systemVersion = Build.VERSION.RELEASE;

    UserDevice(Context context) {
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

}
