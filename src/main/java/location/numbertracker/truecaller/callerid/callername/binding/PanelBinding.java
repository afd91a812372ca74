/*
 * Gives typed access to the views of a panel layout: four linear containers named for the number
 * locator, STD code, ISD code and location; relative containers for the top bar, back image,
 * banner and native area; and a plain spacer view. A subclass supplies them once through the
 * constructor.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class PanelBinding extends ViewDataBinding {

    @NonNull
    public final CircularRevealLinearLayout imgNumberLocator;

    @NonNull
    public final CircularRevealRelativeLayout nativeNumloc;

    @NonNull
    public final CircularRevealLinearLayout imgStdCode;

    @NonNull
    public final CircularRevealRelativeLayout topbarMain;

    @NonNull
    public final CircularRevealLinearLayout imgIsdCode;

    /**
     * A plain View with no layout-specific type.
     */
    @NonNull
    public final View spaceNumloc;

    @NonNull
    public final CircularRevealRelativeLayout bannerNumloc;

    @NonNull
    public final CircularRevealLinearLayout imgLocation;

    @NonNull
    public final CircularRevealRelativeLayout imgBack;

    /**
     * Parameters run in alphabetical order of name, unlike the field declarations. All but
     * spaceNumloc are reveal containers, so two same-typed arguments swapped by position would
     * still compile.
     */
    protected PanelBinding(Object bindingComponent, View v, int i, CircularRevealRelativeLayout bannerNumloc, CircularRevealRelativeLayout imgBack, CircularRevealLinearLayout imgIsdCode, CircularRevealLinearLayout imgLocation, CircularRevealLinearLayout imgNumberLocator, CircularRevealLinearLayout imgStdCode, CircularRevealRelativeLayout nativeNumloc, View spaceNumloc, CircularRevealRelativeLayout topbarMain) {
        super(bindingComponent, v, i);
        this.bannerNumloc = bannerNumloc;
        this.imgBack = imgBack;
        this.imgIsdCode = imgIsdCode;
        this.imgLocation = imgLocation;
        this.imgNumberLocator = imgNumberLocator;
        this.imgStdCode = imgStdCode;
        this.nativeNumloc = nativeNumloc;
        this.spaceNumloc = spaceNumloc;
        this.topbarMain = topbarMain;
    }
}
