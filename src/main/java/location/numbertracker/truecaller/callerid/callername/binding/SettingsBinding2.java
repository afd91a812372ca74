/*
 * Exposes ten views of the settings layout as final fields: a SwitchCompat, five
 * CircularRevealRelativeLayout containers, three CircularRevealLinearLayout containers and one
 * plain View. Each is assigned once in the constructor from views a subclass looks up. The field
 * names do not always match the layout ids, so SettingsBindingImpl's id table shows which view
 * each field holds.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class SettingsBinding2 extends ViewDataBinding {

    public final CircularRevealRelativeLayout bannerCallNo;
    public final CircularRevealLinearLayout audioSetting;
    public final CircularRevealRelativeLayout imgBackCallAno;
    public final CircularRevealLinearLayout callSetting;
    public final CircularRevealLinearLayout switchImage;
    public final CircularRevealRelativeLayout nativeCallAno;
    public final CircularRevealRelativeLayout relativeLayout;
    public final View spaceCallAno;
    public final SwitchCompat switchOnOff;
    public final CircularRevealRelativeLayout topBarMain;

    /**
     * Unlike the other bindings here, these parameters are not in alphabetical order, so a
     * subclass must follow this exact sequence. With three CircularRevealLinearLayout and five
     * CircularRevealRelativeLayout parameters, a misordered call still compiles.
     */
    protected SettingsBinding2(Object bindingComponent, View root, int localFieldCount,
            CircularRevealRelativeLayout bannerCallNo,
            CircularRevealLinearLayout audioSetting,
            CircularRevealRelativeLayout imgBackCallAno,
            CircularRevealLinearLayout callSetting,
            CircularRevealLinearLayout switchImage,
            CircularRevealRelativeLayout nativeCallAno,
            CircularRevealRelativeLayout relativeLayout,
            View spaceCallAno,
            SwitchCompat switchOnOff,
            CircularRevealRelativeLayout topBarMain) {
        super(bindingComponent, root, localFieldCount);
        this.bannerCallNo = bannerCallNo;
        this.audioSetting = audioSetting;
        this.imgBackCallAno = imgBackCallAno;
        this.callSetting = callSetting;
        this.switchImage = switchImage;
        this.nativeCallAno = nativeCallAno;
        this.relativeLayout = relativeLayout;
        this.spaceCallAno = spaceCallAno;
        this.switchOnOff = switchOnOff;
        this.topBarMain = topBarMain;
    }
}
