/*
 * Exposes five speed tiers, from very slow to very fast, each as a triple of a linear-layout row,
 * a text view and a shapeable image, all in final public fields so screen code can highlight or
 * relabel a tier directly. The constructor takes the fifteen views grouped by tier in alphabetical
 * order of tier name (fast, normal, slow, very fast, very slow), with each group ordered as image,
 * layout, text. A subclass must pass them in exactly that order. Arguments of the same type repeat
 * every three positions, so a misplaced view compiles without error but binds the wrong tier.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SpeedBinding extends ViewDataBinding {
  public final ShapeableImageView fastImage;

  public final CircularRevealLinearLayout fastLayout;

  public final AppCompatTextView fastText;

  public final ShapeableImageView normalImage;

  public final CircularRevealLinearLayout normalLayout;

  public final AppCompatTextView normalText;

  public final ShapeableImageView slowImage;

  public final CircularRevealLinearLayout slowLayout;

  public final AppCompatTextView slowText;

  public final ShapeableImageView veryFastImage;

  public final CircularRevealLinearLayout veryFastLayout;

  public final AppCompatTextView veryFastText;

  public final ShapeableImageView verySlowImage;

  public final CircularRevealLinearLayout verySlowLayout;

  public final AppCompatTextView verySlowText;

  protected SpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView fastImage, CircularRevealLinearLayout fastLayout,
      AppCompatTextView fastText, ShapeableImageView normalImage,
      CircularRevealLinearLayout normalLayout, AppCompatTextView normalText,
      ShapeableImageView slowImage, CircularRevealLinearLayout slowLayout,
      AppCompatTextView slowText, ShapeableImageView veryFastImage,
      CircularRevealLinearLayout veryFastLayout, AppCompatTextView veryFastText,
      ShapeableImageView verySlowImage, CircularRevealLinearLayout verySlowLayout,
      AppCompatTextView verySlowText) {
    // Only the component, the root and the field count go to the base class. Each remaining
    // argument is stored one to one, so, for example, the fourth view argument always becomes
    // normalImage.
    super(_bindingComponent, _root, _localFieldCount);
    this.fastImage = fastImage;
    this.fastLayout = fastLayout;
    this.fastText = fastText;
    this.normalImage = normalImage;
    this.normalLayout = normalLayout;
    this.normalText = normalText;
    this.slowImage = slowImage;
    this.slowLayout = slowLayout;
    this.slowText = slowText;
    this.veryFastImage = veryFastImage;
    this.veryFastLayout = veryFastLayout;
    this.veryFastText = veryFastText;
    this.verySlowImage = verySlowImage;
    this.verySlowLayout = verySlowLayout;
    this.verySlowText = verySlowText;
  }
}
