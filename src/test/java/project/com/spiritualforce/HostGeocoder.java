/*
 * A Robolectric shadow of Geocoder.getFromLocationName for tests whose config names it: only the
 * exact string "Rishikesh, India" yields one Address, at 30.0869, 78.2676, while any other name
 * gives an empty list and maxResults is ignored.
 */
package project.com.spiritualforce;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The host's geocoder: it knows one place, as a device's geocoding service knows many. */
@Implements(Geocoder.class)
public class HostGeocoder {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<Address>();
        // A null name throws NullPointerException here, from equals.
        if (locationName.equals("Rishikesh, India")) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(30.0869);
            address.setLongitude(78.2676);
            found.add(address);
        }
        return found;
    }
}
