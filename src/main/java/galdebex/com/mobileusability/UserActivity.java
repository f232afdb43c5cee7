/*
 * Records one page visit. The constructor stamps the enter time, and ActivityManager's pause
 * handling later fills exit time, stay time and app version before DBUtils serializes the whole
 * object.
 */
package galdebex.com.mobileusability;

import android.content.Context;

public class UserActivity {

    private String pageName;
    private String enterTime;
    private String exitTime;
    /**
     * Stays null until setstayTime runs, unlike exitTime and appVersion, which start as empty
     * strings.
     */
    private String stayTime;
    private String appVersion;
    private String os;


    public UserActivity(String pageName) {//初始化时创建
        this.pageName = pageName;
        this.enterTime = UserUtils.getFormatTime(System.currentTimeMillis());
        this.exitTime = "";//当Activity退出时再赋值
        this.os = "Android";//系统,默认Android
        this.appVersion = "";//当Activity退出时再赋值
    }

    void setenterTime() {
        this.enterTime = UserUtils.getFormatTime(System.currentTimeMillis());
    }

    void setexitTime() {
        this.exitTime = UserUtils.getFormatTime(System.currentTimeMillis());
    }

    void setstayTime() {
        // Needs exitTime set first; ActivityManager.OnPause calls setexitTime just before this.
        this.stayTime = UserUtils.getDateTimeSpanMS(enterTime, exitTime);
    }

    void setAppVersion(Context context) {
        this.appVersion = UserUtils.getCurVersion(context);
    }

    public String getPageName() {
        return pageName;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getStayTime() {
        return stayTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOs() {
        return os;
    }


}
