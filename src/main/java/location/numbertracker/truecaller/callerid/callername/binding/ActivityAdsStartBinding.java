/*
 * Gives typed access to the root and six identified child views of one inflated layout without
 * searching the view tree. The public constructor has mapBindings walk the tree once into a
 * seven-slot array. The private constructor casts the slots into the base class fields, tags the
 * root and schedules a first pass. With no variables or observed fields, that pass only clears the
 * dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class ActivityAdsStartBinding extends ListScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0 holds the root,
     * so the ids use slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CircularRevealLinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgshare, 1);
        sViewsWithIds.put(R.id.imggift, 2);
        sViewsWithIds.put(R.id.imgstart, 3);
        sViewsWithIds.put(R.id.nativestart, 4);
        sViewsWithIds.put(R.id.spacestart, 5);
        sViewsWithIds.put(R.id.rcystart, 6);
    }

    public ActivityAdsStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ActivityAdsStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base constructor's parameter order, not slot order, so slot 2
        // (imggift) is passed before slot 1 (imgshare).
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (ShapeableImageView) bindings[1]
                , (ShapeableImageView) bindings[3]
                , (CircularRevealRelativeLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (View) bindings[5]);

        this.rootLayout = (CircularRevealLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
