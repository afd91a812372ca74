/*
 * Adjusts the ringer and media volumes through AudioManager and stores two on/off choices: a
 * flashlight flag in SettingsStore and vibration through ActionTracker. As on the sibling screens,
 * views are wired in onResume only when the network check passes. The no-internet dialog reruns
 * onResume once connectivity returns. Both seek bars are rebound to the live stream levels on each
 * connected resume, so volume changes made outside the app show when the screen comes back. Back
 * press takes the ad-then-finish path.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.binding.CallSettingsBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

/** Caller setting: ringtone and music volume, the call screen's flash and vibration. */
public class CallersettingActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    CallSettingsBinding binding;
    private boolean connectionRestored;

    private BannerAdLoader adManager;

    private void closeAfterAd() {
        NetworkUtils.adState = 1;
        adManager.loadAd(shown -> finish());
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    /** Shows a stream's volume on its seek bar and sets the stream as the bar moves. */
    private void bindVolume(SeekBar seekBar, AudioManager audioManager, int stream) {
        // The bar's range is the stream's own maximum, so each progress step is one volume step.
        // For example, a stream with a maximum of 7 gives a 0..7 bar.
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        // Set before the listener is attached, so showing the current level writes nothing back to
        // the stream.
        seekBar.setProgress(audioManager.getStreamVolume(stream));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Applies every change, programmatic ones included, since fromUser is not checked.
                // Flag 0 asks for no system volume UI or sound.
                audioManager.setStreamVolume(stream, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, () -> closeAfterAd());
        } else {
            closeAfterAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_callersetting_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeCallSettings, binding.spaceView);
            NativeAdSwitcher.showNativeAd(this, binding.bannerCallSettings, null);

            binding.imageBackCaller.setOnClickListener(v -> onBackPressed());
            // One AudioManager serves both bars. Each bindVolume call captures its own stream, so
            // each bar moves only STREAM_RING or only STREAM_MUSIC.
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            bindVolume(binding.ringtoneSeekBar, audioManager, AudioManager.STREAM_RING);
            bindVolume(binding.musicSeekBar, audioManager, AudioManager.STREAM_MUSIC);

            // The cast and unboxing require the stored "flashlight_key" value to be a non-null
            // Boolean.
            binding.FswitchOnOff.setChecked((Boolean) SettingsStore.getPreference(this, "flashlight_key"));
            binding.FswitchOnOff.setOnCheckedChangeListener((button, checked) ->
                    SettingsStore.setPreference(this, "flashlight_key", checked));
            // Vibration is read and written through ActionTracker, not SettingsStore. A fresh
            // tracker is built on each resume and captured by the switch listener.
            ActionTracker callerPrefs = new ActionTracker(this);
            binding.vSwitchOnOff.setChecked(callerPrefs.isVibrationEnabled());
            binding.vSwitchOnOff.setOnCheckedChangeListener((button, checked) -> callerPrefs.setVibrationEnabled(checked));

        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
