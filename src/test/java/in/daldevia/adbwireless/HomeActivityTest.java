/*
 * Starts HomeActivity through Screens and checks what it shows: the Wi-Fi address with port 5555
 * in the app bar and in the no-root steps, which fragment the container holds at start and after
 * each bottom navigation tap, and that the data-bound address text follows a model set on the
 * binding. Every test begins with start, so the activity has gone through setup and an idle main
 * looper before anything is read.
 */
package in.daldevia.adbwireless;

import static in.daldevia.adbwireless.Screens.addressBar;
import static in.daldevia.adbwireless.Screens.idle;
import static in.daldevia.adbwireless.Screens.shown;
import static in.daldevia.adbwireless.Screens.start;
import static in.daldevia.adbwireless.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.preference.PreferenceManager;
import android.widget.ListView;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import in.daldevia.adbwireless.databinding.HomeActivityBinding;
import in.daldevia.adbwireless.fragments.NoRootFragment;
import in.daldevia.adbwireless.fragments.RootFragment;
import in.daldevia.adbwireless.fragments.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void addressBarAndNoRootStepsShowTheWifiAddress() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        HomeActivity activity = start(null);

        assertEquals("192.168.1.23:5555", addressBar(activity).getText().toString());
        ListView steps = activity.findViewById(R.id.no_root_steps_lv);
        // Position 4 is the fifth step; endsWith lets the step's leading words change while the
        // connect command must stay at its end.
        assertTrue(steps.getItemAtPosition(4).toString().endsWith("adb connect 192.168.1.23:5555"));
    }

    @Test
    public void firstTabFollowsDefaultTabPreferenceAndRecreatedExtra() {
        // Trace: no preference gives NoRootFragment; key_default_tab_pref true gives RootFragment;
        // the recreated extra gives SettingsFragment even though that preference is still true, so
        // the extra is checked ahead of it.
        assertTrue(shown(start(null)) instanceof NoRootFragment);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_default_tab_pref", true).commit();
        assertTrue(shown(start(null)) instanceof RootFragment);
        Intent recreated = new Intent(app, HomeActivity.class).putExtra("recreated", true);
        assertTrue(shown(start(recreated)) instanceof SettingsFragment);
    }

    @Test
    public void eachBottomNavigationItemShowsItsFragment() {
        HomeActivity activity = start(null);
        // The last tap returns to the first tab, so it proves switching back and not just the
        // starting fragment.
        assertTrue(tap(activity, R.id.menu_with_root) instanceof RootFragment);
        assertTrue(tap(activity, R.id.menu_settings) instanceof SettingsFragment);
        assertTrue(tap(activity, R.id.menu_no_root) instanceof NoRootFragment);
    }

    @Test
    public void addressChangeOnTheBoundModelReachesTheText() {
        HomeActivity activity = start(null);
        // The binding keeps itself in a tag on its views, so any bound view leads back to it.
        HomeActivityBinding binding = DataBindingUtil.findBinding(addressBar(activity));
        AddressModel model = new AddressModel();
        binding.setViewModel(model);
        // Applies the new model at once, so the text checked below can only come from the address
        // change.
        binding.executePendingBindings();

        model.setAddress("10.0.0.7");
        // The rebind after the change waits on the main looper until idle runs it.
        idle();

        assertEquals("10.0.0.7:5555", addressBar(activity).getText().toString());
    }
}
