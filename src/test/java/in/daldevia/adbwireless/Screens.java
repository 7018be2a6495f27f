/*
 * Helpers the tests share to drive HomeActivity and read its views. Each helper that changes the
 * screen idles the main looper before returning, so callers read settled state.
 */
package in.daldevia.adbwireless;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import a.b.a.Phone;

/** Drives HomeActivity as a user does: start it, tap a tab, read what it shows. */
final class Screens {
    private Screens() {
    }

    static HomeActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume; idle then runs the work
        // those steps posted.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // With Robolectric's paused looper, posted main-thread tasks run only when idle is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment tap(HomeActivity activity, int menuId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(menuId);
        // Lets the tab's fragment transaction commit before shown reads the container.
        idle();
        return shown(activity);
    }

    /** A rooted phone with ADB over TCP off; root checks wait in the returned executor. */
    static PausedExecutorService freshPhone() throws Exception {
        Phone.rooted = true;
        Phone.run("setprop service.adb.tcp.port -1");
        // Clears the cached shell, so the next a(true) checks root again and opens a new one.
        a.b.a.a_2.a();
        PausedExecutorService background = new PausedExecutorService();
        // AsyncTask background work now queues here and runs only on runAll.
        ShadowPausedAsyncTask.overrideExecutor(background);
        return background;
    }

    /** Opens the Root tab and lets its root check finish. */
    static Fragment checkedRootTab(HomeActivity activity, PausedExecutorService background) {
        Fragment root = tap(activity, R.id.menu_with_root);
        background.runAll();
        idle();
        return root;
    }

    static Switch adbSwitch(Fragment root) {
        return root.getView().findViewById(R.id.start_adb_switch);
    }

    static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static TextView addressBar(HomeActivity activity) {
        // Takes the appbar's first child as the address bar; a layout that puts another view first
        // breaks the cast or the text.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.appbar)).getChildAt(0);
    }
}
