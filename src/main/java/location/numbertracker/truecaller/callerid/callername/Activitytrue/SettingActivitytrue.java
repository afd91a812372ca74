/*
 * Forwards to three in-app settings screens and to the system wireless settings, each through the
 * banner loader's callback. Here openAfterAd takes a ready Intent, so one path launches both
 * explicit activity intents and the implicit Settings action. Setup runs on connected resumes;
 * offline resumes show the no-internet dialog, whose callback reruns onResume. Back press, from
 * the system or the on-screen arrow, runs the optional app-open ad and then the ad-then-finish
 * path.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.SettingBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

/** Settings hub: call announcer, call block, caller setting and the system's wireless settings. */
public class SettingActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    SettingBinding binding;
    private boolean connectionRestored;

    private BannerAdLoader adManager;

    /**
     * The caller builds the intent at tap time, and it is started only once loadAd calls back.
     */
    private void openAfterAd(Intent intent) {
        adManager.loadAd(shown -> startActivity(intent));
    }
    private void closeAfterAd() {
        // Marks the shared NetworkUtils.adState as 1 ahead of the close-time ad, as the other
        // settings screens do.
        NetworkUtils.adState = 1;
        adManager.loadAd(shown -> finish());
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, () -> closeAfterAd());
        } else {
            closeAfterAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeSetting, binding.spaceSetting);
            NativeAdSwitcher.showNativeAd(this, binding.banner, null);

            // Sends the on-screen back arrow through onBackPressed, so both back routes share the
            // same ad-then-finish flow.
            binding.imgBack.setOnClickListener(v -> onBackPressed());
            binding.callAnnouncer.setOnClickListener(v -> openAfterAd(new Intent(this, CallannouncerActivitytrue.class)));
            binding.callBlock.setOnClickListener(v -> openAfterAd(new Intent(this, CallblockActivitytrue.class)));
            binding.callerSetting.setOnClickListener(v -> openAfterAd(new Intent(this, CallersettingActivitytrue.class)));
            // An implicit action resolved by the system. startActivity throws
            // ActivityNotFoundException if no activity handles it.
            binding.network.setOnClickListener(v -> openAfterAd(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));

        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
