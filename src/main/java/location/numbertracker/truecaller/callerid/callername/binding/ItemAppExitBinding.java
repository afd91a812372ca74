/*
 * Holds final references to an icon image, a MaterialTextView and a text view for one list item. A
 * subclass such as LayoutAppListItemFreeExitBinding passes them in, and the constructor forwards
 * the rest to ViewDataBinding.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemAppExitBinding extends ViewDataBinding {


    public final ShapeableImageView idAppIcon;

    public final MaterialTextView idDownload;

    public final AppCompatTextView txtAppName;

    /**
     * In the shown subclass localFieldCount is 0.
     */
    protected ItemAppExitBinding(Object bindingComponent, View root, int localFieldCount

            , ShapeableImageView idAppIcon

            , MaterialTextView idDownload

            , AppCompatTextView txtAppName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idAppIcon = idAppIcon;
        this.idDownload = idDownload;
        this.txtAppName = txtAppName;
    }

}
