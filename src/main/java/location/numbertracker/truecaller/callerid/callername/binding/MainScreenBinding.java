/*
 * Exposes eight views of the main screen layout as final fields: three
 * CircularRevealRelativeLayout containers, four CircularRevealLinearLayout containers and one
 * plain View. They are set once in the constructor and never reassigned, so screen code can hold
 * them for as long as the binding exists.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final CircularRevealRelativeLayout bannerMain;
    public final CircularRevealLinearLayout imgLocationInfo;
    public final CircularRevealLinearLayout imgNumberLocator;
    public final CircularRevealLinearLayout imgPersonalized;
    public final CircularRevealLinearLayout imgSettingTools;
    public final CircularRevealRelativeLayout nativeMain;
    public final View spaceMain;
    public final CircularRevealRelativeLayout topbarMain;

    /**
     * Views arrive in alphabetical field order. The four CircularRevealLinearLayout parameters are
     * adjacent and share a type, so a caller passing them in another order still compiles but
     * wires the wrong containers.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealRelativeLayout bannerMain,
            CircularRevealLinearLayout imgLocationInfo,
            CircularRevealLinearLayout imgNumberLocator,
            CircularRevealLinearLayout imgPersonalized,
            CircularRevealLinearLayout imgSettingTools,
            CircularRevealRelativeLayout nativeMain,
            View spaceMain,
            CircularRevealRelativeLayout topbarMain) {
        super(bindingComponent, root, localFieldCount);
        this.bannerMain = bannerMain;
        this.imgLocationInfo = imgLocationInfo;
        this.imgNumberLocator = imgNumberLocator;
        this.imgPersonalized = imgPersonalized;
        this.imgSettingTools = imgSettingTools;
        this.nativeMain = nativeMain;
        this.spaceMain = spaceMain;
        this.topbarMain = topbarMain;
    }
}
