/*
 * Builds the binding for the number-entry form. The constructor maps the inflated ConstraintLayout
 * tree into a five-slot array, with the number and name fields at slots 1 and 2 and insert and
 * cancel at 3 and 4. It hands them to the base class and requests a first rebind. The dirty flag
 * under the object lock is the only state, and executeBindings resets it.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import location.numbertracker.truecaller.callerid.callername.R;

public class InputBlacklistBindingImpl extends InputBlacklistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot index must match its cast below; for example, slot 3 is cast to MaterialTextView
     * and slot 4 to AppCompatButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_blacklistInputNumber, 1);
        sViewsWithIds.put(R.id.et_blacklistInputNumberName, 2);
        sViewsWithIds.put(R.id.btn_BlacklistInputInsert, 3);
        sViewsWithIds.put(R.id.btn_BlacklistInputCancel, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public InputBlacklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 5 is the root plus four mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (MaterialTextView) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[2]
            );
        // Slot 0 is the ConstraintLayout root, kept private because no public field exposes it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True before the first executeBindings and again after each invalidateAll.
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
