/*
 * Groups five CircularRevealLinearLayout containers of one layout as final fields, each named by a
 * count from one to five. Code holding the binding reaches each one directly, without a view
 * lookup.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class PanelGroupBinding extends ViewDataBinding {

    public final CircularRevealLinearLayout fiveTimesLayout;
    public final CircularRevealLinearLayout fourTimesLayout;
    public final CircularRevealLinearLayout oneTimeLayout;
    public final CircularRevealLinearLayout threeTimesLayout;
    public final CircularRevealLinearLayout twoTimesLayout;

    /**
     * All five parameters share one type and arrive in alphabetical order (five, four, one, three,
     * two), not numeric order. A caller must follow this list exactly, because a mix-up compiles
     * without error.
     */
    protected PanelGroupBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealLinearLayout fiveTimesLayout,
            CircularRevealLinearLayout fourTimesLayout,
            CircularRevealLinearLayout oneTimeLayout,
            CircularRevealLinearLayout threeTimesLayout,
            CircularRevealLinearLayout twoTimesLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fiveTimesLayout = fiveTimesLayout;
        this.fourTimesLayout = fourTimesLayout;
        this.oneTimeLayout = oneTimeLayout;
        this.threeTimesLayout = threeTimesLayout;
        this.twoTimesLayout = twoTimesLayout;
    }
}
