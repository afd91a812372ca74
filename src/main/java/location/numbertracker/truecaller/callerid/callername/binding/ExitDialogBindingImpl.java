/*
 * Connects the exit dialog layout to its binding. A static table maps three view ids to slots 1 to
 * 3, mapBindings fills a four-element array from the inflated tree with the root in slot 0, and
 * the private constructor casts each slot into the base-class fields. There are no variables, so
 * the binding cycle only tracks whether a pass is pending. The constructor requests the first pass
 * after all views are assigned.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import location.numbertracker.truecaller.callerid.callername.R;

public class ExitDialogBindingImpl extends ExitDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes in the private constructor. For example,
        // R.id.yesexit goes to slot 3, which is cast to AppCompatButton for yesExit.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.appicon, 2);
        sViewsWithIds.put(R.id.yesexit, 3);
    }

    // views
    private final CircularRevealLinearLayout mboundView0;
    // nonzero while bindings are pending
    private long mDirtyFlags = -1;

    public ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 counts the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CircularRevealCardView) bindings[1]
                , (AppCompatButton) bindings[3]
        );
        mboundView0 = (CircularRevealLinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then links the binding to the root so it
        // can be found from that view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to evaluate; clearing the flag is its only effect.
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
            // Marks one pending pass and then asks the framework to schedule it; requestRebind is
            // called outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted; the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
