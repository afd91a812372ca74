/*
 * Acts as the home screen: four image buttons each open a feature screen once the banner loader
 * calls back. Back press leads to an exit screen rather than simply closing. Wiring happens on
 * each connected onResume. When offline, a no-internet dialog is shown, and its callback reruns
 * onResume after connectivity returns. Unlike the close path of the other screens, the exit path
 * here leaves NetworkUtils.adState untouched.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.AdActivitytrue.AdsExitActivitytrue;
import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.MainScreenBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class MainActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    MainScreenBinding binding;
    private boolean connectionRestored;

    private BannerAdLoader adManager;

    private void openAfterAd(Class<?> screen) {
        adManager.loadAd(shown -> startActivity(new Intent(this, screen)));
    }
    /**
     * Starts AdsExitActivitytrue before finish, so the user lands on the exit screen instead of
     * leaving outright. Both steps happen only inside the loader's callback.
     */
    private void exitAfterAd() {
        adManager.loadAd(shown -> {
            startActivity(new Intent(this, AdsExitActivitytrue.class));
            finish();
        });
    }
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    @Override
    public void onBackPressed() {
        Application app = getApplication();
        // With ads "ON" and the matching Application class, the app-open ad runs first and
        // exitAfterAd follows as its completion callback. Otherwise the exit path runs directly.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON") && app instanceof MyApplication) {
            ((MyApplication) app).showAdIfAvailable(this, () -> exitAfterAd());
        } else {
            exitAfterAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new loader on each resume replaces the field. The click listeners call openAfterAd,
        // which reads the field at tap time, so they always use the latest loader.
        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeMain, binding.spaceMain);
            NativeAdSwitcher.showNativeAd(this, binding.bannerMain, null);
            // Each button differs only by the screen class it passes, so adding a screen here
            // means one more listener of the same shape.
            binding.imgSettingTools.setOnClickListener(v -> openAfterAd(SettingActivitytrue.class));
            binding.imgNumberLocator.setOnClickListener(v -> openAfterAd(NumberLocationActivitytrue.class));
            binding.imgLocationInfo.setOnClickListener(v -> openAfterAd(LocationInfoActivitytrue.class));
            binding.imgPersonalized.setOnClickListener(v -> openAfterAd(PersonalizActivitytrue.class));

        } else if (!connectionRestored) {
            NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
            noInternetDialog.setConnectionCallback(this::onConnectionResult);
            noInternetDialog.show();
        }
    }
}
