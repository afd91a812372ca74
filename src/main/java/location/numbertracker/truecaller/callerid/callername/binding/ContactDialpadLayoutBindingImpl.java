/*
 * Creates the dialpad screen binding. mapBindings fills a nine-slot array from the root and the id
 * table. The constructor then casts slots into the eight base fields and keeps slot 0 as the root
 * container. A dirty flag guarded by this object's lock records whether executeBindings still has
 * to run; nothing is bound, so running it only clears the flag.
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

public class ContactDialpadLayoutBindingImpl extends ContactDialpadLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The order of ids here decides slot numbers, not field order. For example, topbar_main fills
    // slot 1, which the constructor passes last as topbarLayout.
    sViewsWithIds.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.frame_layout_contact, 3);
    sViewsWithIds.put(R.id.frame_layout_dialpad, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.img_contact, 6);
    sViewsWithIds.put(R.id.img_keypad, 7);
    sViewsWithIds.put(R.id.bannerdiapad, 8);
  }
  // views
  @NonNull
  private final CircularRevealRelativeLayout mboundView0;
  // non-zero while a rebind is pending; starts with all bits set
  private long mDirtyFlags = -1L;

  public ContactDialpadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are root slot 0 plus id slots 1 to 8; the count must stay one above the highest
    // slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ContactDialpadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or a ClassCastException is thrown here
    // during construction. Example: bindings[8], the bannerdiapad view, becomes bannerLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[5]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[1]
        );
    this.mboundView0 = (CircularRevealRelativeLayout) bindings[0];
    // Drops the plain tag on the root container. setRootTag then stores this binding on the root
    // so it can be found from the view.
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
