/*
 * Builds the call settings binding from an inflated view tree. The static table maps each layout
 * id to a slot, mapBindings fills the slots with the matching views, and the private constructor
 * casts each slot into a base-class field, with slot 0 as the root. The layout declares no
 * variables, so a binding pass only clears the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import location.numbertracker.truecaller.callerid.callername.R;

public class CallSettingsBindingImpl extends CallSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty before the first binding pass; invalidateAll in the
     * constructor then resets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CircularRevealLinearLayout rootLayout;

    static {
        viewIndexes.put(R.id.topbar_main, 1);
        viewIndexes.put(R.id.img_back_caller, 2);
        viewIndexes.put(R.id.bannercalsett, 3);
        viewIndexes.put(R.id.different, 4);
        viewIndexes.put(R.id.ringtone_seekBar1, 5);
        viewIndexes.put(R.id.musicvolume, 6);
        viewIndexes.put(R.id.music_seekBar2, 7);
        viewIndexes.put(R.id.vibration, 8);
        viewIndexes.put(R.id.relativeLayout, 9);
        viewIndexes.put(R.id.VswitchOnOff, 10);
        viewIndexes.put(R.id.FswitchOnOff, 11);
        viewIndexes.put(R.id.nativecallsett, 12);
        viewIndexes.put(R.id.spacecalalset, 13);
    }

    public CallSettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 14 is the array size: slot 0 for the root plus the 13 ids in the table. Adding an id
        // without raising this count would index past the end of the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewIndexes));
    }

    private CallSettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Slot numbers here must match the static table. For example, FswitchOnOff is slot 11 and
        // vSwitchOnOff is slot 10, so swapping table entries would swap the two switches or fail a
        // cast.
        super(component, view, 0, (SwitchCompat) bindings[11], (SwitchCompat) bindings[10], (CircularRevealRelativeLayout) bindings[3], (CircularRevealLinearLayout) bindings[4], (CircularRevealRelativeLayout) bindings[2], (SeekBar) bindings[7], (CircularRevealLinearLayout) bindings[6], (CircularRevealRelativeLayout) bindings[12], (CircularRevealRelativeLayout) bindings[9], (SeekBar) bindings[5], (View) bindings[13], (CircularRevealRelativeLayout) bindings[1], (CircularRevealCardView) bindings[8]);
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
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Schedules a later binding pass rather than binding immediately.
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
