/*
 * Binds a five-view layout (root, top bar, back control, RecyclerView and banner) to
 * AbstractChooseBinding, with no variables or observed data. The constructor maps views by id into
 * slots, passes slots 4, 2, 3 and 1 up in the parent's parameter order, and keeps slot 0 as the
 * root. hasPendingBindings reports the dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class ChooseBinding extends AbstractChooseBinding{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back_choose, 2);
    sViewsWithIds.put(R.id.rcybuttonstyle, 3);
    sViewsWithIds.put(R.id.bannerchoosebtn, 4);
  }

  private final CircularRevealRelativeLayout mboundView0;
  /**
   * Set to 1 by the constructor's invalidateAll and back to 0 by executeBindings, always under the
   * instance lock.
   */
  private long mDirtyFlags = -1L;

  public ChooseBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the four ids in sViewsWithIds plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (bannerchoosebtn) goes first as bannerChooseBtn and slot 1 (topbar_main) goes last as
    // topbarMain, matching the parent constructor rather than slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[4]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[1]
        );
    // The root must be a CircularRevealRelativeLayout, or this cast throws. Its tag is then
    // cleared.
    this.mboundView0 = (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Binds nothing to the views and only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
