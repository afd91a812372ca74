/*
 * Holds typed references to an exit dialog layout: an image, a bottom row with cancel and OK
 * cards, two containers for native ad content, a RecyclerView list and a spacer view. The
 * protected constructor receives all eight from a subclass and stores each once in a final field.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExitDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final CircularRevealLinearLayout bottomLayout;

  @NonNull
  public final CircularRevealCardView cancelCard;

  @NonNull
  public final CircularRevealCardView okCard;

  @NonNull
  public final CircularRevealRelativeLayout nativeAdsLayout;

  @NonNull
  public final CircularRevealRelativeLayout nativeExitLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as a plain View, so only View methods such as visibility apply to it.
   */
  @NonNull
  public final View spaceExitView;

  /**
   * The two card arguments share a type, as do the two container arguments, so a swapped pair
   * compiles but binds the wrong views.
   */
  protected ExitDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeImage, CircularRevealLinearLayout bottomLayout,
      CircularRevealCardView cancelCard, CircularRevealCardView okCard,
      CircularRevealRelativeLayout nativeAdsLayout, CircularRevealRelativeLayout nativeExitLayout,
      RecyclerView listView, View spaceExitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeImage = shapeImage;
    this.bottomLayout = bottomLayout;
    this.cancelCard = cancelCard;
    this.okCard = okCard;
    this.nativeAdsLayout = nativeAdsLayout;
    this.nativeExitLayout = nativeExitLayout;
    this.listView = listView;
    this.spaceExitView = spaceExitView;
  }
}
