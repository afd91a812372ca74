/*
 * Exposes four views of a screen: a top bar, a back control, a RecyclerView and a banner
 * container. A subclass supplies them once through the protected constructor, and the final fields
 * never change after that.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class DefaultBgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealRelativeLayout bannerLayout;

  @NonNull
  public final CircularRevealRelativeLayout backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircularRevealRelativeLayout topbarLayout;

  /**
   * Three arguments share one container type, so their order is the only thing tying each view to
   * its field.
   */
  protected DefaultBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerLayout, CircularRevealRelativeLayout backLayout,
      RecyclerView recyclerView, CircularRevealRelativeLayout topbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.topbarLayout = topbarLayout;
  }
}
