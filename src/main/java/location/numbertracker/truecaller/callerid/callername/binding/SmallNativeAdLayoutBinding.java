/*
 * Holds typed references to a compact native ad layout from the Google Mobile Ads SDK. The views
 * are an app icon, a headline, a body, a call-to-action button, a MediaView, a RelativeLayout
 * container and the NativeAdView. A subclass sets them all once through the protected constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class SmallNativeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * headlineText and bodyText share the TextView type, so swapping them compiles but puts each
   * view in the other's field.
   */
  protected SmallNativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIconImage, TextView headlineText, Button callToActionButton, TextView bodyText,
      MediaView mediaView, RelativeLayout adLayout, NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIconImage = appIconImage;
    this.headlineText = headlineText;
    this.callToActionButton = callToActionButton;
    this.bodyText = bodyText;
    this.mediaView = mediaView;
    this.adLayout = adLayout;
    this.nativeAdView = nativeAdView;
  }
}
