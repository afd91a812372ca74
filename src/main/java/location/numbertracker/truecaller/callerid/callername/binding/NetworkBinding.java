/*
 * Looks up nine views of the network layout by id, including two SwitchCompat toggles, casts them
 * from the slot array that mapBindings builds, and passes them to NetworkBindingBase. The
 * CircularRevealLinearLayout root is kept private here. The binding holds no variables, so a
 * rebind only resets the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public class NetworkBinding
  extends NetworkBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final CircularRevealLinearLayout rootLayout;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.topbar_main, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.native_network, 3);
    sViewsWithIds.put(R.id.space_network, 4);
    sViewsWithIds.put(R.id.relativeLayout, 5);
    sViewsWithIds.put(R.id.switchOnOff, 6);
    sViewsWithIds.put(R.id.relativeLayout2, 7);
    sViewsWithIds.put(R.id.vswitchOnOff, 8);
    sViewsWithIds.put(R.id.banner_network, 9);
  }
  
  public NetworkBinding(DataBindingComponent bindingComponent, View root)
  {
    // Size 10 covers slot 0 for the root and slots 1 to 9 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  private NetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passed in base order: slot 9 banner_network, 2 img_back, 3 native_network, 5 relativeLayout,
    // 7 relativeLayout2, 4 space_network as a View, 6 switchOnOff, 1 topbar_main, 8 vswitchOnOff.
    // Slots 6 and 8 must be SwitchCompat in the layout or the cast throws.
    super(bindingComponent, root, 0, (CircularRevealRelativeLayout)bindings[9], (CircularRevealRelativeLayout)bindings[2], (CircularRevealRelativeLayout)bindings[3], (CircularRevealRelativeLayout)bindings[5], (CircularRevealRelativeLayout)bindings[7], (View)bindings[4], (SwitchCompat)bindings[6], (CircularRevealRelativeLayout)bindings[1], (SwitchCompat)bindings[8]);
    // The root is cast to a linear layout while the mapped children are relative layouts. This
    // cast must match the layout's root element.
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
