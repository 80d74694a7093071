/*
 * Forwards the last known location to the result screen after a status-467 validation error. It
 * sends the listener's serial number, the validity flag and the coordinates, which are both null
 * when no location exists.
 */
package app.scan.qr;

import android.location.Location;

import app.util.LocationManager2;

class LocationResultCallback implements LocationManager2.LastLocationCallback {

    final SerialErrorListener errorListener;
    final boolean valid;

    LocationResultCallback(SerialErrorListener errorListener, boolean valid) {
        this.errorListener = errorListener;
        this.valid = valid;
    }

    @Override
    public void onLocationReceived(Location location) {
        Double latitude = null, longitude = null;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        this.errorListener.resultActivity.submitLocation(errorListener.serialNumber, latitude, longitude, valid);
    }

    @Override
    public void onLocationUnavailable() {

    }
}
