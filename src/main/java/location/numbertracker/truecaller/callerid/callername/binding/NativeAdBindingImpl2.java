/*
 * Builds the binding for a native ad card. The constructor maps the tree into a seven-slot array,
 * with the CardView root at slot 0 and the ad view, media, icon, headline, body and action button
 * at 1 to 6. It passes them to the base class and requests a first rebind. Afterwards only the
 * lock-guarded dirty flag changes, and executeBindings resets it without touching the ad views.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import location.numbertracker.truecaller.callerid.callername.R;

public class NativeAdBindingImpl2 extends NativeAdBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index must match its cast below; slot 2, for example, must be a MediaView in the
        // layout.
        sViewsWithIds.put(R.id.unified, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
    }
    // views
    private final CardView mboundView0;

    public NativeAdBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the CardView root plus six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is icon 3, body 5, button 6, headline 4, media 2, ad view 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (MediaView) bindings[2]
            , (NativeAdView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this the binding counts as pending until executeBindings runs.
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag; there are no variables to bind
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
