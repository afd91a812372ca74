/*
 * Builds the speed selector binding from its inflated layout. A static table numbers fifteen view
 * ids as five tiers of three, mapBindings walks the tree into a sixteen-element array with the
 * root in slot 0, and the private constructor regroups the slots into the base class's
 * alphabetical tier order. No variables or observed fields exist, so the binding cycle only sets
 * and clears a pending flag, starting with the invalidateAll call at the end of construction.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class SpeedBindingImpl extends SpeedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots come in blocks of three per tier, from slowest to fastest: layout, then text, then
        // image. Very slow uses 1 to 3, slow 4 to 6, normal 7 to 9, fast 10 to 12 and very fast 13
        // to 15.
        sViewsWithIds.put(R.id.verySlowLayout, 1);
        sViewsWithIds.put(R.id.verySlowTextView04, 2);
        sViewsWithIds.put(R.id.verySlowImageView04, 3);
        sViewsWithIds.put(R.id.slowLayout, 4);
        sViewsWithIds.put(R.id.slowTextView03, 5);
        sViewsWithIds.put(R.id.slowImageView03, 6);
        sViewsWithIds.put(R.id.normalLayout, 7);
        sViewsWithIds.put(R.id.normalTextView02, 8);
        sViewsWithIds.put(R.id.normalImageView02, 9);
        sViewsWithIds.put(R.id.fastLayout, 10);
        sViewsWithIds.put(R.id.fastTextView01, 11);
        sViewsWithIds.put(R.id.fastImageView01, 12);
        sViewsWithIds.put(R.id.veryFastLayout, 13);
        sViewsWithIds.put(R.id.veryFastTextView1, 14);
        sViewsWithIds.put(R.id.veryFastImageView1, 15);
    }

    // views
    private final CircularRevealRelativeLayout mboundView0;
    // nonzero while bindings are pending
    private long mDirtyFlags = -1;

    public SpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table numbers tiers from slowest to fastest, while the parameters run fast, normal,
        // slow, very fast, very slow, each as image, layout, text. For the fast tier that gives
        // slot 12 for fastImage, slot 10 for fastLayout and slot 11 for fastText. The same
        // block-of-three arithmetic produces every cast below.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[12]
                , (CircularRevealLinearLayout) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (ShapeableImageView) bindings[9]
                , (CircularRevealLinearLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (ShapeableImageView) bindings[6]
                , (CircularRevealLinearLayout) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ShapeableImageView) bindings[15]
                , (CircularRevealLinearLayout) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (ShapeableImageView) bindings[3]
                , (CircularRevealLinearLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        mboundView0 = (CircularRevealRelativeLayout) bindings[0];
        // Removes the root tag; setRootTag then attaches this binding to the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the single kind of pending pass before requestRebind schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, because no local fields are observed.
        return false;
    }
}
