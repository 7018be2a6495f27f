/*
 * Binds the no-root fragment layout, which has no variables: it only locates the root
 * ConstraintLayout and the steps ListView so callers can reach them. The dirty flag only drives
 * the rebind cycle: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package in.daldevia.adbwireless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.daldevia.adbwireless.R;

public class NoRootFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_root_steps_lv, 1);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.ListView noRootStepsList;

    private long mDirtyFlags = -1L;

    public NoRootFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so onFieldChange never has a field to report and returns false.
        super(bindingComponent, root, 0);
        // Two views: slot 0 is the root and slot 1 is the ListView mapped from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noRootStepsList = (android.widget.ListView) bindings[1];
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables; only the dirty flags are cleared
        synchronized (this) {
            // Cleared under the lock so that hasPendingBindings() reports false after one pass.
            mDirtyFlags = 0;
        }
    }
}
