package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsSecStartActivitytrue;

import standin.ConfigServer;

/** Shared by the app's tests: the config server stand-in, and waiting for the app's own threads. */
public abstract class AppTestSupport {
    protected static ConfigServer configServer;

    @Before
    public void startConfigServer() throws Exception {
        // A new server before each test, stopped after it, so no test sees another's stubs.
        configServer = ConfigServer.start(Paths.get("stubs/standin"));
    }

    @After
    public void stopConfigServer() {
        configServer.stop();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void await(BooleanSupplier condition) {
        // Gives up after 15 s of wall time, failing the assertion instead of hanging. Each round
        // runs 50 ms of main looper time, then sleeps 20 ms so other threads can post.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class, and returns that intent. */
    public static Intent awaitStarted(Class<? extends Activity> screen) {
        // An array holder because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent = nextStarted();
            // Intents for other screens are taken off the queue and lost, so a later wait for them
            // will not find them.
            while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
                intent = nextStarted();
            }
            found[0] = intent;
            return intent != null;
        });
        return found[0];
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the splash until it opens the start screen: the remote config that the ad gate reads is loaded. */
    public static void startApp() {
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        // Returns only once the start screen was requested, so later taps see the loaded config.
        awaitStarted(AdsSecStartActivitytrue.class);
    }

    /** Takes the device offline, and returns the connection it had. */
    public static NetworkInfo goOffline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // Returns the earlier connection so a test can restore it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        return connected;
    }

    /** Presses the system's back on each screen and waits for the screen to finish. */
    @SafeVarargs
    public static void backClosesEach(Class<? extends Activity>... screens) {
        for (Class<? extends Activity> screen : screens) {
            Activity opened = launch(screen, null);
            opened.onBackPressed();
            await(opened::isFinishing);
        }
    }

    /** The location service reports a fix at the given position. */
    public static void simulateFix(Activity screen, double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user can: it must be shown, with a width and height inside its window. */
    public static void tap(View view) {
        // Idles first so pending layout and posted work finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Rect inWindow = new Rect();
        assertTrue(view + " is not shown", view.isShown());
        // A fully clipped or zero-size view fails here, so a view a user could not reach fails the
        // test.
        assertTrue(view + " has no size inside the window", view.getGlobalVisibleRect(inWindow)
                && inWindow.width() > 0 && inWindow.height() > 0);
        view.performClick();
    }

    public static void tap(Activity screen, int viewId) {
        tap(screen.findViewById(viewId));
    }

    /** Taps a view of a screen whose target opens through the ad gate, and launches that target. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        tap(from, viewId);
        // A tap only queues the intent; the test launches the target itself from that intent.
        return launch(screen, awaitStarted(screen));
    }
}
