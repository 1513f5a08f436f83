/*
 * Robolectric tests, with HostGeocoder shadowing Geocoder, of three parts of the app. The
 * notification screen must show "Notifications". Starting FirebaseInstanceIDService must leave its
 * refreshedToken field non-null and equal to FirebaseInstanceId's token. GeocodingLocation must
 * post a Bundle of coordinates to a Handler, and the geocode helper turns that callback into a
 * return value by storing the message data and waiting through Host.await until it is there.
 */
package project.com.spiritualforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import project.com.spiritualforce.firebase.FirebaseInstanceIDService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class ServicesTest {

    @Test
    public void notificationScreenOpens() throws Exception {
        Notification_Activity screen = Host.launch(new Intent(RuntimeEnvironment.getApplication(), Notification_Activity.class));
        assertTrue(Host.shows(screen, "Notifications"));
    }

    @Test
    public void startedFirebaseServiceRefreshesTheToken() throws Exception {
        // create() then startCommand(0, 1) run onCreate and then onStartCommand with flags 0 and
        // start id 1, so the field holds what a started service sets.
        FirebaseInstanceIDService service = Robolectric.buildService(FirebaseInstanceIDService.class).create().startCommand(0, 1).get();
        Field token = FirebaseInstanceIDService.class.getDeclaredField("refreshedToken");
        token.setAccessible(true);
        assertNotNull(token.get(service));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token.get(service));
    }

    private Bundle geocode(String place) throws InterruptedException {
        // A one-element array, since the lambda may capture only effectively final locals yet must
        // hand the Bundle back.
        Bundle[] answer = new Bundle[1];
        new GeocodingLocation().getAddressFromLocation(place, RuntimeEnvironment.getApplication(),
                new Handler(Looper.getMainLooper(), message -> {
                    answer[0] = message.getData();
                    return true;
                }));
        Host.await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void geocodingSendsTheCoordinatesOfAKnownPlaceAndNullsOtherwise() throws Exception {
        Bundle known = geocode("Rishikesh, India");
        assertEquals("30.0869", known.getString("latitude"));
        assertEquals("78.2676", known.getString("longitude"));
        Bundle unknown = geocode("Nowhere");
        // getString gives null both for a missing key and for a null value, so containsKey checks
        // that a latitude was really sent, as null, for the unknown place.
        assertTrue(unknown.containsKey("latitude"));
        assertEquals(null, unknown.getString("latitude"));
        assertEquals(null, unknown.getString("longitude"));
    }
}
