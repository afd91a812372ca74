/*
 * Robolectric tests for the service that speaks a caller's name: each starts it with a callerName
 * extra and "call" as isMessageOrCall, fires the speech engine's init listener by hand through its
 * shadow, and then checks what was spoken, the speech rate and pitch, stream volumes, or that the
 * service stopped. Settings go in through SettingsStore before the start command.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.BlankActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.Callsettingctivitytrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.TextToSpeechServicestrue;

/** The caller-name announcer service. */
@RunWith(RobolectricTestRunner.class)
public class CallAnnouncerServiceTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent announce(String name) {
        return new Intent(app, TextToSpeechServicestrue.class).putExtra("callerName", name).putExtra("isMessageOrCall", "call");
    }

    private boolean announcerStopped() {
        // getNextStoppedService takes the next stop from Robolectric's queue, so each call
        // consumes one; only a stop of this service class counts.
        Intent stopped = shadowOf(app).getNextStoppedService();
        return stopped != null && stopped.getComponent().getClassName().equals(TextToSpeechServicestrue.class.getName());
    }

    @Test
    public void speaksTheNameAfterTheDelayAsOftenAsSetAndTheNotificationTapStopsIt() {
        // A delay of 1, two repeats, a "Hello" prefix, speed 1.5 and pitch 0.5.
        SettingsStore.setPreference(app, "call_initial_time_delay", 1);
        SettingsStore.setPreference(app, "repeat_Caller_name", 2);
        SettingsStore.setPreference(app, "before_Caller_name", "Hello");
        SettingsStore.setPreference(app, "audio_speed", 1.5f);
        SettingsStore.setPreference(app, "audio_pitch", 0.5f);
        Intent start = new Intent(app, TextToSpeechServicestrue.class)
                .putExtra("callerName", "John").putExtra("isMessageOrCall", "call");
        ServiceController<TextToSpeechServicestrue> controller =
                Robolectric.buildService(TextToSpeechServicestrue.class, start).create().startCommand(0, 1);
        TextToSpeech tts = controller.get().tts;
        ShadowTextToSpeech speech = shadowOf(tts);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Nothing is spoken right after init; speaking waits for the delay.
        assertTrue(speech.getSpokenTextList().isEmpty());

        await(this::announcerStopped);
        // The text is prefix, name and "Calling", spoken once per repeat.
        assertEquals(Arrays.asList("Hello John Calling", "Hello John Calling"), speech.getSpokenTextList());
        // The engine's private parameter bundle is read by reflection; rate and pitch are stored
        // times 100, so 1.5 gives 150 and 0.5 gives 50.
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(150, params.getInt("rate"));
        assertEquals(50, params.getInt("pitch"));
        controller.destroy();

        // Starting BlankActivitytrue must stop the announcer service.
        Robolectric.buildActivity(BlankActivitytrue.class).setup();
        assertTrue(announcerStopped());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void withLowerRingtoneVolumeTurnedOffInCallSettingsTheRingKeepsItsVolumeWhileTheNameIsSpoken() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        SettingsStore.setPreference(app, "call_initial_time_delay", 1);
        // Tapping this row of the call settings turns the lower-ringtone-volume option off before
        // the call.
        tap(launch(Callsettingctivitytrue.class, null), R.id.callSettingLowerRingtoneVolumeLayout);

        ServiceController<TextToSpeechServicestrue> controller =
                Robolectric.buildService(TextToSpeechServicestrue.class, announce("John")).create().startCommand(0, 1);
        ShadowTextToSpeech speech = shadowOf(controller.get().tts);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Polls every 20 ms for up to 5 s until something is spoken, failing on timeout.
        for (long end = System.currentTimeMillis() + 5000; speech.getSpokenTextList().isEmpty(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
        // The ring stream still at 5 shows the volume was not lowered while speaking.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
        controller.destroy();
    }

    @Test
    public void aSecondCallWhileAnnouncingLeavesTheMediaVolumeWhereTheUserHadIt() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        ServiceController<TextToSpeechServicestrue> controller =
                Robolectric.buildService(TextToSpeechServicestrue.class, announce("John")).create().startCommand(0, 1);
        // A second start with another name arrives before the first is destroyed; after destroy
        // the media volume must be back at 4, not a value saved during the first announcement.
        controller.withIntent(announce("Asha")).startCommand(0, 2);
        controller.destroy();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void anAnnouncerWhoseSpeechEngineFailsStopsItself() {
        ServiceController<TextToSpeechServicestrue> controller =
                Robolectric.buildService(TextToSpeechServicestrue.class, announce("John")).create().startCommand(0, 1);
        // An init ERROR must make the service stop itself.
        shadowOf(controller.get().tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
