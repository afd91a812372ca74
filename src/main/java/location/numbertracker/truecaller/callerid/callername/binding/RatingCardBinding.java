/*
 * Holds the views of a Material card: icon and thumbnail images, headline, body and call-to-action
 * texts, a rating bar and an info layout. A subclass passes the views in once, and the fields stay
 * fixed afterwards.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class RatingCardBinding extends ViewDataBinding {

    /**
     * A MaterialCardView, unlike the CircularRevealCardView used by ActionCardBinding.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CircularRevealLinearLayout infoLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView callToActionText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView headlineText;

    /**
     * Three TextViews arrive back to back as body, call to action, then headline; swapping them by
     * position compiles but puts text in the wrong place.
     */
    protected RatingCardBinding(Object bindingComponent, View v, int i, ImageView iconImage, TextView bodyText, TextView callToActionText, TextView headlineText, ImageView thumbImage, AppCompatRatingBar ratingBar, CircularRevealLinearLayout infoLayout, MaterialCardView cardView) {
        super(bindingComponent, v, i);
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.callToActionText = callToActionText;
        this.headlineText = headlineText;
        this.thumbImage = thumbImage;
        this.ratingBar = ratingBar;
        this.infoLayout = infoLayout;
        this.cardView = cardView;
    }
}
