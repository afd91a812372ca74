/*
 * Builds the card dialog binding from an inflated view tree. The static id table tells mapBindings
 * which slot each view fills, and the private constructor hands slots 1 to 3 to the base fields.
 * The dirty flag tracks whether a rebind is due. No variables or observable fields exist, so a
 * rebind only clears that flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class CardDialogLayoutBindingImpl extends CardDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is kept for the root view, which is read into
    // mboundView0.
    sViewsWithIds.put(R.id.a, 1);
    sViewsWithIds.put(R.id.card_cancle, 2);
    sViewsWithIds.put(R.id.card_ok, 3);
  }
  // views
  @NonNull
  private final CircularRevealLinearLayout mboundView0;
  // non-zero while a rebind is pending; starts with all bits set
  private long mDirtyFlags = -1L;

  public CardDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 4 covers root slot 0 plus the highest id slot, 3; with a smaller count,
    // slot 3 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields matches onFieldChange, which never reacts to anything.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[2]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[3]
        );
    this.mboundView0 = (CircularRevealLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
