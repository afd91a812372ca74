/*
 * Keeps final handles to a settings screen's top bar, back control, banner, a relative layout
 * named nativeSetting, a spacer and four linear-layout rows, which a subclass finds and passes in.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class SettingBinding extends ViewDataBinding {
    public final CircularRevealRelativeLayout banner;
    public final CircularRevealRelativeLayout imgBack;
    /**
     * These four rows share the CircularRevealLinearLayout type, so swapping two arguments still
     * compiles and silently binds the wrong row.
     */
    public final CircularRevealLinearLayout callAnnouncer;
    public final CircularRevealLinearLayout callBlock;
    public final CircularRevealLinearLayout callerSetting;
    public final CircularRevealLinearLayout network;
    public final CircularRevealRelativeLayout nativeSetting;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View spaceSetting;
    public final CircularRevealRelativeLayout topbar;

    /**
     * The nine views are stored in parameter order; the subclass decides which layout slot each
     * one comes from.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularRevealRelativeLayout banner, CircularRevealRelativeLayout imgBack,
            CircularRevealLinearLayout callAnnouncer, CircularRevealLinearLayout callBlock,
            CircularRevealLinearLayout callerSetting, CircularRevealLinearLayout network,
            CircularRevealRelativeLayout nativeSetting, View spaceSetting,
            CircularRevealRelativeLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imgBack = imgBack;
        this.callAnnouncer = callAnnouncer;
        this.callBlock = callBlock;
        this.callerSetting = callerSetting;
        this.network = network;
        this.nativeSetting = nativeSetting;
        this.spaceSetting = spaceSetting;
        this.topbar = topbar;
    }
}
