/*
 * Binds the main layout: a CircularRevealLinearLayout root in slot 0 and eight id-mapped views in
 * slots 1 to 8, which are passed to MainScreenBinding in that constructor's order. No data is
 * bound. The dirty flag starts nonzero, is set to 1 by the constructor's invalidateAll, and drops
 * to 0 once executeBindings runs.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class MainLayoutBinding
  extends MainScreenBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The ids take slots 1 to 8 in the order they are put below, from topbar_main to bannermian.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealLinearLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.nativemain, 2);
    sViewsWithIds.put(R.id.spacemain, 3);
    sViewsWithIds.put(R.id.img_personalized, 4);
    sViewsWithIds.put(R.id.img_locationinfo, 5);
    sViewsWithIds.put(R.id.img_numberlocator, 6);
    sViewsWithIds.put(R.id.img_settingtools, 7);
    sViewsWithIds.put(R.id.bannermian, 8);
  }
  
  public MainLayoutBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passed in this order: slot 8 (bannermian), slots 5, 6, 4 and 7 (the four img_ layouts), slot
    // 2 (nativemain), slot 3 (spacemain) cast only to View, then slot 1 (topbar_main).
    super(bindingComponent, root, 0, (CircularRevealRelativeLayout)bindings[8], (CircularRevealLinearLayout)bindings[5], (CircularRevealLinearLayout)bindings[6], (CircularRevealLinearLayout)bindings[4], (CircularRevealLinearLayout)bindings[7], (CircularRevealRelativeLayout)bindings[2], (View)bindings[3], (CircularRevealRelativeLayout)bindings[1]);
    this.rootLayout = (CircularRevealLinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // The flag is read under the same lock its writers use, so a rebind requested on another
    // thread is seen here.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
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
