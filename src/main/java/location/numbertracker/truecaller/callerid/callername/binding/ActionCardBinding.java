/*
 * Holds final, non-null references to the views of a card with an icon, message text and button; a
 * subclass passes the views in, and callers read them directly instead of searching by id.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ActionCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CircularRevealCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass the views in exactly
     * this order.
     */
    protected ActionCardBinding(Object bindingComponent, View v, int i, ImageView iconImage, CircularRevealCardView cardView, TextView messageText, AppCompatButton actionButton) {
        super(bindingComponent, v, i);
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
