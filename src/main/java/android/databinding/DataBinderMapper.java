package android.databinding;

import android.view.View;

import in.daldevia.adbwireless.R;
import in.daldevia.adbwireless.databinding.HomeActivityBinding;
import in.daldevia.adbwireless.databinding.NoRootFragmentBinding;
import in.daldevia.adbwireless.databinding.WithRootFragmentBinding;

/**
 * Hands DataBindingUtil the app's binding class for each of its data-binding layouts.
 */
class DataBinderMapper {
    // The app's minSdkVersion: from 14 on, bindings keep themselves in a view tag by id.
    static final int TARGET_MIN_SDK = 21;

    // Property ids as the bindings and AddressModel use them: 1 the address, 2 the view model.
    private static final String[] BR_NAMES = {"_all", "address", "viewModel"};

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new HomeActivityBinding(component, view);
            case R.layout.fragment_without_root:
                return new NoRootFragmentBinding(component, view);
            case R.layout.fragment_with_root:
                return new WithRootFragmentBinding(component, view);
        }
        return null;
    }

    // Only a layout with a merge root binds several views, and the app has none.
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/fragment_without_root_0":
                return R.layout.fragment_without_root;
            case "layout/fragment_with_root_0":
                return R.layout.fragment_with_root;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
