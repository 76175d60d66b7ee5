/*
 * The splash screens as the app starts them: the ad they show from the stored settings, and
 * when they hand over to the loading screen.
 */
package sdk.maneger.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.AW.FillBlock.loadingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsActivityTest {

    /**
     * Edits the same "setting" preferences file that SettingSp reads, and commit writes at once,
     * so values put here are stored before the splash is built and reads them.
     */
    private static SharedPreferences.Editor settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
    }

    /**
     * The stub's loadAd sets its TextView as the content view, so it is the first child of
     * android.R.id.content; when loadAd sets no view, as with an empty position id, this gives
     * null.
     */
    private static TextView ad(Activity activity) {
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Moves the paused main looper's clock forward, running any postDelayed task that falls due,
     * such as the stub's dismissal.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so call this once per splash;
     * resolveActivity checks that the manifest declares the target.
     */
    private static void assertWentToLoading(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(loadingActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * With nothing stored, the three-second timeout means nothing is started at 2 s and the 3000
     * ms dismissal runs at 3 s.
     */
    @Test
    public void defaultAdIsDismissedAfterThreeSeconds() {
        Activity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        assertEquals("火柴人格斗之王\n娱乐休闲首选游戏", ad(splash).getText().toString());
        idle(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertWentToLoading(splash);
    }

    /**
     * Landscape joins title and description with two spaces, and splash_ad_time 1 becomes a 1000
     * ms delay.
     */
    @Test
    public void storedSettingsReachTheAd() {
        settings().putString("app_title", "Other").putInt("splash_ad_time", 1).commit();
        Activity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        assertEquals("Other  娱乐休闲首选游戏", ad(splash).getText().toString());
        idle(1);
        assertWentToLoading(splash);
    }

    /**
     * The stub calls onNoAD inside loadAd, so the handover already happened during setup, with no
     * idling.
     */
    @Test
    public void emptyPositionIdGoesOnAtOnce() {
        settings().putString("splash_position_id", "").commit();
        Activity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        assertNull(ad(splash));
        assertWentToLoading(splash);
    }

    /**
     * No idling here, so pausing and resuming alone is expected to start the loading screen.
     */
    @Test
    public void pauseAndResumeGoesOn() {
        Activity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class)
                .setup().pause().resume().get();
        assertWentToLoading(splash);
    }

    /**
     * Without idling, the dismissal has not run, so any start would have come from back or the
     * click.
     */
    @Test
    public void backAndAdClickStay() {
        Activity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        splash.onBackPressed();
        ad(splash).performClick();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
