/*
 * Tests BannerAdLoader.loadAd as a per-click gate: it either runs its callback at once, or first
 * asks for an interstitial and runs the callback after the answer. gate() stores a RemoteConfig
 * through PrefsStore, then sets the static RemoteConfig values the loader reads. The static
 * counters enabled, offCount and onCount carry over from click to click, so the tests set them to
 * known start values. click() sorts each call by whether the callback ran synchronously.
 */
package location.numbertracker.truecaller.callerid.callername.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.settings.PrefsStore;

/** The interstitial gate: per click, from ad_count, an interstitial first, or the callback at once. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private BannerAdLoader gate(String adStatus, String adCount) {
        // Without a stored config the callback runs at once, as the first test shows. So one is
        // stored before the static values are set.
        new PrefsStore(activity).putObject(RemoteConfig.adsDataKey, new RemoteConfig());
        RemoteConfig.setAdStatus(adStatus);
        RemoteConfig.setAdType("ADMOB1");
        RemoteConfig.setCarrierName("ca-app-pub-3940256099942544/1033173712");
        // The mode string, such as "ON" or "ON-OFF", goes in through setInterstitialAdId.
        RemoteConfig.setInterstitialAdId(adCount);
        return new BannerAdLoader(activity);
    }

    /** One click: "at once" when the callback ran before any ad request was answered, else "ad first". */
    private static String click(BannerAdLoader gate) {
        List<Boolean> results = new ArrayList<>();
        // Dialogs are counted before the call, so a loading dialog shown by loadAd shows up as
        // exactly one more.
        int dialogs = ShadowDialog.getShownDialogs().size();
        gate.loadAd(results::add);
        if (!results.isEmpty()) {
            return "at once";
        }
        assertEquals("the loading dialog is up while the ad is asked for", dialogs + 1, ShadowDialog.getShownDialogs().size());
        // Runs the no-fill answer that the stubbed InterstitialAd.load posted to the main looper;
        // only then does the callback get true.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no fill: the callback goes on", List.of(true), results);
        return "ad first";
    }

    @Test
    public void withNoStoredConfigTheCallbackRunsAtOnce() {
        List<Boolean> results = new ArrayList<>();
        new BannerAdLoader(activity).loadAd(results::add);
        assertEquals(List.of(true), results);
    }

    @Test
    public void adStatusOffSkipsTheAd() {
        List<Boolean> results = new ArrayList<>();
        // OFF passes false, unlike a click that is let through at once, which passes true.
        gate("OFF", "ON").loadAd(results::add);
        assertEquals(List.of(false), results);
    }

    @Test
    public void onShowsAnAdOnEveryClick() {
        BannerAdLoader gate = gate("ON", "ON");
        assertEquals("ad first", click(gate));
        assertEquals("ad first", click(gate));
    }

    @Test
    public void anUnknownAdNetworkStillGoesOnInEveryMode() {
        for (String adCount : new String[] {"ON-OFF", "ON-OFF-OFF", "ON-ON-OFF"}) {
            // The counters are reset on each pass, because the previous pass's click changed them.
            // ADMOB4 is set after gate() so it replaces ADMOB1.
            BannerAdLoader.enabled = true;
            BannerAdLoader.offCount = 3;
            BannerAdLoader.onCount = 4;
            gate("ON", adCount);
            RemoteConfig.setAdType("ADMOB4");
            assertEquals(adCount, "ad first", click(new BannerAdLoader(activity)));
        }
    }

    @Test
    public void onOffSkipsTheClickAfterAnAd() {
        // With enabled false, the first "ON-OFF" click goes at once and sets enabled, so the next
        // click shows an ad.
        BannerAdLoader.enabled = false;
        BannerAdLoader gate = gate("ON", "ON-OFF");
        assertEquals("at once", click(gate));
        assertTrue(BannerAdLoader.enabled);
        assertEquals("ad first", click(gate));
    }

    @Test
    public void onOffOffShowsOneAdInThreeClicks() {
        // Starting from offCount 1, the first two clicks go at once and the third asks for an ad.
        BannerAdLoader.offCount = 1;
        BannerAdLoader gate = gate("ON", "ON-OFF-OFF");
        assertEquals("at once", click(gate));
        assertEquals("at once", click(gate));
        assertEquals("ad first", click(gate));
    }

    @Test
    public void onOnOffShowsTwoAdsInThreeClicks() {
        // Starting from onCount 6, the first click goes at once and leaves onCount at 4; the
        // second click asks for an ad.
        BannerAdLoader.onCount = 6;
        BannerAdLoader gate = gate("ON", "ON-ON-OFF");
        assertEquals("at once", click(gate));
        assertEquals(4, BannerAdLoader.onCount);
        assertEquals("ad first", click(gate));
    }
}
