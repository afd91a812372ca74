/*
 * Binds a call settings layout of 24 views to the ListItemBinding superclass, with no variables or
 * observable data. At construction, mapBindings walks the root view and puts each view whose id is
 * in sViewsWithIds at its listed slot, with the root at slot 0. The private constructor then casts
 * the slots and hands them up. The dirty flag is the only mutable state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. All three take
 * the instance lock.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class CallSettingBinding extends ListItemBinding{
  /**
   * No included layouts are declared, so mapBindings receives null and resolves views only through
   * sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots here start at 1 because slot 0 is taken by the root, which has no entry in this map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back_calsetting, 2);
    sViewsWithIds.put(R.id.textView1, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.callSettingSpeakCallerNameLayout, 5);
    sViewsWithIds.put(R.id.callSettingSpeakCallerNameButtonImageView, 6);
    sViewsWithIds.put(R.id.callSettingflashlight, 7);
    sViewsWithIds.put(R.id.callSettingFlashLightImageView, 8);
    sViewsWithIds.put(R.id.callSettingBeforeCallerNameLayout, 9);
    sViewsWithIds.put(R.id.callSettingBeforeCallerNameText, 10);
    sViewsWithIds.put(R.id.callSettingAfterCallerNameLayout, 11);
    sViewsWithIds.put(R.id.callSettingAfterCallerNameText, 12);
    sViewsWithIds.put(R.id.callSettingInitialTimeLayout, 13);
    sViewsWithIds.put(R.id.callSettingInitialTiemText, 14);
    sViewsWithIds.put(R.id.callSettingRepeatCallerNameLayout, 15);
    sViewsWithIds.put(R.id.callSettingRepeatCallerNameTextView, 16);
    sViewsWithIds.put(R.id.callSettingLowerRingtoneVolumeLayout, 17);
    sViewsWithIds.put(R.id.callSettingLowerRingtoneVolumeImageView, 18);
    sViewsWithIds.put(R.id.callSettingSpeakWhileCallWaitingLayout, 19);
    sViewsWithIds.put(R.id.callSettingSpeakWhileCallWaitingImageView, 20);
    sViewsWithIds.put(R.id.callSettingSpeakInSlientModeLayout, 21);
    sViewsWithIds.put(R.id.callSettingSpeakInSlientModeImageView, 22);
    sViewsWithIds.put(R.id.bannercallsetting, 23);
  }

  /**
   * The root layout from slot 0 is kept here, not in the superclass, and its tag is cleared in the
   * constructor.
   */
  private final CircularRevealRelativeLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 1 at once, so
   * the flag is nonzero (pending) from creation until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CallSettingBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is the slot count: slots 1 to 23 from sViewsWithIds plus slot 0 for the root. That keeps
    // every index from 0 to 23 used below in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private CallSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. Slot 23, the banner, goes
    // first and slot 1, the top bar, goes last. Each cast must match the view's type in the
    // layout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[23]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[17]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[21]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[19]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[7]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[1]
        );
    // Slot 0 is the root, bound as a relative layout. setTag(null) clears its tag.
    this.mboundView0 = (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    // invalidateAll then marks the binding dirty, so hasPendingBindings returns true right after
    // construction.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          // Any nonzero value counts as pending, including the initial -1.
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites the flag instead of OR-ing into it. With no variables there is only one bit
        // of state to mark.
        mDirtyFlags = 0x1L;
    }
    // Runs after the flag is set, so the rebind it schedules finds the flag nonzero.
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is updated. Clearing the flag is the whole binding pass, and hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0. Any
        // change notice is therefore reported as not handled.
        return false;
    }
}
