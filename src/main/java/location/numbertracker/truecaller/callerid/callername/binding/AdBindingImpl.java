package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import location.numbertracker.truecaller.callerid.callername.R;

public class AdBindingImpl extends AdBinding  {

    private static final ViewDataBinding.j sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unified, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.ad_call_to_action, 5);
    }

    // views
    private final CircularRevealRelativeLayout mboundView0;
    // nonzero while bindings are pending
    private long mDirtyFlags = -1;

    public AdBindingImpl(d_2 bindingComponent, View root) {
        this(bindingComponent, root, q(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (CircularRevealCardView) bindings[1]
        );
        mboundView0 = (CircularRevealRelativeLayout) bindings[0];
        mboundView0.setTag(null);
        u(root);
        requestUpdate();
    }

    @Override
    protected void g() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void requestUpdate() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t();
    }
}
