/*
 * Turns an inflated app card into a ready binding: the constructor maps the view tree once by ID
 * into an array, hands the typed slots to the base class and marks itself dirty. One lock-guarded
 * dirty flag is the only state; invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import location.numbertracker.truecaller.callerid.callername.R;

public class AppItemBindingImpl extends AppItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 to 3; slot 0 is the root card read in the constructor.
        sViewsWithIds.put(R.id.id_app_icon, 1);
        sViewsWithIds.put(R.id.txt_app_name, 2);
        sViewsWithIds.put(R.id.id_download, 3);
    }
    // views
    private final MaterialCardView mboundView0;

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 4 must exceed the highest slot in sViewsWithIds, so adding a mapped view
        // means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: icon is slot 1, download
        // slot 3, name slot 2.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root card's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the single dirty bit; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag; there are no variables to bind
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
