/*
 * Gives a theme item its single VideoView as a field and adds inflate helpers that build the item
 * from the live theme item layout.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import location.numbertracker.truecaller.callerid.callername.R;

public abstract class ThemeItemBinding extends ViewDataBinding {
    public final VideoView video;

    protected ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.video = video;
    }

    public static ThemeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component as the fourth argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, so new callers should use the three-argument form.
     */
    @Deprecated
    public static ThemeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Casts to this type, so the layout must map to this binding class or a subclass, or a
        // ClassCastException follows.
        return (ThemeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_theme_item_true, root, attachToRoot, component);
    }
}
