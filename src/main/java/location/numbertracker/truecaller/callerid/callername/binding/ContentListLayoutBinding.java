/*
 * Holds typed references to a list-style content layout: five relative containers, one linear
 * container, a RecyclerView for the list rows and a plain divider view. All are final and are
 * assigned once in the protected constructor by a subclass that has located them.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class ContentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealRelativeLayout firstLayout;

  @NonNull
  public final CircularRevealRelativeLayout secondLayout;

  @NonNull
  public final CircularRevealRelativeLayout thirdLayout;

  @NonNull
  public final CircularRevealRelativeLayout fourthLayout;

  @NonNull
  public final CircularRevealLinearLayout linearLayout;

  @NonNull
  public final CircularRevealRelativeLayout fifthLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so callers can only use View methods on it, such as visibility.
   */
  @NonNull
  public final View divider;

  /**
   * Stores arguments by position. The five relative containers share a type, so any two can be
   * swapped without a compile error; callers must keep the order.
   */
  protected ContentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout firstLayout, CircularRevealRelativeLayout secondLayout,
      CircularRevealRelativeLayout thirdLayout, CircularRevealRelativeLayout fourthLayout,
      CircularRevealLinearLayout linearLayout, CircularRevealRelativeLayout fifthLayout,
      RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.linearLayout = linearLayout;
    this.fifthLayout = fifthLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }
}
