/*
 * Shows the setup steps for devices without root, built from a string array resource in which the
 * fifth entry has its IP_ADDRESS placeholder replaced by the device's current Wi-Fi address.
 * onCreateView inflates the layout through data binding and then fills the list, so binding is set
 * before populateInstructions reads it.
 */
package in.daldevia.adbwireless.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import in.daldevia.adbwireless.R;
import in.daldevia.adbwireless.databinding.NoRootFragmentBinding;
import in.daldevia.adbwireless.utils.IpAddressUtil;

public class NoRootFragment extends Fragment {
    private NoRootFragmentBinding binding;


    private void populateInstructions() {
        String[] strings = getActivity().getResources().getStringArray(R.array.no_root_instruction_array);
        // Only index 4 is searched for the placeholder. If that step moves within the resource
        // array, this index must move with it.
        strings[4] = strings[4].replace("IP_ADDRESS", IpAddressUtil.getIpAddress(getActivity().getApplicationContext()));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, strings);
        binding.noRootStepsList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_without_root, container, false);
        populateInstructions();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
