/*
 * Keeps final, typed handles to an icon, a download label and a name label of one inflated layout,
 * so callers use fields instead of looking views up; a subclass supplies the views.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppItemBinding extends ViewDataBinding {
    public final ShapeableImageView appIcon;
    public final MaterialTextView download;
    public final AppCompatTextView appName;

    /**
     * The subclass passes views it has already found; root and local field count go straight to
     * ViewDataBinding.
     */
    protected AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView appIcon, MaterialTextView download, AppCompatTextView appName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.download = download;
        this.appName = appName;
    }
}
