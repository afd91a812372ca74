package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import am.appwise.components.ni.NoInternetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.PrivacyPolicyActivity;
import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsExitActivitytrue;
import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsSecStartActivitytrue;
import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsThankuActivitytrue;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestSupport {

    /**
     * The pattern matches `"field": ` followed by everything up to the next comma. So the field
     * must be followed by a comma in the file, its old value must contain no comma, and there must
     * be exactly one space after the colon. If nothing matches, the config is served unchanged.
     * For example, serveConfig("ad_type", "\"ADMOB2\"") turns `"ad_type": <old>,` into `"ad_type":
     * "ADMOB2",`.
     */
    private static void serveConfig(String field, String value) throws IOException {
        String config = Files.readString(Paths.get("stubs/standin/config.json"));
        configServer.serve("/config", config.replaceFirst("\"" + field + "\": [^,]+,", "\"" + field + "\": " + value + ","));
    }

    /** The app's start: the splash, then the start screen it opens, with the promo list fetched. */
    private static AdsSecStartActivitytrue startScreen() {
        // The splash itself is not kept. The start screen is launched from the intent the splash
        // started.
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        AdsSecStartActivitytrue start = launch(AdsSecStartActivitytrue.class, awaitStarted(AdsSecStartActivitytrue.class));
        RecyclerView promo = start.findViewById(R.id.rcylist);
        // The adapter is only set once the promo list has been fetched, so callers get a start
        // screen whose list is ready.
        await(() -> promo.getAdapter() != null);
        return start;
    }

    @Test
    public void launchFetchesTheConfigAndOpensTheStartScreen() throws Exception {
        serveConfig("ad_type", "\"ADMOB2\"");
        SplashActivitytrue splash = Robolectric.buildActivity(SplashActivitytrue.class).setup().get();
        awaitStarted(AdsSecStartActivitytrue.class);
        assertEquals("ADMOB2", RemoteConfig.getAdType());
        assertEquals("NATIVE", RemoteConfig.getLaunchUrl());
        // The splash finishes after it hands over to the start screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAdsSwitchedOffTheLaunchStillOpensTheStartScreen() throws Exception {
        serveConfig("ad_status", "\"OFF\"");
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        awaitStarted(AdsSecStartActivitytrue.class);
        assertEquals("OFF", RemoteConfig.getAdStatus());
    }

    @Test
    public void offlineLaunchWaitsForTheConnectionThenGoesOn() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // goOffline returns the connected network info so it can be restored below.
        NetworkInfo connected = goOffline();
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof NoInternetDialog && prompt.isShowing());
        // Runs all pending main-thread work, so the null below shows that nothing starts while
        // offline.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        assertNull(nextStarted());

        // The connection is restored first, and then onAvailable is called on every registered
        // callback by hand. That includes the one NoInternetDialog registers in show().
        shadowOf(cm).setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        awaitStarted(AdsSecStartActivitytrue.class);
        // The dialog dismisses itself from its onAvailable handler.
        assertFalse(prompt.isShowing());
    }

    @Test
    public void anUnreadableConfigStillOpensTheStartScreen() throws Exception {
        // A string where the app expects another type; the launch must still get through.
        serveConfig("app_status", "\"maybe\"");
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        awaitStarted(AdsSecStartActivitytrue.class);
    }

    @Test
    public void aConfigWithTwoEntriesOpensTheStartScreenOnce() throws Exception {
        String config = Files.readString(Paths.get("stubs/standin/config.json"));
        // Takes everything between the first '[' and the last ']', that is, the contents of the
        // app array, and serves it twice.
        String entry = config.substring(config.indexOf('[') + 1, config.lastIndexOf(']'));
        configServer.serve("/config", "{\"app\":[" + entry + "," + entry + "]}");
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        awaitStarted(AdsSecStartActivitytrue.class);
        // Five seconds of looper time lets any delayed second launch fire. The null check then
        // proves the start screen opened once.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(nextStarted());
    }

    @Test
    public void backWhileOfflineLeavesTheStartAndMainScreens() {
        // startApp runs first, then the network drops, and the screens are launched directly with
        // empty intents.
        startApp();
        goOffline();
        AdsSecStartActivitytrue start = launch(AdsSecStartActivitytrue.class, new Intent());
        start.onBackPressed();
        awaitStarted(AdsThankuActivitytrue.class);
        assertTrue(start.isFinishing());
        MainActivitytrue main = launch(MainActivitytrue.class, new Intent());
        main.onBackPressed();
        awaitStarted(AdsExitActivitytrue.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDiscontinuedAppShowsTheInstallDialogAndGoesNoFurther() throws Exception {
        // An unquoted false is a JSON boolean, unlike the string in the test above.
        serveConfig("app_status", "false");
        Robolectric.buildActivity(SplashActivitytrue.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing());
        assertEquals("Install the new app", ((TextView) install.findViewById(R.id.yesexit)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNull(nextStarted());
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        AdsSecStartActivitytrue start = startScreen();
        tap(start, R.id.imgstart);
        awaitStarted(MainActivitytrue.class);
        tap(start, R.id.imgprivacy);
        awaitStarted(PrivacyPolicyActivity.class);

        // With activity checks off, the unresolvable market intent is only recorded. After
        // checkActivities(true), Robolectric throws ActivityNotFoundException for it, and the app
        // shows the toast. The checks are switched off again for the share step.
        tap(start, R.id.imgrate);
        assertEquals("market://details?id=" + start.getPackageName(), nextStarted().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(start, R.id.imgrate);
        // The expected text includes its leading space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        tap(start, R.id.imgshare);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + start.getPackageName()));
    }

    @Test
    public void promoAppsFillTheListAndOpenTheirStorePage() {
        RecyclerView promo = startScreen().findViewById(R.id.rcylist);
        assertEquals(View.VISIBLE, promo.getVisibility());
        assertEquals(2, promo.getAdapter().getItemCount());
        // A RecyclerView creates no child rows until it is measured and laid out. measure(0, 0)
        // passes unspecified specs, and the 1000 by 400 box gives the first row room.
        promo.measure(0, 0);
        promo.layout(0, 0, 1000, 400);
        assertEquals("Flashlight", ((TextView) promo.getChildAt(0).findViewById(R.id.txt_app_name)).getText().toString());
        tap(promo.getChildAt(0));
        assertEquals("market://details?id=com.example.flashlight", nextStarted().getDataString());
    }

    @Test
    public void promoStatusOffHidesTheList() throws Exception {
        serveConfig("promo_status", "\"OFF\"");
        // The list is hidden with GONE, not INVISIBLE.
        assertEquals(View.GONE, startScreen().findViewById(R.id.rcylist).getVisibility());
    }

    @Test
    public void aNewerAppVersionShowsTheUpdateDialog() throws Exception {
        // The test expects version 4 to count as newer than the installed one. The dialog is
        // checked only after startScreen() returns.
        serveConfig("app_version", "4");
        startScreen();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Update", ((TextView) update.findViewById(R.id.yesexit)).getText().toString());
    }

    @Test
    public void leavingGoesThroughExitAndThankYou() {
        // Back from the start screen goes to the thank-you screen, and back from the main screen
        // goes to the exit screen.
        startScreen().onBackPressed();
        awaitStarted(AdsThankuActivitytrue.class);

        launch(MainActivitytrue.class, new Intent()).onBackPressed();
        awaitStarted(AdsExitActivitytrue.class);
        // A fresh exit screen is launched for each button, since a tap may finish the one before.
        AdsExitActivitytrue exit = launch(AdsExitActivitytrue.class, new Intent());
        tap(exit, R.id.card_ok);
        awaitStarted(AdsThankuActivitytrue.class);
        exit = launch(AdsExitActivitytrue.class, new Intent());
        tap(exit, R.id.card_cancle);
        awaitStarted(AdsSecStartActivitytrue.class);

        AdsThankuActivitytrue thanks = launch(AdsThankuActivitytrue.class, new Intent());
        tap(thanks, R.id.thank_cancle);
        assertEquals(AdsSecStartActivitytrue.class.getName(), nextStarted().getComponent().getClassName());
        tap(thanks, R.id.thank_ok);
        assertTrue(thanks.isFinishing());
    }
}
