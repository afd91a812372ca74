/*
 * Holds direct references to the icon image and its container in the button style list item
 * layout, and inflates that layout through the Data Binding library. Callers normally use inflate,
 * which passes the library's default binding component on to inflateWithComponent; the object
 * returned is the concrete binding the library builds for R.layout.button_stylelist_item_true.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import location.numbertracker.truecaller.callerid.callername.R;

public abstract class ButtonStyleItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final CircularRevealRelativeLayout container;

    protected ButtonStyleItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, CircularRevealRelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    public static ButtonStyleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonStyleItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the library maps this layout id to a subclass of this type;
        // attachToRoot decides whether the inflated root is added to root or only sized by it.
        return (ButtonStyleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_stylelist_item_true, root, attachToRoot, bindingComponent);
    }
}
