/*
 * Runs the full-screen call screen for incoming, dialing and active calls, with caller lookup,
 * call controls and an ongoing notification that mirrors them. A call enters through addCall,
 * which builds the static session list and launches the activity. onCreate starts ringing or a
 * spoken announcement, onResume calls showCall for the newest session, and showCall wires the
 * views, the notification, the broadcast receivers, a Call callback and a subscription to
 * CallController.callState. State changes flow through onCallStateChanged, which swaps incoming
 * and in-call controls and starts the once-a-second timer once the call is active. Static fields
 * carry the session list, current call and controller across activity instances, and endCallScreen
 * resets them before opening the after-call screen.
 */
package location.numbertracker.truecaller.callerid.callername.Servicetrue;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.skyfishjy.library.RippleBackground;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.collections.CollectionsKt;

import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.trueCallerScreentrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.TextToSpeechServicestrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.CallerMediaHelper;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.call.CallSession;
import location.numbertracker.truecaller.callerid.callername.call.CallController;
import location.numbertracker.truecaller.callerid.callername.call.CountryCode;

public class CallActivitytrue extends AppCompatActivity
        implements SensorEventListener, FloatingHeadView.OverlayTouchCallback, View.OnClickListener {

    /**
     * Static, so one ringtone is shared across activity instances: onCreate reuses it instead of
     * starting a second one, and onCallStateChanged stops it once the call leaves the ringing
     * state.
     */
    public static Ringtone ringtone;
    /**
     * Holds only the animator most recently started by zoomGlowEffect, because each call replaces
     * the reference.
     */
    public static ValueAnimator pulseAnimator;
    /**
     * The telecom Call of the session that showCall last displayed. The messaging buttons, the SIM
     * lookup, the call head label and the lifecycle checks all read it.
     */
    public static Call activeCall;
    /**
     * Controller of the displayed session, set in showCall and nulled by endCallScreen. The
     * answer, reject, hold and keypad tone actions all go through it.
     */
    public static CallController callController;
    /**
     * True from onCreate until endCallScreen; onCallStateChanged rewrites the number label only
     * while it is set.
     */
    public static boolean isActive;
    /**
     * Set while the activity is in picture-in-picture; onCreate uses it to show the compact float
     * layout instead of the main one.
     */
    public static boolean inPip;
    /**
     * Sessions in arrival order, with the newest last. Null means no call screen exists, and
     * addCall relies on that to choose between launching this activity and posting a call-waiting
     * notification, so endCallScreen must set it back to null.
     */
    public static ArrayList<CallSession> callList;
    /**
     * While true, the destroyed-call callback leaves the session list and the screen untouched. It
     * is set by the merge button and cleared by addCall.
     */
    public static boolean mergeRequested;
    public static ArrayList<CallSession> callListCopy;
    /**
     * Floating overlay shown while a live call's screen is left. getCallHead creates it on first
     * use and removeCallHead releases it.
     */
    public static FloatingHeadView callHead;
    /**
     * One-shot flag: the next destroyed-call callback clears it and does nothing else.
     */
    public static boolean skipNextDisconnect;
    /**
     * Limits destroyedCounter to one increment per showCall, which resets this flag.
     */
    public static boolean counterIncremented;
    /**
     * Session shown on screen. The timer writes its elapsed time back into it, so a call that is
     * shown again resumes its count.
     */
    public static CallSession currentCall;
    public static String callerNumber;
    /**
     * Set when the user answers from the screen or the notification. onCallStateChanged then
     * switches to the in-call controls on the next non-ringing state.
     */
    public static boolean answeredByUser;

    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public PowerManager.WakeLock wakeLock;
    /**
     * Level used for the wake lock that onAccuracyChanged creates. If the reflective lookup
     * throws, it keeps this initial value.
     */
    public int wakeLockLevel = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK;

    public RemoteViews remoteViews;
    public NotificationCompat.Builder notificationBuilder;

    public int minutes;
    public int seconds;
    public int millis;
    /**
     * Uptime in milliseconds that the timer counts from. It is set 500 ms after the call turns
     * active and shifted back by any elapsed time already stored in currentCall.
     */
    public long startTime;
    public long totalTime = 0L;
    public long elapsedSinceResume;
    /**
     * Added to the time since startTime on every tick to form totalTime.
     */
    public long accumulatedTime;

    public Context context;
    public ImageView acceptButton;
    public ImageView rejectButton;
    public ImageView endCallButton;
    public ImageView micMuteButton;
    public ImageView mergeButton;
    public ImageView incomingSmsButton;
    public ImageView recordButton;
    public ImageView backgroundImage;
    public ImageView addCallButton;
    public ImageView holdButton;
    public ImageView smsButton;
    public ImageView dialpadButton;
    public ImageView speakerButton;
    public ImageView videoCallButton;
    public ImageView whatsappButton;
    public ImageView incomingWhatsappButton;
    public ImageView toolbarRejectButton;
    public ImageView toolbarReverseButton;
    public VideoView videoView;
    public RelativeLayout floatLayout;
    public RelativeLayout rippleAnimLayout;
    public LinearLayout keypadLayout;
    public LinearLayout mergeToolbar;
    public ConstraintLayout optionsLayout;
    public ConstraintLayout incomingLayout;
    public ConstraintLayout incomingOptions;
    public ConstraintLayout callOptions;
    public RelativeLayout key0;
    public RelativeLayout key1;
    public RelativeLayout key2;
    public RelativeLayout key3;
    public RelativeLayout key4;
    public RelativeLayout key5;
    public RelativeLayout key6;
    public RelativeLayout key7;
    public RelativeLayout key8;
    public RelativeLayout key9;
    public RelativeLayout keyStar;
    public RelativeLayout keyHash;
    public ConstraintLayout mainLayout;
    public PowerManager powerManager;
    public CameraManager cameraManager;
    public Vibrator vibrator;
    public EditText digitsText;
    public TextView toolbarNameText;
    public TextView toolbarNumberText;
    public TextView connectText;
    public TextView countryText;
    public TextView detailsText;
    public TextView initialText;
    public TextView simNumberText;
    public TextView stateText;
    public TextView nameText;
    public TextView numberText;
    public View countryDivider;

    /**
     * Incremented by the destroyed-call callback at most once per showCall, reset to 0 in
     * onCreate, and only logged.
     */
    public int destroyedCounter;
    public ArrayList<CountryCode> countryCodes;
    /**
     * Index of the session being shown; the timer writes currentCall back into this slot of
     * callList.
     */
    public int position;
    /**
     * Created by showCall, so a null value marks a screen that has not shown a call yet, which
     * onResume checks.
     */
    public Handler timerHandler;
    public Intent ttsIntent;
    public boolean leftScreen;
    public boolean extraFlag = false;
    /**
     * Last timer text, for example "2:05", which endCallScreen hands to the after-call screen.
     */
    public String durationText = "";
    public boolean callRunning = false;
    public String callerName;
    public String notificationName;
    public String notificationNumber;
    public String phoneNumber;

    public CallerMediaHelper mediaHelper;
    public ActionTracker actionTracker;
    /**
     * Subscriptions to CallController.callState, cleared in showCall before resubscribing and
     * again in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receivers added by registerCallReceiver, kept so that unregisterCallReceivers can remove
     * exactly those.
     */
    public ArrayList<BroadcastReceiver> callReceivers = new ArrayList<>();

    // Updates the call duration on screen, in the call head and in the notification
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // An exception is printed by the catch and skips the reschedule at the end, so any
            // failure inside a tick stops the timer.
            try {
                // uptimeMillis excludes deep sleep and does not jump when the wall clock changes,
                // so the elapsed time is measured against the uptime stored in startTime.
                elapsedSinceResume = SystemClock.uptimeMillis() - startTime;
                long total = accumulatedTime + elapsedSinceResume;
                totalTime = total;
                // Example: a total of 125430 ms gives totalSeconds 125, minutes 2, seconds 5 and
                // millis 430, which is shown as "2:05".
                int totalSeconds = (int) (total / 1000L);
                seconds = totalSeconds;
                minutes = totalSeconds / 60;
                seconds = totalSeconds % 60;
                millis = (int) (total % 1000L);
                // Stores only the part since startTime; when the call turns active again,
                // onCallStateChanged subtracts this value from the uptime to resume the count.
                currentCall.setStartTime(elapsedSinceResume);
                // After the last call clears the list, set would throw on an empty list, so this
                // guard skips it.
                if (callList.size() != 0) {
                    callList.set(position, currentCall);
                }
                // %02d pads the seconds, so 65 s reads "1:05" rather than "1:5".
                stateText.setText(minutes + ":" + String.format("%02d", seconds));
                connectText.setText(minutes + ":" + String.format("%02d", seconds));
                FloatingHeadView head = callHead;
                if (head != null) {
                    head.setState(minutes + ":" + String.format("%02d", seconds));
                }
                RemoteViews views = remoteViews;
                // The notification is updated only after showCallNotification has built
                // remoteViews. Reposting id 0, the id of the ongoing call notification, replaces
                // it instead of adding a new one.
                if (views != null) {
                    views.setTextViewText(R.id.txtDuration, minutes + ":" + String.format("%02d", seconds));
                    ((NotificationManager) getApplicationContext().getSystemService("notification"))
                            .notify(0, notificationBuilder.build());
                }
                durationText = minutes + ":" + String.format("%02d", seconds);
                // Reschedules itself every second on timerHandler; the destroyed-call callback
                // stops it with removeCallbacksAndMessages.
                timerHandler.postDelayed(this, 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts notification id 1 for a second call that arrives while a call screen already exists.
     * It reads "Call Waiting" with the caller's number, hides the answer and reject icons, uses
     * its own channel at maximum importance, and disappears when endCallScreen cancels id 1.
     */
    public static void showCallWaitingNotification(Context context, Call call) {
        RemoteViews views = new RemoteViews("location.numbertracker.truecaller.callerid.callername",
                R.layout.call_waiting_notification_true);
        int sdk = Build.VERSION.SDK_INT;
        Uri uri = null;
        NotificationChannel channel = sdk >= 26 ? new NotificationChannel("call_channel_02", "Call Notification", NotificationManager.IMPORTANCE_MAX)
                : null;
        NotificationCompat.Builder builder;
        if (sdk >= 26) {
            builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setChannelId("call_channel_02");
            builder.setOnlyAlertOnce(true);
            builder.setSmallIcon(R.drawable.logotrue);
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setSmallIcon(R.drawable.logotrue);
            builder.setOnlyAlertOnce(true);
        }
        builder.setContent(views);
        views.setViewVisibility(R.id.imgAns, View.GONE);
        views.setViewVisibility(R.id.imgCut, View.GONE);
        views.setTextViewText(R.id.txtName, "Call Waiting");
        if (sdk >= 23) {
            // The handle is read only on API 23 and above; below that the number line stays empty.
            uri = call.getDetails().getHandle();
        }
        views.setTextViewText(R.id.txtNum, uri == null ? "" : uri.getSchemeSpecificPart());
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        if (sdk >= 26) {
            manager.createNotificationChannel(channel);
        }
        manager.notify(1, builder.build());
    }

    /**
     * Checks a permission for this process's pid and uid and returns PERMISSION_GRANTED or
     * PERMISSION_DENIED. A null permission throws IllegalArgumentException instead.
     */
    public static int checkPermissionStatus(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Speaks the caller through the text-to-speech service when the announcement setting is on. An
     * empty handle ends early with no speech; otherwise the contact name is spoken, or the
     * spaced-out digits when the lookup finds no contact. The torch also blinks when the
     * flashlight setting is on.
     */
    private void announceCaller(Call call) {
        Uri handle = null;
        if (Build.VERSION.SDK_INT >= 23) {
            handle = call.getDetails().getHandle();
        }
        String number = handle == null ? "" : handle.getSchemeSpecificPart();
        if (number.isEmpty()) {
            setCallerLabel("Unknown Number");
            return;
        }
        Log.e("Num", number);
        setCallerLabel(getContactName(handle.getSchemeSpecificPart(), this));
        String name = getContactName(handle.getSchemeSpecificPart(), this);
        // Example: for "123" with no contact, replacing the empty string puts a space around every
        // character, giving " 1 2 3 ", and trim leaves "1 2 3", so each digit is spoken
        // separately.
        if (name == null || name.isEmpty()) {
            // Spell the number out digit by digit
            name = number.replace("", " ").trim();
        }
        String announcement = "Call from " + name;
        Log.e("Num", name);
        // The extras carry the text to speak and mark it as a call; the intent is kept in
        // ttsIntent.
        ttsIntent = new Intent(this, TextToSpeechServicestrue.class);
        ttsIntent.putExtra("callerName", name);
        ttsIntent.putExtra("isMessageOrCall", "call");
        context.startService(ttsIntent);
        // Saves the contact name, which is empty for unknown numbers, under "number of caller"
        // only when that key holds nothing yet.
        saveCallerNumber(getContactName(handle.getSchemeSpecificPart(), this));
        if ((Boolean) SettingsStore.getPreference(getApplicationContext(), "flashlight_key")) {
            blinkFlashlight(true);
        }
    }

    /**
     * Maps a Call state int to the label shown in the state text and the call head. The cases
     * follow the android.telecom.Call constants, and any other value, such as 5 or 6, gives
     * "UNKNOWN".
     */
    public static String stateToString(int state) {
        switch (state) {
            case 0:
                return "NEW";
            case 1:
                return "DIALING";
            case 2:
                return "RINGING";
            case 3:
                return "HOLDING";
            case 4:
                return "ACTIVE";
            case 7:
                return "DISCONNECTED";
            case 8:
                return "SELECT_PHONE_ACCOUNT";
            case 9:
                return "CONNECTING";
            case 10:
                return "DISCONNECTING";
            default:
                new StringBuilder().append("Unknown state ").append(state);
                return "UNKNOWN";
        }
    }

    /**
     * Hides the overlay on the calling thread, releases it and drops the static reference, so
     * getCallHead builds a fresh head next time.
     */
    private void removeCallHead() {
        if (callHead != null) {
            hideCallHead(false);
            callHead.release();
            callHead = null;
        }
    }

    // Blinks the torch on and off four times
    private boolean blinkFlashlight(boolean result) {
        // Each of the eight steps sets the torch on the first camera id and then sleeps 100 ms on
        // the calling thread, so one call blocks for about 800 ms. Below API 23 only the sleeps
        // run. The argument is returned unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            cameraManager = (CameraManager) getSystemService("camera");
        }
        for (int i = 0; i < 8; i++) {
            // Even steps switch the torch on and odd steps switch it off, which gives four on-off
            // cycles.
            boolean torchOn = "01010101".charAt(i) == '0';
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], torchOn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            new Thread();
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void showOverlayPermissionToast() {
        Toast.makeText(this,
                "Draw over other app permission not available. Can't start the application without the permission.",
                Toast.LENGTH_LONG).show();
    }

    // Looks up the number prefix in the bundled asset tables and shows the matching details
    private void lookupNumberDetails(String number) {
        try {
            // Strips a "+91" prefix and keeps the first four digits: "+919876543210" becomes
            // "9876". A number shorter than four characters throws, and the catch leaves the
            // details text unchanged.
            String prefix = (number.contains("+91") ? number.replace("+91", "") : number).substring(0, 4);
            Log.d("mobile", prefix);
            // data4.txt is searched first, and data5.txt only when data4.txt has no line
            // containing the prefix. The third comma-separated field of the matching line is
            // shown; a miss in both files returns without touching the view.
            String line = findLineInAsset("data4.txt", prefix);
            Log.e("result", line);
            String details;
            if (line.equals("")) {
                String fallbackLine = findLineInAsset("data5.txt", prefix);
                if (fallbackLine.equals("")) {
                    return;
                }
                details = fallbackLine.split(",")[2];
            } else {
                details = line.split(",")[2];
            }
            detailsText.setText(details);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the call head unless the activity is finishing. The flag is only logged, so pause and
     * stop behave the same here.
     */
    private void onPauseStopTask(boolean stopped) {
        Log.e("onPauseStopTask", "" + stopped);
        if (!isFinishing()) {
            showCallHead(this);
        }
    }

    /**
     * Rebuilt on every onResume. showCall matches the first three characters of the number against
     * these codes.
     */
    private void loadCountryCodes() {
        countryCodes = new ArrayList<>();
        countryCodes.add(new CountryCode("India", "+91", R.drawable.flag_intrue));
        countryCodes.add(new CountryCode("Iran", "+98", R.drawable.flag_irtrue));
        countryCodes.add(new CountryCode("Italy", "+39", R.drawable.flag_ittrue));
        countryCodes.add(new CountryCode("Pakistan", "+92", R.drawable.flag_pktrue));
        countryCodes.add(new CountryCode("UK", "+44", R.drawable.flag_gbtrue));
        countryCodes.add(new CountryCode("Columbia", "+57", R.drawable.flag_cotrue));
        countryCodes.add(new CountryCode("Malaysia", "+60", R.drawable.flag_mytrue));
        countryCodes.add(new CountryCode("New Zealand", "+64", R.drawable.flag_nztrue));
        countryCodes.add(new CountryCode("USA", "+1", R.drawable.flag_ustrue));
        countryCodes.add(new CountryCode("Germany", "+49", R.drawable.flag_detrue));
        countryCodes.add(new CountryCode("Japan", "+81", R.drawable.flag_jptrue));
        countryCodes.add(new CountryCode("Saudi Arabia", "+966", R.drawable.flag_satrue));
        countryCodes.add(new CountryCode("Australia", "+61", R.drawable.flag_autrue));
        countryCodes.add(new CountryCode("Nigeria", "+234", R.drawable.flag_ngtrue));
        countryCodes.add(new CountryCode("China", "+86", R.drawable.flag_cntrue));
        countryCodes.add(new CountryCode("South Africa", "+27", R.drawable.flag_zatrue));
        countryCodes.add(new CountryCode("Sri Lanka", "+94", R.drawable.flag_lktrue));
        countryCodes.add(new CountryCode("Switzerland", "+41", R.drawable.flag_sztrue));
        countryCodes.add(new CountryCode("Thailand", "+66", R.drawable.flag_thtrue));
        countryCodes.add(new CountryCode("Hong Kong", "+852", R.drawable.flag_hktrue));
        countryCodes.add(new CountryCode("Indonesia", "+62", R.drawable.flag_idtrue));
        countryCodes.add(new CountryCode("Poland", "+48", R.drawable.flag_pltrue));
        countryCodes.add(new CountryCode("Spain", "+34", R.drawable.flag_estrue));
        countryCodes.add(new CountryCode("Uganda", "+246", R.drawable.flag_ugtrue));
        countryCodes.add(new CountryCode("Sudan", "+249", R.drawable.flag_sdtrue));
        countryCodes.add(new CountryCode("Zimbabwe", "+263", R.drawable.flag_zwtrue));
        countryCodes.add(new CountryCode("Argentina", "+54", R.drawable.flag_artrue));
    }

    private void setCallerLabel(String label) {}

    /**
     * Entry point for a new call. Without a list, it creates one holding a single session with
     * elapsed time 0, records the number and starts this activity in a fresh task. With a list
     * already present, it only posts the call-waiting notification and adds no session.
     */
    public static void addCall(Context context, Call call, CallController controller) {
        if (callList == null) {
            Uri uri = null;
            callList = null;
            callList = new ArrayList<>();
            callListCopy = new ArrayList<>();
            callList.clear();
            CallSession session = new CallSession();
            session.setCall(call);
            session.setController(controller);
            session.setStartTime(0L);
            callList.add(session);
            ArrayList<CallSession> list = callList;
            if (Build.VERSION.SDK_INT >= 23) {
                uri = list.get(list.size() - 1).getCall().getDetails().getHandle();
            }
            callerNumber = uri == null ? "" : uri.getSchemeSpecificPart();
            mergeRequested = false;
            // NEW_TASK is needed because the context passed in may not be an activity; CLEAR_TASK
            // drops any leftover instance of this screen.
            context.startActivity(new Intent(context, CallActivitytrue.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }
        showCallWaitingNotification(context, call);
    }

    /**
     * Scales the view to 1.2 on both axes over 800 ms and back again, forever. REVERSE makes each
     * full pulse take 1.6 s.
     */
    public static void zoomGlowEffect(View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.2F), PropertyValuesHolder.ofFloat("scaleY", 1.2F));
        pulseAnimator = animator;
        animator.setDuration(800L);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.start();
    }

    /**
     * Chooses the background and wires the buttons. "image_gallery", "image_camera" and
     * "live_wallpaper" load the saved path as an image with Glide, "live_video" plays the saved
     * path as a video, and any other type plays the bundled default video. showCall runs this each
     * time it shows a call, so every listener is simply replaced.
     */
    public void initCallScreen() {
        Log.e("Init", "Yes");
        Log.e("random", "" + actionTracker.getRandom());
        Log.e("screen", "" + actionTracker.getWallpaperPath());
        if (actionTracker.getWallpaperType().equals("image_gallery")) {
            videoView.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(actionTracker.getWallpaperPath()).into(backgroundImage);
            Log.e("TAG", "onCreate: ifffff" + actionTracker.getWallpaperPath());
        } else if (actionTracker.getWallpaperType().equals("image_camera")) {
            videoView.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(actionTracker.getWallpaperPath()).into(backgroundImage);
            Log.e("TAG", "onCreate: elseeeeeee" + actionTracker.getWallpaperPath());
        } else if (actionTracker.getWallpaperType().equals("live_video")) {
            Log.e("TAG", "onCreate: jordanaaaaaa" + actionTracker.getWallpaperPath());
            backgroundImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(actionTracker.getWallpaperPath());
            videoView.start();
            // Restarting the player on completion loops the video.
            videoView.setOnCompletionListener(player -> player.start());
            videoView.setOnPreparedListener(player -> player.start());
        } else if (!actionTracker.getWallpaperType().equals("live_wallpaper")) {
            Log.e("No Image Set", "Yes");
            String defaultVideo = "android.resource://" + getPackageName() + "/2131755009";
            backgroundImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(defaultVideo);
            videoView.start();
            videoView.setOnCompletionListener(player -> player.start());
        } else {
            videoView.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(actionTracker.getWallpaperPath()).into(backgroundImage);
            Log.e("TAG", "onCreate: elseeeeeeeshdskjhdjkshd" + actionTracker.getWallpaperPath());
        }
        acceptButton.setOnClickListener(view -> {
            try {
                answeredByUser = true;
                // If answering through the controller throws, a background thread answers with a
                // headset-hook media button press instead.
                callController.answer();
            } catch (Exception e) {
                e.printStackTrace();
                new Thread(new MediaButtonAnswerTask(context)).start();
            }
        });
        View.OnClickListener rejectListener = view -> {
            try {
                callController.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // callRunning is cleared even when disconnect throws.
            callRunning = false;
        };
        rejectButton.setOnClickListener(rejectListener);
        // Opens a chat link for the active call's number in the com.whatsapp package. A missing
        // app, or a null handle below API 23, ends in the same toast through the catch.
        View.OnClickListener whatsappListener = view -> {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW");
            try {
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 23) {
                    uri = activeCall.getDetails().getHandle();
                }
                String url = "https://api.whatsapp.com/send?phone=" + uri.getSchemeSpecificPart() + "&text="
                        + URLEncoder.encode("", "UTF-8");
                intent.setPackage("com.whatsapp");
                intent.setData(Uri.parse(url));
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(CallActivitytrue.this, "WhatsApp is not Install!!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(CallActivitytrue.this, "WhatsApp is not Install!!", Toast.LENGTH_SHORT).show();
            }
        };
        incomingWhatsappButton.setOnClickListener(whatsappListener);
        whatsappButton.setOnClickListener(whatsappListener);
        View.OnClickListener smsListener = view -> {
            // SENDTO with an sms: URI prefilled with the caller's number, offered through a
            // chooser.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("text/plain");
            Uri handle = null;
            if (Build.VERSION.SDK_INT >= 23) {
                handle = activeCall.getDetails().getHandle();
            }
            intent.setData(Uri.parse("sms:" + (handle == null ? "" : handle.getSchemeSpecificPart())));
            startActivity(Intent.createChooser(intent, "Complete action using"));
        };
        incomingSmsButton.setOnClickListener(smsListener);
        smsButton.setOnClickListener(smsListener);
        // The in-call end button shares the incoming reject handler, so both hang up the same way.
        endCallButton.setOnClickListener(rejectListener);
        if (mediaHelper.getBoolean("alvideo")) {
            mediaHelper.getString("videouri");
        }
        if (mediaHelper.getBoolean("isColor")) {
            mediaHelper.getString("coloruri");
        }
        micMuteButton.setOnClickListener(view -> toggleMute());
        speakerButton.setOnClickListener(view -> toggleSpeaker());
        holdButton.setOnClickListener(this::onHoldClick);
        addCallButton.setOnClickListener(this::onAddCallClick);
        dialpadButton.setOnClickListener(this::onDialpadClick);
        acceptButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.vibrationtrue));
        // The keypad keys and the merge button are handled by onClick, with this activity as their
        // listener.
        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        key0.setOnClickListener(this);
        keyStar.setOnClickListener(this);
        keyHash.setOnClickListener(this);
        mergeButton.setOnClickListener(this);
    }

    /**
     * Builds the ongoing call notification (id 0, channel "call_channel_01") from a custom layout.
     * The builder and views are kept in fields so that the timer, the toggles and state changes
     * can edit and repost it. Its buttons send package-scoped broadcasts, which the receivers
     * registered here turn into answer, reject, reopen, speaker and mute actions.
     */
    public void showCallNotification() {
        remoteViews = new RemoteViews("location.numbertracker.truecaller.callerid.callername",
                R.layout.call_notification_true);
        int sdk = Build.VERSION.SDK_INT;
        NotificationChannel channel = sdk >= 26 ? new NotificationChannel("call_channel_01", "Call Notification", NotificationManager.IMPORTANCE_DEFAULT)
                : null;
        NotificationCompat.Builder builder;
        if (sdk >= 26) {
            builder = new NotificationCompat.Builder(this);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setChannelId("call_channel_01");
        } else {
            builder = new NotificationCompat.Builder(this);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
        }
        builder.setOnlyAlertOnce(true);
        builder.setSmallIcon(R.drawable.logotrue);
        builder.setContent(remoteViews);
        notificationBuilder = builder;
        // All five PendingIntents use request code 0 and still stay distinct, because intents with
        // different actions are not equal for PendingIntent matching.
        Intent acceptIntent = new Intent("ACTION_ACCEPT_CALL");
        Intent rejectIntent = new Intent("ACTION_REJECT_CALL");
        Intent openIntent = new Intent("ACTION_OPEN_SCREEN");
        Intent speakerIntent = new Intent("ACTION_SPEAKER_CALL");
        Intent muteIntent = new Intent("ACTION_MUTE_CALL");
        acceptIntent.setPackage(getPackageName());
        rejectIntent.setPackage(getPackageName());
        openIntent.setPackage(getPackageName());
        speakerIntent.setPackage(getPackageName());
        muteIntent.setPackage(getPackageName());
        remoteViews.setOnClickPendingIntent(R.id.imgAns,
                PendingIntent.getBroadcast(context, 0, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.imgCut,
                PendingIntent.getBroadcast(context, 0, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Both the reject icon and the in-call end area send the reject action.
        remoteViews.setOnClickPendingIntent(R.id.rlCut,
                PendingIntent.getBroadcast(context, 0, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.topMain,
                PendingIntent.getBroadcast(context, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.speaker,
                PendingIntent.getBroadcast(context, 0, speakerIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        remoteViews.setOnClickPendingIntent(R.id.mic_mute,
                PendingIntent.getBroadcast(context, 0, muteIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        BroadcastReceiver acceptReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Log.e("TAG", "onReceive: iffff");
                    answeredByUser = true;
                    callController.answer();
                } catch (Exception e) {
                    e.printStackTrace();
                    new Thread(new MediaButtonAnswerTask(context)).start();
                }
            }
        };
        BroadcastReceiver rejectReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Log.e("TAG", "onReceive: iffff");
                    callController.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callRunning = false;
            }
        };
        // Closes system dialogs such as the notification shade, clears the picture-in-picture
        // flag, and reopens this screen in a new cleared task.
        BroadcastReceiver openReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                inPip = false;
                Intent screenIntent = new Intent(CallActivitytrue.this, CallActivitytrue.class);
                screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(screenIntent);
            }
        };
        BroadcastReceiver muteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                toggleMute();
            }
        };
        BroadcastReceiver speakerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                toggleSpeaker();
            }
        };
        // Earlier receivers are removed first, so repeated showCall runs never leave duplicate
        // handlers for one action.
        unregisterCallReceivers();
        registerCallReceiver(acceptReceiver, "ACTION_ACCEPT_CALL");
        registerCallReceiver(rejectReceiver, "ACTION_REJECT_CALL");
        registerCallReceiver(openReceiver, "ACTION_OPEN_SCREEN");
        registerCallReceiver(speakerReceiver, "ACTION_SPEAKER_CALL");
        registerCallReceiver(muteReceiver, "ACTION_MUTE_CALL");
        try {
            // A null name throws here, and the outer catch shows "Unknown" together with the
            // number.
            if (!notificationName.equalsIgnoreCase("")) {
                String initial = "" + notificationName.charAt(0);
                remoteViews.setTextViewText(R.id.txtName, notificationName);
                remoteViews.setTextViewText(R.id.txtName1, notificationName);
            } else {
                try {
                    notificationName = "Unknown";
                    remoteViews.setTextViewText(R.id.txtName, "Unknown");
                    remoteViews.setTextViewText(R.id.txtName1, notificationName);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("error", e.getMessage());
                    notificationName = "Unknown";
                    remoteViews.setTextViewText(R.id.txtName, "Unknown");
                    remoteViews.setTextViewText(R.id.txtName1, notificationName);
                    remoteViews.setTextViewText(R.id.txtNum, notificationNumber);
                    remoteViews.setTextViewText(R.id.txtNum1, notificationNumber);
                    ((NotificationManager) getSystemService("notification")).notify(0, notificationBuilder.build());
                }
            }
        } catch (Exception e) {
            notificationName = "Unknown";
            remoteViews.setTextViewText(R.id.txtName, "Unknown");
            remoteViews.setTextViewText(R.id.txtName1, notificationName);
            remoteViews.setTextViewText(R.id.txtNum, notificationNumber);
            remoteViews.setTextViewText(R.id.txtNum1, notificationNumber);
            ((NotificationManager) getSystemService("notification")).notify(0, notificationBuilder.build());
        }
        // The number lines are set after the name branch on every path. The channel is then
        // created on API 26 and above before the final post.
        remoteViews.setTextViewText(R.id.txtNum, notificationNumber);
        remoteViews.setTextViewText(R.id.txtNum1, notificationNumber);
        NotificationManager manager = (NotificationManager) getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(channel);
        }
        manager.notify(0, notificationBuilder.build());
    }

    // Registers a receiver for the notification actions that only this app can reach
    private void registerCallReceiver(BroadcastReceiver receiver, String action) {
        // Registration and removal go through the context field, so onCreate must have set it
        // first.
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // only senders holding the app's own signature permission (declared in the manifest) reach it
            context.registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        callReceivers.add(receiver);
    }

    // Unregisters the receivers that registerCallReceiver registered
    private void unregisterCallReceivers() {
        // Clearing the list afterwards makes a repeated call harmless; both onDestroy and
        // showCallNotification call this.
        for (BroadcastReceiver receiver : callReceivers) {
            context.unregisterReceiver(receiver);
        }
        callReceivers.clear();
    }

    /**
     * Tears down the call screen once the last call has ended. It cancels notifications 0 and 1,
     * resets the shared statics and removes the call head. Setting callList to null lets the next
     * addCall launch a fresh screen instead of posting a call-waiting notice.
     */
    public void endCallScreen() {
        NotificationManager manager = (NotificationManager) getApplicationContext()
                .getSystemService("notification");
        manager.cancel(0);
        manager.cancel(1);
        callList.clear();
        callList = null;
        callController = null;
        activeCall = null;
        remoteViews = null;
        isActive = false;
        answeredByUser = false;
        inPip = false;
        removeCallHead();
        // the after-call screen with the caller, number and duration shown here
        startActivity(new Intent(this, trueCallerScreentrue.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("UName", callerName).putExtra("UPhone", phoneNumber).putExtra("duration", durationText));
        // finishAffinity closes this activity together with any activities below it in the same
        // task.
        finishAffinity();
    }

    /**
     * Opens the system dialer with the "add_call_mode" extra; when no dialer exists, the exception
     * is only printed.
     */
    public void openDialerForAddCall() {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("add_call_mode", true);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * When inBackground is true and a head exists, hide runs on a new thread; otherwise it runs on
     * the caller's thread.
     */
    public void hideCallHead(boolean inBackground) {
        if (inBackground && callHead != null) {
            new Thread(() -> {
                BaseWindowView head = callHead;
                if (head != null) {
                    head.hide();
                }
            }).start();
            return;
        }
        BaseWindowView head = callHead;
        Log.e("destroycallhead", "yes");
        if (head != null) {
            head.hide();
        }
    }

    /**
     * Tapping the call head brings the screen back as a new cleared task and finishes this
     * instance.
     */
    @Override
    public void onTap() {
        Intent intent = new Intent(this, CallActivitytrue.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps the first stored value: once the key holds anything, later calls change nothing.
     */
    public void saveCallerNumber(String value) {
        if ((String) SettingsStore.getPreference(context, "number of caller") == null) {
            SettingsStore.setPreference(context, "number of caller", value);
        }
    }

    /**
     * Builds the head on first use, with this activity as its tap listener and the active call's
     * state as its label. Later calls return the same static instance.
     */
    public FloatingHeadView getCallHead() {
        if (callHead == null) {
            callHead = new FloatingHeadView(this);
            callHead.setListener(this);
            if (Build.VERSION.SDK_INT >= 23) {
                callHead.setState(stateToString(activeCall.getState()));
            }
        }
        return callHead;
    }

    /**
     * Looks the number up through PhoneLookup and returns the display name of the first match. It
     * returns "" when the cursor is null or empty, and the cursor is closed on both paths.
     */
    public String getContactName(String number, Context context) {
        Cursor cursor = context.getContentResolver()
                .query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                        new String[]{"display_name"}, null, null, null);
        String name = "";
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
                Log.e("TAG", "getContactName: " + name);
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Returns null below API 23 or without READ_PHONE_STATE; otherwise it returns the telecom list
     * of call-capable accounts.
     */
    public List<PhoneAccountHandle> getCallCapableAccounts() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 23) {
            return null;
        }
        TelecomManager manager = sdk >= 21 ? (TelecomManager) context.getSystemService("telecom") : null;
        if (checkPermissionStatus(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE");
        return manager.getCallCapablePhoneAccounts();
    }

    // Shows which SIM slot the active call uses
    public void showSimSlot() {
        // Shows the 1-based position of the account whose id matches the active call's account: a
        // match at index 1 shows "2". No match leaves the text unchanged, and any exception is
        // ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            TelecomManager telecomManager = (TelecomManager) getSystemService("telecom");
            if (checkPermissionStatus(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                List<PhoneAccountHandle> accounts = getCallCapableAccounts();
                try {
                    String accountId = ((TelecomManager) getSystemService("telecom"))
                            .getPhoneAccount(activeCall.getDetails().getAccountHandle()).getAccountHandle().getId()
                            .toString();
                    for (int i = 0; i < accounts.size(); i++) {
                        if (telecomManager.getPhoneAccount(accounts.get(i)).getAccountHandle().getId().toString()
                                .equalsIgnoreCase(accountId)) {
                            simNumberText.setText("" + (i + 1));
                        }
                    }
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Applies one emission of CallController.callState to the screen. Any non-ringing state stops
     * the vibration and either the ringtone or the speech service, and also moves the notification
     * to its in-call layout unless the call is disconnected. Ringing shows the accept controls,
     * active starts the timer and disconnected finishes the activity. The reject button stays
     * visible only for dialing, ringing or active.
     */
    public Consumer<? super Integer> onCallStateChanged(int state) {
        Log.e("TAG", "incomingDisplay@@@@@: " + state);
        if (state != Call.STATE_RINGING) {
            // A non-ringing state before the user has answered, other than dialing, keeps the
            // incoming layout.
            if (answeredByUser || state == Call.STATE_DIALING) {
                acceptButton.setVisibility(View.GONE);
                incomingOptions.setVisibility(View.GONE);
                incomingWhatsappButton.setVisibility(View.GONE);
                incomingSmsButton.setVisibility(View.GONE);
                callOptions.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
            }
            if (state != Call.STATE_DISCONNECTED) {
                RemoteViews views = remoteViews;
                if (views != null) {
                    views.setViewVisibility(R.id.rlMain, View.GONE);
                    remoteViews.setViewVisibility(R.id.rlCut, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.llOption, View.VISIBLE);
                    ((NotificationManager) getApplicationContext().getSystemService("notification"))
                            .notify(0, notificationBuilder.build());
                }
            }
            vibrator.cancel();
            // onCreate started either speech or the ringtone, so the same setting decides which
            // one to stop.
            if ((Boolean) SettingsStore.getPreference(getApplicationContext(), "caller_name_speaker")) {
                stopService(new Intent(this, TextToSpeechServicestrue.class));
                if ((Boolean) SettingsStore.getPreference(getApplicationContext(), "flashlight_key")) {
                    blinkFlashlight(false);
                }
            } else {
                ringtone.stop();
            }
        } else {
            Log.e("TAG", "incomingDisplay: elseeee");
            acceptButton.setVisibility(View.VISIBLE);
            RemoteViews views = remoteViews;
            if (views != null) {
                views.setViewVisibility(R.id.imgAns, View.VISIBLE);
                ((NotificationManager) getApplicationContext().getSystemService("notification"))
                        .notify(0, notificationBuilder.build());
            }
        }
        if (state == Call.STATE_ACTIVE) {
            timerHandler.postDelayed(() -> {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Resumes from the stored elapsed time. Example: with 30000 ms stored and an
                // uptime of 100000, startTime becomes 70000, so the next tick shows 0:30 instead
                // of 0:00.
                startTime = currentCall.getStartTime() != 0L ? uptimeMillis - currentCall.getStartTime() : uptimeMillis;
                timerRunnable.run();
            }, 500L);
        }
        if (isActive) {
            numberText.setText(phoneNumber);
        }
        stateText.setText(stateToString(state));
        if (state == Call.STATE_DISCONNECTED) {
            finish();
        }
        connectText.setText(stateToString(state));
        if (CollectionsKt.listOf(new Integer[]{Call.STATE_DIALING, Call.STATE_RINGING, Call.STATE_ACTIVE}).contains(state)) {
            Log.e("TAG", "incomingDisplay: aghashakjhsakhsa");
            rejectButton.setVisibility(View.VISIBLE);
        } else {
            rejectButton.setVisibility(View.GONE);
        }
        return null;
    }

    // Returns the first line of the asset file that contains the query, or "" if none
    public String findLineInAsset(String fileName, String query) {
        // try-with-resources closes the reader. Matching is a plain substring test, so the prefix
        // also matches when it appears in any other field of a line. An asset that cannot be
        // opened returns "", the same as a miss.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "UTF-8"))) {
            String line;
            do {
                line = reader.readLine();
                if (line == null) {
                    return "";
                }
            } while (!line.contains(query));
            return line;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Replaces the current wake lock with a new one at wakeLockLevel and acquires it. From the
     * first accuracy change on, onPause and onResume release and reacquire this new lock instead
     * of the full wake lock made in onCreate.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        try {
            // Any throw from the reflective lookup is ignored, and the level stays as it was.
            wakeLockLevel = PowerManager.class.getClass().getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null);
        } catch (Throwable e) {}
        powerManager = (PowerManager) getSystemService("power");
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = powerManager.newWakeLock(wakeLockLevel, getLocalClassName());
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onClick(View view) {
        // Merge sets mergeRequested so the destroyed-call callback leaves the list alone. Each key
        // plays its tone through the controller and appends its character to the digits field.
        // stopTone is called only when onDialpadClick closes the keypad.
        switch (view.getId()) {
            case R.id.mergecall:
                mergeRequested = true;
                break;
            case R.id.btn0:
                callController.playTone('0');
                digitsText.append("0");
                break;
            case R.id.btn1:
                callController.playTone('1');
                digitsText.append("1");
                break;
            case R.id.btn2:
                callController.playTone('2');
                digitsText.append("2");
                break;
            case R.id.btn3:
                callController.playTone('3');
                digitsText.append("3");
                break;
            case R.id.btn4:
                callController.playTone('4');
                digitsText.append("4");
                break;
            case R.id.btn5:
                callController.playTone('5');
                digitsText.append("5");
                break;
            case R.id.btn6:
                callController.playTone('6');
                digitsText.append("6");
                break;
            case R.id.btn7:
                callController.playTone('7');
                digitsText.append("7");
                break;
            case R.id.btn8:
                callController.playTone('8');
                digitsText.append("8");
                break;
            case R.id.btn9:
                callController.playTone('9');
                digitsText.append("9");
                break;
            case R.id.btnHash:
                callController.playTone('#');
                digitsText.append("#");
                break;
            case R.id.btnStar:
                callController.playTone('*');
                digitsText.append("*");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requires addCall to have filled callList, because the newest session is read below
        // without a check. It then sets up system services and window flags, finds the views,
        // starts the caller alert, and fills in the notification name and number.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_true);
        isActive = true;
        context = this;
        destroyedCounter = 0;
        mediaHelper = new CallerMediaHelper(this);
        actionTracker = new ActionTracker(this);
        sensorManager = (SensorManager) getSystemService("sensor");
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        Uri uri = null;
        try {
            wakeLockLevel = PowerManager.class.getClass().getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null);
        } catch (Throwable e) {}
        powerManager = (PowerManager) getSystemService("power");
        // A full wake lock that also wakes the screen; onResume acquires it and onPause releases
        // it.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, getLocalClassName());
        // These flags let the screen appear over the lock screen and turn the display on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        ((RippleBackground) findViewById(R.id.content)).startRippleAnimation();
        vibrator = (Vibrator) getSystemService("vibrator");
        // The pattern waits 1 s and then alternates 1 s on and 1 s off. Repeat index 0 loops it
        // until onCallStateChanged calls vibrator.cancel.
        vibrator.vibrate(new long[]{1000L, 1000L, 1000L, 1000L, 1000L}, 0);
        skipNextDisconnect = false;
        incomingLayout = findViewById(R.id.incomingLay);
        incomingOptions = findViewById(R.id.test);
        callOptions = findViewById(R.id.test1);
        optionsLayout = findViewById(R.id.options);
        videoView = findViewById(R.id.andExoPlayerView);
        nameText = findViewById(R.id.username);
        initialText = findViewById(R.id.txtFirst);
        simNumberText = findViewById(R.id.txtSimNUm);
        detailsText = findViewById(R.id.txtDetails);
        countryText = findViewById(R.id.txtCountry);
        countryDivider = findViewById(R.id.view);
        numberText = findViewById(R.id.usernumber);
        backgroundImage = findViewById(R.id.backgroundimage);
        rejectButton = findViewById(R.id.reject);
        endCallButton = findViewById(R.id.reject1);
        acceptButton = findViewById(R.id.accept);
        incomingWhatsappButton = findViewById(R.id.wttsaapp);
        whatsappButton = findViewById(R.id.whatssapp);
        incomingSmsButton = findViewById(R.id.share);
        smsButton = findViewById(R.id.callsms);
        keypadLayout = findViewById(R.id.KeyboardLayout);
        mainLayout = findViewById(R.id.mainlayout);
        floatLayout = findViewById(R.id.rlfloat);
        connectText = findViewById(R.id.txtConnect);
        rippleAnimLayout = findViewById(R.id.rlAnim);
        // Returning from picture-in-picture shows the compact float layout and hides the call
        // head.
        if (inPip) {
            mainLayout.setVisibility(View.GONE);
            floatLayout.setVisibility(View.VISIBLE);
            hideCallHead(false);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            floatLayout.setVisibility(View.GONE);
        }
        speakerButton = findViewById(R.id.speaker);
        holdButton = findViewById(R.id.callhold);
        micMuteButton = findViewById(R.id.mic_mute);
        dialpadButton = findViewById(R.id.dialpad);
        addCallButton = findViewById(R.id.addcall);
        videoCallButton = findViewById(R.id.videocall);
        recordButton = findViewById(R.id.record);
        mergeButton = findViewById(R.id.mergecall);
        mergeToolbar = findViewById(R.id.llMergerToolbar);
        toolbarRejectButton = findViewById(R.id.toolReject);
        toolbarReverseButton = findViewById(R.id.toolImgReverse);
        toolbarNameText = findViewById(R.id.tooltxtName);
        toolbarNumberText = findViewById(R.id.tooltxtNumber);
        stateText = findViewById(R.id.txtstate);
        key1 = findViewById(R.id.btn1);
        key2 = findViewById(R.id.btn2);
        key3 = findViewById(R.id.btn3);
        key4 = findViewById(R.id.btn4);
        key5 = findViewById(R.id.btn5);
        key6 = findViewById(R.id.btn6);
        key7 = findViewById(R.id.btn7);
        key8 = findViewById(R.id.btn8);
        key9 = findViewById(R.id.btn9);
        key0 = findViewById(R.id.btn0);
        keyStar = findViewById(R.id.btnStar);
        keyHash = findViewById(R.id.btnHash);
        digitsText = findViewById(R.id.textDigit);
        // With the announcement setting on, the running services are scanned, and the caller is
        // announced at the first service whose class is not the speech service. With the setting
        // off, the default ringtone plays instead.
        if ((Boolean) SettingsStore.getPreference(getApplicationContext(), "caller_name_speaker")) {
            for (ActivityManager.RunningServiceInfo info : ((ActivityManager) getSystemService("activity"))
                    .getRunningServices(Integer.MAX_VALUE)) {
                if (!TextToSpeechServicestrue.class.getName().equals(info.service.getClassName())) {
                    announceCaller(callList.get(callList.size() - 1).getCall());
                    break;
                }
            }
        } else {
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            Ringtone current = ringtone;
            if (current == null) {
                ringtone = RingtoneManager.getRingtone(getApplicationContext(), defaultUri);
                if (!ringtone.isPlaying()) {
                    ringtone.play();
                    // Looping is set only on API 28 and above; earlier releases play the ringtone
                    // once.
                    if (Build.VERSION.SDK_INT >= 28) {
                        ringtone.setLooping(true);
                    }
                }
            } else if (!current.isPlaying()) {
                ringtone.play();
            }
        }
        ArrayList<CallSession> list = callList;
        Uri handle = null;
        if (Build.VERSION.SDK_INT >= 23) {
            handle = list.get(list.size() - 1).getCall().getDetails().getHandle();
        }
        // A missing handle leaves the name "", which showCallNotification turns into "Unknown".
        notificationName = handle == null ? "" : getContactName(handle.getSchemeSpecificPart(), this);
        if (Build.VERSION.SDK_INT >= 23) {
            uri = callList.get(callList.size() - 1).getCall().getDetails().getHandle();
        }
        notificationNumber = uri == null ? "" : uri.getSchemeSpecificPart();
    }

    @Override
    public void onDestroy() {
        // Unregistering and disposing here keeps broadcasts and state emissions from reaching a
        // destroyed activity.
        super.onDestroy();
        unregisterCallReceivers();
        disposables.clear();
    }

    @Override
    public void onPause() {
        // Releases the wake lock and stops proximity updates. If the device is not on the lock
        // screen and the call is still live, the call head is shown.
        super.onPause();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        sensorManager.unregisterListener(this);
        if (!((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            Call call = activeCall;
            if (Build.VERSION.SDK_INT >= 23 && call != null && call.getState() != Call.STATE_DISCONNECTED) {
                onPauseStopTask(false);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // The main layout is hidden while in picture-in-picture and shown again on leaving it.
        inPip = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            Log.e("picturemode", "true");
            mainLayout.setVisibility(View.GONE);
            inPip = isInPictureInPictureMode;
        } else {
            Log.e("picturemode", "false");
            mainLayout.setVisibility(View.VISIBLE);
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void onResume() {
        // Reacquires the wake lock, restarts proximity updates, hides the call head, and reloads
        // the country codes that showCall reads.
        super.onResume();
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        leftScreen = false;
        hideCallHead(false);
        loadCountryCodes();
        ArrayList<CallSession> list = callList;
        if (list != null) {
            int sdk = Build.VERSION.SDK_INT;
            // A new screen (showCall not run yet: no timerHandler) shows the call whatever its state
            if (timerHandler == null || sdk >= 23 && list.get(list.size() - 1).getCall().getState() != Call.STATE_DIALING) {
                // On a screen that already shows a call, the refresh happens only for states other
                // than dialing and active, such as ringing or holding. Below API 23, such a screen
                // is not refreshed.
                if (timerHandler == null || sdk >= 23 && callList.get(callList.size() - 1).getCall().getState() != Call.STATE_ACTIVE) {
                    // A ringing call gets the incoming layout back before it is shown again.
                    if (callList.get(callList.size() - 1).getCall().getState() == Call.STATE_RINGING) {
                        acceptButton.setVisibility(View.VISIBLE);
                        incomingOptions.setVisibility(View.VISIBLE);
                        incomingWhatsappButton.setVisibility(View.VISIBLE);
                        incomingSmsButton.setVisibility(View.VISIBLE);
                        callOptions.setVisibility(View.GONE);
                        optionsLayout.setVisibility(View.GONE);
                    }
                    showCall(callList.size() - 1);
                }
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float distance = event.values[0];
    }

    @Override
    public void onStop() {
        // Shows the call head whenever the activity stops during a live call, whether or not the
        // lock screen is up.
        super.onStop();
        Call call = activeCall;
        if (Build.VERSION.SDK_INT >= 23 && call != null && call.getState() != Call.STATE_DISCONNECTED) {
            onPauseStopTask(true);
        }
    }

    @Override
    public void onUserLeaveHint() {
        // Acts only on the lock screen, because when unlocked onPause has already shown the head.
        if (((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            Call call = activeCall;
            if (Build.VERSION.SDK_INT >= 23 && call != null && call.getState() != Call.STATE_DISCONNECTED) {
                onPauseStopTask(false);
            }
        }
    }

    /**
     * Displays the newest session and wires everything for it. position only stores the index for
     * the timer and decides whether merge is enabled. A new timerHandler is created on each run,
     * and countryCodes must already be loaded by onResume.
     */
    public void showCall(int position) {
        Log.e("pos", "" + position);
        this.position = position;
        counterIncremented = false;
        // Merge is enabled only with two or more calls and position 0.
        if (callList.size() > 1 && position == 0) {
            mergeButton.setEnabled(true);
        } else {
            mergeButton.setEnabled(false);
        }
        Log.e("Size", "" + callList.size());
        currentCall = callList.get(callList.size() - 1);
        activeCall = currentCall.getCall();
        callController = currentCall.getController();
        timerHandler = new Handler();
        try {
            Uri handle = null;
            if (Build.VERSION.SDK_INT >= 23) {
                handle = activeCall.getDetails().getHandle();
            }
            // Below API 23 the handle is null, so the catch shows "Unknown" with an empty number.
            callerName = getContactName(handle.getSchemeSpecificPart(), this);
            Log.e("name", callerName);
            if (callerName.equalsIgnoreCase("")) {
                callerName = "Unknown";
                nameText.setText("Unknown");
                initialText.setText("U");
            } else {
                nameText.setText(getContactName(handle.getSchemeSpecificPart(), this));
                // The first letter becomes the uppercase initial shown as the avatar: "john" gives
                // "J".
                char initial = callerName.charAt(0);
                initialText.setText(("" + initial).toUpperCase());
            }
            phoneNumber = handle.getSchemeSpecificPart();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.getMessage());
            callerName = "Unknown";
            phoneNumber = "";
            nameText.setText("Unknown");
        }
        zoomGlowEffect(rippleAnimLayout);
        zoomGlowEffect(incomingWhatsappButton);
        zoomGlowEffect(incomingSmsButton);
        showCallNotification();
        initCallScreen();
        showSimSlot();
        numberText.setText(phoneNumber);
        lookupNumberDetails(phoneNumber);
        countryText.setVisibility(View.GONE);
        countryDivider.setVisibility(View.GONE);
        // Compares the first three characters of the number with each code: "+919876543210" gives
        // "+91", which matches India. The loop does not stop at a match, so the last matching
        // entry sets the label; "+1" matches any number whose prefix starts with "+1".
        for (int i = 0; i < countryCodes.size(); i++) {
            if (phoneNumber.substring(0, Math.min(3, phoneNumber.length())).contains(countryCodes.get(i).getCode())) {
                countryText.setText(countryCodes.get(i).getName());
                countryText.setVisibility(View.VISIBLE);
                countryDivider.setVisibility(View.VISIBLE);
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            stateText.setText(stateToString(activeCall.getState()));
        }
        if (sdk >= 23) {
            // Registered on the Call each time showCall runs.
            activeCall.registerCallback(new Call.Callback() {
                @Override
                public void onCallDestroyed(Call call) {
                    super.onCallDestroyed(call);
                    try {
                        Log.e("CallBack", "Call");
                        Log.e("state", "" + call.getState());
                        // counterIncremented keeps repeated callbacks from the same showCall from
                        // counting more than once.
                        if (!counterIncremented) {
                            counterIncremented = true;
                            destroyedCounter++;
                            Log.e("Counter", "" + destroyedCounter);
                        }
                        if (skipNextDisconnect) {
                            skipNextDisconnect = false;
                        } else if (!mergeRequested) {
                            // With one call left, the screen ends. With more calls, the timer is
                            // stopped, the destroyed call's session is removed by identity, and
                            // the newest remaining session is shown. Example: sessions [A, B] with
                            // B ending leave [A], and showCall(0) runs.
                            if (callList.size() == 1) {
                                Log.e("Clear", "Yes");
                                callList.clear();
                                callRunning = false;
                                endCallScreen();
                                return;
                            }
                            Log.e("Remove", "Yes");
                            timerHandler.removeCallbacksAndMessages(null);
                            callList.removeIf(session -> session.getCall() == call);
                            showCall(callList.size() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Clearing first keeps a single state subscription per screen, even though showCall runs
        // again after each removed call and on resume.
        disposables.clear();
        disposables.add(CallController.callState.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer state) {
                onCallStateChanged(state);
            }
        }));
        disposables.add(CallController.callState.filter(new Predicate<Integer>() {
            @Override
            public boolean test(Integer state) {
                return state.intValue() == Call.STATE_DISCONNECTED;
            }
        }).delay(1L, TimeUnit.SECONDS).firstElement().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer state) {}
        }));
    }

    public void onHoldClick(View view) {
        // The current icon acts as the hold state: the hold icon means the call is not held, so a
        // press holds it and switches to the un-hold icon; otherwise the press unholds.
        if (holdButton.getDrawable().getConstantState() == getResources()
                .getDrawable(R.drawable.ic_hold_true).getConstantState()) {
            holdButton.setImageResource(R.drawable.ic_un_hold_true);
            callController.hold();
            return;
        }
        holdButton.setImageResource(R.drawable.ic_hold_true);
        callController.unhold();
    }

    public void onAddCallClick(View view) {
        // Without overlay permission only a toast is shown, and the dialer opens either way.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            showOverlayPermissionToast();
        }
        openDialerForAddCall();
    }

    /**
     * Reads the mute state from the in-call service, flips it, and updates both the button and the
     * notification icon. showCallNotification must have run first, because remoteViews and
     * notificationBuilder are used directly.
     */
    public void toggleMute() {
        int sdk = Build.VERSION.SDK_INT;
        ImageView view;
        int icon;
        if (sdk >= 23) {
            if (CallServicetrue.instance.getCallAudioState().isMuted()) {
                if (sdk >= 23) {
                    CallServicetrue.instance.setMuted(false);
                }
                view = micMuteButton;
                icon = R.drawable.ic_mute_microphone_true;
            } else {
                CallServicetrue.instance.setMuted(true);
                view = micMuteButton;
                icon = R.drawable.ic_unmute_microphone_true;
            }
        } else {
            view = null;
            icon = 0;
        }
        view.setImageResource(icon);
        remoteViews.setImageViewResource(R.id.mic_mute, icon);
        ((NotificationManager) getApplicationContext().getSystemService("notification"))
                .notify(0, notificationBuilder.build());
    }

    public void onDialpadClick(View view) {
        // Closing the keypad clears the digits, stops the tone and restores the option rows;
        // opening it hides the option layout.
        if (keypadLayout.getVisibility() == View.VISIBLE) {
            digitsText.setText("");
            callController.stopTone();
            keypadLayout.setVisibility(View.GONE);
            optionsLayout.setVisibility(View.VISIBLE);
            callOptions.setVisibility(View.VISIBLE);
            return;
        }
        keypadLayout.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void toggleSpeaker() {
        // The current icon decides the direction. The route change runs 400 ms later, through the
        // in-call service's audio route on API 23 and above, or through AudioManager speakerphone
        // and communication mode on older releases.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        Handler handler;
        Runnable runnable;
        if (speakerButton.getDrawable().getConstantState() == getResources()
                .getDrawable(R.drawable.ic_speaker_true).getConstantState()) {
            speakerButton.setImageResource(R.drawable.ic_un__speaker_true);
            remoteViews.setImageViewResource(R.id.speaker, R.drawable.ic_un__speaker_true);
            ((NotificationManager) getApplicationContext().getSystemService("notification"))
                    .notify(0, notificationBuilder.build());
            handler = new Handler();
            runnable = () -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    CallServicetrue.instance.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                    return;
                }
                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            };
        } else {
            speakerButton.setImageResource(R.drawable.ic_speaker_true);
            remoteViews.setImageViewResource(R.id.speaker, R.drawable.ic_speaker_true);
            ((NotificationManager) getApplicationContext().getSystemService("notification"))
                    .notify(0, notificationBuilder.build());
            handler = new Handler();
            runnable = () -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    CallServicetrue.instance.setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
                    return;
                }
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            };
        }
        handler.postDelayed(runnable, 400L);
    }

    public void showCallHead(Context context) {
        // Shows the head, creating it on first use, unless the activity is finishing.
        if (!isFinishing()) {
            getCallHead().show();
        }
    }

    // Answers the call by sending a headset-hook key press to the telecom media session
    public class MediaButtonAnswerTask implements Runnable {
        public final Context context;

        public MediaButtonAnswerTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // Needs notification listener access for NLServicetrue; without it getActiveSessions
            // throws a SecurityException, which is printed. The first session owned by the telecom
            // package gets a press and a release. If no such session exists, nothing happens.
            try {
                if (Build.VERSION.SDK_INT >= 21) {
                    for (MediaController controller : ((MediaSessionManager) context.getSystemService("media_session"))
                            .getActiveSessions(new ComponentName(context, NLServicetrue.class))) {
                        if ("com.android.server.telecom".equals(controller.getPackageName())) {
                            controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                            controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
                            return;
                        }
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
