/*
 * Holds the single image view of the live wall item layout and inflates
 * R.layout.live_wall_item_true through the Data Binding library. inflate supplies the library's
 * default binding component and defers to inflateWithComponent. The cast there depends on the
 * library creating a subclass of this type for that layout.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import location.numbertracker.truecaller.callerid.callername.R;

public abstract class LiveWallItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected LiveWallItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static LiveWallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveWallItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return (LiveWallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_wall_item_true, root, attachToRoot, bindingComponent);
    }
}
