/*
 * Creates the compass binding from an inflated tree. A static table assigns each view id a slot,
 * mapBindings fills a nine-element array by walking the views, and the private constructor casts
 * the slots into the base-class fields. No layout variables or observed fields exist, so the
 * binding cycle only sets a dirty flag and later clears it, with invalidateAll in the constructor
 * requesting the first pass once every view is stored.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class CompassBindingImpl extends CompassBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 are read back by index in the private constructor; slot 0 is reserved for
        // the root. For example, R.id.bannercompass maps to 8, so bindings[8] becomes
        // bannerCompass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back_compass, 2);
        sViewsWithIds.put(R.id.img_compass, 3);
        sViewsWithIds.put(R.id.txt_north, 4);
        sViewsWithIds.put(R.id.comp_activity_location_linearLayout, 5);
        sViewsWithIds.put(R.id.tv_latitude, 6);
        sViewsWithIds.put(R.id.tv_longitude, 7);
        sViewsWithIds.put(R.id.bannercompass, 8);
    }



    // nonzero while bindings are pending
    private long mDirtyFlags = -1;
    private final CircularRevealRelativeLayout mboundView0;

    public CompassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot plus the eight ids in the table, and it sizes the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's parameter order, not in slot order. Slot
        // 8 comes first because bannerCompass is the first parameter.
        super(bindingComponent, root, 0
                , (CircularRevealRelativeLayout) bindings[8]
                , (CircularRevealLinearLayout) bindings[5]
                , (CircularRevealRelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (CircularRevealRelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        mboundView0 = (CircularRevealRelativeLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed here.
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
            // One bit suffices, since a rebind has only one cause when there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, as the 0 passed to the base class shows, so no change ever
        // triggers a rebind.
        return false;
    }
}
