/*
 * Binds a keypad layout, made of a frame root and twenty-nine identified child views, into the
 * fields of ThemeSelectionBaseBinding. The children include twelve key images, nine digit labels
 * and a digit field. mapBindings walks the inflated tree once into a thirty-slot array, and the
 * private constructor casts each slot and passes it up. The root is then tagged and a first pass
 * scheduled. No variables exist, so binding only clears the dirty flag.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import location.numbertracker.truecaller.callerid.callername.R;

public class FragmentKeypadBinding extends ThemeSelectionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CircularRevealFrameLayout keypadLayout;
    private long mDirtyFlags = -1;

    static {
        // Ids take slots 1 to 29, with slot 0 for the root. Digits 1 to 9 alternate button then
        // label, for example btn5 at 15 and tv_five at 16, while btnStar, btn0 and btnHash take 25
        // to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KeyboardLayout, 1);
        sViewsWithIds.put(R.id.lin2, 2);
        sViewsWithIds.put(R.id.lin11, 3);
        sViewsWithIds.put(R.id.textDigit, 4);
        sViewsWithIds.put(R.id.ll_pad, 5);
        sViewsWithIds.put(R.id.imgBg, 6);
        sViewsWithIds.put(R.id.btn1, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.btn2, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.btn3, 11);
        sViewsWithIds.put(R.id.tv_three, 12);
        sViewsWithIds.put(R.id.btn4, 13);
        sViewsWithIds.put(R.id.tv_four, 14);
        sViewsWithIds.put(R.id.btn5, 15);
        sViewsWithIds.put(R.id.tv_five, 16);
        sViewsWithIds.put(R.id.btn6, 17);
        sViewsWithIds.put(R.id.tv_six, 18);
        sViewsWithIds.put(R.id.btn7, 19);
        sViewsWithIds.put(R.id.tv_seven, 20);
        sViewsWithIds.put(R.id.btn8, 21);
        sViewsWithIds.put(R.id.tv_eight, 22);
        sViewsWithIds.put(R.id.btn9, 23);
        sViewsWithIds.put(R.id.tv_nine, 24);
        sViewsWithIds.put(R.id.btnStar, 25);
        sViewsWithIds.put(R.id.btn0, 26);
        sViewsWithIds.put(R.id.btnHash, 27);
        sViewsWithIds.put(R.id.img_call, 28);
        sViewsWithIds.put(R.id.btnClear, 29);
    }

    public FragmentKeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the root slot plus the twenty-nine mapped ids; changing the layout's ids means
        // updating both this count and the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));

    }

    private FragmentKeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base parameter order, not slot order. Slot 1 (KeyboardLayout) comes
        // first, then btn0 from slot 26, then btn1 to btn9 from slots 7 to 23, then btnClear,
        // btnHash and btnStar from 29, 27 and 25. The labels come last, from tv_eight at 22 to
        // tv_two at 10. Each cast must match the view's real class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CircularRevealLinearLayout) bindings[1]
                , (ShapeableImageView) bindings[26]

                , (ShapeableImageView) bindings[7]
                , (ShapeableImageView) bindings[9]
                , (ShapeableImageView) bindings[11]

                , (ShapeableImageView) bindings[13]
                , (ShapeableImageView) bindings[15]
                , (ShapeableImageView) bindings[17]

                , (ShapeableImageView) bindings[19]
                , (ShapeableImageView) bindings[21]
                , (ShapeableImageView) bindings[23]

                , (ShapeableImageView) bindings[29]
                , (ShapeableImageView) bindings[27]
                , (ShapeableImageView) bindings[25]

                , (ShapeableImageView) bindings[6]
                , (ShapeableImageView) bindings[28]
                , (CircularRevealLinearLayout) bindings[3]

                , (ShapeableImageView) bindings[2]
                , (MaterialCardView) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[14]

                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]

        );
        this.keypadLayout = (CircularRevealFrameLayout) bindings[0];
        // Removes the root's inflation tag now that mapBindings has resolved the views.
        this.keypadLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
