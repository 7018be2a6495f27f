/*
 * Checks the Settings tab's preferences and the ongoing notification tied to the ADB switch. Dark
 * theme restarts the activity onto Settings in night mode. When key_notification_pref is true, the
 * switch posts and cancels the notification, its action turns ADB over TCP off, and turning the
 * preference off cancels it. Tests that need the switch first open the Root tab through
 * checkedRootTab with the executor from freshPhone.
 */
package in.daldevia.adbwireless;

import static in.daldevia.adbwireless.Screens.adbSwitch;
import static in.daldevia.adbwireless.Screens.checkedRootTab;
import static in.daldevia.adbwireless.Screens.idle;
import static in.daldevia.adbwireless.Screens.shown;
import static in.daldevia.adbwireless.Screens.start;
import static in.daldevia.adbwireless.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceManager;
import android.widget.Switch;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;

import a.b.a.Phone;

import in.daldevia.adbwireless.fragments.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private PausedExecutorService background;

    @Before
    public void freshPhone() throws Exception {
        background = Screens.freshPhone();
    }

    /**
     * Taps the Settings tab each time, so the preference is found in the fragment now shown, then
     * idles so the work the click posts has run.
     */
    private void clickPreference(HomeActivity activity, String key) {
        ((PreferenceFragmentCompat) tap(activity, R.id.menu_settings)).findPreference(key).performClick();
        idle();
    }

    private List<Notification> notifications() {
        // The NotificationManager shadow keeps each posted notification until it is cancelled, so
        // an empty list means the app cancelled it.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void darkThemeRestartsOntoSettingsInNightMode() {
        HomeActivity activity = start(null);
        clickPreference(activity, "key_dark_theme_pref");

        // The click finishes this activity and starts a new one with recreated true; starting that
        // intent must open on Settings.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertTrue(restart.getBooleanExtra("recreated", false));
        HomeActivity restarted = start(restart);
        assertTrue(shown(restarted) instanceof SettingsFragment);
        // Masking uiMode keeps only the night bits and drops the UI type bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                restarted.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void adbOnPostsTheOngoingNotificationAndAdbOffRemovesIt() {
        // The preference is set before start, so the switch click reads it as on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_notification_pref", true).commit();
        Switch adb = adbSwitch(checkedRootTab(start(null), background));

        adb.performClick();
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("ADB_notification", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("ADB wireless is running", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("TURN OFF", notification.actions[0].title);
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away while ADB runs.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        adb.performClick();
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void turnOffActionTurnsAdbOverTcpOffAndRemovesTheNotification() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_notification_pref", true).commit();
        adbSwitch(checkedRootTab(start(null), background)).performClick();

        // Fires the TURN OFF action's pending intent; idle delivers the broadcast, and the checks
        // expect its receiver to set the port to -1 and cancel the notification without the switch
        // being touched.
        notifications().get(0).actions[0].actionIntent.send();
        idle();

        assertEquals("-1", Phone.run("getprop service.adb.tcp.port"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void notificationPreferenceOffRemovesThePostedNotification() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_notification_pref", true).commit();
        HomeActivity activity = start(null);
        adbSwitch(checkedRootTab(activity, background)).performClick();
        assertEquals(1, notifications().size());

        // The preference was true, so this click turns it off.
        clickPreference(activity, "key_notification_pref");

        assertTrue(notifications().isEmpty());
    }
}
