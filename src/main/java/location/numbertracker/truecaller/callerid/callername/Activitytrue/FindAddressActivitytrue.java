/*
 * Turns a latitude and longitude typed by the user into a street address line, using the platform
 * Geocoder, on a screen that also carries ad placements. onCreate only inflates the layout. Each
 * onResume with a network connection creates the ad loader, shows the ad views and wires the back,
 * search and clear buttons. Search runs validateInputs first and only then parses both fields and
 * calls reverseGeocode. Offline, a no-internet dialog is shown, and its callback re-enters
 * onResume once a connection is reported.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.FindAddressBaseBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class FindAddressActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Set by the no-internet dialog callback; once it is true, later offline resumes show no
     * further dialog.
     */
    private boolean connectionRestored;
    FindAddressBaseBinding binding;
    /**
     * Assigned in each onResume, so back handling and showAdThenClose use the loader from the
     * latest resume.
     */
    private BannerAdLoader adManager;

    /**
     * Passed to the app-open ad; after that ad the banner loader still runs before the activity
     * closes.
     */
    private void finishAfterAd() { showAdThenClose(); }
    private void closeOnAdResult(boolean shown) { finish(); }
    private void onBackClicked(View v) { onBackPressed(); }
    /**
     * Any exception is only printed and leaves the shown address unchanged, for example a
     * NumberFormatException from text like "12.a" or an exception raised inside reverseGeocode.
     */
    private void onSearchClicked(View v) {
        if (validateInputs()){
            try {
                reverseGeocode(Double.parseDouble(binding.edtLatitude.getText().toString()),Double.parseDouble(binding.edtLongitude.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void closeAfterAd(boolean shown) { finish(); }
    /**
     * Sets the shared NetworkUtils.adState to 1 before loading, then finishes from the loader's
     * callback whatever boolean it passes.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adManager.loadAd(ignored -> closeAfterAd(ignored));
    }

    /**
     * Requests at most one result and writes its first address line into tvAddress before
     * returning it. On an IOException from the geocoder it returns "" and leaves the view as it
     * was. onSearchClicked ignores the return value.
     */
    public final String reverseGeocode(double latitude, double longitude) {

        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            String address = addresses.get(0).getAddressLine(0);

            Log.e("TAG", "f@@@@@@: "+address);

            binding.tvAddress.setText(address);

            return address;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Checks only that each field is non-empty, latitude first, and stops at the first empty
     * field. A missing longitude is therefore flagged only once latitude is filled, and values
     * such as "200" pass because range and format are not checked here.
     */
    public boolean validateInputs() {
        if (binding.edtLatitude.getText().toString().equalsIgnoreCase("")) {
            binding.edtLatitude.setError("Enter a Valid Value");
            return false;
        } else {
            // Clearing the error on success removes a message left by an earlier failed attempt.
            binding.edtLatitude.setError(null);
        }
        if (binding.edtLongitude.getText().toString().equalsIgnoreCase("")) {
            binding.edtLongitude.setError("Enter a Valid Value");
            return false;
        } else {
            binding.edtLongitude.setError(null);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the remote ads state is "ON" in any letter case, the app-open ad path is used; any
        // other value goes straight to the banner loader. In both branches finish is called only
        // from a callback.
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application app = getApplication();
            // If the Application is not MyApplication the cast below would fail, so this branch
            // falls back to loading a banner ad and then closing.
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
        // Only inflates the layout; listeners and ads are bound in onResume so that they are set
        // up again when onResume reruns after the connection returns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_address_true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        adManager = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(this)) {

            InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeFindAddress, binding.spaceFindAddress);
            NativeAdSwitcher.showNativeAd(this, binding.bannerFindAddress, null);

            binding.imgBack.setOnClickListener(v -> onBackClicked(v));

            binding.tvGetAddress.setOnClickListener(v -> onSearchClicked(v));

            binding.tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.edtLatitude.setText("");
                    binding.edtLongitude.setText("");
                    binding.tvAddress.setText("");
                }
            });

        }else {
            // The dialog appears only while no connection has been reported back through its
            // callback.
            if (!connectionRestored){

                NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
                noInternetDialog.setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean connected) {
                        // Calling onResume directly reruns the whole setup now that the network is
                        // reported available.
                        connectionRestored = connected;
                        if (connectionRestored){
                            onResume();
                        }
                    }
                });
                noInternetDialog.show();
            }
        }

    }
}
