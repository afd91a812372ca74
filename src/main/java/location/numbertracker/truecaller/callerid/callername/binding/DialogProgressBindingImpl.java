/*
 * Binds a layout made of a root CircularRevealRelativeLayout and one LottieAnimationView, with no
 * variables or observed fields. The constructor maps views into slots, hands slot 1 to the
 * superclass and marks the binding dirty; executeBindings then only clears the flag, so
 * hasPendingBindings turns false once it has run.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class DialogProgressBindingImpl
  extends AbstractAnimationBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps R.id.animation_view to slot 1; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;

  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 1);
  }

  public DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // 2 is the slot count: the root plus the animation view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LottieAnimationView)bindings[1]);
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
    // Ignores the value and reports every variable id as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
