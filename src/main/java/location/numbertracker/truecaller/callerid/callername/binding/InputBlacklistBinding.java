/*
 * Holds final references to a number field, a name field, an insert label and a cancel button of
 * one entry form, filled in by a subclass constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InputBlacklistBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final MaterialTextView insertButton;
    public final AppCompatEditText inputNumber;
    public final AppCompatEditText inputNumberName;

    /**
     * insertButton is a MaterialTextView rather than a button, so its click handling goes through
     * the generic View listener.
     */
    protected InputBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancelButton, MaterialTextView insertButton,
            AppCompatEditText inputNumber, AppCompatEditText inputNumberName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.insertButton = insertButton;
        this.inputNumber = inputNumber;
        this.inputNumberName = inputNumberName;
    }
}
