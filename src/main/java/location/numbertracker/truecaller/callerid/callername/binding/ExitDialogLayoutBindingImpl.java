/*
 * Creates the exit dialog binding. mapBindings puts the root in slot 0 and each listed id in its
 * own slot of a nine-slot array, and the constructor casts slots 1 to 8 into the base fields. The
 * dirty flag starts set, invalidateAll in the constructor schedules a rebind, and executeBindings
 * only clears the flag because nothing is bound.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class ExitDialogLayoutBindingImpl extends ExitDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order in which ids are put here; for example, native_ads_layout fills slot
    // 1 and is passed as nativeAdsLayout.
    sViewsWithIds.put(R.id.native_ads_layout, 1);
    sViewsWithIds.put(R.id.space_exit, 2);
    sViewsWithIds.put(R.id.native_exit, 3);
    sViewsWithIds.put(R.id.rcy_list, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.a, 6);
    sViewsWithIds.put(R.id.card_cancle, 7);
    sViewsWithIds.put(R.id.card_ok, 8);
  }
  // views
  @NonNull
  private final CircularRevealRelativeLayout mboundView0;
  // non-zero while a rebind is pending; starts with all bits set
  private long mDirtyFlags = -1L;

  public ExitDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is root slot 0 plus the eight id slots; adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ExitDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field example: bindings[2], the space_exit view, arrives as a plain View and becomes
    // spaceExitView, while bindings[7] and bindings[8] become cancelCard and okCard.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[5]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[7]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[8]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[1]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (CircularRevealRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any variable id is reported as set, but nothing is stored because the class has no
      // variable fields.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Runs under the same lock as invalidateAll, so a concurrent invalidate either happens
        // before this clear or sets the flag again after it.
        mDirtyFlags = 0;
    }
  }
}
