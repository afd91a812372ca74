/*
 * Binds a layout whose root CircularRevealRelativeLayout holds six CircularRevealLinearLayouts,
 * one per duration from one to thirty seconds, with no variables. Views are mapped into slots and
 * passed to the superclass; the binding starts dirty, and executeBindings only clears the flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class TimePickerDialogTrueBindingImpl
  extends AbstractLinearLayoutsBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the one, two, five, ten, twenty and thirty second layouts; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.oneSecLayout, 1);
    sViewsWithIds.put(R.id.twoSecLayout, 2);
    sViewsWithIds.put(R.id.fiveSecLayout, 3);
    sViewsWithIds.put(R.id.tenSecLayout, 4);
    sViewsWithIds.put(R.id.twentySecLayout, 5);
    sViewsWithIds.put(R.id.thirtySecLayout, 6);
  }

  public TimePickerDialogTrueBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // 7 slots: the root and the six layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TimePickerDialogTrueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The superclass receives the layouts as five, one, ten, thirty, twenty, two seconds (slots 3,
    // 1, 4, 6, 5, 2), not in slot order; changing this order changes which layout each superclass
    // parameter gets.
    super(bindingComponent, root, 0, (CircularRevealLinearLayout)bindings[3], (CircularRevealLinearLayout)bindings[1], (CircularRevealLinearLayout)bindings[4], (CircularRevealLinearLayout)bindings[6], (CircularRevealLinearLayout)bindings[5], (CircularRevealLinearLayout)bindings[2]);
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
      return this.mDirtyFlags != 0L;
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
  public boolean setVariable(int variableId, Object variable)
  {
    // Accepts any variable id and ignores its value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
