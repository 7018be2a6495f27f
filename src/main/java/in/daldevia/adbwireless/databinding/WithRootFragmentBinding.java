/*
 * Binds the root-mode fragment layout, which has no variables: it only exposes its coordinator
 * root, title text, adb switch and instructions list. invalidateAll and executeBindings just set
 * and clear the single dirty flag, so a rebind changes no view. This binding attaches no listeners
 * to the switch or the list.
 */
package in.daldevia.adbwireless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.daldevia.adbwireless.R;

public class WithRootFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array from mapBindings; R.id.textView lands at slot 1 and
        // becomes titleTextView.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.start_adb_switch, 2);
        sViewsWithIds.put(R.id.root_instructions_tv, 3);
    }
    // views
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ListView rootInstructionsList;
    public final android.widget.Switch startAdbSwitch;
    public final TextView titleTextView;

    private long mDirtyFlags = -1L;

    public WithRootFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root and 1 to 3 come from sViewsWithIds; the casts must match the
        // layout's view types, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootInstructionsList = (android.widget.ListView) bindings[3];
        this.startAdbSwitch = (android.widget.Switch) bindings[2];
        this.titleTextView = (TextView) bindings[1];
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
