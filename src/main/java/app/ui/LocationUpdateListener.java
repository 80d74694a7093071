package app.ui;

import android.location.Location;

/**
 * Receives what a LocationResultCallback learns from the location provider.
 */
public interface LocationUpdateListener {
    void onLocationReceived(Location location);

    void onLocationError(Integer errorCode);
}
