/*
 * Runs a settings screen where the user picks one of five fixed speech speeds and pitches (0.5,
 * 0.7, 1.0, 1.5, 2.0) and hears a sample through a TextToSpeech engine. The values are kept
 * through SettingsStore under "audio_speed" and "audio_pitch". onResume does all setup, and only
 * when the network is connected: it shows ads, builds a fresh engine, wires the click handlers and
 * syncs the labels and the engine with the stored values. In the picker dialog, each of the five
 * option listeners writes one value and dismisses the dialog, and the dismiss listener then
 * re-reads both values into the labels and the engine. Back navigation runs an ad flow and
 * finishes in its callback.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BitmapLoader;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.AudioSettingBinding;
import location.numbertracker.truecaller.callerid.callername.binding.SpeedBinding;

/**
 * Audio settings screen.
 * Lets the user pick the speech speed and pitch and plays a sample through TextToSpeech.
 */
public class AudiosettingActivitytrue extends AppCompatActivity {

    /**
     * Set in onCreate and read by onResume and refreshSettingLabels.
     */
    AudioSettingBinding binding;

    /**
     * Stays null until the first connected onResume, and is replaced on every later connected
     * resume.
     */
    private TextToSpeech tts;
    /**
     * Rebuilt at the start of every onResume, before the connectivity check, so the back flow has
     * a loader even when the screen is offline.
     */
    private BannerAdLoader adLoader;
    /**
     * Becomes true once the no-internet dialog reports a connection; after that, an offline resume
     * skips the dialog and just returns.
     */
    private boolean connectionRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout here; listeners, ads and the engine are set up in onResume
        // because they depend on connectivity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audiosetting_true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adLoader = new BannerAdLoader(this);
        // When offline, no listeners, ads or engine are set up, so the screen stays inert until
        // the dialog reports a connection.
        if (!NetworkUtils.isNetworkConnected(this)) {
            if (!connectionRestored) {
                NoInternetDialog dialog = new NoInternetDialog.Builder(this).build();
                dialog.setConnectionCallback(connected -> {
                    connectionRestored = connected;
                    // Calls onResume directly so the full setup path runs once the connection
                    // returns.
                    if (connectionRestored) onResume();
                });
                dialog.show();
            }
            return;
        }

        InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeAudioSet, binding.spaceAudioSet);
        NativeAdSwitcher.showNativeAd(this, binding.bannerAudioSet, null);

        binding.backLayout.setOnClickListener(this::onBackClicked);

        // Each connected resume creates a new engine, so the previous one is shut down first and
        // only one stays bound.
        if (tts != null) tts.shutdown();
        // Initialization finishes asynchronously and its status arrives later in onTtsInit.
        tts = new TextToSpeech(this, this::onTtsInit);

        binding.voiceSpeedLayout.setOnClickListener(v -> showSpeedOrPitchDialog(true));
        binding.voicePitchLayout.setOnClickListener(v -> showSpeedOrPitchDialog(false));
        // Reads the field at click time, so it speaks through the engine from the latest resume;
        // QUEUE_FLUSH drops any speech still queued.
        binding.imgVoiceTest.setOnClickListener(v ->
                tts.speak(binding.inputText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null));

        // Besides setting both labels, this also pushes the stored pitch and rate into the new
        // engine, because refreshSettingLabels ends by calling applySpeechSettings.
        refreshSettingLabels();
        // This can run while the engine is still initializing, so onTtsInit applies the settings
        // again once SUCCESS arrives.
        applySpeechSettings();
    }

    @Override
    protected void onDestroy() {
        // tts is still null if the activity never had a connected resume.
        if (tts != null) {
            // stop halts the current utterance before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A remote flag equal to "ON" (in any case) chooses the app-open ad path; any other value
        // goes straight to the loader. Both paths end in finish.
        if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {
            Application app = getApplication();
            // With MyApplication, its showAdIfAvailable runs first and its callback then continues
            // into the same loader path; otherwise the screen goes directly to that path.
            if (app instanceof MyApplication) {
                ((MyApplication) app).showAdIfAvailable(this, this::exitAfterAd);
            } else {
                showAdThenExit();
            }
        } else {
            // Sets the shared NetworkUtils.adState flag to 1 before loading, as showAdThenExit
            // also does.
            NetworkUtils.adState = 1;
            // The callback finishes the activity whatever the adShown flag says.
            adLoader.loadAd(this::exitOnAdClosed);
        }
    }

    private void onTtsInit(int status) {
        // Only on SUCCESS are the stored settings applied and the greeting spoken, so the greeting
        // plays once per successful init, which means once per connected resume.
        if (status == TextToSpeech.SUCCESS) {
            applySpeechSettings();
            tts.speak("welcome to the audio settings", TextToSpeech.QUEUE_FLUSH, null);
        } else {
            // On failure only a toast is shown, and the field still holds this engine.
            Toast.makeText(this, "Sorry,Audio is not recognized!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads both values fresh from SettingsStore on every call, with English set before pitch and
     * rate. The casts and the unboxing need both preferences stored as Float.
     */
    public final void applySpeechSettings() {
        tts.setLanguage(Locale.ENGLISH);
        tts.setPitch(
                (Float) SettingsStore.getPreference(this.getApplicationContext(), "audio_pitch"));
        tts.setSpeechRate(
                (Float) SettingsStore.getPreference(this.getApplicationContext(), "audio_speed"));
    }

    /**
     * Opens the speed-or-pitch picker dialog.
     *
     * @param isSpeed true for speed, false for pitch.
     */
    public void showSpeedOrPitchDialog(final boolean isSpeed) {
        // A new dialog and binding are built on every open, so no check state carries over from
        // the last time it was shown.
        final Dialog dialog =
                new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        SpeedBinding dialogBinding = DataBindingUtil.inflate(
                dialog.getLayoutInflater(), R.layout.volume_speed_dialod_true, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        // The same dialog serves both settings: isSpeed chooses the key whose value gets the
        // checkmark, and each listener below receives isSpeed to choose the key it writes.
        String prefKey = isSpeed ? "audio_speed" : "audio_pitch";
        float current = (Float) SettingsStore.getPreference(getApplicationContext(), prefKey);

        ImageView vSlowImg = dialogBinding.verySlowImage, slowImg = dialogBinding.slowImage,
                normalImg = dialogBinding.normalImage, fastImg = dialogBinding.fastImage,
                vFastImg = dialogBinding.veryFastImage;
        TextView vSlowTxt = dialogBinding.verySlowText, slowTxt = dialogBinding.slowText,
                normalTxt = dialogBinding.normalText, fastTxt = dialogBinding.fastText,
                vFastTxt = dialogBinding.veryFastText;

        // Logs the current value at error level under the tag "value".
        Log.e("value", Float.toString(current));

        // Uses exact float equality, so only the five values the listeners store can match. For
        // example, a stored 0.7F equals the literal 0.7F and checks slowImg, while any other
        // stored value leaves all five boxes unchecked.
        if (current == 0.5F) vSlowImg.setImageBitmap(
                BitmapLoader.loadBitmap(getApplicationContext(), R.drawable.checkbox_checked_true));
        else if (current == 0.7F) slowImg.setImageBitmap(
                BitmapLoader.loadBitmap(getApplicationContext(), R.drawable.checkbox_checked_true));
        else if (current == 1.0F) normalImg.setImageBitmap(
                BitmapLoader.loadBitmap(getApplicationContext(), R.drawable.checkbox_checked_true));
        else if (current == 1.5F) fastImg.setImageBitmap(
                BitmapLoader.loadBitmap(getApplicationContext(), R.drawable.checkbox_checked_true));
        else if (current == 2.0F) vFastImg.setImageBitmap(
                BitmapLoader.loadBitmap(getApplicationContext(), R.drawable.checkbox_checked_true));

        // Each listener captures this dialog, its own label and icon, and isSpeed, and stores its
        // fixed value under the matching key.
        dialogBinding.verySlowLayout.setOnClickListener(new AudiosettingActivitytrue.VerySlowOption(
                dialog, vSlowTxt, vSlowImg, isSpeed));
        dialogBinding.slowLayout.setOnClickListener(new AudiosettingActivitytrue.SlowOption(
                dialog, slowTxt, slowImg, isSpeed));
        dialogBinding.normalLayout.setOnClickListener(new AudiosettingActivitytrue.NormalOption(
                dialog, normalTxt, normalImg, isSpeed));
        dialogBinding.fastLayout.setOnClickListener(new AudiosettingActivitytrue.FastOption(
                dialog, fastTxt, fastImg, isSpeed));
        dialogBinding.veryFastLayout.setOnClickListener(new AudiosettingActivitytrue.VeryFastOption(
                dialog, vFastTxt, vFastImg, isSpeed));

        // Runs after an option click, since each listener dismisses, and also when the dialog is
        // closed any other way, so the labels and the engine resync either way.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                refreshSettingLabels();
            }
        });
        dialog.show();
    }

    /**
     * Matches each stored value exactly to a label, re-reading the preference in every branch. For
     * example, audio_speed 1.5F shows "Fast". A value outside the five leaves that label's text
     * unchanged, and pitch uses the same names as speed.
     */
    public void refreshSettingLabels() {
        if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_speed") == 0.5F) {
            binding.voiceSpeedText.setText("Very Slow");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_speed") == 0.7F) {
            binding.voiceSpeedText.setText("Slow");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_speed") == 1.0F) {
            binding.voiceSpeedText.setText("Normal");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_speed") == 1.5F) {
            binding.voiceSpeedText.setText("Fast");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_speed") == 2.0F) {
            binding.voiceSpeedText.setText("Very Fast");
        }
        if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_pitch") == 0.5F) {
            binding.voicePitchText.setText("Very Slow");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_pitch") == 0.7F) {
            binding.voicePitchText.setText("Slow");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_pitch") == 1.0F) {
            binding.voicePitchText.setText("Normal");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_pitch") == 1.5F) {
            binding.voicePitchText.setText("Fast");
        } else if ((Float) SettingsStore.getPreference(getApplicationContext(), "audio_pitch") == 2.0F) {
            binding.voicePitchText.setText("Very Fast");
        }
        // Pushes the values into the engine, so a new choice is heard on the next test play.
        applySpeechSettings();
    }

    /**
     * Shared by both back paths: with the remote flag on, it runs after the app-open ad step, or
     * directly when the application is not MyApplication.
     */
    private void showAdThenExit() {
        NetworkUtils.adState = 1;
        adLoader.loadAd(this::exitOnAdDismissed);
    }

    /**
     * Callback for the path taken when the remote flag is off.
     */
    private void exitOnAdClosed(boolean adShown) {
        finish();
    }

    private void exitAfterAd() {
        showAdThenExit();
    }

    private void exitOnAdDismissed(boolean adShown) {
        finish();
    }

    /**
     * The in-layout back control goes through the same ad flow as the system back button.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    // --- option listeners of the speed/pitch dialog ---

    public class VerySlowOption implements View.OnClickListener {
        public final Dialog dialog;
        public final TextView label;
        public final ImageView icon;
        public final boolean speedMode;

        public VerySlowOption(Dialog dialog, TextView label, ImageView icon, boolean speedMode) {
            this.dialog = dialog;
            this.label = label;
            this.icon = icon;
            this.speedMode = speedMode;
        }

        /**
         * Dismisses first, but the dialog delivers its dismiss callback through its message
         * handler after this click returns, so refreshSettingLabels reads the value stored below.
         */
        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            this.label.setTextColor(Color.rgb(0, 0, 0));
            this.icon.setImageBitmap(
                    BitmapLoader.loadBitmap(AudiosettingActivitytrue.this.getApplicationContext(),
                            R.drawable.checkbox_checked_true));
            // 0.5F goes to "audio_speed" when the dialog was opened for speed, otherwise to
            // "audio_pitch".
            if (this.speedMode)
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_speed", Float.valueOf(0.5F));
            else
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_pitch", Float.valueOf(0.5F));
        }
    }

    public class SlowOption implements View.OnClickListener {
        public final Dialog dialog;
        public final TextView label;
        public final ImageView icon;
        public final boolean speedMode;

        public SlowOption(Dialog dialog, TextView label, ImageView icon, boolean speedMode) {
            this.dialog = dialog;
            this.label = label;
            this.icon = icon;
            this.speedMode = speedMode;
        }

        /**
         * Same steps as VerySlowOption, storing 0.7F.
         */
        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            this.label.setTextColor(Color.rgb(0, 0, 0));
            this.icon.setImageBitmap(
                    BitmapLoader.loadBitmap(AudiosettingActivitytrue.this.getApplicationContext(),
                            R.drawable.checkbox_checked_true));
            if (this.speedMode)
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_speed", Float.valueOf(0.7F));
            else
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_pitch", Float.valueOf(0.7F));
        }
    }

    public class NormalOption implements View.OnClickListener {
        public final Dialog dialog;
        public final TextView label;
        public final ImageView icon;
        public final boolean speedMode;

        public NormalOption(Dialog dialog, TextView label, ImageView icon, boolean speedMode) {
            this.dialog = dialog;
            this.label = label;
            this.icon = icon;
            this.speedMode = speedMode;
        }

        /**
         * Same steps as VerySlowOption, storing 1.0F, the value labelled "Normal".
         */
        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            this.label.setTextColor(Color.rgb(0, 0, 0));
            this.icon.setImageBitmap(
                    BitmapLoader.loadBitmap(AudiosettingActivitytrue.this.getApplicationContext(),
                            R.drawable.checkbox_checked_true));
            if (this.speedMode)
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_speed", Float.valueOf(1.0F));
            else
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_pitch", Float.valueOf(1.0F));
        }
    }

    public class FastOption implements View.OnClickListener {
        public final Dialog dialog;
        public final TextView label;
        public final ImageView icon;
        public final boolean speedMode;

        public FastOption(Dialog dialog, TextView label, ImageView icon, boolean speedMode) {
            this.dialog = dialog;
            this.label = label;
            this.icon = icon;
            this.speedMode = speedMode;
        }

        /**
         * Same steps as VerySlowOption, storing 1.5F.
         */
        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            this.label.setTextColor(Color.rgb(0, 0, 0));
            this.icon.setImageBitmap(
                    BitmapLoader.loadBitmap(AudiosettingActivitytrue.this.getApplicationContext(),
                            R.drawable.checkbox_checked_true));
            if (this.speedMode)
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_speed", Float.valueOf(1.5F));
            else
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_pitch", Float.valueOf(1.5F));
        }
    }

    public class VeryFastOption implements View.OnClickListener {
        public final Dialog dialog;
        public final TextView label;
        public final ImageView icon;
        public final boolean speedMode;

        public VeryFastOption(Dialog dialog, TextView label, ImageView icon, boolean speedMode) {
            this.dialog = dialog;
            this.label = label;
            this.icon = icon;
            this.speedMode = speedMode;
        }

        /**
         * Same steps as VerySlowOption, storing 2.0F, the highest of the five values.
         */
        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            this.label.setTextColor(Color.rgb(0, 0, 0));
            this.icon.setImageBitmap(
                    BitmapLoader.loadBitmap(AudiosettingActivitytrue.this.getApplicationContext(),
                            R.drawable.checkbox_checked_true));
            if (this.speedMode)
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_speed", Float.valueOf(2.0F));
            else
                SettingsStore.setPreference(AudiosettingActivitytrue.this.getApplicationContext(),
                        "audio_pitch", Float.valueOf(2.0F));
        }
    }
}
