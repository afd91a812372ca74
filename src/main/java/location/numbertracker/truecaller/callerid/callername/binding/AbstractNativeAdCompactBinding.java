/*
 * Base binding for a native ad card layout. It holds the icon, media image, headline, body,
 * call-to-action, rating bar, the rating bar's container and the enclosing card, each a public
 * final field filled once by the subclass.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class AbstractNativeAdCompactBinding extends ViewDataBinding {
  public final ImageView adAppIcon;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final ImageView adMedia;

  public final AppCompatRatingBar appRating;

  public final CircularRevealLinearLayout layRating;

  public final CircularRevealCardView unified;

  /**
   * adBody, adCallToAction and adHeadline are all TextView and sit next to each other, so the
   * subclass must pass them in exactly this order. NativeAdCompactBinding sends slot 7 as the
   * body, slot 8 as the call to action and slot 4 as the headline.
   */
  protected AbstractNativeAdCompactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adAppIcon, TextView adBody, TextView adCallToAction,
      TextView adHeadline, ImageView adMedia, AppCompatRatingBar appRating,
      CircularRevealLinearLayout layRating, CircularRevealCardView unified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.appRating = appRating;
    this.layRating = layRating;
    this.unified = unified;
  }
}
