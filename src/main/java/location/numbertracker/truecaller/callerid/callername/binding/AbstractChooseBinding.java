/*
 * Base binding for a screen with a top bar, a back control, a banner area and a RecyclerView. Each
 * is a public final field that a subclass constructor sets once.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class AbstractChooseBinding extends ViewDataBinding {
  public final CircularRevealRelativeLayout bannerChooseBtn;

  public final CircularRevealRelativeLayout imgBackChoose;

  public final RecyclerView rcyButtonStyle;

  public final CircularRevealRelativeLayout topbarMain;

  /**
   * Subclasses must pass views in this parameter order. Three parameters share one type, so
   * swapping two of them would still compile but bind the wrong view to a field.
   */
  protected AbstractChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealRelativeLayout bannerChooseBtn, CircularRevealRelativeLayout imgBackChoose,
      RecyclerView rcyButtonStyle, CircularRevealRelativeLayout topbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerChooseBtn = bannerChooseBtn;
    this.imgBackChoose = imgBackChoose;
    this.rcyButtonStyle = rcyButtonStyle;
    this.topbarMain = topbarMain;
  }
}
