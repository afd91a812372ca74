/*
 * Binds the audio settings screen. The constructor walks the inflated tree once and places the
 * twelve ID-mapped views into slots 1 to 12 of a 13-slot array, with the root linear layout at
 * slot 0. It then passes them in the base constructor's order and requests a first rebind. A
 * single lock-guarded dirty flag tracks pending work; since nothing is bound, executeBindings only
 * resets it.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class AudioSettingBindingImpl extends AudioSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are positions in the array from mapBindings and must stay unique and below 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back_audio, 2);
        sViewsWithIds.put(R.id.nativeaudioset, 3);
        sViewsWithIds.put(R.id.spaceaudioset, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.liner_voiceSpeedLayout01, 6);
        sViewsWithIds.put(R.id.voiceSpeedTextView03, 7);
        sViewsWithIds.put(R.id.liner_voicePitchLayout, 8);
        sViewsWithIds.put(R.id.voicePitchText, 9);
        sViewsWithIds.put(R.id.et_voicetest, 10);
        sViewsWithIds.put(R.id.img_voicetest, 11);
        sViewsWithIds.put(R.id.banneraudioset, 12);
    }
    // views
    private final CircularRevealLinearLayout mboundView0;

    public AudioSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one slot for the root plus twelve mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AudioSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the base constructor: the first argument is slot 12 and the second
        // is the edit text at slot 10. Reordering the table therefore needs matching casts here,
        // or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (CircularRevealRelativeLayout) bindings[12]
            , (EditText) bindings[10]
            , (CircularRevealRelativeLayout) bindings[2]
            , (CircularRevealRelativeLayout) bindings[11]
            , (CircularRevealLinearLayout) bindings[8]
            , (CircularRevealLinearLayout) bindings[6]
            , (CircularRevealRelativeLayout) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (CircularRevealRelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (CircularRevealLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the rebind is requested.
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never holds this object's monitor.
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
        // Resetting to 0 is what lets hasPendingBindings report false afterwards.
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
