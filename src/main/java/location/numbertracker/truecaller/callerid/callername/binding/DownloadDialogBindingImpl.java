/*
 * Creates the concrete download dialog binding from an inflated view tree. mapBindings collects
 * the root layout and four views by id into a five-slot array, and the private constructor casts
 * each slot to the type DownloadDialogBinding expects. No variables or observable fields exist, so
 * the binding keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class DownloadDialogBindingImpl extends DownloadDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CircularRevealLinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_close, 1);
        sViewsWithIds.put(R.id.id_logo, 2);
        sViewsWithIds.put(R.id.id_title, 3);
        // Slot numbers here and the bindings indexes in the private constructor must agree.
        // id_download sits in slot 4 but is the second view argument, because the parent
        // constructor takes its views in a different order than these slots.
        sViewsWithIds.put(R.id.id_download, 4);
    }

    public DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (ShapeableImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );

        this.rootLayout = (CircularRevealLinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings reads. setRootTag then
        // stores this binding on root, so the binding can be fetched again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
