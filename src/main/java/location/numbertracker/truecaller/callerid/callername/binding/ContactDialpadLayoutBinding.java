/*
 * Exposes eight views of a screen with a top bar and back control, two frames for contact and
 * dialpad content, a tab row with two image buttons, and a banner area. The fields are final. A
 * subclass that has located the views sets them once through the protected constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContactDialpadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealRelativeLayout bannerLayout;

  @NonNull
  public final FrameLayout contactFrame;

  @NonNull
  public final FrameLayout dialpadFrame;

  @NonNull
  public final CircularRevealRelativeLayout imgBackLayout;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final ShapeableImageView keypadImage;

  @NonNull
  public final CircularRevealLinearLayout tabLayout;

  @NonNull
  public final CircularRevealRelativeLayout topbarLayout;

  /**
   * Stores each argument in the field of the same name with no checks. The subclass that passes
   * the views decides whether any may be absent, and it must keep the argument order.
   */
  protected ContactDialpadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerLayout, FrameLayout contactFrame, FrameLayout dialpadFrame,
      CircularRevealRelativeLayout imgBackLayout, ShapeableImageView contactImage,
      ShapeableImageView keypadImage, CircularRevealLinearLayout tabLayout,
      CircularRevealRelativeLayout topbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.contactFrame = contactFrame;
    this.dialpadFrame = dialpadFrame;
    this.imgBackLayout = imgBackLayout;
    this.contactImage = contactImage;
    this.keypadImage = keypadImage;
    this.tabLayout = tabLayout;
    this.topbarLayout = topbarLayout;
  }
}
