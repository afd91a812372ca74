/*
 * Maps seven ids of an inflated native ad layout with a RelativeLayout root to typed views held by
 * the SmallNativeAdLayoutBinding parent, with no data variables. The public constructor gets an
 * eight-slot array from ViewDataBinding.mapBindings via the static id-to-slot table. The private
 * constructor casts slots 1 to 7 for the parent and slot 0 for the root. A dirty flag under the
 * instance lock drives hasPendingBindings.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import location.numbertracker.truecaller.callerid.callername.R;

public class SmallNativeAdBinding extends SmallNativeAdLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.unified, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.ad_app_icon, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SmallNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SmallNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order 4, 5, 7, 6, 2, 3, 1 hands over ad_app_icon, ad_headline, ad_call_to_action,
        // ad_body, ad_media, main_layout and unified, so the NativeAdView comes last.
        super(bindingComponent, view, 0, (ImageView) objArr[4], (TextView) objArr[5], (Button) objArr[7], (TextView) objArr[6], (MediaView) objArr[2], (RelativeLayout) objArr[3], (NativeAdView) objArr[1]);
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
