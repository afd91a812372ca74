/*
 * Holds final references to twelve views of one screen for a subclass to supply: containers, an
 * EditText for input, title and value text views, and a spacer View. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding, then stores each argument in a
 * public field. Callers reach the views without searching the tree, and the references are fixed
 * once construction ends.
 */
package location.numbertracker.truecaller.callerid.callername.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

public abstract class AudioSettingBinding extends ViewDataBinding {


    public final CircularRevealRelativeLayout bannerAudioSet;
    public final EditText inputText;
    public final CircularRevealRelativeLayout backLayout;
    public final CircularRevealRelativeLayout imgVoiceTest;
    public final CircularRevealLinearLayout voicePitchLayout;
    public final CircularRevealLinearLayout voiceSpeedLayout;
    public final CircularRevealRelativeLayout nativeAudioSet;
    public final View spaceAudioSet;
    public final TextView titleText;
    public final CircularRevealRelativeLayout topbarMain;
    public final AppCompatTextView voicePitchText;

    public final TextView voiceSpeedText;

    /**
     * Parameters are positional and several share a type. A subclass that swaps two
     * CircularRevealRelativeLayout or CircularRevealLinearLayout arguments still compiles but
     * stores those views under each other's names.
     */
    protected AudioSettingBinding(Object bindingComponent, View root, int localFieldCount
            , CircularRevealRelativeLayout bannerAudioSet
            , EditText inputText
            , CircularRevealRelativeLayout backLayout

            , CircularRevealRelativeLayout imgVoiceTest
            , CircularRevealLinearLayout voicePitchLayout
            , CircularRevealLinearLayout voiceSpeedLayout

            , CircularRevealRelativeLayout nativeAudioSet
            , View spaceAudioSet
            , TextView titleText

            , CircularRevealRelativeLayout topbarMain
            , AppCompatTextView voicePitchText
            , TextView voiceSpeedText) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.bannerAudioSet = bannerAudioSet;
        this.inputText = inputText;
        this.backLayout = backLayout;

        this.imgVoiceTest = imgVoiceTest;
        this.voicePitchLayout = voicePitchLayout;
        this.voiceSpeedLayout = voiceSpeedLayout;

        this.nativeAudioSet = nativeAudioSet;
        this.spaceAudioSet = spaceAudioSet;
        this.titleText = titleText;

        this.topbarMain = topbarMain;
        this.voicePitchText = voicePitchText;
        this.voiceSpeedText = voiceSpeedText;
    }



}
