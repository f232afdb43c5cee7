/*
 * Checks UserUtils under Robolectric: that a span survives formatting both ends, that only a visit
 * left longer ago than the session interval counts as a new session, and that the version name
 * comes from the package.
 */
package galdebex.com.mobileusability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {

    @Test
    public void spanIsTheMillisecondsBetweenTwoFormattedTimes() {
        // The 61234 ms offset carries across a second and a minute boundary, so the span must
        // account for every field, not just milliseconds.
        long start = 1785542399500L;
        String span = UserUtils.getDateTimeSpanMS(UserUtils.getFormatTime(start), UserUtils.getFormatTime(start + 61234));
        assertEquals("61234", span);
    }

    @Test
    public void onlyAVisitLeftLongerAgoThanTheIntervalIsANewSession() throws Exception {
        UserActivity visit = new UserActivity("page");
        assertFalse("not left", UserUtils.isNewSession(visit));

        visit.setexitTime();
        assertFalse("left briefly", UserUtils.isNewSession(visit));

        // Reflection writes the private field directly, setting an exit time 1000 ms beyond the
        // interval.
        Field exitTime = UserActivity.class.getDeclaredField("exitTime");
        exitTime.setAccessible(true);
        exitTime.set(visit, UserUtils.getFormatTime(System.currentTimeMillis() - UserConstants.SESSION_INTERVAL_MS - 1000));
        assertTrue("left long ago", UserUtils.isNewSession(visit));
    }

    @Test
    public void curVersionIsTheManifestsVersionName() {
        assertEquals("1.0", UserUtils.getCurVersion(RuntimeEnvironment.getApplication()));
    }
}
