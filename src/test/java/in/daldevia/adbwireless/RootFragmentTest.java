/*
 * Checks the Root tab's root check and its ADB switch against Phone's properties and services. The
 * check's background work waits in the executor from Screens.freshPhone, so a test sees the
 * pending state first, then runs that executor and idles the main looper to see the result.
 */
package in.daldevia.adbwireless;

import static in.daldevia.adbwireless.Screens.adbSwitch;
import static in.daldevia.adbwireless.Screens.checkedRootTab;
import static in.daldevia.adbwireless.Screens.idle;
import static in.daldevia.adbwireless.Screens.start;
import static in.daldevia.adbwireless.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;

import a.b.a.Phone;

@RunWith(RobolectricTestRunner.class)
public class RootFragmentTest {
    private PausedExecutorService background;

    @Before
    public void freshPhone() throws Exception {
        // Phone and the shell are held in static fields, so root, the port and the shell are reset
        // before each test.
        background = Screens.freshPhone();
    }

    private static String snackbar(Fragment root) {
        return ((TextView) root.getView().findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void grantedRootEnablesTheSwitchThatTurnsAdbOverTcpOnAndOff() {
        Fragment root = tap(start(null), R.id.menu_with_root);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Until runAll the check has not run: a progress dialog shows and the switch stays
        // disabled.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertFalse(adbSwitch(root).isEnabled());

        background.runAll();
        idle();

        assertFalse(progress.isShowing());
        assertEquals("Root access provided :)", snackbar(root));
        Switch adb = adbSwitch(root);
        assertTrue(adb.isEnabled());
        // freshPhone set the port to -1, so the switch starts off.
        assertFalse(adb.isChecked());

        // On sets the port to 5555 and leaves adbd running after its stop and start; off sets the
        // port back to -1.
        adb.performClick();
        assertEquals("5555", Phone.run("getprop service.adb.tcp.port"));
        assertTrue(Phone.isRunning("adbd"));
        adb.performClick();
        assertEquals("-1", Phone.run("getprop service.adb.tcp.port"));
    }

    @Test
    public void portAlreadyAt5555ShowsTheSwitchOn() {
        // Set before start, so the check already finds the port at 5555.
        Phone.run("setprop service.adb.tcp.port 5555");
        assertTrue(adbSwitch(checkedRootTab(start(null), background)).isChecked());
    }

    @Test
    public void refusedRootLeavesTheSwitchDisabled() {
        // With rooted false both root checks in a.b.a.a_2 return false and a root shell is
        // refused, so the tab reports denial.
        Phone.rooted = false;
        Fragment root = checkedRootTab(start(null), background);
        assertEquals("Root access denied :(", snackbar(root));
        assertFalse(adbSwitch(root).isEnabled());
    }
}
