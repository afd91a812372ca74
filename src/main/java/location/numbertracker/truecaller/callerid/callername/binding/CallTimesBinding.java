/*
 * Binds a layout whose five CircularRevealLinearLayout children are mapped to slots 1 to 5, with a
 * CircularRevealRelativeLayout root in slot 0, and passes the children to PanelGroupBinding. There
 * are no variables or observable fields. The only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class CallTimesBinding
  extends PanelGroupBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.oneTimeLayout, 1);
    sViewsWithIds.put(R.id.twoTimesLayout, 2);
    sViewsWithIds.put(R.id.threeTimesLayout, 3);
    sViewsWithIds.put(R.id.fourTimesLayout, 4);
    sViewsWithIds.put(R.id.fiveTimesLayout, 5);
  }
  
  public CallTimesBinding(DataBindingComponent bindingComponent, View root)
  {
    // Size 6 covers the root plus the five mapped ids. A smaller size would leave slot 5 out of
    // range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private CallTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are passed in the order 5, 4, 1, 3, 2 (fiveTimesLayout, fourTimesLayout,
    // oneTimeLayout, threeTimesLayout, twoTimesLayout). All five have one type, so reordering them
    // compiles but swaps the views.
    super(bindingComponent, root, 0, (CircularRevealLinearLayout)bindings[5], (CircularRevealLinearLayout)bindings[4], (CircularRevealLinearLayout)bindings[1], (CircularRevealLinearLayout)bindings[3], (CircularRevealLinearLayout)bindings[2]);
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
      // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
