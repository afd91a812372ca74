/*
 * Binds a searchable list layout. Six views, among them a SearchView and a RecyclerView, are
 * mapped to slots 1 to 6 around a CircularRevealRelativeLayout root in slot 0 and passed to
 * SearchListBinding. No variables are bound, so its only state is the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class StdListBinding
  extends SearchListBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow the put order below: topbar_main 1, img_back 2, search_std 3, searchView 4,
   * rcy_stdlist 5, banner_isd 6.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.search_std, 3);
    sViewsWithIds.put(R.id.searchView, 4);
    sViewsWithIds.put(R.id.rcy_stdlist, 5);
    sViewsWithIds.put(R.id.banner_isd, 6);
  }
  
  public StdListBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private StdListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passed as slot 6 (banner_isd), then 2, then 5 as a RecyclerView, then 3, then 4 as a
    // SearchView, then 1. These two casts throw if the layout's views at those ids are of other
    // types.
    super(bindingComponent, root, 0, (CircularRevealRelativeLayout)bindings[6], (CircularRevealRelativeLayout)bindings[2], (RecyclerView)bindings[5], (CircularRevealRelativeLayout)bindings[3], (SearchView)bindings[4], (CircularRevealRelativeLayout)bindings[1]);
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
      // There is nothing to push to any view, so clearing the flag is the whole rebind.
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
