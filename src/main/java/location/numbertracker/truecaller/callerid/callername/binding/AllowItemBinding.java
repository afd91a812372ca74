/*
 * Binds the allow-item layout to typed view references by mapping six view ids to numbered slots
 * and handing the views found to AllowItemBindingBase in that constructor's parameter order. No
 * variables or observable fields are bound. Construction marks the binding dirty and requests a
 * rebind, and executeBindings only clears that mark.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import location.numbertracker.truecaller.callerid.callername.R;

public class AllowItemBinding
  extends AllowItemBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids use slots 1 to 6 and the array size passed below must be 7.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.textView1, 2);
    sViewsWithIds.put(R.id.tick1, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.tick2, 5);
    sViewsWithIds.put(R.id.allow, 6);
  }
  
  public AllowItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private AllowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the base constructor's order, not slot order: allow comes from slot 6
    // (R.id.allow), textView from 1, textView1 from 2, textView2 from 4 and tick1 from 3. Each
    // cast throws if the layout's view at that id has another type.
    super(bindingComponent, root, 0, (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so the library can find it from the view later.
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
