/*
 * Gives typed access to eight containers of a grid-style content layout: two relative containers
 * first, then five linear ones, then one relative one last. A subclass finds the views and passes
 * them to the protected constructor, which stores each once in a final field.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class ContentGridLayoutBinding extends ViewDataBinding {
  /**
   * The ordinal field names say nothing about screen position; which view each field holds depends
   * only on what the subclass passes.
   */
  @NonNull
  public final CircularRevealRelativeLayout firstLayout;

  @NonNull
  public final CircularRevealRelativeLayout secondLayout;

  @NonNull
  public final CircularRevealLinearLayout thirdLayout;

  @NonNull
  public final CircularRevealLinearLayout fourthLayout;

  @NonNull
  public final CircularRevealLinearLayout fifthLayout;

  @NonNull
  public final CircularRevealLinearLayout sixthLayout;

  @NonNull
  public final CircularRevealLinearLayout seventhLayout;

  @NonNull
  public final CircularRevealRelativeLayout eighthLayout;

  /**
   * Argument order must follow the field order. Swapping two containers of the same type, such as
   * thirdLayout and fourthLayout, compiles but binds the wrong views.
   */
  protected ContentGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout firstLayout, CircularRevealRelativeLayout secondLayout,
      CircularRevealLinearLayout thirdLayout, CircularRevealLinearLayout fourthLayout,
      CircularRevealLinearLayout fifthLayout, CircularRevealLinearLayout sixthLayout,
      CircularRevealLinearLayout seventhLayout, CircularRevealRelativeLayout eighthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
  }
}
