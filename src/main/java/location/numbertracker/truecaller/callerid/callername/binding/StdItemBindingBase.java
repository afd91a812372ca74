/*
 * Exposes the two TextViews of the std item row. Its static inflate methods inflate
 * R.layout.std_item_true and return the binding created for it.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import location.numbertracker.truecaller.callerid.callername.R;

public abstract class StdItemBindingBase
  extends ViewDataBinding
{
  public final TextView btnCode;
  public final TextView tvName;
  
  protected StdItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView btnCode, TextView tvName)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnCode = btnCode;
    this.tvName = tvName;
  }
  
  public static StdItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Supplies the library's default binding component, then defers to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static StdItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // The cast assumes the binding created for std_item_true is a StdItemBindingBase. When
    // attachToParent is true, the inflated row is added to parent.
    return (StdItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.std_item_true, parent, attachToParent, bindingComponent);
  }
}
