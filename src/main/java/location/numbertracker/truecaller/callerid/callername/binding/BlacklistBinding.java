/*
 * Binds the blacklist layout. Fourteen view ids are mapped to slots 1 to 14, and mapBindings fills
 * an array of 15 with the root in slot 0. The constructor casts each slot to its view type and
 * passes the views to BlacklistBindingBase. Nothing is data-bound, so the dirty flag only tracks
 * whether a rebind was requested after the last executeBindings.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import location.numbertracker.truecaller.callerid.callername.R;

public class BlacklistBinding
  extends BlacklistBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here must match the indices read in the private constructor. Adding a view means
   * a new id, a new slot, and raising the size 15 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.rlTool, 1);
    sViewsWithIds.put(R.id.list_blacklistListView, 2);
    sViewsWithIds.put(R.id.blacklistEmptyText, 3);
    sViewsWithIds.put(R.id.fabBGLayout, 4);
    sViewsWithIds.put(R.id.fabLayout4, 5);
    sViewsWithIds.put(R.id.fab4, 6);
    sViewsWithIds.put(R.id.fabLayout3, 7);
    sViewsWithIds.put(R.id.fab3, 8);
    sViewsWithIds.put(R.id.fabLayout2, 9);
    sViewsWithIds.put(R.id.fab2, 10);
    sViewsWithIds.put(R.id.fabLayout1, 11);
    sViewsWithIds.put(R.id.fab1, 12);
    sViewsWithIds.put(R.id.fab, 13);
    sViewsWithIds.put(R.id.bannercallblock, 14);
  }
  
  public BlacklistBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  
  private BlacklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Base parameters are out of slot order: bannerCallBlock is slot 14 (R.id.bannercallblock),
    // fab is slot 13, fab1 is slot 12, and fabBgLayout is slot 4, which is cast only to a plain
    // View.
    super(bindingComponent, root, 0, (CircularRevealRelativeLayout)bindings[14], (TextView)bindings[3], (FloatingActionButton)bindings[13], (FloatingActionButton)bindings[12], (FloatingActionButton)bindings[10], (FloatingActionButton)bindings[8], (FloatingActionButton)bindings[6], (View)bindings[4], (CircularRevealLinearLayout)bindings[11], (CircularRevealLinearLayout)bindings[9], (CircularRevealLinearLayout)bindings[7], (CircularRevealLinearLayout)bindings[5], (ListView)bindings[2], (CircularRevealRelativeLayout)bindings[1]);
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
      // Clears the flag without touching any view, since no expressions are bound.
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
