/*
 * Binds a layout whose only mapped view is its root, kept as rootLayout, because the base class
 * declares no view fields. Construction maps the tree, tags the root and schedules a first pass;
 * with no variables, that pass only clears the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public class ActivityPrivacyPolicyBinding extends PrivacyPolicyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CircularRevealRelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // No child ids are mapped, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }

    public ActivityPrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 1 matches that single root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base receives no views, so rootLayout is the only view reference this binding keeps.
        super(bindingComponent, root, 0);
        this.rootLayout = (CircularRevealRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction (flag -1) and after invalidateAll (flag 1) until executeBindings
        // sets it to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
