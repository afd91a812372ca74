/*
 * Maps eight ids of an inflated layout to typed views held by the ContentListLayoutBinding parent,
 * with no data variables. The views include a RecyclerView and several relative layouts. The
 * public constructor gets a nine-slot array from ViewDataBinding.mapBindings using the static
 * id-to-slot table. The private constructor passes slots 1 to 8 up and keeps slot 0 as the root.
 * Pending-binding state is one flag guarded by the instance lock.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class SettingsBinding extends ContentListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.rcylist, 1);
        sViewsWithIds.put(R.id.mainlayout, 2);
        sViewsWithIds.put(R.id.imgshare, 3);
        sViewsWithIds.put(R.id.imgprivacy, 4);
        sViewsWithIds.put(R.id.imgrate, 5);
        sViewsWithIds.put(R.id.imgstart, 6);
        sViewsWithIds.put(R.id.spacesecstart, 7);
        sViewsWithIds.put(R.id.nativesecstart, 8);
    }

    private final CircularRevealLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 is the root slot plus eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order 4, 5, 3, 6, 2, 8, 1, 7 yields imgprivacy, imgrate, imgshare, imgstart,
        // mainlayout, nativesecstart, rcylist, spacesecstart. Slot 7 is passed as a plain View.
        super(bindingComponent, view, 0, (CircularRevealRelativeLayout) objArr[4], (CircularRevealRelativeLayout) objArr[5], (CircularRevealRelativeLayout) objArr[3], (CircularRevealRelativeLayout) objArr[6], (CircularRevealLinearLayout) objArr[2], (CircularRevealRelativeLayout) objArr[8], (RecyclerView) objArr[1], (View) objArr[7]);
        rootLayout = (CircularRevealLinearLayout) objArr[0];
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
