/*
 * Holds typed references to the three views of a dialog layout: an image and two cards. A subclass
 * supplies the views once, and the final fields never change after that.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final CircularRevealCardView cancelCard;

  @NonNull
  public final CircularRevealCardView okCard;

  /**
   * Passes the binding component, root and local field count up unchanged, then stores each view
   * as given.
   */
  protected CardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cardImage, CircularRevealCardView cancelCard,
      CircularRevealCardView okCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cancelCard = cancelCard;
    this.okCard = okCard;
  }
}
