/*
 * Holds final references to eleven views of a native ad layout: text views, two images, a media
 * view, a rating bar, a button and the enclosing NativeAdView. A subclass resolves these views and
 * passes them to the constructor. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding before storing each view in a public field.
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

public abstract class AdUnifiedSmallBaseBinding extends ViewDataBinding {


    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final ImageView adImage;
    public final MediaView adMedia;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;
    public final NativeAdView nativeAdView;

    /**
     * The shown subclass passes its root view as nativeAdView, so that parameter is also the
     * binding's root; its localFieldCount is 0.
     */
    protected AdUnifiedSmallBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView adAdvertiser
            , ImageView adAppIcon
            , TextView adBody

            , Button adCallToAction
            , TextView adHeadline
            , ImageView adImage

            , MediaView adMedia
            , TextView adPrice

            , RatingBar adStars
            , TextView adStore
            , NativeAdView nativeAdView) {
        super(bindingComponent, root, localFieldCount);

        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;

        this.adHeadline = adHeadline;
        this.adImage = adImage;
        this.adMedia = adMedia;

        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.nativeAdView = nativeAdView;
    }


}
