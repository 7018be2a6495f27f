/*
 * Hosts a bottom-navigation screen that swaps one of three fragments into R.id.container and shows
 * the device address through a bound AddressModel. onCreate applies the saved night mode, builds
 * the binding, fills the model, then selects a starting tab. Selecting that tab fires
 * onNavigationItemSelected and so showFragment. The "recreated" extra set by restartActivity makes
 * the next onCreate open the settings tab.
 */
package in.daldevia.adbwireless;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.preference.PreferenceManager;
import android.view.MenuItem;
import in.daldevia.adbwireless.databinding.HomeActivityBinding;
import in.daldevia.adbwireless.utils.IpAddressUtil;
import in.daldevia.adbwireless.utils.NotificationHelper;
import in.daldevia.adbwireless.fragments.NoRootFragment;
import in.daldevia.adbwireless.fragments.RootFragment;
import in.daldevia.adbwireless.fragments.SettingsFragment;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private FragmentManager fragmentManager;
    private HomeActivityBinding binding;
    SharedPreferences preferences;

    /**
     * Uses replace without adding to the back stack, so Back leaves the activity instead of
     * returning to the previous tab; needs fragmentManager, which onCreate assigns.
     */
    private void showFragment(Fragment frag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.container, frag, null).commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment frag = null;
        switch (item.getItemId()) {
            case R.id.menu_no_root:
                frag = new NoRootFragment();
                break;
            case R.id.menu_settings:
                frag = new SettingsFragment();
                break;
            case R.id.menu_with_root:
                frag = new RootFragment();
                break;
            // Unknown ids still return true, so the item shows as selected while the container
            // keeps its current fragment.
            default:
                return true;
        }
        showFragment(frag);
        return true;
    }

    /**
     * Restarts with the same intent plus the "recreated" flag, so onCreate re-reads the theme
     * preference and lands on the settings tab.
     */
    public void restartActivity(boolean darkTheme) {
        finish();
        Intent intent = getIntent();
        intent.putExtra("recreated", true);
        startActivity(intent);
    }

    public void onNotificationPreferenceChanged(boolean enabled) {
        // Only switching the preference off acts here: it cancels the notification.
        if(!enabled) {
            NotificationHelper.cancel(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Set before super.onCreate so AppCompat creates this activity with the chosen mode; false
        // or a missing key gives day mode.
        int mode = preferences.getBoolean("key_dark_theme_pref",false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(mode);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_home);

        AddressModel address = new AddressModel();
        // AddressModel appends ":5555" to whatever IpAddressUtil returns.
        address.setAddress(IpAddressUtil.getIpAddress(getApplicationContext()));
        binding.setViewModel(address);

        fragmentManager = getSupportFragmentManager();

        // Must be set before setSelectedItemId below, since selecting an item is what calls
        // onNavigationItemSelected to show the first fragment.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this);

        if(getIntent().getBooleanExtra("recreated",false)) binding.bottomNavigationView.setSelectedItemId(R.id.menu_settings);
        else {
            // False, also the default, opens the no-root tab; true opens the root tab.
            boolean defTab = preferences.getBoolean("key_default_tab_pref",false);
            if(!defTab) binding.bottomNavigationView.setSelectedItemId(R.id.menu_no_root);
            else binding.bottomNavigationView.setSelectedItemId(R.id.menu_with_root);
        }
    }
}
