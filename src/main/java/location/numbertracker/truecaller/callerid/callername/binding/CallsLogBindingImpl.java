/*
 * Builds the concrete call log binding. The library walks the inflated view tree once, collecting
 * the root and the five views whose ids are listed in sViewsWithIds. The constructor hands those
 * views to CallsLogBinding in that class's parameter order. The layout declares no variables or
 * observable fields, so the dirty flag only tracks whether the first rebind has run: invalidateAll
 * marks it dirty and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import location.numbertracker.truecaller.callerid.callername.R;

public class CallsLogBindingImpl extends CallsLogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the mapBindings array where the view with that id lands, with
        // slot 0 kept for the root. The casts in the private constructor must use these same
        // numbers, e.g. callsFab is slot 5.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.callsLogListView, 2);
        sViewsWithIds.put(R.id.callsLogEmptyText, 3);
        sViewsWithIds.put(R.id.callsLogSelectedText, 4);
        sViewsWithIds.put(R.id.callsFab, 5);
    }

    public CallsLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CallsLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[5]
            , (TextView) bindings[3]
            , (ListView) bindings[2]
            , (TextView) bindings[4]
            , (CircularRevealRelativeLayout) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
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
