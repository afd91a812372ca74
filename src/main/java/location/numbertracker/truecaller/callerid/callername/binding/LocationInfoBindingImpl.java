/*
 * Turns an inflated location info view tree into a LocationInfoBinding. mapBindings scans the tree
 * once and fills a ten-slot array: the root layout goes in slot 0 and nine views go in the slots
 * given by sViewsWithIds. The private constructor then passes those views up in the parent's
 * parameter order. No variables or observable fields are bound, so executeBindings does no view
 * work and only clears the dirty flag that invalidateAll sets.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class LocationInfoBindingImpl extends LocationInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CircularRevealLinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.banner_locationinfo, 3);
        sViewsWithIds.put(R.id.img_livelocation, 4);
        sViewsWithIds.put(R.id.img_compass, 5);
        sViewsWithIds.put(R.id.img_liveweather, 6);
        sViewsWithIds.put(R.id.img_findaddress, 7);
        sViewsWithIds.put(R.id.nativelocationinfo, 8);
        sViewsWithIds.put(R.id.spacelocationinfo, 9);
    }

    public LocationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LocationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the parent's alphabetical parameters, e.g.
        // bannerLocationInfo is slot 3 and topBarMain is slot 1. Adding a view needs an id entry,
        // a larger array size in the public constructor and a cast here at the right position.
        super(bindingComponent, root, 0
            , (CircularRevealRelativeLayout) bindings[3]
            , (CircularRevealRelativeLayout) bindings[2]
            , (CircularRevealLinearLayout) bindings[5]
            , (CircularRevealLinearLayout) bindings[7]
            , (CircularRevealLinearLayout) bindings[4]
            , (CircularRevealLinearLayout) bindings[6]
            , (CircularRevealRelativeLayout) bindings[8]
            , (View) bindings[9]
            , (CircularRevealRelativeLayout) bindings[1]
            );

        this.rootLayout = (CircularRevealLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is queued rather than run here; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
