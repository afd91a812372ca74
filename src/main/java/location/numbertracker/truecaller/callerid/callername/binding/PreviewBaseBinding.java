/*
 * Holds public final references to twelve views: five ImageViews, a CircleImageView, a
 * CircularProgressIndicator, a ConstraintLayout, two TextViews, a VideoView and a relative layout.
 * Each is assigned once by the constructor. The class has no binding logic; PreviewBinding maps
 * the views and passes them in.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    public final ImageView acceptButton;
    public final ImageView backgroundImage;
    public final CircularRevealRelativeLayout bannerPreview;
    public final ImageView callerFlash;
    public final ImageView callerVibration;
    public final CircleImageView circleImage;
    public final CircularProgressIndicator circularProgress;
    public final ConstraintLayout progressLayout;
    public final ImageView rejectButton;
    public final TextView setAsCallerButton;
    public final TextView captionText;
    public final VideoView videoView;

    /**
     * Parameters follow field order. PreviewBinding feeds textView7 into captionText and
     * setascaller into setAsCallerButton, both as TextViews, and circleImageView3 into
     * circleImage.
     */
    protected PreviewBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, CircularRevealRelativeLayout circularRevealRelativeLayout, ImageView imageView3, ImageView imageView4, CircleImageView circleImageView, CircularProgressIndicator circularProgressIndicator, ConstraintLayout constraintLayout, ImageView imageView5, TextView textView, TextView textView2, VideoView videoView2) {
        super(obj, view, i);
        acceptButton = imageView;
        backgroundImage = imageView2;
        bannerPreview = circularRevealRelativeLayout;
        callerFlash = imageView3;
        callerVibration = imageView4;
        circleImage = circleImageView;
        circularProgress = circularProgressIndicator;
        progressLayout = constraintLayout;
        rejectButton = imageView5;
        setAsCallerButton = textView;
        captionText = textView2;
        videoView = videoView2;
    }
}
