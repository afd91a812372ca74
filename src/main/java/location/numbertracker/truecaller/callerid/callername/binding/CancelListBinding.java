/*
 * Exposes the cancel label and the recycler list of one inflated layout as final fields, which a
 * subclass fills in.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CancelListBinding extends ViewDataBinding {
    public final TextView cancel;
    public final RecyclerView list;

    /**
     * Arguments are stored as given; null views are not rejected.
     */
    protected CancelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.list = list;
    }
}
