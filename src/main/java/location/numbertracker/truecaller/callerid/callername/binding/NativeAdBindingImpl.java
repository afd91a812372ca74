/*
 * Builds the native ad binding. A static table gives each of nine view ids a slot, mapBindings
 * walks the inflated tree into a ten-element array, and the private constructor passes the typed
 * slots to the base class while keeping slot 0, the card root, in its own field. With no variables
 * or watched fields, executeBindings only clears the pending flag that invalidateAll set at the
 * end of construction.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import location.numbertracker.truecaller.callerid.callername.R;

public class NativeAdBindingImpl extends NativeAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The order follows the layout from the top down, from the card to the call-to-action
        // text. Each number is also the array index the constructor reads: R.id.apprating maps to
        // 6, and bindings[6] becomes appRating.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unified, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.lay_rating, 5);
        sViewsWithIds.put(R.id.apprating, 6);
        sViewsWithIds.put(R.id.ad_body, 7);
        sViewsWithIds.put(R.id.main_call, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
    }

    // views
    private final CircularRevealCardView mboundView0;
    // nonzero while bindings are pending
    private long mDirtyFlags = -1;

    public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 equals the root slot plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class's parameters, so the indexes jump around.
        // adAppIcon comes first and reads slot 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (AppCompatRatingBar) bindings[6]
                , (CircularRevealLinearLayout) bindings[5]
                , (CircularRevealRelativeLayout) bindings[8]
                , (CircularRevealCardView) bindings[1]
        );
        // Here the root is itself a CircularRevealCardView, separate from the unified card in slot
        // 1.
        mboundView0 = (CircularRevealCardView) bindings[0];
        // Removes the root tag, and setRootTag then attaches this binding to the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the flag returns to zero so no pass counts as pending.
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
            // The single bit means one pending pass, which requestRebind then schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable and ignores it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind.
        return false;
    }
}
