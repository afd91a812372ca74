/*
 * Holds two shapeable images and title and subtitle texts for a small item layout; a subclass
 * supplies them once through the constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView leftImage;

    @NonNull
    public final ShapeableImageView rightImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Images come before texts, and title comes before subtitle. Both pairs share a type, so a
     * positional swap compiles but misplaces the views.
     */
    protected ShapeableItemBinding(Object bindingComponent, View v, int i, ShapeableImageView leftImage, ShapeableImageView rightImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, v, i);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
