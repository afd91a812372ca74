package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class LiveLocationActivityBinding extends ViewDataBinding {


    public final CircularRevealRelativeLayout topLayout;
    public final CircularRevealRelativeLayout bottomLayout;
    public final CircularRevealRelativeLayout centerLayout;

    public final View dividerView;
    public final CircularRevealRelativeLayout mapLayout;

    public final TextView latitudeText;

    public final TextView longitudeText;

    public final TextView addressText;

    protected LiveLocationActivityBinding(Object bindingComponent, View root, int localFieldCount
            , CircularRevealRelativeLayout topLayout
            , CircularRevealRelativeLayout bottomLayout
            , CircularRevealRelativeLayout centerLayout

            , View dividerView
            , CircularRevealRelativeLayout mapLayout

            , TextView latitudeText
            , TextView longitudeText
            , TextView addressText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;

        this.dividerView = dividerView;
        this.mapLayout = mapLayout;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;

        this.addressText = addressText;
    }

}
