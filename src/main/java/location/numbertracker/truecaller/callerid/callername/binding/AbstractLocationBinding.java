/*
 * Base binding for a location screen. It holds the top bar, the back button, the banner, a showMap
 * text view, and six text views for address parts and coordinates, all set once by a subclass.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class AbstractLocationBinding extends ViewDataBinding {
  public final CircularRevealRelativeLayout bannerNumloc;

  public final CircularRevealRelativeLayout imgBack;

  public final TextView showMap;

  public final CircularRevealRelativeLayout topbarMain;

  public final TextView fieldAddressLine;

  public final TextView fieldCity;

  public final TextView fieldCountry;

  public final TextView fieldState;

  public final TextView latitude;

  public final TextView longitude;

  /**
   * Seven TextView parameters sit side by side, so the compiler cannot catch a swapped pair.
   * LocationBinding, for example, passes slot 3 as latitude and slot 4 as longitude, and only the
   * order here decides which field each view lands in.
   */
  protected AbstractLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerNumloc, CircularRevealRelativeLayout imgBack,
      TextView showMap, CircularRevealRelativeLayout topbarMain, TextView fieldAddressLine,
      TextView fieldCity, TextView fieldCountry, TextView fieldState, TextView latitude,
      TextView longitude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNumloc = bannerNumloc;
    this.imgBack = imgBack;
    this.showMap = showMap;
    this.topbarMain = topbarMain;
    this.fieldAddressLine = fieldAddressLine;
    this.fieldCity = fieldCity;
    this.fieldCountry = fieldCountry;
    this.fieldState = fieldState;
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
