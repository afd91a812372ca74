/*
 * Exposes the call log layout's views as final fields: a floating action button, a list view, two
 * text views and a CircularRevealRelativeLayout header. Screen code can reach them without looking
 * them up. Each field is set once in the constructor from views a subclass finds, and is never
 * reassigned.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CallsLogBinding extends ViewDataBinding {

    public final FloatingActionButton callsFab;
    public final TextView callsLogEmptyText;
    public final ListView callsLogListView;
    public final TextView callsLogSelectedText;
    public final CircularRevealRelativeLayout header;

    /**
     * localFieldCount goes straight to ViewDataBinding; CallsLogBindingImpl passes 0 because
     * nothing observable is bound.
     */
    protected CallsLogBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton callsFab,
            TextView callsLogEmptyText, ListView callsLogListView,
            TextView callsLogSelectedText, CircularRevealRelativeLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.callsFab = callsFab;
        this.callsLogEmptyText = callsLogEmptyText;
        this.callsLogListView = callsLogListView;
        this.callsLogSelectedText = callsLogSelectedText;
        this.header = header;
    }
}
