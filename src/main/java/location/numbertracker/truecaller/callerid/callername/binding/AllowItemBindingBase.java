/*
 * Holds the six views of the allow-item layout as public final fields, set once by the
 * constructor, and passes the root and a count of observed local fields up to ViewDataBinding.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AllowItemBindingBase
  extends ViewDataBinding
{
  public final TextView allow;
  public final TextView textView;
  public final TextView textView1;
  public final TextView textView2;
  public final ImageView tick1;
  public final ImageView tick2;
  
  /**
   * The one subclass shown passes a localFieldCount of 0, so nothing is observed.
   */
  protected AllowItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView allow, TextView textView, TextView textView1, TextView textView2, ImageView tick1, ImageView tick2)
  {
    super(bindingComponent, root, localFieldCount);
    this.allow = allow;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tick1 = tick1;
    this.tick2 = tick2;
  }
}
