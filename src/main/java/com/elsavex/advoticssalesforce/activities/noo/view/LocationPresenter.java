/*
 * Stepper controller contract for the location step. It holds the marker and current positions,
 * reverse-geocodes the marker into an address, and checks whether two points lie within a given
 * distance.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import android.content.Context;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.gms.maps.model.LatLng;

public interface LocationPresenter extends StepperController<Store> {

    void setCurrentPosition(LatLng latLng);

    void reverseGeocode(Context context);

    LatLng getCurrentPosition();

    /**
     * Sets the point that reverseGeocode looks up.
     */
    void setMarkerPosition(LatLng latLng);

    boolean isWithinDistance(LatLng currentLatLng, LatLng latLng, double kmDistance);
}
