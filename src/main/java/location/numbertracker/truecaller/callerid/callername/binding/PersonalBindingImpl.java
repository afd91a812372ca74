/*
 * Creates the personal screen binding from its inflated layout. A static id-to-slot table drives
 * mapBindings, which fills an eight-element array with the root in slot 0. The private constructor
 * then casts slots 1 to 7 into the base-class fields and keeps the root layout separately. There
 * are no variables, so the dirty flag only marks whether a pass is pending, and the first pass is
 * requested at the end of construction.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class PersonalBindingImpl extends PersonalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot number here is read back by index in the constructor. For example,
        // R.id.img_photophonedailer maps to 4, and (CircularRevealLinearLayout) bindings[4]
        // becomes imgPhotoPhoneDialer.
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.banner_perosonal, 3);
        sViewsWithIds.put(R.id.img_photophonedailer, 4);
        sViewsWithIds.put(R.id.img_photocallmaker, 5);
        sViewsWithIds.put(R.id.nativeperson, 6);
        sViewsWithIds.put(R.id.spaceperson, 7);
    }

    // views
    private final CircularRevealLinearLayout mboundView0;
    // nonzero while bindings are pending
    private long mDirtyFlags = -1;

    public PersonalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters: bannerPersonal comes first, read
        // from slot 3, and topbarMain comes last, from slot 1.
        super(bindingComponent, root, 0
                , (CircularRevealRelativeLayout) bindings[3]
                , (CircularRevealRelativeLayout) bindings[2]
                , (CircularRevealLinearLayout) bindings[5]
                , (CircularRevealLinearLayout) bindings[4]
                , (CircularRevealRelativeLayout) bindings[6]
                , (View) bindings[7]
                , (CircularRevealRelativeLayout) bindings[1]
        );
        mboundView0 = (CircularRevealLinearLayout) bindings[0];
        // Clears the root tag; setRootTag then links the binding to the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because the pass has no expressions to evaluate.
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
            // A single bit is set because there is one possible reason to rebind; the framework
            // then schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value of any variable is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
