/*
 * A menu screen that opens the live location, compass, weather or find-address screen, each only
 * after the banner loader's loadAd callback fires. Each onResume with a network connection creates
 * the loader, shows the ad views and wires the four tiles and the back button. Offline, a
 * no-internet dialog reruns onResume once a connection is reported. Back presses go through an
 * app-open ad or the loader before the activity finishes.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.LocationInfoBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class LocationInfoActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    LocationInfoBinding binding;
    private boolean connectionRestored;

    private BannerAdLoader adManager;

    /**
     * Starts the screen whatever the boolean says, so navigation happens whether or not an ad was
     * shown. This activity stays open, so pressing back from the new screen returns here.
     */
    private void openLiveLocationAfterAd(boolean shown) {
        startActivity(new Intent(this, LiveLocationActivitytrue.class));
    }
    private void finishAfterAd() { showAdThenClose(); }
    private void closeOnAdResult(boolean shown) { finish(); }
    private void onBackClicked(View v) { onBackPressed(); }
    /**
     * Unlike showAdThenClose, the tile handlers do not set NetworkUtils.adState before loading.
     */
    private void onLiveLocationClicked(View v) { adManager.loadAd(this::openLiveLocationAfterAd); }
    private void onCompassClicked(View v) { adManager.loadAd(shown -> startActivity(new Intent(this, CompassActivitytrue.class))); }
    private void onWeatherClicked(View v) { adManager.loadAd(shown -> startActivity(new Intent(this, WeatherActivitytrue.class))); }
    private void onFindAddressClicked(View v) { adManager.loadAd(shown -> startActivity(new Intent(this, FindAddressActivitytrue.class))); }
    /**
     * Serves as the no-internet dialog callback; a true result reruns onResume to bind the tiles.
     */
    private void onConnectionResult(boolean connected) {
        connectionRestored = connected;
        if (connectionRestored) onResume();
    }

    private void closeAfterAd(boolean shown) { finish(); }
    /**
     * Sets the shared NetworkUtils.adState to 1 and finishes from the loader's callback regardless
     * of its boolean.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adManager.loadAd(ignored -> closeAfterAd(ignored));
    }

    @Override
    public void onBackPressed() {
        // With the ads state "ON" in any letter case, the app-open ad runs first and then
        // showAdThenClose; otherwise the loader closes the screen directly.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application app = getApplication();
            if (!(app instanceof MyApplication)) {
                showAdThenClose();
                return;
            }
            MyApplication myApplication = (MyApplication) app;
            myApplication.showAdIfAvailable(this, () -> finishAfterAd());
        }else{
            NetworkUtils.adState = 1;
            adManager.loadAd((ignored -> closeOnAdResult(ignored)));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_info_true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Replaced on every resume. The tile handlers read the field when clicked, so they always
        // use the latest loader.
        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeLocationInfo, binding.spaceLocationInfo);
            NativeAdSwitcher.showNativeAd(this, binding.bannerLocationInfo, null);

            binding.imgBack.setOnClickListener(v -> onBackClicked(v));

            binding.imgLiveLocation.setOnClickListener(v -> onLiveLocationClicked(v));
            binding.imgCompass.setOnClickListener(v-> onCompassClicked(v));
            binding.imgLiveWeather.setOnClickListener(v->onWeatherClicked(v));
            binding.imgFindAddress.setOnClickListener(v-> onFindAddressClicked(v));

        }else {
            // The dialog appears only while no connection has been reported through
            // onConnectionResult.
            if (!connectionRestored){

                NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
                noInternetDialog.setConnectionCallback(this::onConnectionResult);
                noInternetDialog.show();
            }
        }

    }
}
