/*
 * Gives typed access to a contact row's name, number, round picture and inner layout, and adds
 * inflate helpers that build the row from the contact list layout. The three-argument inflate
 * passes the default binding component; the four-argument one does the work through
 * inflateInternal and casts the result.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public abstract class ContactListItemBinding extends ViewDataBinding {
    public final AppCompatTextView contactName;
    public final AppCompatTextView contactNumber;
    public final CircleImageView contactPic;
    public final CircularRevealLinearLayout layout;

    protected ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView contactName, AppCompatTextView contactNumber,
            CircleImageView contactPic, CircularRevealLinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.contactPic = contactPic;
        this.layout = layout;
    }

    /**
     * Delegates with whatever default component DataBindingUtil currently holds.
     */
    public static ContactListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so new callers should use the three-argument form.
     */
    @Deprecated
    public static ContactListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the layout's binding is this type or a subclass; otherwise a
        // ClassCastException is thrown.
        return (ContactListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contact_list_true, root, attachToRoot, component);
    }
}
