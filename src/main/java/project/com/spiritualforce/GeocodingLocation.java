/*
 * Turns a free-text address into latitude and longitude strings on a new background thread, using
 * the platform Geocoder. The result is posted to the caller's Handler as a message whose Bundle
 * holds "latitude" and "longitude". The values are null when no match was found and no earlier
 * lookup on this instance succeeded.
 */
package project.com.spiritualforce;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodingLocation {

    private static final String TAG = "GeocodingLocation";
    /**
     * These are instance fields, not locals, so values from a successful lookup stay set for later
     * calls on the same object.
     */
    String lat1 = null;
    String lng1 = null;

    public  void getAddressFromLocation(final String locationAddress,
                                              final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override public void run() {

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                try {
                    // Asks for at most one match and uses only the first result.
                    List addressList = geocoder.getFromLocationName(locationAddress, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = (Address) addressList.get(0);

                        // Each coordinate becomes its decimal string form; for example, 12.5
                        // becomes "12.5".
                        StringBuilder sb = new StringBuilder();
                        sb.append(address.getLatitude());
                        lat1  =  sb.toString();
                        sb = new StringBuilder();
                        sb.append(address.getLongitude());
                        lng1 = sb.toString();
                    }
                }catch (IOException e) {
                    Log.e(TAG, "Unable to connect to Geocoder", e);
                }finally {

                    // The finally block sends exactly one message per call, even after an
                    // IOException. msg.what is 1 in both branches, so the receiver tells failure
                    // apart only by the null strings.
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (lat1 != null || lng1 != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();

                        bundle.putString("latitude", lat1);
                        bundle.putString("longitude", lng1);
                        msg.setData(bundle);
                    } else {
                        msg.what = 1;
                        Bundle bundle = new Bundle();

                        bundle.putString("latitude", null);
                        bundle.putString("longitude", null);
                        msg.setData(bundle);

                    }
                    msg.sendToTarget();

                }
            }
        };
        // Returns at once; the result arrives later on whatever thread the handler's looper runs.
        thread.start();
    }

}
