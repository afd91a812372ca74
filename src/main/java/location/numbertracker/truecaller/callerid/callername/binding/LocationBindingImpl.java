/*
 * Builds the binding for a screen with latitude, longitude and address text views. The constructor
 * maps the tree into a nine-slot array, with the root linear layout at 0 and eight ID-mapped views
 * at 1 to 8. It passes them to the LiveLocationActivityBinding constructor and requests a first
 * rebind. The lock-guarded dirty flag is the only state; executeBindings clears it and sets no
 * view content.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class LocationBindingImpl extends LiveLocationActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5, 6 and 7 are the latitude, longitude and address text views, in that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.nativelivelocation, 3);
        sViewsWithIds.put(R.id.spacelivelocation, 4);
        sViewsWithIds.put(R.id.tv_latitude, 5);
        sViewsWithIds.put(R.id.tv_longitude, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.bannerliveloc, 8);
    }
    // views
    private final CircularRevealLinearLayout mboundView0;

    public LocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight IDs in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the LiveLocationActivityBinding constructor: slots 8, 2,
        // 3, 4, 1, then the text views as address 7, latitude 5 and longitude 6.
        super(bindingComponent, root, 0
            , (CircularRevealRelativeLayout) bindings[8]
            , (CircularRevealRelativeLayout) bindings[2]
            , (CircularRevealRelativeLayout) bindings[3]
            , (View) bindings[4]
            , (CircularRevealRelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CircularRevealLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking dirty here schedules the first pass, which only resets the flag because there
        // are no variables.
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag; there are no variables to bind
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true for any id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }
}
