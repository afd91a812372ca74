/*
 * Gives direct typed access to the eight views of a compass screen: three relative-layout
 * containers, a linear layout holding the latitude and longitude text views, the compass image and
 * a north label. A concrete subclass finds these views in the inflated tree and passes them to the
 * constructor, which stores each one in a final public field. Callers can then update the readings
 * or attach a banner without looking views up by id.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class CompassBinding extends ViewDataBinding {
  public final CircularRevealRelativeLayout bannerCompass;

  public final CircularRevealLinearLayout compLocationLayout;

  public final CircularRevealRelativeLayout imgBackCompass;

  public final ImageView imgCompass;

  public final CircularRevealRelativeLayout topbarMain;

  public final TextView tvLatitude;

  public final TextView tvLongitude;

  public final TextView txtNorth;

  /**
   * Three parameters share the type CircularRevealRelativeLayout and three share TextView, so a
   * caller that swaps two of them still compiles, but it binds the wrong view. The argument order
   * has to match the field order exactly.
   */
  protected CompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerCompass, CircularRevealLinearLayout compLocationLayout,
      CircularRevealRelativeLayout imgBackCompass, ImageView imgCompass,
      CircularRevealRelativeLayout topbarMain, TextView tvLatitude, TextView tvLongitude,
      TextView txtNorth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCompass = bannerCompass;
    this.compLocationLayout = compLocationLayout;
    this.imgBackCompass = imgBackCompass;
    this.imgCompass = imgCompass;
    this.topbarMain = topbarMain;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.txtNorth = txtNorth;
  }
}
