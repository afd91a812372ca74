/*
 * Holds the views of a text-entry layout: heading and subheading texts, an EditText, and cancel
 * and OK texts. A subclass passes them in once.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StringPickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView subHeadingText;

    /**
     * Parameters are in alphabetical order; StringPickerBindingImpl fills them by passing slots 4,
     * 3, 1, 5 and 2.
     */
    protected StringPickerBinding(Object bindingComponent, View v, int i, TextView cancelText, EditText editText, TextView headingText, TextView okText, TextView subHeadingText) {
        super(bindingComponent, v, i);
        this.cancelText = cancelText;
        this.editText = editText;
        this.headingText = headingText;
        this.okText = okText;
        this.subHeadingText = subHeadingText;
    }
}
