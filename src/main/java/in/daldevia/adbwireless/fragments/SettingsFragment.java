/*
 * Shows the preferences from R.xml.preferences and forwards changes to two keys to the hosting
 * HomeActivity. The dark theme flag goes to restartActivity and the notification flag goes to
 * onNotificationPreferenceChanged. The listener is registered in onAttach and unregistered in
 * onDetach, so callbacks arrive only while activity is set.
 */
package in.daldevia.adbwireless.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceFragmentCompat;

import in.daldevia.adbwireless.HomeActivity;
import in.daldevia.adbwireless.R;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    HomeActivity activity;
    SharedPreferences preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.registerOnSharedPreferenceChangeListener(this);
        try {
            // A host that is not a HomeActivity ends here with a new ClassCastException carrying
            // the host's description.
            this.activity = (HomeActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSettingsChangedListener");
        }
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Keys other than these two are ignored. Each branch reads the new value, with false as
        // the default when it is missing.
        switch (key) {
            case "key_dark_theme_pref":
                activity.restartActivity(preferences.getBoolean("key_dark_theme_pref", false));
                break;
            case "key_notification_pref":
                activity.onNotificationPreferenceChanged(preferences.getBoolean("key_notification_pref", false));
                break;
        }
    }
}
