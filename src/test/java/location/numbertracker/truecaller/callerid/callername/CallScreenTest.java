/*
 * Runs the call screens under Robolectric the way the phone's Telecom drives them. A dynamic proxy
 * stands in for Telecom's in-call adapter. It records each request the app sends and answers it by
 * pushing the matching call state or audio state back into the bound CallServicetrue. Each test
 * starts from freshPhone's reset statics, binds the service and adds one call through telecomAdds,
 * then opens the activity from the intent the app started. After each step the main looper has to
 * be run, by idle or by idleFor when a timer is involved, before the UI, the recorded requests or
 * the call's state are checked. Other tests cover the blocked-number path, the after-call screen
 * and how the ringing screen lets go of its handlers.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.MatrixCursor;
import android.net.Uri;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import io.reactivex.subjects.BehaviorSubject;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.BlacklistCallsLogtrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.trueCallerScreentrue;
import location.numbertracker.truecaller.callerid.callername.Servicetrue.CallActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Servicetrue.CallServicetrue;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.ActionTracker;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.BlacklistDao;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.SettingsStore;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.TextToSpeechServicestrue;
import location.numbertracker.truecaller.callerid.callername.call.CallController;

/** The call screens as Telecom drives them: it binds CallServicetrue and hands it calls. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest extends AppTestSupport {

    /** The phone's contacts: one saved number. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true marks the provider as created, so the contacts authority answers queries.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets a cursor with the single display_name column. It has a row only when
         * the URI's last segment is exactly "+919812345678", so a lookup of "+447700900123" comes
         * back empty, and that test expects "Unknown".
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"display_name"});
            // The match is on the whole string, so "9812345678" without the country code finds no
            // name.
            if (uri.getLastPathSegment().equals("+919812345678")) cursor.addRow(new Object[]{"Asha Rani"});
            return cursor;
        }
        /**
         * The provider is read-only: insert gives back no Uri, and delete and update report zero
         * rows changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Set by telecomAdds to the in-call service that Robolectric created and bound for this test.
     */
    CallServicetrue service;
    /**
     * The first call the service reports after Telecom adds one, or null if it reports none.
     */
    Call call;
    Telecom telecom;
    /**
     * The controller of the last screen opened by openedScreen; leaveForTheCallHead pauses it.
     */
    ActivityController<CallActivitytrue> shown;

    /**
     * The phone's Telecom as the in-call service sees it: it binds the service, hands it a call and
     * changes the call's state and audio the way it would when the app asks (answer, hang up, mute...).
     */
    static class Telecom implements InvocationHandler {
        /**
         * The service's binder interface, through which calls and audio states are pushed into the
         * app.
         */
        final IInCallService inCall;
        /**
         * May be null for a hidden caller, in which case the call is built with no handle.
         */
        final String number;
        /**
         * Every adapter method the app calls, by name and in order, including those the switch
         * ignores; a DTMF request also carries its digit, for example "playDtmfTone5".
         */
        final List<String> asked = new ArrayList<>();
        /**
         * Together with route, the audio state last sent to the service; it starts unmuted on the
         * earpiece.
         */
        boolean muted;
        int route = CallAudioState.ROUTE_EARPIECE;

        /**
         * The adapter is set before the call is added, so any request the service makes while
         * taking the call, such as cutting a blocked number, reaches the proxy. The initial audio
         * state is also sent before the call, and the looper is run at the end so the app's posted
         * work has finished when the constructor returns.
         */
        Telecom(CallServicetrue service, String number, int state) throws RemoteException {
            this.number = number;
            // Binding with the InCallService action returns the service's binder, which
            // asInterface wraps as an IInCallService.
            inCall = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
            // Every IInCallAdapter method called on this proxy goes to invoke below.
            inCall.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IInCallAdapter.class}, this));
            audio();
            inCall.addCall(call(state));
            idle();
        }

        /**
         * The id is always "1", so each update replaces the same call instead of adding a second
         * one. A number becomes a "tel:" handle, and the list fields are given empty lists instead
         * of being left unset.
         */
        ParcelableCall call(int state) {
            return new ParcelableCall.ParcelableCallBuilder().setId("1").setState(state)
                    .setHandle(number == null ? null : Uri.parse("tel:" + number)).setCannedSmsResponses(List.of())
                    .setChildCallIds(List.of()).setConferenceableCallIds(List.of()).createParcelableCall();
        }

        /**
         * Pushes the same call again in a new state; the service sees this as a state change of
         * its existing Call.
         */
        void set(int state) throws RemoteException {
            inCall.updateCall(call(state));
        }

        /**
         * Sends the current mute flag and route, with earpiece and speaker as the routes offered.
         */
        void audio() throws RemoteException {
            inCall.onCallAudioStateChanged(new CallAudioState(muted, route,
                    CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER));
        }

        /**
         * Records the request, then acts as the phone would. Answering or unholding makes the call
         * active, disconnecting ends it and holding puts it on hold. Mute and setAudioRoute store
         * their argument and send a new audio state. Everything else is only recorded, and null is
         * returned for every method.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws RemoteException {
            String name = method.getName();
            // For a DTMF request the digit is args[1], so a tap on "#" is recorded as
            // "playDtmfTone#".
            asked.add(name.equals("playDtmfTone") ? name + args[1] : name);
            switch (name) {
                case "answerCall": case "unholdCall": set(Call.STATE_ACTIVE); break;
                case "disconnectCall": set(Call.STATE_DISCONNECTED); break;
                case "holdCall": set(Call.STATE_HOLDING); break;
                // For example mute(true) sets muted, and the next audio state reads muted on the
                // earpiece, which getCallAudioState().isMuted() then reports.
                case "mute": muted = (Boolean) args[0]; audio(); break;
                case "setAudioRoute": route = (Integer) args[0]; audio(); break;
                default: break;
            }
            return null;
        }
    }

    /** No call left over from an earlier test (the app keeps its calls in statics); a default ringtone, ringer on. */
    @Before
    public void freshPhone() {
        // The app keeps its calls, the call head and the ringtone in statics that outlive a test,
        // so each is cleared here.
        CallActivitytrue.callList = null;
        CallActivitytrue.callHead = null;
        CallActivitytrue.ringtone = null;
        // A BehaviorSubject replays its latest value to new subscribers, so a fresh one keeps a
        // state from an earlier test from reaching this one.
        CallController.callState = BehaviorSubject.create();
        // Name lookups for the caller go to the Contacts provider above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // ShadowMediaPlayer only plays a source it has media info for, so the default ringtone is
        // given a 30000 ms clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        // A ring volume of 5 rather than 0, so the ringing screen has a ringer to play.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    /** Telecom binds the in-call service and adds a call from (or to) the number. */
    void telecomAdds(String number, int state) throws RemoteException {
        // Creates the service and runs its onCreate, as Telecom's bind would.
        service = Robolectric.setupService(CallServicetrue.class);
        telecom = new Telecom(service, number, state);
        List<Call> calls = service.getCalls();
        // A blocked call, for example, may leave the list empty, so call is null rather than an
        // index error.
        call = calls.isEmpty() ? null : calls.get(0);
    }

    /**
     * Runs what is queued on the main looper now, without moving the clock; timer ticks need
     * idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id must name a TextView, otherwise the cast fails.
     */
    static String text(CallActivitytrue screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Telecom adds the call (a hidden caller's has no number) and the app opens its call screen. */
    CallActivitytrue openedScreen() {
        // The screen is built from the exact intent the app started, so the extras the app put in
        // reach the activity.
        Intent opened = nextStarted();
        assertEquals(CallActivitytrue.class.getName(), opened.getComponent().getClassName());
        // setup takes the activity through create, start and resume; the looper is then run so
        // posted UI work is done.
        shown = Robolectric.buildActivity(CallActivitytrue.class, opened).setup();
        idle();
        return shown.get();
    }

    @Test
    public void ringingCallOpensTheThemedScreenWhichRingsAnswersAndRejects() throws Exception {
        telecomAdds("+919812345678", Call.STATE_RINGING);
        CallActivitytrue screen = openedScreen();
        assertEquals("Asha Rani", text(screen, R.id.username));
        assertEquals("+919812345678", text(screen, R.id.usernumber));
        // Contacts supplies only the name, so the region and country shown come from the number
        // itself.
        assertEquals("Haryana", text(screen, R.id.txtDetails));
        assertEquals("India", text(screen, R.id.txtCountry));
        // With no kept image theme the ringing screen shows its video theme and hides the still
        // background.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.andExoPlayerView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.backgroundimage).getVisibility());
        // This holds only because freshPhone gave the ringtone media info and a non-zero ring
        // volume.
        assertTrue(CallActivitytrue.ringtone.isPlaying());

        tap(screen, R.id.accept);
        idle();
        assertEquals(Call.STATE_ACTIVE, call.getState());
        assertFalse(CallActivitytrue.ringtone.isPlaying());
        // Once the call is active, reject1 is the hang-up button; the ringing screen's reject is
        // used in the next test.
        tap(screen, R.id.reject1);
        idle();
        assertEquals(List.of("answerCall", "disconnectCall"), telecom.asked);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheAnnouncerOnTheCallerIsNamedInsteadOfRungOverTheKeptTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Turns on the caller-name announcer, which should replace the ringtone.
        SettingsStore.setPreference(app, "caller_name_speaker", true);
        ActionTracker theme = new ActionTracker(app);
        // Keeps an image theme, so the screen below shows the still background rather than the
        // video.
        theme.trackEvent("image_gallery");
        theme.save("/sdcard/Pictures/caller.jpg");
        // The activity manager is made to list CallServicetrue as a running service.
        ActivityManager.RunningServiceInfo inCall = new ActivityManager.RunningServiceInfo();
        inCall.service = new ComponentName(app, CallServicetrue.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(inCall));

        telecomAdds("+919812345678", Call.STATE_RINGING);
        CallActivitytrue screen = openedScreen();
        Intent announcer = shadowOf(app).getNextStartedService();
        // Other services may have been started first, so the queue is read until the
        // text-to-speech service turns up.
        while (announcer.getComponent() == null
                || !TextToSpeechServicestrue.class.getName().equals(announcer.getComponent().getClassName())) {
            announcer = shadowOf(app).getNextStartedService();
        }
        assertEquals("Asha Rani", announcer.getStringExtra("callerName"));
        assertEquals("call", announcer.getStringExtra("isMessageOrCall"));
        // With the announcer on, no ringtone is ever created, so the static stays null.
        assertNull(CallActivitytrue.ringtone);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.backgroundimage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.andExoPlayerView).getVisibility());

        tap(screen, R.id.reject);
        idle();
        assertEquals(List.of("disconnectCall"), telecom.asked);
        // Ending the call also stops the announcer.
        assertEquals(TextToSpeechServicestrue.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void outgoingCallIsFollowedToActiveAndEndsOnTheAfterCallScreen() throws Exception {
        // An outgoing call starts as CONNECTING and then moves on to DIALING and ACTIVE below.
        telecomAdds("+447700900123", Call.STATE_CONNECTING);
        CallActivitytrue screen = openedScreen();
        assertEquals("Unknown", text(screen, R.id.username));
        assertEquals("+447700900123", text(screen, R.id.usernumber));
        assertEquals("UK", text(screen, R.id.txtCountry));
        assertEquals("", text(screen, R.id.txtDetails));

        telecom.set(Call.STATE_DIALING);
        idle();
        assertEquals("DIALING", text(screen, R.id.txtstate));
        // While dialing, the in-call options show and the answer button does not.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.options).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.accept).getVisibility());
        telecom.set(Call.STATE_ACTIVE);
        // 1600 ms after the call goes active, one whole second has passed, so the timer reads
        // "0:01".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("0:01", text(screen, R.id.txtstate));

        telecom.set(Call.STATE_DISCONNECTED);
        idle();
        assertTrue(screen.isFinishing());
        // After the call ends, the after-call screen is started with the name, number and last
        // timer value as extras.
        Intent after = nextStarted();
        assertEquals(trueCallerScreentrue.class.getName(), after.getComponent().getClassName());
        assertEquals("Unknown", after.getStringExtra("UName"));
        assertEquals("+447700900123", after.getStringExtra("UPhone"));
        assertEquals("0:01", after.getStringExtra("duration"));
    }

    @Test
    public void inCallControlsActOnTheCallAndTheTimerCountsSeconds() throws Exception {
        telecomAdds("+919812345678", Call.STATE_RINGING);
        CallActivitytrue screen = openedScreen();
        tap(screen, R.id.accept);
        // 2600 ms after answering, two whole seconds have passed, so each of the three timers
        // reads "0:02".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("0:02", text(screen, R.id.txtstate));
        assertEquals("0:02", text(screen, R.id.txtConnect));
        assertEquals("0:02", ((TextView) notificationView().findViewById(R.id.txtDuration)).getText().toString());

        tap(screen, R.id.mic_mute);
        idle();
        assertTrue(service.getCallAudioState().isMuted());
        tap(screen, R.id.speaker);
        // The route change shows only after the clock has moved on, so 400 ms are run here where
        // idle would not be enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        tap(screen, R.id.callhold);
        idle();
        assertEquals(Call.STATE_HOLDING, call.getState());
        // Opening the dialpad is local to the screen and sends Telecom no request.
        tap(screen, R.id.dialpad);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.KeyboardLayout).getVisibility());
        tap(screen, R.id.btn5);
        tap(screen, R.id.btnHash);
        assertEquals("5#", text(screen, R.id.textDigit));
        // Each control has sent exactly one request, in the order tapped, and each DTMF request
        // carries its digit.
        assertEquals(List.of("answerCall", "mute", "setAudioRoute", "holdCall", "playDtmfTone5", "playDtmfTone#"),
                telecom.asked);
    }

    /** The ongoing call notification as the shade shows it. */
    static View notificationView() {
        // The ongoing call notification is the one posted with id 0.
        Application app = RuntimeEnvironment.getApplication();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        // Applying the RemoteViews into a real parent gives real views whose clicks fire the
        // notification's intents.
        return shown.contentView.apply(app, new FrameLayout(app));
    }

    /**
     * Works for any view, not only a notification; the looper is run after the click so its
     * effects can be checked.
     */
    static void tap(View notification, int id) {
        notification.findViewById(id).performClick();
        idle();
    }

    /** The user leaves the call screen (overlays allowed): the floating call head shows, a second later. */
    View leaveForTheCallHead() {
        // The head is only shown when overlays may be drawn.
        ShadowSettings.setCanDrawOverlays(true);
        shown.pause();
        // The head appears one second after the screen pauses, so the clock is moved on by that
        // much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return CallActivitytrue.callHead.getView();
    }

    /**
     * A down and an up 50 ms apart at the same point, with no move in between, count as a tap, not
     * a drag.
     */
    static void tapCallHead(View head) {
        long now = SystemClock.uptimeMillis();
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        head.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void theScreenReopenedFromTheCallHeadDuringACallShowsTheCallAndEndsIt() throws Exception {
        telecomAdds("+919812345678", Call.STATE_RINGING);
        tap(openedScreen(), R.id.accept);
        tapCallHead(leaveForTheCallHead());
        CallActivitytrue reopened = openedScreen();
        // The exact seconds depend on how much time the earlier steps took, so only the "0:ss"
        // form is checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("Asha Rani", text(reopened, R.id.username));
        assertEquals("+919812345678", text(reopened, R.id.usernumber));
        assertTrue(text(reopened, R.id.txtstate).matches("0:\\d\\d"));
        // The reopened screen shows a call that is already answered, so it must not vibrate as if
        // ringing.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).isVibrating());
        tap(reopened, R.id.reject1);
        idle();
        assertEquals(List.of("answerCall", "disconnectCall"), telecom.asked);
    }

    @Test
    public void notificationActionsAndTheFloatingHeadReachTheCall() throws Exception {
        telecomAdds("+919812345678", Call.STATE_RINGING);
        CallActivitytrue screen = openedScreen();
        tap(notificationView(), R.id.imgAns);
        assertEquals(Call.STATE_ACTIVE, call.getState());
        tap(notificationView(), R.id.speaker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        tap(notificationView(), R.id.mic_mute);
        assertTrue(service.getCallAudioState().isMuted());
        tap(notificationView(), R.id.topMain);
        assertEquals(CallActivitytrue.class.getName(), nextStarted().getComponent().getClassName());

        View head = leaveForTheCallHead();
        assertTrue(head.isAttachedToWindow());
        // 1600 ms after the speaker tap plus the head's 1000 ms delay makes 2600 ms since
        // answering, which is "0:02".
        assertEquals("0:02", ((TextView) head.findViewById(R.id.txtstate)).getText().toString());
        tapCallHead(head);
        assertEquals(CallActivitytrue.class.getName(), nextStarted().getComponent().getClassName());

        tap(notificationView(), R.id.rlCut);
        // Requests reached Telecom in the order tapped here, setAudioRoute before mute; the screen
        // and head taps send none.
        assertEquals(List.of("answerCall", "setAudioRoute", "mute", "disconnectCall"), telecom.asked);
    }

    @Test
    public void aCallFromABlockedNumberIsCutAndLogged() throws Exception {
        BlacklistDao blocked = new BlacklistDao(RuntimeEnvironment.getApplication());
        blocked.open();
        // The number is stored without its country code, and the incoming "+919812345678" still
        // matches it.
        blocked.insertNumber("9812345678", "Spam");
        // One second of slack, so a stored time that falls in the same second as the call still
        // counts.
        long before = System.currentTimeMillis() - 1000;
        telecomAdds("+919812345678", Call.STATE_RINGING);
        assertEquals(List.of("disconnectCall"), telecom.asked);
        // A blocked call is cut before any call screen is started.
        assertNull(nextStarted());

        Cursor log = blocked.getBlockedNumbers();
        assertTrue(log.moveToFirst());
        assertEquals("9812345678", log.getString(log.getColumnIndex("PhoneNumber")));
        // The log keeps the caller's name from Contacts next to the number.
        assertEquals("Asha Rani", log.getString(log.getColumnIndex("CallerName")));
        long time = log.getLong(log.getColumnIndex("CallDateTime"));
        assertTrue(time >= before && time <= System.currentTimeMillis());
        ListView calls = launch(BlacklistCallsLogtrue.class, null).findViewById(R.id.callsLogListView);
        View row = calls.getAdapter().getView(0, null, calls);
        assertEquals("9812345678", ((TextView) row.findViewById(R.id.logCallsNumber)).getText().toString());
    }

    @Test
    public void afterCallScreenShowsTheCallAndItsActionsWork() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.Conversation";
        // Without an activity that resolves for this WhatsApp link, the WhatsApp button would have
        // nothing to open.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setPackage("com.whatsapp")
                        .setData(Uri.parse("https://api.whatsapp.com/send?phone=+917000123456&text=")), whatsapp);
        trueCallerScreentrue after = launch(trueCallerScreentrue.class, new Intent(app, trueCallerScreentrue.class)
                .putExtra("UName", "Unknown").putExtra("UPhone", "+917000123456").putExtra("duration", "0:42"));
        assertEquals("Unknown", after.personNameView.getText().toString());
        assertEquals("+917000123456", after.personNumberView.getText().toString());
        assertEquals("0:42", after.durationView.getText().toString());
        // The place shown comes from the number, since the caller has no contact name.
        assertEquals("Bhopal-Madhya Pradesh", after.detailsView.getText().toString());
        // The add-contact button shows for a caller who is not saved, named "Unknown" here.
        assertEquals(View.VISIBLE, after.addContactIcon.getVisibility());

        // Block is a toggle: the first tap stores the number without its country code, and the
        // second removes it.
        tap(after.blockIcon);
        BlacklistDao blocked = new BlacklistDao(app);
        blocked.open();
        assertEquals(1, blocked.getNumberCount("7000123456"));
        assertEquals("Blocked", after.blockText.getText().toString());
        tap(after.blockIcon);
        assertEquals(0, blocked.getNumberCount("7000123456"));
        assertEquals("Block", after.blockText.getText().toString());

        tap(after.messageIcon);
        // The message button starts an intent that wraps the SMS intent in EXTRA_INTENT, so the
        // "sms:" URI is read from inside it.
        Intent sms = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("sms:+917000123456", sms.getDataString());
        tap(after.addContactIcon);
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, nextStarted().getAction());
        tap(after.whatsappIcon);
        assertEquals("com.whatsapp", nextStarted().getPackage());
        tap(after.callIcon);
        Intent callBack = nextStarted();
        assertEquals(Intent.ACTION_CALL, callBack.getAction());
        assertEquals("tel:+917000123456", callBack.getDataString());
    }

    @Test
    public void aHiddenCallerIsShownAsUnknownAndCanBeAnswered() throws Exception {
        // A null number gives a call with no handle, as for a withheld caller.
        telecomAdds(null, Call.STATE_RINGING);
        CallActivitytrue screen = openedScreen();
        assertEquals("Unknown", text(screen, R.id.username));
        assertEquals("", text(screen, R.id.usernumber));
        tap(screen, R.id.accept);
        idle();
        assertEquals(List.of("answerCall"), telecom.asked);
    }

    @Test
    public void aCallWaitingForItsSimOnAOneSimPhoneOpensTheCallScreen() throws Exception {
        // A call still waiting for its SIM is treated as a call to show.
        telecomAdds("+447700900123", Call.STATE_SELECT_PHONE_ACCOUNT);
        assertEquals("+447700900123", text(openedScreen(), R.id.usernumber));
    }

    @Test
    public void theCallHeadFollowsTheFingerWhenDragged() throws Exception {
        telecomAdds("+919812345678", Call.STATE_RINGING);
        openedScreen();
        View head = leaveForTheCallHead();
        long now = SystemClock.uptimeMillis();
        // The head starts at x 200, and the move below takes the finger to x 100.
        head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        head.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 10, 0));
        // the head sits at the right edge and its x counts from there: dragged 100 px left, x is 100
        assertEquals(100, ((WindowManager.LayoutParams) head.getLayoutParams()).x);
    }

    @Test
    public void aRingingScreenShownAgainKeepsOneSetOfHandlersAndReleasesThemAndItsWakeLocks() throws Exception {
        telecomAdds("+919812345678", Call.STATE_RINGING);
        CallActivitytrue screen = openedScreen();
        PowerManager.WakeLock first = screen.wakeLock;
        // The screen's sensor callback is called directly, with no sensor.
        screen.onAccuracyChanged(null, 3);
        // Pausing and resuming the ringing screen must release the wake lock taken the first time.
        shown.pause().resume();
        idle();
        assertFalse(first.isHeld());
        // After the resume a single speaker broadcast still gives a single route change.
        tap(notificationView(), R.id.speaker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());

        // Once destroyed, the screen has left no speaker receiver registered and no subscriber on
        // the call state.
        shown.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("ACTION_SPEAKER_CALL")).isEmpty());
        assertFalse(CallController.callState.hasObservers());
    }

    @Test
    public void backWhileOfflineClosesTheAfterCallScreen() {
        startApp();
        goOffline();
        trueCallerScreentrue after = launch(trueCallerScreentrue.class,
                new Intent(RuntimeEnvironment.getApplication(), trueCallerScreentrue.class)
                        .putExtra("UName", "Unknown").putExtra("UPhone", "+917000123456").putExtra("duration", "0:42"));
        // Run the looper after the back press so the screen's response to it is done before the
        // finish check.
        after.onBackPressed();
        idle();
        assertTrue(after.isFinishing());
    }
}
