/*
 * Speaks a caller's or message sender's name aloud. The intent extras carry the name, a mode of
 * "call" or "message", and for messages the body. onStartCommand saves the ring and music volumes,
 * raises music to its maximum and creates a TextToSpeech engine. onInit then speaks a message
 * once, or for a call schedules the announcement after a configured delay. Each finished call
 * announcement schedules another three seconds later while repeats remain. The service stops after
 * a message or when the count reaches zero, and onDestroy shuts the engine down and puts both
 * saved volumes back.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.BlankActivitytrue;
import location.numbertracker.truecaller.callerid.callername.R;

public class TextToSpeechServicestrue extends Service implements TextToSpeech.OnInitListener {

    public TextToSpeech tts;
    public String callerName;
    /**
     * Further announcements allowed after the first, read from repeat_Caller_name and counted down
     * by the completion listeners.
     */
    public int remainingRepeats;
    public Handler handler = new Handler();
    /**
     * Ring volume from the first start. It is restored after each call utterance and in onDestroy,
     * undoing SpeakTask's lowering to 2.
     */
    public int savedRingVolume;
    public int savedMusicVolume;
    public AudioManager audioManager;
    /**
     * Every utterance is tagged with this id, which the utterance listeners need in order to be
     * called.
     */
    public String utteranceId = "my utterance id";
    public NotificationManager notificationManager;
    public String mode;
    /**
     * Reset whenever a new engine is made, so only the first onInit after that queues speech.
     */
    public boolean initialized;
    public String messageBody;
    public Runnable stopRunnable;

    public final void showNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        builder.setSmallIcon(R.drawable.logotrue);
        builder.setContentTitle("Caller Name Speaker");
        builder.setContentText("Tap To Stop Speeking");
        builder.setAutoCancel(true);
        builder.setColorized(true);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with this request code, so a tap
        // opens BlankActivitytrue.
        builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0,
                new Intent(getApplicationContext(), BlankActivitytrue.class), PendingIntent.FLAG_CANCEL_CURRENT));

        this.notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // onDestroy cancels this notification by the same id, 0.
        this.notificationManager.notify(0, builder.build());

    }

    @Override
    @SuppressLint("NewApi")
    public int onStartCommand(Intent intent, int flags, int startId) {
        remainingRepeats = (int) SettingsStore.getPreference(getApplicationContext(), "repeat_Caller_name");
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // a start while the service runs keeps the user's volumes that the first start saved
        if (tts == null) {
            savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        }


        //Giving Value To Caller name
        callerName = intent.getStringExtra("callerName");

        mode = intent.getStringExtra("isMessageOrCall");
        if (mode != null && mode.equalsIgnoreCase("message")) {
            messageBody = intent.getStringExtra("messageBody");
        }
        Log.d("", "num " + callerName + " body " + messageBody);

        if (tts == null) {
            savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // Music goes to maximum on every start, while savedMusicVolume keeps the level from before
        // the first start for onDestroy.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

        if (callerName != null) {
            // A new name replaces any engine that is still speaking, so only the latest
            // announcement runs.
            if (tts != null) {
                tts.shutdown();
            }
            initialized = false;
            // Speaking waits for onInit, which the engine calls once it is ready.
            tts = new TextToSpeech(getApplicationContext(), this);
            tts.setSpeechRate((float) SettingsStore.getPreference(getApplicationContext(), "audio_speed"));
            tts.setPitch((float) SettingsStore.getPreference(getApplicationContext(), "audio_pitch"));
            // Below API 15 the older completion listener is used; both listeners apply the same
            // repeat and stop rules.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                tts.setOnUtteranceCompletedListener(new CompletedListener());
            } else {


                tts.setOnUtteranceProgressListener(new ProgressListener());

            }
        } else {
            // stopSelf(startId) stops the service only if no later start has arrived since.
            stopSelf(startId);
        }
        // not restarted after the system kills it: a restart has no caller to announce
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // Restoring the ring volume here also undoes SpeakTask's lowering to 2.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        if (handler != null) {
            handler.removeCallbacks(stopRunnable);
        }
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Locale locale = Locale.US;
            // US English is set only if the engine reports it available; otherwise the engine's
            // default language stays.
            if (tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE)
                tts.setLanguage(locale);

            if (!initialized) {
                initialized = true;

                HashMap<String, String> map = new HashMap<String, String>();
                map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
                // The tap-to-stop notification appears only for messages, and only when
                // stop_speaking_on_Key_press is on.
                if (mode != null && mode.equals("message") && (boolean) SettingsStore.getPreference(getApplicationContext(), "stop_speaking_on_Key_press")) {
                    showNotification();
                }
                if (mode != null && mode.equals("message")) {

                    if ((boolean) SettingsStore.getPreference(getApplicationContext(), "read_sms_content")) {
                        // Example: before_sender_name "Message from", name "12345",
                        // after_sender_name "says" and body "Hi" produce "Message from 12345 says.
                        // Hi".
                        tts.speak(((String) SettingsStore.getPreference(getApplicationContext(), "before_sender_name")) + " " + callerName + " " + ((String) SettingsStore.getPreference(getApplicationContext(), "after_sender_name")) + ". " + messageBody, TextToSpeech.QUEUE_FLUSH, map);
                    } else {
                        // With read_sms_content off, the body is left out and the text ends after
                        // ". ".
                        tts.speak(((String) SettingsStore.getPreference(getApplicationContext(), "before_sender_name")) + " " + callerName + " " + ((String) SettingsStore.getPreference(getApplicationContext(), "after_sender_name")) + ". ", TextToSpeech.QUEUE_FLUSH, map);
                    }

                } else if (mode != null && mode.equals("call")) {
                    // mode is "call" in this branch, so the delay in seconds always comes from
                    // call_initial_time_delay. A mode that is neither message nor call speaks
                    // nothing.
                    scheduleRepeat((int) SettingsStore.getPreference(getApplicationContext(), (mode != null && mode.equalsIgnoreCase("message")) ? "sms_initial_time_delay" : "call_initial_time_delay"));
                }
            }
        } else {
            // A failed engine start stops the service, and onDestroy then restores the volumes.
            stopSelf();
        }
    }

    /**
     * Each call creates a new Timer whose thread runs SpeakTask once after the delay; for example,
     * 3 becomes 3000 ms.
     */
    public void scheduleRepeat(int seconds) {
        Timer timer = new Timer();
        timer.schedule(new SpeakTask(), seconds * 1000);
    }

    public class ProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {

        }

        @Override
        public void onDone(String utteranceId) {
            // Example: remainingRepeats is 2. The first completion drops it to 1 and schedules a
            // repeat. The second drops it to 0, schedules one more and, finding 0 below, stops the
            // service in the same callback.
            if (mode != null && mode.equals("call") && remainingRepeats > 0) {
                remainingRepeats--;
                scheduleRepeat(3);
                audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
            if ((mode != null && mode.equals("message")) || remainingRepeats == 0) {

                stopService(new Intent(getApplicationContext(), TextToSpeechServicestrue.class));
            }
            // The ring goes back to its saved level after every utterance, undoing SpeakTask's
            // lowering.
            audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }

        @Override
        public void onError(String utteranceId) {
            // Stopping here runs onDestroy, which restores both volumes.
            stopSelf();
        }
    }

    /**
     * Applies the same repeat, stop and ring-restore rules as ProgressListener.onDone, for engines
     * below API 15.
     */
    public class CompletedListener implements TextToSpeech.OnUtteranceCompletedListener {
        @Override
        public void onUtteranceCompleted(String utteranceId) {
            if (mode.equals("call") && remainingRepeats > 0) {
                remainingRepeats--;
                scheduleRepeat(3);
                audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
            if (mode.equals("message") || remainingRepeats == 0) {

                stopService(new Intent(getApplicationContext(), TextToSpeechServicestrue.class));
            }
            audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    public class SpeakTask extends TimerTask {
        @Override
        public void run() {
            // The ring is lowered to 2 only when the setting is on and the saved level is above 2;
            // a ring already at 2 or below is left alone.
            if ((boolean) SettingsStore.getPreference(getApplicationContext(), "lower_ringtone_volume") && savedRingVolume > 2) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, 2, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            }

            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            // Runs on the Timer's thread, and QUEUE_FLUSH drops anything still queued. Example:
            // "Call from", "12345" and "is calling" produce "Call from 12345 is calling".
            tts.speak(((String) SettingsStore.getPreference(getApplicationContext(), "before_Caller_name")) + " " + callerName + " " + ((String) SettingsStore.getPreference(getApplicationContext(), "after_Caller_name")), TextToSpeech.QUEUE_FLUSH, map);


        }
    }
}
