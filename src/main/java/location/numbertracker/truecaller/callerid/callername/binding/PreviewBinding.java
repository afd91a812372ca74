/*
 * Maps twelve ids of an inflated layout with a ConstraintLayout root to the typed fields of
 * PreviewBaseBinding, with no data variables or observed fields. The public constructor has
 * ViewDataBinding.mapBindings fill a thirteen-slot array from the static id-to-slot table. The
 * private constructor casts each slot and hands it to the parent. A single dirty flag under the
 * instance lock records whether a binding pass is due.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class PreviewBinding extends PreviewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.backgroundimage, 2);
        sViewsWithIds.put(R.id.callerFlash, 3);
        sViewsWithIds.put(R.id.callerVibration, 4);
        sViewsWithIds.put(R.id.circleImageView3, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.accept, 7);
        sViewsWithIds.put(R.id.reject, 8);
        sViewsWithIds.put(R.id.setascaller, 9);
        sViewsWithIds.put(R.id.progressllayout, 10);
        sViewsWithIds.put(R.id.circularProgress, 11);
        sViewsWithIds.put(R.id.banner_preview, 12);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 is one root slot plus the twelve mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot order 7, 2, 12, 3, 4, 5, 11, 10, 8, 9, 6, 1 matches the parent's parameters.
        // For example, slot 7 (accept) becomes acceptButton, and slot 1 (videoView) becomes the
        // VideoView.
        super(bindingComponent, view, 0, (ImageView) objArr[7], (ImageView) objArr[2], (CircularRevealRelativeLayout) objArr[12], (ImageView) objArr[3], (ImageView) objArr[4], (CircleImageView) objArr[5], (CircularProgressIndicator) objArr[11], (ConstraintLayout) objArr[10], (ImageView) objArr[8], (TextView) objArr[9], (TextView) objArr[6], (VideoView) objArr[1]);
        rootLayout = (ConstraintLayout) objArr[0];
        // Unlike the other concrete bindings here, this root gets a layout tag string instead of
        // null.
        rootLayout.setTag("layout/activity_preview_new_0");
        setRootTag(view);
        // Leaves the flag at 1 and schedules the first pass.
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
