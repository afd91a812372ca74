/*
 * Binds a native ad layout, made of a NativeAdView root and ten identified child views, into
 * AdUnifiedSmallBaseBinding's fields. mapBindings fills an eleven-slot array in one walk, and the
 * private constructor casts each slot to the type the base expects. The root is then tagged and a
 * first pass scheduled. No variables exist, so the pass only clears the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import location.numbertracker.truecaller.callerid.callername.R;

public class AdUnifiedSmallBinding extends AdUnifiedSmallBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 belongs to the root, so the ten ids fill slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);

        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_stars, 6);

        sViewsWithIds.put(R.id.ad_price, 7);
        sViewsWithIds.put(R.id.ad_store, 8);
        sViewsWithIds.put(R.id.ad_body, 9);

        sViewsWithIds.put(R.id.ad_call_to_action, 10);
    }

    public AdUnifiedSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));


    }

    private AdUnifiedSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base parameter order: slot 5 (ad_advertiser) comes first, slot 10
        // (ad_call_to_action) fourth, and slot 0, the root itself, last as nativeAdView.
        super(bindingComponent, root, 0

                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]

                , (Button) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]

                , (MediaView) bindings[2]
                , (TextView) bindings[7]

                , (RatingBar) bindings[6]
                , (TextView) bindings[8]
                , (NativeAdView) bindings[0]);

        // The root is reached through nativeAdView rather than a separate field, because slot 0
        // was handed to the base above.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();


    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
