/*
 * Holds public final references to the eleven views of a native ad layout: text views, images, a
 * MediaView, a RatingBar, a Button and the NativeAdView container. Each is assigned once in the
 * constructor. The class has no binding logic; LargeNativeAdBinding maps the views and supplies
 * them.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class LargeNativeAdBaseBinding extends ViewDataBinding {

    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button callToActionButton;
    public final TextView adHeadline;
    public final ImageView adImage;
    public final MediaView adMedia;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;
    public final NativeAdView unifiedAdView;

    /**
     * Parameter order matches field order. LargeNativeAdBinding passes slot 11 (ad_call_to_action)
     * as the Button and slot 1 (unified) as the NativeAdView.
     */
    protected LargeNativeAdBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, Button button, TextView textView3, ImageView imageView2, MediaView mediaView, TextView textView4, RatingBar ratingBar, TextView textView5, NativeAdView nativeAdView) {
        super(obj, view, i);
        adAdvertiser = textView;
        adAppIcon = imageView;
        adBody = textView2;
        callToActionButton = button;
        adHeadline = textView3;
        adImage = imageView2;
        adMedia = mediaView;
        adPrice = textView4;
        adStars = ratingBar;
        adStore = textView5;
        unifiedAdView = nativeAdView;
    }
}
