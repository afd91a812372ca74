/*
 * Builds the settings binding from an inflated view tree. mapBindings uses sViewsWithIds to gather
 * the root and ten views into an eleven-slot array. The private constructor casts the views and
 * forwards them to SettingsBinding2 in that class's parameter order, keeping the root here. The
 * binding holds no variables, so its only state is mDirtyFlags, which invalidateAll,
 * executeBindings and hasPendingBindings read and write under this object's lock.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class SettingsBindingImpl extends SettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CircularRevealLinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_main, 1);
        sViewsWithIds.put(R.id.img_back_callanno, 2);
        sViewsWithIds.put(R.id.nativecallano, 3);
        sViewsWithIds.put(R.id.spacecallano, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.img_switch, 6);
        sViewsWithIds.put(R.id.switchOnOff, 7);
        sViewsWithIds.put(R.id.img_callsetting, 8);
        sViewsWithIds.put(R.id.img_audiosetting, 9);
        // Several ids differ from the field they end up in, e.g. img_switch in slot 6 becomes
        // switchImage and img_audiosetting in slot 9 becomes audioSetting. The only link between
        // id and field is the slot number used in the constructor.
        sViewsWithIds.put(R.id.bannercallno, 10);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 comes first because bannerCallNo is the parent's first parameter. Each cast must
        // match the view class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (CircularRevealRelativeLayout) bindings[10]
            , (CircularRevealLinearLayout) bindings[9]
            , (CircularRevealRelativeLayout) bindings[2]
            , (CircularRevealLinearLayout) bindings[8]
            , (CircularRevealLinearLayout) bindings[6]
            , (CircularRevealRelativeLayout) bindings[3]
            , (CircularRevealRelativeLayout) bindings[5]
            , (View) bindings[4]
            , (SwitchCompat) bindings[7]
            , (CircularRevealRelativeLayout) bindings[1]
            );

        this.rootLayout = (CircularRevealLinearLayout) bindings[0];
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
            // The flag is set under the lock before the rebind request, so hasPendingBindings
            // already reports true when requestRebind is called.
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
