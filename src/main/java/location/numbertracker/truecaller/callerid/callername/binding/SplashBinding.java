/*
 * Exposes the splash layout's LottieAnimationView and ShapeableImageView as final fields, assigned
 * once in the constructor, so splash code can drive the animation and the image without a view
 * lookup.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SplashBinding extends ViewDataBinding {

    public final LottieAnimationView animationSplash;
    public final ShapeableImageView splashLogo;

    protected SplashBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationSplash, ShapeableImageView splashLogo) {
        super(bindingComponent, root, localFieldCount);
        this.animationSplash = animationSplash;
        this.splashLogo = splashLogo;
    }
}
