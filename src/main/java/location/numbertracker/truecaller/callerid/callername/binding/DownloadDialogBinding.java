/*
 * Exposes the download dialog layout's two ShapeableImageView and two AppCompatTextView children
 * as final fields, so dialog code can reach them directly. Each is assigned once in the
 * constructor from views a subclass looks up.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DownloadDialogBinding extends ViewDataBinding {

    public final ShapeableImageView idClose;
    public final AppCompatTextView idDownload;
    public final ShapeableImageView idLogo;
    public final AppCompatTextView idTitle;

    protected DownloadDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView idClose, AppCompatTextView idDownload,
            ShapeableImageView idLogo, AppCompatTextView idTitle) {
        super(bindingComponent, root, localFieldCount);
        this.idClose = idClose;
        this.idDownload = idDownload;
        this.idLogo = idLogo;
        this.idTitle = idTitle;
    }
}
