/*
 * Builds the ad binding from an inflated view tree. A static table maps each view id to a slot
 * number, mapBindings walks the tree and fills an array by those slots, and the private
 * constructor casts each slot to its view type and hands it to the base class. The layout has no
 * variables or observable fields, so the dirty flag only records whether a rebind is still
 * pending, and executeBindings clears it without touching any view.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import location.numbertracker.truecaller.callerid.callername.R;

public class AdBindingImpl extends AdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root view, which is not listed here. The numbers 1 to 5 must match the
        // array indexes read in the private constructor: R.id.ad_body goes to slot 4, so
        // bindings[4] becomes adBody.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unified, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.ad_call_to_action, 5);
    }

    // views
    private final CircularRevealRelativeLayout mboundView0;
    // nonzero while bindings are pending
    private long mDirtyFlags = -1;

    public AdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the array: the root slot plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (CircularRevealCardView) bindings[1]
        );
        mboundView0 = (CircularRevealRelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag attaches this binding to the root view so
        // it can be retrieved from that view later.
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every view reference is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated here; resetting the flag is what makes hasPendingBindings
            // report false after the first pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because, with no variables, there is only one reason to
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value; true tells the caller the variable was
        // taken.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
