/*
 * Builds the splash binding. mapBindings scans the inflated tree into a three-slot array holding
 * the root, the logo image and the animation view. The private constructor passes the two views to
 * SplashBinding and keeps the root layout here. The layout has no variables, so the binding's only
 * work is the dirty-flag cycle: invalidateAll sets the flag and executeBindings clears it.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class SplashBindingImpl extends SplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CircularRevealRelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splsh_logo, 1);
        sViewsWithIds.put(R.id.animation_splash, 2);
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the animation first and the logo second, so slot 2 comes before slot 1
        // here. Swapping them fails at run time with ClassCastException because the two views have
        // different types.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );

        this.rootLayout = (CircularRevealRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied to views here, so clearing the flag is the whole rebind;
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
