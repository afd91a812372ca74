/*
 * Shows the device's current coordinates and a reverse-geocoded address. onCreate asks for fine
 * location permission and shows a progress dialog the user cannot dismiss. If fine or coarse
 * permission is already held, it subscribes two LocationUpdateListener instances to the network
 * and GPS providers; otherwise onRequestPermissionsResult subscribes them on a grant, or dismisses
 * the dialog on refusal. Each fix writes the coordinates into the binding and fills address, city,
 * state and country from the first Geocoder result, and onDestroy unregisters both listeners.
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
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;
import location.numbertracker.truecaller.callerid.callername.binding.AbstractLocationBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

public class NumberLocationinfoActivitytrue extends AppCompatActivity {
    AbstractLocationBinding binding;
    /**
     * Last fix from either provider; whichever listener fires last overwrites both values. They
     * stay null until the first update arrives.
     */
    Double latitude, longitude;
    private LocationManager locationManager;
    private ProgressDialog progressDialog;
    /**
     * Two separate instances, one per provider, each removed by reference in onDestroy; both write
     * to the same fields and views.
     */
    private final LocationUpdateListener networkListener = new LocationUpdateListener();
    private final LocationUpdateListener gpsListener = new LocationUpdateListener();
    private BannerAdLoader adGate;

    private void onExitRequested() {
        finishWithAd();
    }

    private void finishAfterBackAd(boolean accepted) {
        finish();
    }

    private void finishAfterExitAd(boolean accepted) {
        finish();
    }

    private void finishWithAd() {
        NetworkUtils.adState = 1;
        adGate.loadAd(accepted -> finishAfterExitAd(accepted));
    }

    @Override
    public void onBackPressed() {
        if (RemoteConfig.getAdsState().equalsIgnoreCase("ON")) {
            Application application = getApplication();
            if (application instanceof MyApplication) {
                ((MyApplication) application).showAdIfAvailable(this, () -> onExitRequested());
            } else {
                finishWithAd();
            }
        } else {
            NetworkUtils.adState = 1;
            adGate.loadAd(accepted -> finishAfterBackAd(accepted));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number_locationinfo_true);

        adGate = new BannerAdLoader(NumberLocationinfoActivitytrue.this);
        NativeAdSwitcher.showNativeAd(NumberLocationinfoActivitytrue.this, binding.bannerNumloc, null);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Request code 1 is not checked in onRequestPermissionsResult, which treats any result it
        // receives as the answer to this request.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait While Fetching Location....!!!!");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled by touch or back; it closes only after an address is
        // found, after a geocoder IOException, or after permission is refused.
        progressDialog.show();
        // On a first launch this check fails while the request above is pending, and subscription
        // happens in onRequestPermissionsResult instead. When permission is already held, that
        // callback registers the same listeners again, and LocationManager replaces a registration
        // for the same listener.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Asks for updates no more than every 1000 ms and only after at least 10 m of
            // movement, the minTime and minDistance arguments.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked because a single permission was requested; an empty
        // array from a cancelled request counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);
        } else {
            // With no permission no fix can arrive, so the blocking dialog is closed and the
            // fields stay empty.
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both providers so neither listener keeps writing into this activity's views after
        // it is destroyed.
        locationManager.removeUpdates(networkListener);
        locationManager.removeUpdates(gpsListener);
    }


    /**
     * Handles fixes from both providers: each fix updates the coordinates at once, and the address
     * fields only when geocoding returns a result.
     */
    private class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
            // Appending "" turns the boxed Double into text; for example 12.5 is shown as "12.5".
            binding.latitude.setText(latitude + "");
            binding.longitude.setText(longitude + "");
            Geocoder geocoder = new Geocoder(NumberLocationinfoActivitytrue.this, Locale.getDefault());
            try {
                // Asks for at most one address. The call is synchronous and runs on the main
                // thread, where these callbacks arrive because the listeners were registered from
                // onCreate without a Looper.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                // No address for this position yet; wait for the next update
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
                String address = addresses.get(0).getAddressLine(0);
                binding.fieldAddressLine.setText(address);
                binding.fieldCity.setText(addresses.get(0).getLocality());
                binding.fieldState.setText(addresses.get(0).getAdminArea());
                binding.fieldCountry.setText(addresses.get(0).getCountryName());
                // The dialog closes on the first resolved address; later fixes keep refreshing the
                // fields with no dialog.
                progressDialog.dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
