/*
 * Builds the number search binding from an inflated view tree. The static table assigns each
 * layout id a slot from 1 to 13, mapBindings gathers the views into a 14-slot array, and the
 * private constructor casts the slots into the base-class fields, keeping slot 0 as the root
 * RelativeLayout. The layout has no variables, so binding passes only reset the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class NumberSearchBindingImpl extends NumberSearchBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Initialized to -1 so all flags read dirty until the first pass; invalidateAll in the
     * constructor replaces it with 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIndexes.put(R.id.header, 1);
        viewIndexes.put(R.id.img_back, 2);
        viewIndexes.put(R.id.country_code1, 3);
        viewIndexes.put(R.id.mobile_number, 4);
        viewIndexes.put(R.id.img_serach, 5);
        viewIndexes.put(R.id.anchor_panel, 6);
        viewIndexes.put(R.id.llDetails, 7);
        viewIndexes.put(R.id.txtNumber, 8);
        viewIndexes.put(R.id.txtCountry, 9);
        viewIndexes.put(R.id.txtDetails, 10);
        viewIndexes.put(R.id.llStart, 11);
        viewIndexes.put(R.id.colorfullogo, 12);
        viewIndexes.put(R.id.banner_numberloc, 13);
    }

    public NumberSearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 14 equals the root slot plus the 13 table entries, so a new id needs both a table
        // entry and a larger count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewIndexes));
    }

    private NumberSearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Casts follow the table: for example, slot 3 is the country code Spinner and slot 4 the
        // EditText. If the layout changes a view's type, the cast throws ClassCastException here
        // during construction.
        super(component, view, 0, (LinearLayout) bindings[6], (RelativeLayout) bindings[13], (ImageView) bindings[12], (Spinner) bindings[3], (CircularRevealRelativeLayout) bindings[1], (CircularRevealRelativeLayout) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (EditText) bindings[4], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Schedules a binding pass rather than binding at once, so hasPendingBindings returns true
        // until that pass runs.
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
