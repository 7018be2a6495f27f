package in.daldevia.adbwireless;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import a.b.a.Phone;

@RunWith(RobolectricTestRunner.class)
public class RootFragmentTest {
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void freshPhone() throws Exception {
        Phone.rooted = true;
        Phone.run("setprop service.adb.tcp.port -1");
        a.b.a.a_2.a();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Opens the Root tab and lets its root check finish. */
    private Fragment checkedRootTab() {
        Fragment root = tap(start(null), R.id.menu_with_root);
        background.runAll();
        idle();
        return root;
    }

    static Switch adbSwitch(Fragment root) {
        return root.getView().findViewById(R.id.start_adb_switch);
    }

    static String snackbar(Fragment root) {
        return ((TextView) root.getView().findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void grantedRootEnablesTheSwitchThatTurnsAdbOverTcpOnAndOff() {
        Fragment root = tap(start(null), R.id.menu_with_root);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertFalse(adbSwitch(root).isEnabled());

        background.runAll();
        idle();

        assertFalse(progress.isShowing());
        assertEquals("Root access provided :)", snackbar(root));
        Switch adb = adbSwitch(root);
        assertTrue(adb.isEnabled());
        assertFalse(adb.isChecked());

        adb.performClick();
        assertEquals("5555", Phone.run("getprop service.adb.tcp.port"));
        assertTrue(Phone.isRunning("adbd"));
        adb.performClick();
        assertEquals("-1", Phone.run("getprop service.adb.tcp.port"));
    }

    @Test
    public void portAlreadyAt5555ShowsTheSwitchOn() {
        Phone.run("setprop service.adb.tcp.port 5555");
        assertTrue(adbSwitch(checkedRootTab()).isChecked());
    }

    @Test
    public void refusedRootLeavesTheSwitchDisabled() {
        Phone.rooted = false;
        Fragment root = checkedRootTab();
        assertEquals("Root access denied :(", snackbar(root));
        assertFalse(adbSwitch(root).isEnabled());
    }
}
