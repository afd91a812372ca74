package location.numbertracker.truecaller.callerid.callername;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A Geocoder for tests: Robolectric's finds no addresses (and by name, none at all on SDK 35). */
@Implements(Geocoder.class)
public class CannedGeocoder {
    /** What every lookup answers. */
    public static final List<Address> addresses = new ArrayList<>();
    /** The last place name looked up. */
    public static String lastName;
    /** When set, what a lookup by position throws (the service can't be reached). */
    public static IOException failure;

    public static Address address(double latitude, double longitude, String line, String city, String state, String country) {
        Address address = new Address(Locale.US);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, line);
        address.setLocality(city);
        address.setAdminArea(state);
        address.setCountryName(country);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        // Reports a geocoder as present so callers that check first go on to look up.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // A set failure takes precedence over the canned list.
        if (failure != null) {
            throw failure;
        }
        // Returns a copy each time, so a caller changing the result can't alter the canned list.
        return new ArrayList<>(addresses);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        // Recorded even when no address is canned.
        lastName = locationName;
        return new ArrayList<>(addresses);
    }
}
