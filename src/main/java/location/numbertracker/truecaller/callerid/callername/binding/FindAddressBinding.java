/*
 * Maps ten ids of an inflated layout with a linear root to the typed fields of
 * FindAddressBaseBinding, with no data variables or observed fields. The public constructor has
 * ViewDataBinding.mapBindings fill an eleven-slot array from the static id-to-slot table. The
 * private constructor casts each slot and passes it up. Dirty tracking is one flag: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it, each under the instance
 * lock.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import location.numbertracker.truecaller.callerid.callername.R;

public class FindAddressBinding extends FindAddressBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.nativefindaddress, 3);
        sViewsWithIds.put(R.id.spacefindadress, 4);
        sViewsWithIds.put(R.id.edt_latitude, 5);
        sViewsWithIds.put(R.id.edt_logitude, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_getaddress, 8);
        sViewsWithIds.put(R.id.tv_clear, 9);
        sViewsWithIds.put(R.id.bannerfindadress, 10);
    }

    private final CircularRevealLinearLayout rootLayout;
    /**
     * The value -1 keeps hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FindAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 is the root slot plus the ten ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FindAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 4 is passed as a plain View for spaceFindAddress. Slots 9 and 8 are passed in that
        // order so that tv_clear reaches tvClear and tv_getaddress reaches tvGetAddress.
        super(bindingComponent, view, 0, (CircularRevealRelativeLayout) objArr[10], (AppCompatEditText) objArr[5], (AppCompatEditText) objArr[6], (CircularRevealRelativeLayout) objArr[2], (CircularRevealRelativeLayout) objArr[3], (View) objArr[4], (CircularRevealRelativeLayout) objArr[1], (TextView) objArr[7], (MaterialTextView) objArr[9], (MaterialTextView) objArr[8]);
        rootLayout = (CircularRevealLinearLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind; the rebind runs executeBindings once and
        // leaves the flag at 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
