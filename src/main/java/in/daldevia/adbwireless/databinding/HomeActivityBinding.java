/*
 * Binds an AddressModel to the addressText view and tracks pending work in mDirtyFlags: 0x1 when
 * the model is set, 0x2 when its address property (id 1) changes, 0x4 on invalidateAll. Setting or
 * notifying only sets bits and requests a rebind. executeBindings later takes and clears the flags
 * under the lock; if any of the three bits is set, it reads getAddress() and writes the result to
 * the text. For example, AddressModel.setAddress calls notifyPropertyChanged(1), which reaches
 * onFieldChange with local field 0 and field id 1, sets 0x2 and leads to one text update.
 */
package in.daldevia.adbwireless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.daldevia.adbwireless.AddressModel;
import in.daldevia.adbwireless.R;

public class HomeActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.design.widget.BottomNavigationView bottomNavigationView;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView addressText;
    public final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    private AddressModel viewModel;

    /**
     * Starts as -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed fields; local field 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects 5 views; the ids in sViewsWithIds land at slots 2 to 4, which the casts below
        // rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.bottomNavigationView = (android.support.design.widget.BottomNavigationView) bindings[4];
        this.container = (android.widget.FrameLayout) bindings[3];
        this.addressText = (android.widget.TextView) bindings[1];
        this.addressText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in. 0x4 lies inside the 0x7 mask that
            // executeBindings() tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((in.daldevia.adbwireless.AddressModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and 1 means its address changed; any other id sets
     * nothing and returns false.
     */
    private boolean onChangeViewModel(in.daldevia.adbwireless.AddressModel viewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // address property changed
        else if (fieldId == 1) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the view model's property id, as setViewModel notifies it.
        if (variableId == 2) {
            setViewModel((in.daldevia.adbwireless.AddressModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(in.daldevia.adbwireless.AddressModel viewModel) {
        // Registers the model as observed field 0 so its later property notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the view model
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;

        // A null model leaves viewModelAddress null, which is still passed on to setText.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel
                viewModelAddress = ((viewModel) != null) ? viewModel.getAddress() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
        }
    }
}
