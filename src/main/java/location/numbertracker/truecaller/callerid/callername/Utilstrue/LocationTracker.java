/*
 * Reads the last known fix once, in the constructor, trying GPS first and then the network
 * provider. The getters return those stored values and are never refreshed afterward, so a later
 * fix needs a new instance.
 */
package location.numbertracker.truecaller.callerid.callername.Utilstrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's last known position (GPS, else network), or 0.0 when there is none or no permission. */
public class LocationTracker {
    private double latitude;
    private double longitude;

    public LocationTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A provider may return null when it has no fix. Without location permission this call
            // throws SecurityException, which the catch below absorbs, leaving both coordinates at
            // 0.0.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
