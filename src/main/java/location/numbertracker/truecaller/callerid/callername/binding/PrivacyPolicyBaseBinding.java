/*
 * Base for a binding that exposes no view fields; it only passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyBaseBinding extends ViewDataBinding {


    protected PrivacyPolicyBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
