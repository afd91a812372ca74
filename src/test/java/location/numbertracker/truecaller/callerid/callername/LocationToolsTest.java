/*
 * Robolectric tests for the screens reached from the location-info hub: live location, compass,
 * weather and find-address. CannedGeocoder replaces the Android geocoder through static canned
 * addresses and an optional failure. Location readings and sensor events are pushed through
 * Robolectric shadows, and each test then reads back the text views the screen filled. Tests that
 * check unregistering keep an ActivityController, so they can pause or destroy the activity and
 * then inspect the shadow managers' listener lists.
 */
package location.numbertracker.truecaller.callerid.callername;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import location.numbertracker.truecaller.callerid.callername.Activitytrue.CompassActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.FindAddressActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.LiveLocationActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.LocationInfoActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.MainActivitytrue;
import location.numbertracker.truecaller.callerid.callername.Activitytrue.WeatherActivitytrue;

import standin.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CannedGeocoder.class)
public class LocationToolsTest extends AppTestSupport {

    /**
     * CannedGeocoder keeps its addresses and failure in static fields that every test in the run
     * shares. Both are reset before each test; otherwise an address or an IOException queued by
     * one test would answer lookups in the next.
     */
    @Before
    public void clearGeocoder() {
        CannedGeocoder.addresses.clear();
        CannedGeocoder.failure = null;
    }

    @Test
    public void backWhileOfflineClosesTheHubAndItsTools() {
        // The app is started and the network cut first, so each listed screen is opened offline
        // and must then close on back.
        startApp();
        goOffline();
        backClosesEach(LocationInfoActivitytrue.class, FindAddressActivitytrue.class,
                CompassActivitytrue.class, WeatherActivitytrue.class);
    }

    @Test
    public void theHubTileOpensLocationInfoWhoseTilesOpenItsFourTools() {
        // Robolectric records the intent a tap starts but does not create the target activity.
        // After each awaitStarted the test therefore builds the hub itself and taps all four tiles
        // on that one instance.
        tap(launch(MainActivitytrue.class, null), R.id.img_locationinfo);
        awaitStarted(LocationInfoActivitytrue.class);
        LocationInfoActivitytrue hub = launch(LocationInfoActivitytrue.class, null);
        tap(hub, R.id.img_livelocation);
        awaitStarted(LiveLocationActivitytrue.class);
        tap(hub, R.id.img_compass);
        awaitStarted(CompassActivitytrue.class);
        tap(hub, R.id.img_liveweather);
        awaitStarted(WeatherActivitytrue.class);
        tap(hub, R.id.img_findaddress);
        awaitStarted(FindAddressActivitytrue.class);
    }

    @Test
    public void liveLocationFillsCoordinatesAndTheAddressLine() {
        grantLocation();
        // The canned address sits at the same coordinates as the simulated location, and its
        // address line must appear verbatim in tv_address.
        CannedGeocoder.addresses.add(CannedGeocoder.address(19.076, 72.8777, "Fort, Mumbai 400001, India", "Mumbai", "Maharashtra", "India"));
        LiveLocationActivitytrue screen = launch(LiveLocationActivitytrue.class, null);
        simulateFix(screen, 19.076, 72.8777);
        // Coordinates are shown in the plain decimal form of the double (19.076 and 72.8777), not
        // padded to a fixed number of places.
        assertEquals("19.076", text(screen, R.id.tv_latitude));
        assertEquals("72.8777", text(screen, R.id.tv_longitude));
        assertEquals("Fort, Mumbai 400001, India", text(screen, R.id.tv_address));
    }

