/*
 * Keeps typed references to the app icon, the card and the confirm button of an exit dialog layout
 * in final public fields. A subclass supplies them through the constructor, which stores each one
 * unchanged.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ExitDialogBinding extends ViewDataBinding {
  public final ImageView appIcon;

  public final CircularRevealCardView card;

  public final AppCompatButton yesExit;

  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, CircularRevealCardView card, AppCompatButton yesExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.card = card;
    this.yesExit = yesExit;
  }
}
