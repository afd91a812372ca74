/*
 * Runs a compass whose dial turns with the device heading, and shows the device's coordinates.
 * Each connected onResume builds the location helpers and requests network and GPS updates when a
 * location permission is held. It then registers sensor listeners, which onPause removes again.
 * Heading comes from the rotation-vector sensor when one exists, and otherwise from an
 * accelerometer and magnetometer pair. Every sensor event rotates imgCompass and writes the
 * whole-degree heading. onMapReady drops a marker at the LocationTracker position and fills the
 * coordinates and geocoded address. Back and no-connection handling follow the same ad-then-finish
 * and dialog-retry flow as the other screens.
 */
package location.numbertracker.truecaller.callerid.callername.Activitytrue;

import am.appwise.components.ni.ConnectionCallback;
import am.appwise.components.ni.NoInternetDialog;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import location.numbertracker.truecaller.callerid.callername.MyApplication;
import location.numbertracker.truecaller.callerid.callername.NetworkUtils;
import location.numbertracker.truecaller.callerid.callername.R;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.CompassHelper;
import location.numbertracker.truecaller.callerid.callername.Utilstrue.LocationTracker;
import location.numbertracker.truecaller.callerid.callername.binding.CompassBinding;
import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;
import location.numbertracker.truecaller.callerid.callername.ads.banner.BannerAdLoader;
import location.numbertracker.truecaller.callerid.callername.ads.banner.NativeAdSwitcher;

public class CompassActivitytrue extends AppCompatActivity implements OnMapReadyCallback, SensorEventListener {

