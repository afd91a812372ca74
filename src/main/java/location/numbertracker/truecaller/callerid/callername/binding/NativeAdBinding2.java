/*
 * Holds typed references to the parts of a native ad card: icon, body text, action button,
 * headline, media view and the NativeAdView, each set once by a subclass.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding2 extends ViewDataBinding {
    public final ImageView appIcon;
    public final TextView body;
    public final Button callToAction;
    public final TextView headline;
    public final MediaView media;
    public final NativeAdView nativeAdView;

    /**
     * Only stores the views; nothing here calls setHeadlineView or the other NativeAdView setters
     * that the Mobile Ads SDK needs before an ad is shown.
     */
    protected NativeAdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appIcon, TextView body, Button callToAction, TextView headline,
            MediaView media, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.media = media;
        this.nativeAdView = nativeAdView;
    }
}
