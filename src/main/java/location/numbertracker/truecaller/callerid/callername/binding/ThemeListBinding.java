/*
 * Binds the theme list layout. Ten views, including two RecyclerViews and two ShapeableImageViews,
 * are mapped to slots 1 to 10 around a CircularRevealRelativeLayout root and passed to
 * ThemeListBindingBase. No variables or observable fields are bound, so the only state is the
 * dirty flag that invalidateAll raises and executeBindings clears.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class ThemeListBinding
  extends ThemeListBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, which is nonzero, so hasPendingBindings already returns true before the
   * constructor's invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.main_livetheme, 3);
    sViewsWithIds.put(R.id.tool_livetheme, 4);
    sViewsWithIds.put(R.id.img_more_livetheme, 5);
    sViewsWithIds.put(R.id.rcy_livetheme, 6);
    sViewsWithIds.put(R.id.tool_livewaller, 7);
    sViewsWithIds.put(R.id.img_more_livewalle, 8);
    sViewsWithIds.put(R.id.rcy_livewalle, 9);
    sViewsWithIds.put(R.id.banner_themelist, 10);
  }
  
  public ThemeListBinding(DataBindingComponent bindingComponent, View root)
  {
    // Size 11 covers slot 0 for the root plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private ThemeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passed in this order: slot 10 banner_themelist, 2 img_back, 5 and 8 as ShapeableImageView, 3
    // main_livetheme, 6 and 9 as RecyclerView, 4 and 7 the tool layouts, then 1 topbar_main. Two
    // slots of the same type, such as 6 and 9, would still compile if swapped.
    super(bindingComponent, root, 0, (CircularRevealRelativeLayout)bindings[10], (CircularRevealRelativeLayout)bindings[2], (ShapeableImageView)bindings[5], (ShapeableImageView)bindings[8], (CircularRevealRelativeLayout)bindings[3], (RecyclerView)bindings[6], (RecyclerView)bindings[9], (CircularRevealRelativeLayout)bindings[4], (CircularRevealRelativeLayout)bindings[7], (CircularRevealRelativeLayout)bindings[1]);
    this.rootLayout = (CircularRevealRelativeLayout)bindings[0];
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
