/*
 * Maps six ids of an inflated layout to typed views: a SearchView, a RecyclerView, an
 * AppCompatTextView, a LottieAnimationView and two layouts. There are no data variables. The
 * public constructor asks ViewDataBinding.mapBindings for a seven-slot array built from the static
 * id-to-slot table. The private constructor gives slots 1 to 6 to the SearchLayoutBinding parent
 * and keeps slot 0 as the root frame layout. invalidateAll, executeBindings and hasPendingBindings
 * share one dirty flag guarded by the instance lock.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class ContactSearchBinding extends SearchLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ll_ctc, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.tvempty, 5);
        sViewsWithIds.put(R.id.lottieview, 6);
    }

    private final CircularRevealFrameLayout rootLayout2;
    private long mDirtyFlags = -1L;

    public ContactSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is one slot for the root plus one slot per id in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ContactSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Taking slots in the order 2, 1, 6, 4, 3, 5 yields ll, ll_ctc, lottieview, recyclerview,
        // searchView, tvempty. Each cast must match the view class in the layout, or the
        // constructor throws ClassCastException.
        super(bindingComponent, view, 0, (CircularRevealRelativeLayout) objArr[2], (CircularRevealLinearLayout) objArr[1], (LottieAnimationView) objArr[6], (RecyclerView) objArr[4], (SearchView) objArr[3], (AppCompatTextView) objArr[5]);
        rootLayout2 = (CircularRevealFrameLayout) objArr[0];
        rootLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so a pass only marks the binding clean.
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
