/*
 * Holds the nine views of the network layout as public final fields, each set once in the
 * constructor: six CircularRevealRelativeLayout views, one plain View and two SwitchCompat
 * toggles.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class NetworkBindingBase
  extends ViewDataBinding
{
  public final CircularRevealRelativeLayout bannerNetwork;
  /**
   * Typed as a CircularRevealRelativeLayout, not an image view, because that is the view the
   * subclass finds under R.id.img_back.
   */
  public final CircularRevealRelativeLayout imgBack;
  public final CircularRevealRelativeLayout nativeNetwork;
  public final CircularRevealRelativeLayout relativeLayout;
  public final CircularRevealRelativeLayout relativeLayout2;
  public final View spaceNetwork;
  /**
   * The two toggles are separate fields filled from slots 6 and 8. Nothing here links their
   * checked states.
   */
  public final SwitchCompat switchOnOff;
  public final CircularRevealRelativeLayout topbarMain;
  public final SwitchCompat vswitchOnOff;
  
  protected NetworkBindingBase(Object bindingComponent, View root, int localFieldCount, CircularRevealRelativeLayout bannerNetwork, CircularRevealRelativeLayout imgBack, CircularRevealRelativeLayout nativeNetwork, CircularRevealRelativeLayout relativeLayout, CircularRevealRelativeLayout relativeLayout2, View spaceNetwork, SwitchCompat switchOnOff, CircularRevealRelativeLayout topbarMain, SwitchCompat vswitchOnOff)
  {
    super(bindingComponent, root, localFieldCount);
    this.bannerNetwork = bannerNetwork;
    this.imgBack = imgBack;
    this.nativeNetwork = nativeNetwork;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.spaceNetwork = spaceNetwork;
    this.switchOnOff = switchOnOff;
    this.topbarMain = topbarMain;
    this.vswitchOnOff = vswitchOnOff;
  }
}
