package in.daldevia.adbwireless;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Drives HomeActivity as a user does: start it, tap a tab, read what it shows. */
final class Screens {
    private Screens() {
    }

    static HomeActivity start(Intent intent) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment tap(HomeActivity activity, int menuId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(menuId);
        idle();
        return shown(activity);
    }

    static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static TextView addressBar(HomeActivity activity) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.appbar)).getChildAt(0);
    }
}
