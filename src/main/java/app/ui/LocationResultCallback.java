package app.ui;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Location callback a location screen registers with the fused provider. It keeps the last fix and
 * passes each new one to its listener once started. It is ready when a fix is known.
 */
public class LocationResultCallback extends LocationCallback {

    /** Error code passed to the listener when the provider reports that no location is available. */
    public static final int LOCATION_UNAVAILABLE = 1;

    private Location lastLocation;
    private boolean started;
    private LocationUpdateListener listener;

    /**
     * Drops the listener of an earlier run, so only the listener set after this call is told.
     */
    public void prepare() {
        listener = null;
    }

    public void start() {
        started = true;
    }

    public boolean isReady() {
        return lastLocation != null;
    }

    public void setListener(LocationUpdateListener listener) {
        this.listener = listener;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        if (result == null) {
            return;
        }
        lastLocation = result.getLastLocation();
        if (started && listener != null) {
            listener.onLocationReceived(lastLocation);
        }
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) {
        if (started && listener != null && !availability.isLocationAvailable()) {
            listener.onLocationError(LOCATION_UNAVAILABLE);
        }
    }
}
