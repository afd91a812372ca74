/*
 * Builds a call-announcement settings screen whose values are read from and written to
 * SettingsStore under fixed string keys. Five rows are on/off toggles: each click flips a flag
 * field held by the activity, swaps the row's bitmap, and saves the new flag. Four rows open
 * full-screen dialogs that save a caller-name message, an initial delay or a repeat count, and the
 * summary TextViews are then rewritten by refreshSettingTexts. All of this setup runs in onResume,
 * and only while a network connection is reported; otherwise a NoInternetDialog is shown, and its
 * callback runs onResume again. Leaving the screen always goes through BannerAdLoader.loadAd,
 * whose callback calls finish().
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BitmapLoader;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.binding.PanelGroupBinding;
import location.numbertracker.truecaller.callerid.callername.binding.StringPickerBinding;
import location.numbertracker.truecaller.callerid.callername.binding.AbstractLinearLayoutsBinding;
import location.numbertracker.truecaller.callerid.callername.binding.ListItemBinding;

public class Callsettingctivitytrue extends AppCompatActivity {



    /**
     * Created again on every onResume. Both exit paths, onBackPressed and finishWithAd, use it to
     * load an ad before the activity finishes.
     */
    private BannerAdLoader adLoader;


    /**
     * Continuation for the app-open ad branch of onBackPressed. Both of that branch's outcomes end
     * here, so they share the banner-loader exit in finishWithAd.
     */
    private void onBackPressedAction() {
        finishWithAd();
    }

    /**
     * All toggle listeners follow this pattern. They read and write a flag field of the enclosing
     * activity, so onResume must have loaded that field before the row can be clicked. The
     * ImageView is captured at construction so the same row's icon is updated.
     */
    public class SpeakCallerNameToggleListener implements View.OnClickListener {
        public final ImageView icon;

        public SpeakCallerNameToggleListener(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void onClick(View v) {
            // Worked case: with the flag true, a click sets it to false, shows the bitmap for
            // resource 2131230842, and saves false under "speak_caller_name". A second click
            // reverses all three steps.
            if (speakCallerNameEnabled) {
                speakCallerNameEnabled = false;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            } else {
                speakCallerNameEnabled = true;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            }
            // Saving after the in-memory flip keeps the store equal to the field. The next
            // onResume reloads the flag from the store, so the stored value wins there.
            SettingsStore.setPreference(getApplicationContext(), "speak_caller_name", speakCallerNameEnabled);
        }
    }

    /**
     * Same toggle flow, using the flashlightEnabled field and the "flashlight_key" key.
     */
    public class FlashlightToggleListener implements View.OnClickListener {
        public final ImageView icon;

        public FlashlightToggleListener(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void onClick(View v) {
            // Reads the field loaded in onResume, not the store, so it relies on the two staying
            // in step as described above.
            if (flashlightEnabled) {
                flashlightEnabled = false;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            } else {
                flashlightEnabled = true;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            }
            SettingsStore.setPreference(getApplicationContext(), "flashlight_key", flashlightEnabled);
        }
    }

    /**
     * Opens the text dialog in "before" mode (isAfter false), in which the dialog keeps the
     * heading texts from its layout.
     */
    public class BeforeCallerNameRowListener implements View.OnClickListener {
        public BeforeCallerNameRowListener() {
        }

        @Override
        public void onClick(View v) {
            showStringPickerDialog(false);
        }
    }

    /**
     * Opens the text dialog in "after" mode, which replaces the heading and sub-heading and edits
     * "after_Caller_name".
     */
    public class AfterCallerNameRowListener implements View.OnClickListener {
        public AfterCallerNameRowListener() {
        }

        @Override
        public void onClick(View v) {
            showStringPickerDialog(true);
        }
    }

    /**
     * Opens the delay picker, whose choices are 1, 2, 5, 10, 20 or 30 seconds.
     */
    public class InitialDelayRowListener implements View.OnClickListener {
        public InitialDelayRowListener() {
        }

        @Override
        public void onClick(View v) {
            showTimePickerDialog();
        }
    }

    /**
     * Opens the repeat-count picker, whose choices are 1 through 5.
     */
    public class RepeatCountRowListener implements View.OnClickListener {
        public RepeatCountRowListener() {
        }

        @Override
        public void onClick(View v) {
            showRepeatCountDialog();
        }
    }

    /**
     * Same toggle flow for the lowerRingtoneVolumeEnabled field, saved under
     * "lower_ringtone_volume".
     */
    public class LowerVolumeToggleListener implements View.OnClickListener {
        public final ImageView icon;

        public LowerVolumeToggleListener(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void onClick(View v) {
            if (lowerRingtoneVolumeEnabled) {
                lowerRingtoneVolumeEnabled = false;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            } else {
                lowerRingtoneVolumeEnabled = true;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            }
            SettingsStore.setPreference(getApplicationContext(), "lower_ringtone_volume", lowerRingtoneVolumeEnabled);
        }
    }

    /**
     * Same toggle flow, except that waitingSpeakEnabled is a boxed Boolean. The if statement
     * unboxes it, and the assignments box it again.
     */
    public class WaitingToggleListener implements View.OnClickListener {
        public final ImageView icon;

        public WaitingToggleListener(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void onClick(View v) {
            // Depends on onResume having already assigned the Boolean from the store.
            if (waitingSpeakEnabled) {
                waitingSpeakEnabled = false;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            } else {
                waitingSpeakEnabled = true;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            }
            SettingsStore.setPreference(getApplicationContext(), "speak_caller_name_while_waiting", waitingSpeakEnabled);
        }
    }

    /**
     * Same toggle flow for the boxed silentSpeakEnabled field. The saved key is spelled
     * "speak_caller_namein_slient_key", and onResume reads the same spelling.
     */
    public class SilentModeToggleListener implements View.OnClickListener {
        public final ImageView icon;

        public SilentModeToggleListener(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void onClick(View v) {
            // The same spelling is used here and in onResume, so changing either one breaks the
            // round trip.
            if (silentSpeakEnabled) {
                silentSpeakEnabled = false;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            } else {
                silentSpeakEnabled = true;
                icon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            }
            SettingsStore.setPreference(getApplicationContext(), "speak_caller_namein_slient_key", silentSpeakEnabled);
        }
    }

    /**
     * Callback for the loader in onBackPressed's else branch. It finishes whatever the adShown
     * flag is, so the screen closes whether or not an ad appeared.
     */
    private void exitOnAdClosed(boolean adShown) {
        finish();
    }

    /**
     * Sets the shared NetworkUtils.adState to 1 before requesting the ad. The loader's callback
     * then closes the activity through exitOnAdDismissed.
     */
    private void finishWithAd() {
        NetworkUtils.adState = 1;
        // The activity stays open until the loader calls back, because finish() is reached only
        // through this callback.
        adLoader.loadAd(adOpened -> exitOnAdDismissed(adOpened));
    }

    /**
     * Assigned in onCreate. onResume uses it for bannerCallSetting and imgBackCallSetting, while
     * the other rows are looked up with findViewById.
     */
    ListItemBinding activityBinding;

    /**
     * Same behaviour as exitOnAdClosed: adShown is ignored and the activity finishes.
     */
    private void exitOnAdDismissed(boolean adShown) {
        finish();
    }

    /**
     * The four summary TextViews are assigned only in onResume's connected branch.
     * refreshSettingTexts writes to them, so it may run only after that branch has executed.
     */
    private TextView beforeCallerNameText;
    /**
     * These two flags are boxed Booleans while the three on the next line are primitives. All five
     * are loaded from the store with a Boolean cast in onResume.
     */
    private Boolean waitingSpeakEnabled,silentSpeakEnabled;
    private boolean speakCallerNameEnabled,flashlightEnabled,lowerRingtoneVolumeEnabled;
    private TextView afterCallerNameText, initialTimeText, repeatCountText;
    /**
     * Set by the NoInternetDialog callback. Once true, later resumes without a network skip the
     * else-if branch, so the dialog is not shown again.
     */
    private boolean connectionRestored;

    /**
     * Reads all four value keys again on every call, so it reflects whatever the dialogs have just
     * saved. The two messages are cast to CharSequence. The delay and the count are joined with a
     * unit by string concatenation, for example a stored 5 becomes "5 Seconds" and a stored 3
     * becomes "3 Times".
     */
    public void refreshSettingTexts() {
        beforeCallerNameText.setText((CharSequence) SettingsStore.getPreference(getApplicationContext(), "before_Caller_name"));
        afterCallerNameText.setText((CharSequence) SettingsStore.getPreference(getApplicationContext(), "after_Caller_name"));
        initialTimeText.setText(SettingsStore.getPreference(getApplicationContext(), "call_initial_time_delay") + " Seconds");
        repeatCountText.setText(SettingsStore.getPreference(getApplicationContext(), "repeat_Caller_name") + " Times");
    }

    /**
     * Each of the five option rows saves a fixed count and dismisses the dialog. The summary line
     * is updated by the dismiss listener rather than by the option listeners.
     */
    public void showRepeatCountDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        PanelGroupBinding panelGroupBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.repeat_count_picker_dialog_true, null, false);
        dialog.setContentView(panelGroupBinding.getRoot());
        panelGroupBinding.oneTimeLayout.setOnClickListener(new RepeatCount1Listener(dialog));
        panelGroupBinding.twoTimesLayout.setOnClickListener(new RepeatCount2Listener(dialog));
        panelGroupBinding.threeTimesLayout.setOnClickListener(new RepeatCount3Listener(dialog));
        panelGroupBinding.fourTimesLayout.setOnClickListener(new RepeatCount4Listener(dialog));
        panelGroupBinding.fiveTimesLayout.setOnClickListener(new RepeatCount5Listener(dialog));
        // Registered before show(). Any dismissal, including one not caused by picking an option,
        // triggers refreshSettingTexts, which only re-reads the store.
        dialog.setOnDismissListener(new DialogDismissListener());
        dialog.show();
    }

    /**
     * Each RepeatCountN listener saves N under "repeat_Caller_name" and dismisses. Picking "three
     * times" stores 3, and after the dismissal the summary shows "3 Times".
     */
    public class RepeatCount1Listener implements View.OnClickListener {
        public final Dialog dialog;

        public RepeatCount1Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "repeat_Caller_name", 1);
            dialog.dismiss();
        }
    }

    /**
     * Saves 2, following the same flow as RepeatCount1Listener.
     */
    public class RepeatCount2Listener implements View.OnClickListener {
        public final Dialog dialog;

        public RepeatCount2Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "repeat_Caller_name", 2);
            dialog.dismiss();
        }
    }

    /**
     * Saves 3, following the same flow.
     */
    public class RepeatCount3Listener implements View.OnClickListener {
        public final Dialog dialog;

        public RepeatCount3Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "repeat_Caller_name", 3);
            dialog.dismiss();
        }
    }

    /**
     * Saves 4, following the same flow.
     */
    public class RepeatCount4Listener implements View.OnClickListener {
        public final Dialog dialog;

        public RepeatCount4Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "repeat_Caller_name", 4);
            dialog.dismiss();
        }
    }

    /**
     * Saves 5, which is the largest count this dialog offers.
     */
    public class RepeatCount5Listener implements View.OnClickListener {
        public final Dialog dialog;

        public RepeatCount5Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "repeat_Caller_name", 5);
            dialog.dismiss();
        }
    }

    /**
     * Installed on the repeat-count dialog. It rewrites all four summary texts once the dialog
     * closes.
     */
    public class DialogDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            Callsettingctivitytrue.this.refreshSettingTexts();
        }
    }

    /**
     * The isAfter flag picks both the key to edit and whether the headings are replaced. In
     * "before" mode the layout's own heading texts remain. This dialog has no dismiss listener, so
     * the save listener refreshes the summaries itself.
     */
    public void showStringPickerDialog(boolean isAfter) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        StringPickerBinding stringPickerBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.string_picker_dialog_true, null, false);
        dialog.setContentView(stringPickerBinding.getRoot());
        // Pre-fills the field with the value currently stored for the chosen key, cast to String,
        // so an untouched OK saves the same text again.
        stringPickerBinding.editText.setText((String) SettingsStore.getPreference(getApplicationContext(), isAfter ? "after_Caller_name" : "before_Caller_name"));
        if (isAfter) {
            stringPickerBinding.headingText.setText("Message After Caller Name");
            stringPickerBinding.subHeadingText.setText("Message to be played after caller name");
        }
        // Cancel only dismisses the dialog. Nothing is written, so no refresh is needed.
        stringPickerBinding.cancelText.setOnClickListener(new StringPickerCancelListener(dialog));
        stringPickerBinding.okText.setOnClickListener(new StringPickerSaveListener(isAfter, stringPickerBinding.editText, dialog));
        dialog.show();
    }

    public class StringPickerCancelListener implements View.OnClickListener {
        public final Dialog dialog;

        public StringPickerCancelListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * Holds the mode, the edit field and the dialog so that the click saves to the key chosen when
     * the dialog was opened.
     */
    public class StringPickerSaveListener implements View.OnClickListener {
        public final boolean isAfter;
        public final EditText editText;
        public final Dialog dialog;

        public StringPickerSaveListener(boolean isAfter, EditText editText, Dialog dialog) {
            this.isAfter = isAfter;
            this.editText = editText;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Saves the field's text exactly as entered, including an empty string. For example,
            // typing "Incoming call from" in "before" mode stores that text under
            // "before_Caller_name".
            if (this.isAfter) {
                SettingsStore.setPreference(Callsettingctivitytrue.this.getApplicationContext(), "after_Caller_name", this.editText.getText().toString());
            } else {
                SettingsStore.setPreference(Callsettingctivitytrue.this.getApplicationContext(), "before_Caller_name", this.editText.getText().toString());
            }
            // Refreshes before dismissing, because no dismiss listener on this dialog would do it.
            Callsettingctivitytrue.this.refreshSettingTexts();
            this.dialog.dismiss();
        }
    }

    /**
     * Installed on the delay picker. It behaves the same as DialogDismissListener and refreshes
     * every summary text when that dialog closes.
     */
    public class CallerNameDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            Callsettingctivitytrue.this.refreshSettingTexts();
        }
    }

    /**
     * Offers six fixed delays, and each option saves its number of seconds under
     * "call_initial_time_delay" and then dismisses. The dismiss listener updates the "N Seconds"
     * summary afterwards.
     */
    public void showTimePickerDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        AbstractLinearLayoutsBinding abstractLinearLayoutsBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.time_picker_dialog_true, null, false);
        dialog.setContentView(abstractLinearLayoutsBinding.getRoot());
        abstractLinearLayoutsBinding.oneSecLayout.setOnClickListener(new InitialDelay1Listener(dialog));
        abstractLinearLayoutsBinding.twoSecLayout.setOnClickListener(new InitialDelay2Listener(dialog));
        abstractLinearLayoutsBinding.fiveSecLayout.setOnClickListener(new InitialDelay5Listener(dialog));
        abstractLinearLayoutsBinding.tenSecLayout.setOnClickListener(new InitialDelay10Listener(dialog));
        abstractLinearLayoutsBinding.twentySecLayout.setOnClickListener(new InitialDelay20Listener(dialog));
        abstractLinearLayoutsBinding.thirtySecLayout.setOnClickListener(new InitialDelay30Listener(dialog));
        dialog.setOnDismissListener(new CallerNameDismissListener());
        dialog.show();
    }

    /**
     * Saves 1. Each InitialDelayN listener saves its N and relies on CallerNameDismissListener for
     * the text update.
     */
    public class InitialDelay1Listener implements View.OnClickListener {
        public final Dialog dialog;

        public InitialDelay1Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "call_initial_time_delay", 1);
            dialog.dismiss();
        }
    }

    /**
     * Saves 2 seconds, following the same flow.
     */
    public class InitialDelay2Listener implements View.OnClickListener {
        public final Dialog dialog;

        public InitialDelay2Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "call_initial_time_delay", 2);
            dialog.dismiss();
        }
    }

    /**
     * Saves 5 seconds, so the summary then reads "5 Seconds".
     */
    public class InitialDelay5Listener implements View.OnClickListener {
        public final Dialog dialog;

        public InitialDelay5Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "call_initial_time_delay", 5);
            dialog.dismiss();
        }
    }

    /**
     * Saves 10 seconds, following the same flow.
     */
    public class InitialDelay10Listener implements View.OnClickListener {
        public final Dialog dialog;

        public InitialDelay10Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "call_initial_time_delay", 10);
            dialog.dismiss();
        }
    }

    /**
     * Saves 20 seconds, following the same flow.
     */
    public class InitialDelay20Listener implements View.OnClickListener {
        public final Dialog dialog;

        public InitialDelay20Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "call_initial_time_delay", 20);
            dialog.dismiss();
        }
    }

    /**
     * Saves 30 seconds, which is the longest delay offered.
     */
    public class InitialDelay30Listener implements View.OnClickListener {
        public final Dialog dialog;

        public InitialDelay30Listener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            SettingsStore.setPreference(getApplicationContext(), "call_initial_time_delay", 30);
            dialog.dismiss();
        }
    }

    /**
     * super.onBackPressed() is never called, so every exit goes through an ad callback. The remote
     * flag is compared to "ON" ignoring case: "on" and "On" both take the app-open path, and any
     * other value takes the else branch.
     */
    @Override
    public void onBackPressed() {
        if (RemoteConfig.getAppOpenBack().equalsIgnoreCase("ON")) {
            Application application = getApplication();
            // Only a MyApplication instance provides showAdIfAvailable. With any other Application
            // the code goes straight to onBackPressedAction.
            if (application instanceof MyApplication) {
                ((MyApplication) application).showAdIfAvailable(this, () -> onBackPressedAction());
                return;
            } else {
                onBackPressedAction();
                return;
            }
        }
        else {
            // Repeats what finishWithAd does, but finishes through exitOnAdClosed.
            NetworkUtils.adState = 1;
            adLoader.loadAd(adOpened -> exitOnAdClosed(adOpened));
        }
    }

    /**
     * Only inflates the layout and keeps the binding. All listeners and values are set up in
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_callsettingctivity_true);
    }

    /**
     * Runs on every resume, so the toggle flags, icons and summary texts are re-read from the
     * store each time the screen comes back. A new BannerAdLoader replaces the previous one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adLoader = new BannerAdLoader(this);
        // All of the rows are wired up only inside this branch. Without a network the screen keeps
        // its inflated layout with no row listeners attached.
        if (NetworkUtils.isNetworkConnected(this)) {
            // Passes null as the third argument to NativeAdSwitcher.showNativeAd.
            NativeAdSwitcher.showNativeAd(this, activityBinding.bannerCallSetting, null);
            // The back arrow in the layout goes through the same ad-gated exit as the system back
            // button.
            activityBinding.imgBackCallSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callsettingctivitytrue.this.onBackPressed();
                }
            });
             LinearLayout speakCallerNameLayout = findViewById(R.id.callSettingSpeakCallerNameLayout);
             LinearLayout flashlightLayout = findViewById(R.id.callSettingflashlight);
             LinearLayout beforeCallerNameLayout = findViewById(R.id.callSettingBeforeCallerNameLayout);
             LinearLayout afterCallerNameLayout = findViewById(R.id.callSettingAfterCallerNameLayout);
             LinearLayout initialTimeLayout = findViewById(R.id.callSettingInitialTimeLayout);
             LinearLayout repeatCountLayout = findViewById(R.id.callSettingRepeatCallerNameLayout);
             LinearLayout lowerRingtoneVolumeLayout = findViewById(R.id.callSettingLowerRingtoneVolumeLayout);
             LinearLayout speakWhileWaitingLayout = findViewById(R.id.callSettingSpeakWhileCallWaitingLayout);
             LinearLayout silentModeLayout = findViewById(R.id.callSettingSpeakInSlientModeLayout);
             ImageView speakCallerNameIcon = findViewById(R.id.callSettingSpeakCallerNameButtonImageView);
             ImageView flashlightIcon = findViewById(R.id.callSettingFlashLightImageView);
             ImageView lowerVolumeIcon = findViewById(R.id.callSettingLowerRingtoneVolumeImageView);
             ImageView waitingIcon = findViewById(R.id.callSettingSpeakWhileCallWaitingImageView);
             ImageView silentIcon = findViewById(R.id.callSettingSpeakInSlientModeImageView);

            // These assignments must come before refreshSettingTexts, which writes to these views.
            this.beforeCallerNameText = findViewById(R.id.callSettingBeforeCallerNameText);
            this.afterCallerNameText = findViewById(R.id.callSettingAfterCallerNameText);
            this.initialTimeText = findViewById(R.id.callSettingInitialTiemText);
            this.repeatCountText = findViewById(R.id.callSettingRepeatCallerNameTextView);
            // The casts expect the store to return a Boolean for each flag key. Three of the casts
            // unbox into primitive fields, and two keep the boxed value.
            this.speakCallerNameEnabled = (Boolean) SettingsStore.getPreference(getApplicationContext(), "speak_caller_name");
            this.flashlightEnabled = (Boolean) SettingsStore.getPreference(getApplicationContext(), "flashlight_key");
            this.lowerRingtoneVolumeEnabled = (Boolean) SettingsStore.getPreference(getApplicationContext(), "lower_ringtone_volume");
            this.waitingSpeakEnabled= (Boolean) SettingsStore.getPreference(getApplicationContext(), "speak_caller_name_while_waiting");
            this.silentSpeakEnabled= (Boolean) SettingsStore.getPreference(getApplicationContext(), "speak_caller_namein_slient_key");
            // Fills the four summaries now that the TextViews are assigned.
            refreshSettingTexts();
            // Each icon is set from the flag just loaded: the bitmap for
            // R.drawable.checkbox_checked_true when the flag is true, otherwise the bitmap for
            // resource 2131230842. The toggle listeners use the same pairing.
            if (this.speakCallerNameEnabled) {
                speakCallerNameIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            } else {
                speakCallerNameIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            }
            if (this.flashlightEnabled) {
                flashlightIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            } else {
                flashlightIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            }
            if (this.lowerRingtoneVolumeEnabled) {
                lowerVolumeIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            } else {
                lowerVolumeIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            }
            if (this.waitingSpeakEnabled) {
                waitingIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            } else {
                waitingIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            }
            if (this.silentSpeakEnabled) {
                silentIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), R.drawable.checkbox_checked_true));
            } else {
                silentIcon.setImageBitmap(BitmapLoader.load(getApplicationContext(), 2131230842));
            }
            // Listeners are attached only after the flags are loaded, so a first click flips the
            // stored value rather than a default.
            speakCallerNameLayout.setOnClickListener(new SpeakCallerNameToggleListener(speakCallerNameIcon));
            flashlightLayout.setOnClickListener(new FlashlightToggleListener(flashlightIcon));
            beforeCallerNameLayout.setOnClickListener(new BeforeCallerNameRowListener());
            afterCallerNameLayout.setOnClickListener(new AfterCallerNameRowListener());
            initialTimeLayout.setOnClickListener(new InitialDelayRowListener());
            repeatCountLayout.setOnClickListener(new RepeatCountRowListener());
            lowerRingtoneVolumeLayout.setOnClickListener(new LowerVolumeToggleListener(lowerVolumeIcon));
            speakWhileWaitingLayout.setOnClickListener(new WaitingToggleListener(waitingIcon));
            silentModeLayout.setOnClickListener(new SilentModeToggleListener(silentIcon));

        } else if (!connectionRestored) {
            // Reached only when no network is reported and no connection has yet been confirmed
            // through the callback.
            NoInternetDialog build = new NoInternetDialog.Builder(this).build();
            // A positive result retries the screen setup
            build.setConnectionCallback(new ConnectionCallback() {
                @Override
                public void hasActiveConnection(boolean connected) {
                    // On true, the callback calls onResume directly to run the setup again. If
                    // NetworkUtils still reports no network at that point, the else-if is skipped
                    // because connectionRestored is now true, so no second dialog appears.
                    Callsettingctivitytrue.this.connectionRestored = connected;
                    if (Callsettingctivitytrue.this.connectionRestored) {
                        Callsettingctivitytrue.this.onResume();
                    }
                }
            });
            // The dialog is shown last, after its callback is registered.
            build.show();
        }
    }
}
