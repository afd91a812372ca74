/*
 * Holds typed references to the parts of a native ad layout from the Google Mobile Ads SDK. These
 * are text views for headline, body, advertiser, price and store, two image views, a MediaView, a
 * rating bar, a call-to-action button and a NativeAdView. All are set once through the protected
 * constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar starsBar;

  @NonNull
  public final TextView storeText;

  /**
   * The SDK's NativeAdView type, on which the ad's asset views such as headline and body are
   * registered.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Five TextView arguments share a type, as do two ImageView arguments, so their order alone
   * decides which field each lands in.
   */
  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertiserText, ImageView appIconImage, TextView bodyText,
      Button callToActionButton, TextView headlineText, ImageView adImage, MediaView mediaView,
      TextView priceText, RatingBar starsBar, TextView storeText, NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserText = advertiserText;
    this.appIconImage = appIconImage;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.adImage = adImage;
    this.mediaView = mediaView;
    this.priceText = priceText;
    this.starsBar = starsBar;
    this.storeText = storeText;
    this.nativeAdView = nativeAdView;
  }
}
