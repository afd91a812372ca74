/*
 * Holds final references to eight views of one screen for a subclass to supply: relative-layout
 * containers, a spacer View and three text views (tvAddress, tvLatitude, tvLongitude). The
 * constructor forwards the component, root and observed-field count to ViewDataBinding. It then
 * stores each view in a public field, fixing the references for the binding's lifetime.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class LiveLocationActivityBinding extends ViewDataBinding {


    public final CircularRevealRelativeLayout bannerLiveLocation;
    public final CircularRevealRelativeLayout imgBack;
    public final CircularRevealRelativeLayout nativeLiveLocation;

    public final View spaceLiveLocation;
    public final CircularRevealRelativeLayout topbarMain;

    public final TextView tvAddress;

    public final TextView tvLatitude;

    public final TextView tvLongitude;

    /**
     * Four parameters share CircularRevealRelativeLayout, so only argument order decides which
     * container lands in which field.
     */
    protected LiveLocationActivityBinding(Object bindingComponent, View root, int localFieldCount
            , CircularRevealRelativeLayout bannerLiveLocation
            , CircularRevealRelativeLayout imgBack
            , CircularRevealRelativeLayout nativeLiveLocation

            , View spaceLiveLocation
            , CircularRevealRelativeLayout topbarMain

            , TextView tvAddress
            , TextView tvLatitude
            , TextView tvLongitude) {
        super(bindingComponent, root, localFieldCount);
        this.bannerLiveLocation = bannerLiveLocation;
        this.imgBack = imgBack;
        this.nativeLiveLocation = nativeLiveLocation;

        this.spaceLiveLocation = spaceLiveLocation;
        this.topbarMain = topbarMain;
        this.tvAddress = tvAddress;
        this.tvLatitude = tvLatitude;

        this.tvLongitude = tvLongitude;
    }

}
