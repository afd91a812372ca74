/*
 * Base binding that holds a single Lottie animation view. A concrete subclass passes the view in
 * once its layout has been mapped.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractAnimationBinding extends ViewDataBinding {
  /**
   * Final and public, so it is fixed at construction and read directly by code that holds the
   * binding.
   */
  public final LottieAnimationView animationView;

  protected AbstractAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
