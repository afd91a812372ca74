/*
 * Builds the string picker binding from an inflated view tree. The static table maps five layout
 * ids to slots 1 to 5, mapBindings collects the views into a six-slot array, and the private
 * constructor casts them into the base-class fields, keeping slot 0 as the root relative
 * container. No variables are declared, so a binding pass only resets the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class StringPickerBindingImpl extends StringPickerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * The value -1 marks everything dirty until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CircularRevealRelativeLayout rootLayout;

    static {
        viewIndexes.put(R.id.stringPickerHeadingTextView05, 1);
        viewIndexes.put(R.id.stringPickerSubHeadingTextView09, 2);
        viewIndexes.put(R.id.stringPickerEditText1, 3);
        viewIndexes.put(R.id.stringPickerCancelTextView1, 4);
        viewIndexes.put(R.id.stringPickerOkTextView1, 5);
    }

    public StringPickerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six is the root slot plus the five table entries; the count and the table must change
        // together.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIndexes));
    }

    private StringPickerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Slot 3 (stringPickerEditText1) is cast to EditText; if the layout used another view
        // type, construction would fail with ClassCastException.
        super(component, view, 0, (TextView) bindings[4], (EditText) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (CircularRevealRelativeLayout) bindings[0];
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
        // Schedules a later binding pass instead of binding now.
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
