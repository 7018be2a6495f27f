/*
 * Lets a rooted device turn ADB over TCP port 5555 on and off with a switch. Creating the view
 * reads the notification preference, lists the steps with the Wi-Fi address filled in, shows a
 * blocking progress dialog and starts RootCheckTask. Only a successful check enables the switch,
 * attaches this fragment as its listener and reads the current port to set its starting state.
 * Each toggle sends command strings that set the port property and restart adbd, then posts or
 * cancels the ongoing notification if the preference allows.
 */
package in.daldevia.adbwireless.fragments;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import in.daldevia.adbwireless.R;
import in.daldevia.adbwireless.databinding.WithRootFragmentBinding;
import in.daldevia.adbwireless.utils.IpAddressUtil;
import in.daldevia.adbwireless.utils.NotificationHelper;

public class RootFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    SharedPreferences preferences;
    /**
     * Read once in onCreateView, so a later change to the preference takes effect only when the
     * view is created again.
     */
    boolean notificationEnabled;
    private WithRootFragmentBinding binding;
    /**
     * Stays null until showRootDialog runs, which is why both helpers check for null first.
     */
    private ProgressDialog progressDialog;

    private void showProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.show();
        }
    }

    private void hideProgress() {
        // The isShowing check skips dismiss when the dialog is already gone, for example when
        // onDestroy runs after RootCheckTask has hidden it.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    private void showInstructions() {
        String[] strings = getActivity().getResources().getStringArray(R.array.with_root_instructions_array);
        // Here the placeholder is in the second entry (index 1) of a different array from the one
        // the no-root list uses.
        strings[1] = strings[1].replace("IP_ADDRESS", IpAddressUtil.getIpAddress(getActivity().getApplicationContext()));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, strings);
        binding.rootInstructionsList.setAdapter(adapter);
    }

    private void checkAdbTcpPort() {
        a.b.a.b.a_2 checkPortCommand = new a.b.a.b.a_2(0, new String[]{"getprop service.adb.tcp.port"}) {
            @Override
            public void a(int id, String line) {
                // ADB over TCP is already on when the port reads 5555
                if (line.trim().equals("5555")) {
                    if (notificationEnabled) {
                        NotificationHelper.show(RootFragment.this.getActivity());
                    }
                    // The listener is detached while the switch is set, so setChecked(true) does
                    // not call onCheckedChanged and rerun the enable commands. It is attached
                    // again afterwards.
                    binding.startAdbSwitch.setOnCheckedChangeListener(null);
                    binding.startAdbSwitch.setChecked(true);
                    binding.startAdbSwitch.setOnCheckedChangeListener(RootFragment.this);
                }
            }
        };

        try {
            // On any of the three caught exceptions the switch stays unchecked but enabled, and a
            // toast is shown.
            a.b.a.a_2.a(true).a(checkPortCommand);
        } catch (IOException | a.b.a.a.a_2 | TimeoutException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Unable to get Root access", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean enableAdbTcp() {
        // The port property is set before adbd is stopped and started, so the daemon comes back up
        // with the new setting.
        a.b.a.b.a_2 enableCommand = new a.b.a.b.a_2(0, new String[]{"setprop service.adb.tcp.port 5555", "stop adbd", "start adbd"});
        try {
            a.b.a.a_2.a(true).a(enableCommand);
            // Reaching this line only means none of the three caught exceptions was thrown. That
            // alone decides the true result and whether the notification is posted.
            if (notificationEnabled) {
                NotificationHelper.show(getActivity());
            }
            return true;
        } catch (IOException | a.b.a.a.a_2 | TimeoutException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean disableAdbTcp() {
        // Uses the same restart sequence, but sets the port property to -1.
        a.b.a.b.a_2 disableCommand = new a.b.a.b.a_2(0, new String[]{"setprop service.adb.tcp.port -1", "stop adbd", "start adbd"});
        try {
            a.b.a.a_2.a(true).a(disableCommand);
            if (notificationEnabled) {
                // cancel removes every notification this app has posted, not just the ADB one.
                NotificationHelper.cancel(getActivity());
            }
            return true;
        } catch (IOException | a.b.a.a.a_2 | TimeoutException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void showRootDialog() {
        // A new dialog is made each time the view is created. Because it cannot be cancelled, it
        // stays up until onPostExecute or onDestroy hides it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("Root");
        progressDialog.setMessage("Checking Root Access");
        progressDialog.setCancelable(false);
        showProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_with_root, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        notificationEnabled = preferences.getBoolean("key_notification_pref", false);
        showInstructions();
        showRootDialog();
        new RootCheckTask().execute();
        return binding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean done;
        if (isChecked) {
            // When the commands fail, the switch goes back to where it was and the user is told.
            done = enableAdbTcp();
        } else {
            done = disableAdbTcp();
        }
        if (!done) {
            // Detaching the listener here keeps the reverting setChecked call from running the
            // opposite set of commands.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(!isChecked);
            buttonView.setOnCheckedChangeListener(this);
            Toast.makeText(getContext(), "Unable to get Root access", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog in case the fragment is destroyed while RootCheckTask is still
        // running.
        hideProgress();
        super.onDestroy();
    }

    /**
     * Runs the root check off the main thread. onPostExecute then runs on the main thread, where
     * it can touch the views.
     */
    private class RootCheckTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // An IOException here is ignored, and the result is decided only by the return
                // expression below.
                a.b.a.a_2.a();
            } catch (IOException ignored) {
            }

            // Both calls must return true. Because && short-circuits, c() runs only when d()
            // returns true.
            return a.b.a.a_2.d() && a.b.a.a_2.c();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            hideProgress();

            // On false the switch stays disabled and has no listener, so no commands can be sent.
            if (result) {
                binding.startAdbSwitch.setEnabled(true);
                binding.startAdbSwitch.setOnCheckedChangeListener(RootFragment.this);
                checkAdbTcpPort();
                Snackbar.make(binding.coordinatorLayout, "Root access provided :)", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(binding.coordinatorLayout, "Root access denied :(", Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
