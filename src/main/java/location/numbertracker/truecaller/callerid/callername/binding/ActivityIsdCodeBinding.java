/*
 * Binds the root and six identified child views of one layout, including a SearchView and a
 * RecyclerView, into the fields of IsdcodeActivityBinding. mapBindings fills a seven-slot array in
 * one walk of the tree, and the private constructor casts each slot and passes it up. The root is
 * then tagged and a first pass scheduled, which only clears the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class ActivityIsdCodeBinding extends IsdcodeActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private final CircularRevealRelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.search_std, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.rcy_stdlist, 5);
        sViewsWithIds.put(R.id.bannerisd, 6);
    }

    public ActivityIsdCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIsdCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order follows IsdcodeActivityBinding's parameters: slot 6 (bannerisd) becomes bannerIsd,
        // slot 2 becomes imgBack, and slot 1 (topbar_main) comes last as topbarMain.
        super(bindingComponent, root, 0

                , (CircularRevealRelativeLayout) bindings[6]
                , (CircularRevealRelativeLayout) bindings[2]
                , (RecyclerView) bindings[5]

                , (CircularRevealRelativeLayout) bindings[3]
                , (SearchView) bindings[4]
                , (CircularRevealRelativeLayout) bindings[1]);

        this.rootLayout = (CircularRevealRelativeLayout) bindings[0];
        // Removes any tag the root carried from inflation, now that mapBindings has resolved the
        // views.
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
        // Runs after the flag is set under the lock, so the scheduled pass finds work pending.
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
