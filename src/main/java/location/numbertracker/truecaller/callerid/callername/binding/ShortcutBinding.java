/*
 * Holds the views of a shortcut prompt layout: images named for adding a shortcut and for
 * cancelling, plus three text views. A subclass passes them in once.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShortcutBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView addShortcutImage;

    @NonNull
    public final ShapeableImageView cancelImage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView touchHold;

    /**
     * Parameter order puts textView6 before textView, unlike the field order; ShortcutBindingImpl
     * passes slot 1, then slot 3, to match.
     */
    protected ShortcutBinding(Object bindingComponent, View v, int i, ShapeableImageView addShortcutImage, ShapeableImageView cancelImage, TextView textView6, TextView textView, TextView touchHold) {
        super(bindingComponent, v, i);
        this.addShortcutImage = addShortcutImage;
        this.cancelImage = cancelImage;
        this.textView6 = textView6;
        this.textView = textView;
        this.touchHold = touchHold;
    }
}
