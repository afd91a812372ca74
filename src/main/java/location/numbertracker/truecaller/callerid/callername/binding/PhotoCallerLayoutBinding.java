/*
 * Holds typed references to eleven views of a photo caller screen. They include a top bar with a
 * back control, a banner container, an image, a caller id image view and three option containers
 * for preview, theme and custom caller. The rest are a card, a native ad container and a spacer. A
 * subclass locates them, and the protected constructor stores each once in a final field.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PhotoCallerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealRelativeLayout bannerPhotocallerLayout;

  @NonNull
  public final CircularRevealLinearLayout customCallerLayout;

  @NonNull
  public final CircularRevealRelativeLayout previewLayout;

  @NonNull
  public final CircularRevealLinearLayout themeLayout;

  /**
   * A plain ImageView, whereas imageView is a ShapeableImageView, so shape styling methods apply
   * only to imageView.
   */
  @NonNull
  public final ImageView callerIdImage;

  @NonNull
  public final CircularRevealCardView defaultBgCard;

  @NonNull
  public final CircularRevealRelativeLayout backLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CircularRevealRelativeLayout nativePhotocallerLayout;

  /**
   * Declared as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View spacePhotocallerView;

  @NonNull
  public final CircularRevealRelativeLayout topbarLayout;

  /**
   * Five arguments share the CircularRevealRelativeLayout type and two share
   * CircularRevealLinearLayout, so a swapped pair compiles but sends views to the wrong fields.
   */
  protected PhotoCallerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerPhotocallerLayout,
      CircularRevealLinearLayout customCallerLayout, CircularRevealRelativeLayout previewLayout,
      CircularRevealLinearLayout themeLayout, ImageView callerIdImage,
      CircularRevealCardView defaultBgCard, CircularRevealRelativeLayout backLayout,
      ShapeableImageView imageView, CircularRevealRelativeLayout nativePhotocallerLayout,
      View spacePhotocallerView, CircularRevealRelativeLayout topbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPhotocallerLayout = bannerPhotocallerLayout;
    this.customCallerLayout = customCallerLayout;
    this.previewLayout = previewLayout;
    this.themeLayout = themeLayout;
    this.callerIdImage = callerIdImage;
    this.defaultBgCard = defaultBgCard;
    this.backLayout = backLayout;
    this.imageView = imageView;
    this.nativePhotocallerLayout = nativePhotocallerLayout;
    this.spacePhotocallerView = spacePhotocallerView;
    this.topbarLayout = topbarLayout;
  }
}
