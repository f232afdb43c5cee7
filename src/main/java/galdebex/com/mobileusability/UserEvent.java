/*
 * One user action for upload. The constructor stamps the name, the current formatted time, the OS
 * and the app version from UserUtils, and EventManager compares eventTime to decide whether to
 * replace its stored event.
 */
package galdebex.com.mobileusability;

import android.content.Context;

public class UserEvent {

    private String eventName;//事件名
    private String eventTime;//事件发生时的时间,通过初始化时来复制
    private String appVersion;//默认获取的appVersion,通过初始化时来也可以复制
    private String os;//系统,默认是Android

    /**
     * Each construction reads the app version again through the given context.
     */
    UserEvent(String eventName, Context context) {
        this.eventName = eventName;
        this.eventTime = UserUtils.getFormatTime(System.currentTimeMillis());
        this.os = "Android";
        this.appVersion = UserUtils.getCurVersion(context);
    }

    public void setEventName(String name) {
        this.eventName = name;
    }

    public void setEventTime() {
        this.eventTime = UserUtils.getFormatTime(System.currentTimeMillis());
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOs() {
        return os;
    }

    public String getAppVersion() {
        return appVersion;
    }

    String getEventName() {
        return eventName;
    }

    String getEventTime() {
        return eventTime;
    }
}
