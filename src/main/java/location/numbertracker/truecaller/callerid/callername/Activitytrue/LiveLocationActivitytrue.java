/*
 * Shows the device's current latitude, longitude and a geocoded address line, refreshed by updates
 * from both the network and the GPS providers. onCreate sets up ads, asks for fine location
 * permission and shows a progress dialog the user cannot dismiss. If fine or coarse permission is
 * already held, it registers one listener per provider at once; onRequestPermissionsResult
 * registers them after a grant. Each update writes the coordinates and, when the Geocoder returns
 * an address, shows it as a scrolling single line and dismisses the dialog. onDestroy unregisters
 * both listeners. Setup runs in onCreate, with no connectivity check.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.binding.LiveLocationActivityBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.InterstitialAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class LiveLocationActivitytrue extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Boxed fields holding the last fix from either provider; whichever listener fires last
     * overwrites them.
     */
    Double latitude;
    Double longitude;
    LiveLocationActivityBinding binding;
    private LocationManager locationManager;
    private ProgressDialog progressDialog;
    /**
     * LocationManager treats a second request made with the same listener as a replacement of the
     * first. Separate instances therefore keep both providers registered, and each can be removed
     * in onDestroy. Both instances run the same code and write to the same views.
     */
    private final LocationUpdateListener networkListener = new LocationUpdateListener();
    private final LocationUpdateListener gpsListener = new LocationUpdateListener();

    private BannerAdLoader adManager;

    private void finishAfterAd() { showAdThenClose(); }
    private void closeOnAdResult(boolean shown) { finish(); }
    private void onBackClicked(View v) { onBackPressed(); }
    private void closeAfterAd(boolean shown) { finish(); }
    /**
     * Sets the shared NetworkUtils.adState to 1, then finishes from the loader's callback whatever
     * boolean it passes.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adManager.loadAd(ignored -> closeAfterAd(ignored));
    }

    @Override
    public void onBackPressed() {
        // With the ads state "ON" in any letter case, the app-open ad runs first and then
        // showAdThenClose; otherwise the banner loader closes the screen directly.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_location_true);

        // Created once in onCreate, so back handling has a loader from the start.
        adManager = new BannerAdLoader(this);
        InterstitialAdSwitcher.showInterstitialAd(this, binding.nativeLiveLocation, binding.spaceLiveLocation);
        NativeAdSwitcher.showNativeAd(this, binding.bannerLiveLocation, null);

        binding.imgBack.setOnClickListener(v -> onBackClicked(v));

        // Request code 1 is not checked in onRequestPermissionsResult, which reads only the first
        // grant result.
        ActivityCompat.requestPermissions(LiveLocationActivitytrue.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Because it cannot be cancelled, the dialog closes only when an address is shown, when
        // the geocoder throws an IOException, or when the permission is denied.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait While Fetching Location....!!!!");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Either fine or coarse permission is enough here, so updates start without waiting for
        // the request result. A later grant registers the same listeners again, which replaces the
        // earlier requests.
        if (ContextCompat.checkSelfPermission(LiveLocationActivitytrue.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(LiveLocationActivitytrue.this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are requested at a minimum interval of 1000 ms and a minimum distance of 10
            // m.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is inspected, which is the fine location permission requested in
        // onCreate. A denial dismisses the progress dialog and leaves the fields empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both listeners stops updates that would otherwise keep writing to this screen's
        // binding after it is gone.
        locationManager.removeUpdates(networkListener);
        locationManager.removeUpdates(gpsListener);
    }

    private class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(Location newLocation) {
            // Coordinates are shown before geocoding, so they appear even when no address is found
            // for the position.
            latitude = newLocation.getLatitude();
            longitude = newLocation.getLongitude();

            binding.tvLatitude.setText("" + latitude);
            binding.tvLongitude.setText("" + longitude);

            try {
                Geocoder geocoder = new Geocoder(LiveLocationActivitytrue.this, Locale.getDefault());

                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                // No address for this position yet; wait for the next update
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }

                String address = addresses.get(0).getAddressLine(0);

                // setSelected(true) is what makes the MARQUEE ellipsize scroll. Forcing a single
                // line makes a long address scroll instead of wrapping.
                binding.tvAddress.setSelected(true);
                binding.tvAddress.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                binding.tvAddress.setSingleLine(true);
                binding.tvAddress.setText(address);

                progressDialog.dismiss();

            } catch (IOException e) {
                // On a geocoder IOException the dialog is still dismissed, and the coordinates
                // already shown stay in place.
                e.printStackTrace();
                progressDialog.dismiss();
            }

        }

        /**
         * Provider status changes are ignored; only onLocationChanged updates the screen.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }
}
