/*
 * Formats epoch milliseconds as millisecond-precision text in the US locale, measures the span
 * between two such texts, and decides from a visit's exit text whether a new session begins; it
 * also reads the installed package's version name. isNewSession formats the current time with the
 * same pattern before measuring, so both ends parse alike.
 */
package galdebex.com.mobileusability;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times, sessions and the app's version
 */
class UserUtils {

    private static String tag = "UserUtils";
    private static String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    static String getFormatTime(long time) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date(time));
    }

    static String getDateTimeSpanMS(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.US);
        try {
            // For example, start ending 10:00:59.500 and end ending 10:02:00.734 give "61234"; an
            // end before the start gives a negative span.
            return String.valueOf(format.parse(end).getTime() - format.parse(start).getTime());
        } catch (ParseException e) {
            // Text that does not match TIME_PATTERN surfaces as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    //a visit left longer ago than the session interval is over
    static boolean isNewSession(UserActivity userActivity) {
        String exitTime = userActivity.getExitTime();
        // An empty exit time means the visit has not been left, so it never starts a new session.
        if (exitTime.isEmpty()) {
            return false;
        }
        String now = getFormatTime(System.currentTimeMillis());
        return Long.parseLong(getDateTimeSpanMS(exitTime, now)) > UserConstants.SESSION_INTERVAL_MS;
    }

    static String getCurVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(tag, "no version of " + context.getPackageName(), e);
            // A missing package is logged and yields an empty version rather than an exception.
            return "";
        }
    }

}
