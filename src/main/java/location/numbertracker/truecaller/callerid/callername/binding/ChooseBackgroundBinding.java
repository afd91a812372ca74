/*
 * Maps the eight ids listed in the static block to typed views of an inflated layout that has no
 * data variables. The public constructor has ViewDataBinding.mapBindings fill a nine-slot array
 * from the id-to-slot table. The private constructor passes slots 1 to 8 to the
 * ContentGridLayoutBinding parent and keeps slot 0 as the root. The dirty flag is the only
 * instance state, and it is always read and written under the instance lock.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class ChooseBackgroundBinding extends ContentGridLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_dialpad, 3);
        sViewsWithIds.put(R.id.img_chooseBtn, 4);
        sViewsWithIds.put(R.id.img_chooseBG, 5);
        sViewsWithIds.put(R.id.img_createShortCut, 6);
        sViewsWithIds.put(R.id.img_defaultBG, 7);
        sViewsWithIds.put(R.id.banner_photophone, 8);
    }

    private final CircularRevealRelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ChooseBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ChooseBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are taken out of order (8, 2, 5, 4, 6, 7, 3, 1), which gives banner_photophone,
        // img_back, img_chooseBG, img_chooseBtn, img_createShortCut, img_defaultBG, img_dialpad,
        // topbar_main, the ids sorted by name. The 0 means there are no observed fields.
        super(bindingComponent, view, 0, (CircularRevealRelativeLayout) objArr[8], (CircularRevealRelativeLayout) objArr[2], (CircularRevealLinearLayout) objArr[5], (CircularRevealLinearLayout) objArr[4], (CircularRevealLinearLayout) objArr[6], (CircularRevealLinearLayout) objArr[7], (CircularRevealLinearLayout) objArr[3], (CircularRevealRelativeLayout) objArr[1]);
        rootLayout = (CircularRevealRelativeLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
