/*
 * Binds a card-rooted list item layout and its three identified children into ItemAppExitBinding's
 * fields. mapBindings fills a four-slot array in one walk, and the private constructor casts the
 * slots and passes them up. The card is then tagged and a first pass scheduled, which only clears
 * the dirty flag, since no variables exist.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import location.numbertracker.truecaller.callerid.callername.R;

public class LayoutAppListItemFreeExitBinding extends ItemAppExitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 holds the root card, so id_app_icon, txt_app_name and id_download take slots 1, 2 and
     * 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_app_icon, 1);

        sViewsWithIds.put(R.id.txt_app_name, 2);
        sViewsWithIds.put(R.id.id_download, 3);
    }

    public LayoutAppListItemFreeExitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private LayoutAppListItemFreeExitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base parameter order puts id_download (slot 3) before txt_app_name (slot 2).
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]
                , (MaterialTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (MaterialCardView) bindings[0];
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
