/*
 * View contract for the location step: it shows a geocoded address and a loading state, and
 * returns the address text.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;

public interface LocationView extends StepperBinder<LocationPresenter>{

    void showAddress(String address);

    void setGeocodingLoading(boolean isGeocodeLoading);

    String getAddress();
}
