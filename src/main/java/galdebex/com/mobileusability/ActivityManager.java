/*
 * Tracks the current page visit in a static UserActivity shared by all instances. A fresh record
 * starts when the resumed page name differs or UserUtils reports a new session, and pausing stamps
 * exit time, stay time and app version onto it.
 */
package galdebex.com.mobileusability;

import android.content.Context;

/**
 * Of activity manager
 */
class ActivityManager {

    private static String tag = "ActivityManager";

    private String pageName;
    private static UserActivity userActivity;

    ActivityManager(String activityName) {
        this.pageName = activityName;
        userActivity = new UserActivity(activityName);
    }

    void OnResume(String activityName) {
        if (!this.pageName.equals(activityName) || UserUtils.isNewSession(userActivity)) {
            this.pageName = activityName;
            userActivity = new UserActivity(pageName);
        }
    }

    void OnPause(Context context) {
        // Exit must be stamped first, because stay time is computed from enterTime and exitTime.
        userActivity.setexitTime();
        userActivity.setstayTime();
        userActivity.setAppVersion(context);
    }

    UserActivity getUserActivity() {
        return userActivity;
    }

}
