/*
 * Binds a small item layout with a CircularRevealRelativeLayout root, an ImageView at
 * R.id.imageViewBtn and a CircularRevealRelativeLayout at R.id.imgstylselect, and passes the two
 * children to ButtonStyleItemBinding. The class holds no bound data. Its dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class StyleSelectBinding
  extends ButtonStyleItemBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealRelativeLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.imageViewBtn, 1);
    sViewsWithIds.put(R.id.imgstylselect, 2);
  }
  
  public StyleSelectBinding(DataBindingComponent bindingComponent, View root)
  {
    // Size 3 covers the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private StyleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (CircularRevealRelativeLayout)bindings[2]);
    this.rootLayout = (CircularRevealRelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding pending until the library runs executeBindings, which resets the flag.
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
        // Returns true for every variable id and value but stores nothing, so no value passed here
        // reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
