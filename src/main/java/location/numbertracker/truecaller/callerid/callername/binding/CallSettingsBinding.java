/*
 * Exposes the views of a call settings screen as public final fields: two switches, two seek bars,
 * a vibration card and several layout containers. CallSettingsBindingImpl looks the views up once,
 * casts them and hands them to the constructor, after which the references stay fixed for the life
 * of the binding.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class CallSettingsBinding extends ViewDataBinding {

    /**
     * Keeps the capitalized name of its layout id, FswitchOnOff; renaming the field breaks every
     * caller that reads it.
     */
    @NonNull
    public final SwitchCompat FswitchOnOff;

    @NonNull
    public final CircularRevealRelativeLayout bannerCallSettings;

    @NonNull
    public final CircularRevealLinearLayout different;

    @NonNull
    public final CircularRevealRelativeLayout imageBackCaller;

    @NonNull
    public final SeekBar musicSeekBar;

    @NonNull
    public final CircularRevealLinearLayout musicVolume;

    @NonNull
    public final CircularRevealRelativeLayout nativeCallSettings;

    @NonNull
    public final CircularRevealRelativeLayout relativeLayout;

    @NonNull
    public final SeekBar ringtoneSeekBar;

    /**
     * Typed as a plain View, so layout-specific methods need a cast.
     */
    @NonNull
    public final View spaceView;

    @NonNull
    public final CircularRevealRelativeLayout topbarMain;

    @NonNull
    public final SwitchCompat vSwitchOnOff;

    @NonNull
    public final CircularRevealCardView vibration;

    /**
     * Parameter order differs from field order: the two switches come first and vibration comes
     * last, and CallSettingsBindingImpl relies on this exact order when it passes its cast views.
     */
    protected CallSettingsBinding(Object bindingComponent, View v, int i, SwitchCompat FswitchOnOff, SwitchCompat vSwitchOnOff, CircularRevealRelativeLayout bannerCallSettings, CircularRevealLinearLayout different, CircularRevealRelativeLayout imageBackCaller, SeekBar musicSeekBar, CircularRevealLinearLayout musicVolume, CircularRevealRelativeLayout nativeCallSettings, CircularRevealRelativeLayout relativeLayout, SeekBar ringtoneSeekBar, View spaceView, CircularRevealRelativeLayout topbarMain, CircularRevealCardView vibration) {
        super(bindingComponent, v, i);
        this.FswitchOnOff = FswitchOnOff;
        this.vSwitchOnOff = vSwitchOnOff;
        this.bannerCallSettings = bannerCallSettings;
        this.different = different;
        this.imageBackCaller = imageBackCaller;
        this.musicSeekBar = musicSeekBar;
        this.musicVolume = musicVolume;
        this.nativeCallSettings = nativeCallSettings;
        this.relativeLayout = relativeLayout;
        this.ringtoneSeekBar = ringtoneSeekBar;
        this.spaceView = spaceView;
        this.topbarMain = topbarMain;
        this.vibration = vibration;
    }
}
