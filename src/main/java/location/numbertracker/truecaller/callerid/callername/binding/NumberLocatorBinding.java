/*
 * Binds a ten-view number locator layout to the PanelBinding superclass, with no variables or
 * observed data. mapBindings places views into slots 1 to 9 by id, with the root linear layout at
 * 0. Those views are the top bar, the back button, the banner, the linear layouts
 * img_NumberLocator, img_Location, img_STD_Code and img_ISD_Code, a spacer view and a native ad
 * container. The private constructor casts them in the superclass's parameter order. Construction
 * ends with invalidateAll, so a rebind is pending until executeBindings clears the flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class NumberLocatorBinding extends PanelBinding{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.banner_numloc, 3);
    sViewsWithIds.put(R.id.img_NumberLocator, 4);
    sViewsWithIds.put(R.id.img_Location, 5);
    sViewsWithIds.put(R.id.img_STD_Code, 6);
    sViewsWithIds.put(R.id.img_ISD_Code, 7);
    sViewsWithIds.put(R.id.spacE_numloc, 8);
    sViewsWithIds.put(R.id.native_numloc, 9);
  }

  private final CircularRevealLinearLayout mboundView0;
  /**
   * Nonzero from construction until executeBindings, and changed only under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public NumberLocatorBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots: nine ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private NumberLocatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in this order: banner (3), back (2), the four linear layouts as slots 7, 5, 4, 6, the
    // native container (9), the spacer as a plain View (8), and the top bar (1). The four
    // same-typed layouts are adjacent, so a swap among them would still compile.
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[3]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[2]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[7]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[5]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[4]
        , (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[6]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[9]
        , (android.view.View) bindings[8]
        , (com.google.android.material.circularreveal.CircularRevealRelativeLayout) bindings[1]
        );
    // The root is a linear layout here, unlike the relative-layout roots of the other screens.
    this.mboundView0 = (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[0];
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
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
}
