/*
 * Singleton that measures distances in metres and formats them for display; formatDistance and
 * getDistanceUnit share the same 1000 m threshold, so their outputs pair up.
 */
package app.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;

public class DistanceFormatter {

    private static final DistanceFormatter instance = new DistanceFormatter();

    private DistanceFormatter() {

    }

    public static DistanceFormatter getInstance() {
        return instance;
    }

    public String getDistanceUnit(Double distance){
        if(distance != null){
            if(distance > 1000.0){
                return "km";
            }
            return "m";
        }
        return null;
    }

    /**
     * Delegates to Location.distanceBetween, which writes the distance in metres into results[0].
     */
    public float distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    public String formatDistance(Double distance) {
        if (distance != null) {
            // Only values strictly above 1000 switch to kilometres: 1534.0 gives "1.53", while
            // 1000.0 and 999.7 fall through to "1000" and "999", because longValue truncates.
            if (distance > 1000.0) {
                return new DecimalFormat("0.##").format(distance / 1000);
            }
            return String.valueOf(distance.longValue());
        }
        return null;
    }

}
