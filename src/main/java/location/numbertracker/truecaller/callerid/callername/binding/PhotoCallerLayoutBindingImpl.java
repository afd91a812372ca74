/*
 * Creates the photo caller binding from an inflated view tree. mapBindings walks the root and
 * fills a twelve-slot array, with the root in slot 0 and each listed id in its own slot. The
 * private constructor casts slots 1 to 11 into the base fields in field order. A dirty flag under
 * this object's lock starts set, is set again by invalidateAll and is cleared by executeBindings,
 * which binds nothing.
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

public class PhotoCallerLayoutBindingImpl extends PhotoCallerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // img_virw takes slot 1 and becomes imageView; the slot order here is independent of the base
    // field order.
    sViewsWithIds.put(R.id.img_virw, 1);
    sViewsWithIds.put(R.id.topbar_main, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.banner_photocaller, 4);
    sViewsWithIds.put(R.id.callerIdIV, 5);
    sViewsWithIds.put(R.id.btn_preview, 6);
    sViewsWithIds.put(R.id.btn_theme, 7);
    sViewsWithIds.put(R.id.btn_customcaller, 8);
    sViewsWithIds.put(R.id.defaultBG, 9);
    sViewsWithIds.put(R.id.native_photocaller, 10);
    sViewsWithIds.put(R.id.space_photoocaller, 11);
  }
  // views
  @NonNull
  private final CircularRevealLinearLayout mboundView0;
  // non-zero while a rebind is pending; starts with all bits set
  private long mDirtyFlags = -1L;

  public PhotoCallerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve covers root slot 0 and id slots 1 to 11; it must stay one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PhotoCallerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace of the first three arguments: bindings[4], banner_photocaller, becomes
    // bannerPhotocallerLayout; bindings[8], btn_customcaller, becomes customCallerLayout;
    // bindings[6], btn_preview, becomes previewLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[4]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[8]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[6]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[9]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[2]
        );
    this.mboundView0 = (CircularRevealLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings sets it to 0.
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
      // Reports any id as set; nothing is stored, since no variable fields exist.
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