    @Test
    public void liveLocationStartsWhenThePermissionIsGrantedStopsWaitingWhenDeniedAndStopsListeningWhenClosed() {
        // No permission is granted, so launching must request fine location. The DENIED result is
        // handed straight to the callback with request code 1, and the progress dialog must then
        // be closed so a refusal never leaves the user waiting.
        LiveLocationActivitytrue denied = launch(LiveLocationActivitytrue.class, null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        denied.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        CannedGeocoder.addresses.add(CannedGeocoder.address(19.076, 72.8777, "Fort, Mumbai 400001, India", "Mumbai", "Maharashtra", "India"));
        // A controller is kept so this activity can later be paused, stopped and destroyed. The
        // shadow grant comes before the GRANTED callback, so the app's permission state agrees
        // with the result it is handed.
        ActivityController<LiveLocationActivitytrue> controller = Robolectric.buildActivity(LiveLocationActivitytrue.class).setup();
        LiveLocationActivitytrue screen = controller.get();
        grantLocation();
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        simulateFix(screen, 19.076, 72.8777);
        assertEquals("Fort, Mumbai 400001, India", text(screen, R.id.tv_address));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After destroy the shadow LocationManager must hold no update listeners; a screen that
        // kept listening once closed fails here.
        controller.pause().stop().destroy();
        assertTrue(shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void liveLocationShowsAFixWithoutAnAddressAndStopsWaitingWhenTheLookupFails() {
        grantLocation();
        // No address is queued, because @Before emptied the list, so the lookup finds nothing; the
        // coordinates must still appear.
        LiveLocationActivitytrue noAddress = launch(LiveLocationActivitytrue.class, null);
        simulateFix(noAddress, 19.076, 72.8777);
        assertEquals("19.076", text(noAddress, R.id.tv_latitude));
        // The failure is set before the second screen launches, so its lookup throws IOException.
        // The latitude must still show and the progress dialog must be gone rather than left open.
        CannedGeocoder.failure = new IOException("grpc failed");
        LiveLocationActivitytrue failed = launch(LiveLocationActivitytrue.class, null);
        simulateFix(failed, 28.65, 77.23);
        assertEquals("28.65", text(failed, R.id.tv_latitude));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void compassTurnsTheRoseToTheRotationVectorsHeading() {
        // Only a rotation-vector sensor is added, so this test covers the path where that sensor
        // exists.
        ShadowSensorManager sensors = shadowOf(sensorManager());
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        CompassActivitytrue screen = launch(CompassActivitytrue.class, null);
        // a turn of 30.4 degrees about the vertical axis: quaternion z = sin(-15.2 degrees)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager().getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[]{0f, 0f, -0.26219f}).build());
        // A 30.4 degree turn is shown as 30°, and the rose is rotated by exactly -30 with zero
        // tolerance. The heading is therefore reduced to whole degrees before both uses, and the
        // rose turns by the negated heading.
        assertEquals("30°", text(screen, R.id.txt_north));
        assertEquals(-30f, screen.findViewById(R.id.img_compass).getRotation(), 0f);
    }

    @Test
    public void compassWithAccelerometerAndMagnetometerShowsHeadingAndFixesAndStopsListeningWhenLeft() {
        // Permission is granted because this screen also shows the device's coordinates, checked
        // below.
        grantLocation();
        ShadowSensorManager sensors = shadowOf(sensorManager());
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        ActivityController<CompassActivitytrue> controller = Robolectric.buildActivity(CompassActivitytrue.class).setup();
        CompassActivitytrue screen = controller.get();
        // Gravity of 9.81 along +z means the device lies flat and face up, so the heading depends
        // only on the horizontal part of the field sent next.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 9.81f}).build());
        // the field's horizontal part points along the device's -x: the device faces east
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{-30f, 0f, -40f}).build());
        // Facing east gives 90°, and the rose again turns by the negated heading, -90.
        assertEquals("90°", text(screen, R.id.txt_north));
        assertEquals(-90f, screen.findViewById(R.id.img_compass).getRotation(), 0f);
        simulateFix(screen, 12.9716, 77.5946);
        assertEquals("12.9716", text(screen, R.id.tv_latitude));
        assertEquals("77.5946", text(screen, R.id.tv_longitude));
        // The activity itself is the sensor listener. After pause alone it must be unregistered
        // from the sensor manager and must also have dropped its location updates.
        assertTrue(sensors.hasListener(screen));
        controller.pause();
        assertFalse(sensors.hasListener(screen));
        assertTrue(shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void compassOnADeviceWithoutSensorsSaysSoAndCloseEndsTheScreen() {
        // No sensor is added to the shadow sensor manager, so the screen finds none and shows an
        // AlertDialog with this message.
        CompassActivitytrue screen = launch(CompassActivitytrue.class, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your device doesn't support this Compass app.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // AlertDialog delivers button clicks through a posted message, so the main looper is idled
        // before checking that the activity is finishing.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void weatherShowsTheServicesCurrentWeatherForTheDevicesPosition() throws Exception {
        // The default time zone is JVM-wide. It is switched to Asia/Kolkata so the sunrise, sunset
        // and date strings match, then restored in finally together with stopping the server, so a
        // failed assertion cannot leak either into later tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // The WeatherServer is started from stubs/standin before the screen launches; the strings
        // asserted below are what the screen must render from its reply.
        WeatherServer server = WeatherServer.start(Paths.get("stubs/standin"));
        try {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(28.65);
            fix.setLongitude(77.23);
            // The location 28.65, 77.23 is placed on the application's LocationManager before
            // launch, so a position is already there when the screen starts.
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            WeatherActivitytrue screen = launch(WeatherActivitytrue.class, null);
            // The weather arrives asynchronously, so the test waits until the temperature text is
            // non-empty before reading any field.
            await(() -> !text(screen, R.id.tv_tempreture).isEmpty());
            assertEquals("24°C", text(screen, R.id.tv_tempreture));
            assertEquals("haze", text(screen, R.id.tv_smoke));
            assertEquals("New Delhi, IN", text(screen, R.id.tv_citycountry));
            assertEquals("Sunrise: 06:32 AM", text(screen, R.id.tv_sunrise));
            assertEquals("Sunset: 06:30 PM", text(screen, R.id.tv_sunset));
            assertEquals("Fri, 15 Mar 2024", text(screen, R.id.tv_date));
            assertEquals("Humidity: 45%", text(screen, R.id.tv_humidity));
            assertEquals("Wind: 3.1 m/s", text(screen, R.id.tv_wind));
            assertEquals("Pressure: 1014 hPa", text(screen, R.id.tv_pressure));
            assertEquals("Cloud cover: 20%", text(screen, R.id.tv_cloudcover));
            assertEquals("Visibility: 3.0 km", text(screen, R.id.tv_visibility));
            assertEquals("Feels like: 24°C", text(screen, R.id.tv_feelslike));
            // The icon is checked by the resource id its drawable was created from, read through
            // the shadow, because an ImageView keeps no id of what it shows.
            assertEquals(R.drawable.weather_50d,
                    shadowOf(((ImageView) screen.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        } finally {
            server.stop();
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void findAddressShowsTheAddressOfTypedCoordinatesRefusesAnEmptyFieldAndClears() {
        CannedGeocoder.addresses.add(CannedGeocoder.address(22.5726, 88.3639, "B.B.D. Bagh, Kolkata 700001, India", "Kolkata", "West Bengal", "India"));
        FindAddressActivitytrue screen = launch(FindAddressActivitytrue.class, null);
        TextView latitude = screen.findViewById(R.id.edt_latitude);
        TextView longitude = screen.findViewById(R.id.edt_logitude);
        // Only latitude is filled at first. The tap must put an error on the empty longitude field
        // and leave the address blank.
        latitude.setText("22.5726");
        tap(screen, R.id.tv_getaddress);
        assertEquals("Enter a Valid Value", longitude.getError().toString());
        assertEquals("", text(screen, R.id.tv_address));
        // With both fields filled, the typed pair must bring back the canned Kolkata address line.
        longitude.setText("88.3639");
        tap(screen, R.id.tv_getaddress);
        assertEquals("B.B.D. Bagh, Kolkata 700001, India", text(screen, R.id.tv_address));
        // Clear must empty both inputs and the address output.
        tap(screen, R.id.tv_clear);
        assertEquals("", latitude.getText().toString());
        assertEquals("", longitude.getText().toString());
        assertEquals("", text(screen, R.id.tv_address));
    }

    /**
     * Grants fine and coarse location on the shadow application. Tests call this before launch
     * because the screens check the permission as they start.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Reads a TextView's text by id. An unknown id or a view of another type ends in an exception
     * rather than an empty string.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
