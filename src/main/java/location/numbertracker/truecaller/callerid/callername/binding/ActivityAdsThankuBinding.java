/*
 * Binds the root and seven identified child views of one layout to the fields declared in
 * ActivityAdsThankuBaseBinding. mapBindings walks the inflated tree once into an eight-slot array,
 * and the private constructor casts each slot to the type the base expects. The root is then
 * tagged and a first binding pass is scheduled. No variables are declared, so binding only resets
 * the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class ActivityAdsThankuBinding extends ActivityAdsThankuBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is reserved for the root, so the seven ids occupy slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CircularRevealRelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.space_thank, 2);
        sViewsWithIds.put(R.id.native_thank, 3);
        sViewsWithIds.put(R.id.rcy_list, 4);
        sViewsWithIds.put(R.id.main_bottom, 5);
        sViewsWithIds.put(R.id.thank_cancle, 6);
        sViewsWithIds.put(R.id.thank_ok, 7);
    }

    public ActivityAdsThankuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private ActivityAdsThankuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base parameter order: slot 5 (main_bottom) goes first as mainBottom
        // and slot 1 (top_layout) last as topLayout. A view whose class differs from its cast
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (CircularRevealLinearLayout) bindings[5]
                , (CircularRevealRelativeLayout) bindings[3]
                , (RecyclerView) bindings[4]

                , (View) bindings[2]
                , (CircularRevealRelativeLayout) bindings[6]
                , (CircularRevealRelativeLayout) bindings[7]

                , (CircularRevealFrameLayout) bindings[1]
        );

        this.rootLayout = (CircularRevealRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for every variable id but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
