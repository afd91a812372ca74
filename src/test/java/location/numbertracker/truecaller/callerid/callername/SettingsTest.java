/*
 * Robolectric tests that open the settings screens from the main hub, change their controls and
 * check the values held in SettingsStore and ActionTracker, the system state the screens set, such
 * as stream volumes and text-to-speech parameters, and what each screen shows when launched again.
 * Each test starts from openSettings, which starts the app and opens SettingActivitytrue through
 * the hub's img_settingtools tile; sub-screens are then opened from it. Dialog choices go through
 * pick, so work the dialog posts on closing has run before the assertions.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;


import location.numbertracker.truecaller.callerid.callername.Activitytrue.AudiosettingActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.CallannouncerActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.CallersettingActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.Callsettingctivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.SettingActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;

/** The settings screens, reached from the main hub's settings tile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {
    /**
     * Taken when JUnit creates the test instance, a new one for each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private SettingActivitytrue settings;

    @Before
    public void openSettings() {
        startApp();
        // The settings screen is kept so tests can open its sub-screens and tap its network tile.
        settings = open(launch(MainActivitytrue.class, null), R.id.img_settingtools, SettingActivitytrue.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a row of the latest dialog (the dialog's dismiss listener runs on the main looper). */
    private static void pick(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callSettingsStoreEachRowAndShowItOnReopening() {
        CallannouncerActivitytrue announcer = open(settings, R.id.img_callannouncer, CallannouncerActivitytrue.class);
        // The announcer switch stores true under caller_name_speaker.
        tap(announcer, R.id.switchOnOff);
        assertEquals(true, SettingsStore.getPreference(app, "caller_name_speaker"));

        Callsettingctivitytrue screen = open(announcer, R.id.img_callsetting, Callsettingctivitytrue.class);
        // Order matters: the two toggle rows first, then the suffix dialog, filled in before its
        // OK row is picked, then the ten-second and five-times choices.
        tap(screen, R.id.callSettingSpeakCallerNameLayout);
        tap(screen, R.id.callSettingflashlight);
        tap(screen, R.id.callSettingAfterCallerNameLayout);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.stringPickerEditText1)).setText("is calling");
        pick(R.id.stringPickerOkTextView1);
        tap(screen, R.id.callSettingInitialTimeLayout);
        pick(R.id.tenSecLayout);
        tap(screen, R.id.callSettingRepeatCallerNameLayout);
        pick(R.id.fiveTimesLayout);
        assertEquals(true, SettingsStore.getPreference(app, "speak_caller_name"));
        assertEquals(true, SettingsStore.getPreference(app, "flashlight_key"));
        assertEquals("10 Seconds", text(screen, R.id.callSettingInitialTiemText));

        // A freshly launched screen must read back every stored value; tapping the speak row again
        // sets it false, so the row toggles rather than always setting true.
        Callsettingctivitytrue reopened = launch(Callsettingctivitytrue.class, null);
        assertEquals("is calling", text(reopened, R.id.callSettingAfterCallerNameText));
        assertEquals("10 Seconds", text(reopened, R.id.callSettingInitialTiemText));
        assertEquals("5 Times", text(reopened, R.id.callSettingRepeatCallerNameTextView));
        tap(reopened, R.id.callSettingSpeakCallerNameLayout);
        assertEquals(false, SettingsStore.getPreference(app, "speak_caller_name"));
    }

    @Test
    public void audioSettingsStoreSpeedAndPitchAndPlayTheSample() {
        CallannouncerActivitytrue announcer = open(settings, R.id.img_callannouncer, CallannouncerActivitytrue.class);
        AudiosettingActivitytrue screen = open(announcer, R.id.img_audiosetting, AudiosettingActivitytrue.class);
        // "Fast" is stored as speed 1.5 and "Very Slow" as pitch 0.5; the zero delta demands exact
        // float equality.
        tap(screen, R.id.liner_voiceSpeedLayout01);
        pick(R.id.fastLayout);
        tap(screen, R.id.liner_voicePitchLayout);
        pick(R.id.verySlowLayout);
        assertEquals(1.5f, (Float) SettingsStore.getPreference(app, "audio_speed"), 0f);
        assertEquals(0.5f, (Float) SettingsStore.getPreference(app, "audio_pitch"), 0f);
        assertEquals("Fast", text(screen, R.id.voiceSpeedTextView03));
        assertEquals("Very Slow", text(screen, R.id.voicePitchText));

        ((EditText) screen.findViewById(R.id.et_voicetest)).setText("Sample voice");
        tap(screen, R.id.img_voicetest);
        // The sample text is spoken through the most recently created TextToSpeech.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("Sample voice", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void theAudioScreenKeepsTheStoredVoiceAfterTheEngineStartsAndShutsTheOldEngine() {
        // Stored before the screen is built so that setup reads them.
        SettingsStore.setPreference(app, "audio_speed", 1.5f);
        SettingsStore.setPreference(app, "audio_pitch", 0.5f);
        ActivityController<AudiosettingActivitytrue> screen = Robolectric.buildActivity(AudiosettingActivitytrue.class).setup();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine's init callback is run with SUCCESS by hand, and the stored voice must be
        // applied once it runs.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // TextToSpeech keeps its rate and pitch in a private mParams Bundle as the float times
        // 100, so pitch 0.5 reads back as 50 and speed 1.5 as 150.
        Bundle voice = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(50, voice.getInt("pitch"));
        assertEquals(150, voice.getInt("rate"));

        // After a pause and resume the engine built during setup must have been shut down.
        screen.pause().resume();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void offlineBackClosesEachSettingsScreen() {
        goOffline();
        backClosesEach(SettingActivitytrue.class, CallannouncerActivitytrue.class,
                Callsettingctivitytrue.class, AudiosettingActivitytrue.class, CallersettingActivitytrue.class);
    }

    @Test
    public void callerSettingAppliesVolumesAndSwitchesAndShowsThemOnReturn() {
        CallersettingActivitytrue screen = open(settings, R.id.img_callerSetting, CallersettingActivitytrue.class);
        ((SeekBar) screen.findViewById(R.id.ringtone_seekBar1)).setProgress(3);
        ((SeekBar) screen.findViewById(R.id.music_seekBar2)).setProgress(5);
        // The F switch stores true under flashlight_key, and the V switch turns vibration off in
        // ActionTracker.
        tap(screen, R.id.FswitchOnOff);
        tap(screen, R.id.VswitchOnOff);
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(true, SettingsStore.getPreference(app, "flashlight_key"));
        assertFalse(new ActionTracker(app).isVibrationEnabled());

        // A fresh launch shows the volumes again and the switch states stored above.
        CallersettingActivitytrue back = launch(CallersettingActivitytrue.class, null);
        assertEquals(3, ((SeekBar) back.findViewById(R.id.ringtone_seekBar1)).getProgress());
        assertEquals(5, ((SeekBar) back.findViewById(R.id.music_seekBar2)).getProgress());
        assertTrue(((CompoundButton) back.findViewById(R.id.FswitchOnOff)).isChecked());
        assertFalse(((CompoundButton) back.findViewById(R.id.VswitchOnOff)).isChecked());

        // The network tile starts the wireless settings screen; the test polls until an intent
        // appears, and the array carries it out of the lambda.
        tap(settings, R.id.img_network);
        Intent[] wireless = new Intent[1];
        await(() -> (wireless[0] = nextStarted()) != null);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, wireless[0].getAction());
    }
}
