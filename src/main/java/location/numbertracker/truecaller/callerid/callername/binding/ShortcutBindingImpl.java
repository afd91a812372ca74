/*
 * Builds the shortcut binding from an inflated view tree. The static table maps five layout ids to
 * slots 1 to 5, mapBindings fills a six-slot array, and the private constructor casts each slot
 * into the base-class fields, with slot 0 as the root container. The layout has no variables, so
 * binding passes only clear the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class ShortcutBindingImpl extends ShortcutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, so everything reads as dirty until the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CircularRevealLinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.textView6, 1);
        viewIndexes.put(R.id.touchhold, 2);
        viewIndexes.put(R.id.textview, 3);
        viewIndexes.put(R.id.img_cancle, 4);
        viewIndexes.put(R.id.img_addshortcut, 5);
    }

    public ShortcutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the root plus the five table entries.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIndexes));
    }

    private ShortcutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Slots reach the base constructor out of table order. For example, slot 5
        // (img_addshortcut) goes first as addShortcutImage, and slot 4 (img_cancle) goes second as
        // cancelImage.
        super(component, view, 0, (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (CircularRevealLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, including -1, reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