    CompassBinding binding;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    private Sensor accelerometer, magnetometer, rotationSensor;
    public final float[] zeroVector = new float[]{0.0f, 0.0f, 0.0f};
    /**
     * Smoothed per-axis copy of the raw values of each incoming sensor event, updated by the
     * low-pass step in onSensorChanged.
     */
    public final float[] magneticField = new float[]{0.0f, 0.0f, 0.0f};
    public final float[] unusedVector = new float[]{0.0f, 0.0f, 0.0f};
    public float pitch = 0.0f;
    public float roll = 0.0f;
    /**
     * Each flag holds registerListener's result. rotationRegistered alone decides which listeners
     * unregisterSensors removes.
     */
    boolean rotationRegistered = false;
    boolean accelerometerRegistered = false;
    boolean magnetometerRegistered = false;
    /**
     * These hold the latest accelerometer and magnetometer readings. Heading from the pair is
     * computed only after both flags are true, that is after each sensor has reported at least
     * once.
     */
    private float[] accelerometerValues = new float[3];
    private boolean hasAccelerometer = false;
    private float[] magnetometerValues = new float[3];
    private boolean hasMagnetometer = false;
    /**
     * These buffers are reused for every event. The nine-element array is the 3x3 matrix form that
     * getRotationMatrix and getOrientation accept.
     */
    float[] rotationMatrix = new float[9];
    float[] orientationAngles = new float[3];
    /**
     * Heading in whole degrees, kept in the range 0 to 359 by the wrap in onSensorChanged.
     */
    int azimuth;
    private Double latitude;
    private Double longitude;
    CompassHelper compassHelper;
    LocationTracker locationTracker;
    GoogleMap map;
    /**
     * Rebuilt with the first address line of the latest successful geocode. It keeps its previous
     * value when a lookup finds nothing or fails.
     */
    private StringBuilder addressText;
    private BannerAdLoader adLoader;
    private boolean connectionRestored;
    /**
     * Two separate listener instances let onPause remove each provider's updates explicitly.
     */
    private final GpsListener networkListener = new GpsListener();
    private final GpsListener gpsListener = new GpsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compass_true);

    }

    private void onInterstitialClosed() {
        showAdThenClose();
    }

    private void closeOnAdResult(boolean shown) {
        finish();

    }

    private void closeAfterAd(boolean shown) {
        finish();

    }

    /**
     * Prefers the single rotation-vector sensor. It falls back to the accelerometer and
     * magnetometer only when both exist. With neither, it shows a dialog whose only button closes
     * the screen.
     */
    private void registerSensors() {

        if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            rotationRegistered = sensorManager.registerListener(this, rotationSensor,
                    SensorManager.SENSOR_DELAY_UI);
        } else if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            accelerometerRegistered = sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_UI);
            magnetometerRegistered = sensorManager.registerListener(this, magnetometer,
                    SensorManager.SENSOR_DELAY_UI);
        } else
            showUnsupportedDialog();
    }

    /**
     * Finish runs only when the loader calls closeAfterAd. This needs adLoader, which onResume
     * creates.
     */
    private void showAdThenClose() {
        NetworkUtils.adState = 1;
        adLoader.loadAd(this::closeAfterAd);

    }

    /**
     * Writes the coordinates first, so they appear even when the geocode fails. The IOException
     * from getFromLocation is only logged.
     */
    public void showLocation(double lat, double lon) {
        Log.e("TAG", "getcuurentLocation: " + lat);
        binding.tvLatitude.setText(String.valueOf(lat));
        binding.tvLongitude.setText(String.valueOf(lon));
        Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
        try {
            // Asks for at most one match, and only that first address line is kept.
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);

            if (addresses.size() > 0) {
                addressText = new StringBuilder();
                addressText.append(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showUnsupportedDialog() {
        // Not cancelable, so the Close button and its finish are the only way out of the dialog.
        new AlertDialog.Builder(this)
                .setMessage("Your device doesn't support this Compass app.")
                .setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        LatLng myLocation = new LatLng(locationTracker.getLatitude(), locationTracker.getLongitude());
        showLocation(locationTracker.getLatitude(), locationTracker.getLongitude());
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setTrafficEnabled(false);
        map.addMarker(new MarkerOptions()
                .position(myLocation)
                .title(getString(R.string.currentLoc)));
        // Zoom level 15 centers the camera close around the marker.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15f));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sensors and location updates are registered again on every connected resume, so they
        // must be removed here to avoid duplicate listeners.
        unregisterSensors();
        if (locationManager != null) {
            locationManager.removeUpdates(networkListener);
            locationManager.removeUpdates(gpsListener);
        }

    }

    /**
     * If the rotation-vector listener did not register, this assumes the accelerometer and
     * magnetometer path and unregisters those two.
     */
    public void unregisterSensors() {
        // Sensors are only set up in onResume while connected
        if (sensorManager == null) {
            return;
        }
        if (rotationRegistered) {
            sensorManager.unregisterListener(this, rotationSensor);
        } else {
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager.unregisterListener(this, magnetometer);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.e("seeeee", String.valueOf(accuracy));
        if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
            Log.e("ACCURACY", "LOW");
        } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
            Log.e("ACCURACY", "MEDIUM");
        } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            Log.e("ACCURACY", "HIGH");
        }
    }

    /**
     * Every connected resume creates a new CompassHelper, LocationTracker and set of
     * registrations. onPause is what keeps these from stacking.
     */
    @Override
    protected void onResume() {
        super.onResume();

        adLoader = new BannerAdLoader(this);
        if (NetworkUtils.isNetworkConnected(CompassActivitytrue.this)) {
            NativeAdSwitcher.showNativeAd(this, binding.bannerCompass,null);
            binding.imgBackCompass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            compassHelper = new CompassHelper(this);
            locationTracker = new LocationTracker(CompassActivitytrue.this);
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Updates arrive at most once per 1000 ms and only after a move of at least 10 m.
                // Both providers report into the same text views.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);
            }

            // Sensors are registered even without location permission, so the compass still turns.
            registerSensors();
        } else {
            // No connection: show the connectivity dialog and retry once it reports true
            if (!connectionRestored) {
                NoInternetDialog noInternetDialog = new NoInternetDialog.Builder(this).build();
                noInternetDialog.setConnectionCallback(new ConnectionCallback() {
                    @Override
                    public void hasActiveConnection(boolean connected) {
                        connectionRestored = connected;
                        if (connectionRestored) {
                            CompassActivitytrue.this.onResume();
                        }
                    }
                });
                noInternetDialog.show();
            }

        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            azimuth = (int) ((Math.toDegrees(orientationAngles[0]) + 360) % 360);
        }
        // Rotation-vector events fall through both branches here. The flags therefore stay false
        // on that path, and the pair calculation below never runs.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0,
                    event.values.length);
            hasAccelerometer = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerValues, 0,
                    event.values.length);
            hasMagnetometer = true;
        }
        // if both accelerometer and magnetometer values are available,
        // calculate azimuth
        if (hasAccelerometer && hasMagnetometer) {
            SensorManager.getRotationMatrix(rotationMatrix, null,
                    accelerometerValues,
                    magnetometerValues);
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            azimuth = (int) ((Math.toDegrees(orientationAngles[0]) + 360) % 360);
        }
        azimuth = Math.round(azimuth);

        // Negating the heading turns the dial against the device's rotation. For example, facing
        // 90° turns the image -90°.
        binding.imgCompass.setRotation(-azimuth);
        // low-pass filter over the raw sensor values
        final float alpha = .97F;
        // With alpha 0.97, each event adds only 3% of the new value. For example, starting at 0
        // with a steady reading of 10, the value goes 0.3, then 0.591.
        magneticField[0] = alpha * magneticField[0] + (1 - alpha) * event.values[0];
        magneticField[1] = alpha * magneticField[1] + (1 - alpha) * event.values[1];
        magneticField[2] = alpha * magneticField[2] + (1 - alpha) * event.values[2];
        int max;
        if (Math.abs(magneticField[2]) > Math.abs(magneticField[1])) {
            max = Math.round(Math.abs(magneticField[2]));
        } else max = Math.round(Math.abs(magneticField[1]));

        // Shows the heading with a degree sign, for example "270°".
        binding.txtNorth.setText(azimuth + "°");
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed() {

        if (RemoteConfig.getAdFlag().equalsIgnoreCase("ON")) {

            Application application = getApplication();
            if (!(application instanceof MyApplication)) {
                showAdThenClose();
                return;
            }

            // Cast to MyApplication and show the ad
            MyApplication myApplication = (MyApplication) application;
            myApplication.showAdIfAvailable(this, () -> onInterstitialClosed());
        } else {
            NetworkUtils.adState = 1;
            adLoader.loadAd(this::closeOnAdResult);
        }
    }

    /**
     * Serves both the network and GPS registrations. Each fix overwrites latitude and longitude
     * and the two text views; the other callbacks do nothing.
     */
    private class GpsListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            binding.tvLatitude.setText("" + String.valueOf(latitude));
            binding.tvLongitude.setText("" + String.valueOf(longitude));
        }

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
