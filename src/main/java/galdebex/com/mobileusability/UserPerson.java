/*
 * Captures the user's identity and device details once at construction: the supplied user ID and
 * app key, the device ID from the telephony service, Build's brand, release and SDK level, and the
 * app version. UserAgent later copies the device ID into the UserDevice record, and DBUtils reads
 * the app key and user ID.
 */
package galdebex.com.mobileusability;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class UserPerson extends Activity {

    private String UserID;//用户ID
    private String AppKey;
    private String DeviceIMEI;//手机的IMEI
    private String PhoneBrand;//手机品牌
    private String SystemVersion;//系统版本
    private String SDKVersion;
    private String AppVersion;
    private String OS;//所用系统

    TelephonyManager tm;

    UserPerson(Context context, String UserID, String AppKey) {

        this.UserID = UserID;
        // TELEPHONY_SERVICE is the Context constant, inherited here through Activity, and the
        // lookup goes through the passed context rather than this object.
        tm = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        this.AppKey = AppKey;
        //设备信息常常随设备固定不变
        this.DeviceIMEI = tm.getDeviceId();
        this.PhoneBrand = Build.BRAND;
        this.SystemVersion = Build.VERSION.RELEASE;
        // SDK_INT is an int, so appending an empty string turns it into text; for example, 28
        // becomes "28".
        this.SDKVersion = Build.VERSION.SDK_INT+"";
        this.AppVersion = UserUtils.getCurVersion(context);
        this.OS = "Android";
    }


    String getUserID() {
        return UserID;
    }

    String getAppKey() {
        return AppKey;
    }

    String getDeviceIMEI() {
        return DeviceIMEI;
    }

    String getPhoneBrand() {
        return PhoneBrand;
    }

    String getSystemVersion() {
        return SystemVersion;
    }

    String getSDKVersion(){return SDKVersion;}

    String getAppVersion() {
        return AppVersion;
    }

    String getOS() {
        return OS;
    }

}
