/*
 * Presenter for the location step. It keeps the map marker position, reverse-geocodes it into an
 * address line and region fields, and writes these into a Store in edit mode. setMarkerPosition
 * must run before reverseGeocode and before an edit-mode onItem, because both read currentLatLng.
 * The geocoding result is applied on the calling thread's looper, where it stores locality,
 * sub-admin area, admin area and postal code for a later onItem. selectedLatLng is a separate
 * value, set and read only through setCurrentPosition and getCurrentPosition.
 */
package com.elsavex.advoticssalesforce.activities.noo.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.LocationPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.LocationView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DefaultLocationPresenter implements LocationPresenter {

    private OutletView outlet;
    private LocationView view;

    private LatLng selectedLatLng;
    private String locality;
    private String subAdminArea;
    private String adminArea;
    private String postalCode;
    /**
     * Marker position read by reverseGeocode and onItem; it stays null until setMarkerPosition is
     * called.
     */
    private LatLng currentLatLng;

    public DefaultLocationPresenter(OutletView outlet, LocationView view) {
        this.outlet = outlet;
        this.view = view;
        this.view.attach(this);
    }

    @Override
    public void setCurrentPosition(LatLng latLng) {
        this.selectedLatLng = latLng;
    }

    @Override
    public void reverseGeocode(Context context) {
        // With no marker there is nothing to look up, so the view is not touched.
        if (currentLatLng == null) {
            return;
        }

        // The view shows an empty address and the loading state until the lookup finishes.
        view.showAddress("");
        view.setGeocodingLoading(true);
        // The lookup starts 500 ms later on a worker thread; results are delivered on the looper
        // of the calling thread.
        final Handler handler = new Handler();
        handler.postDelayed(() -> new Thread(() -> {
            try {
                // At most one result is requested; getFromLocation blocks, which is why it runs
                // off the calling thread.
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    ArrayList<String> addressFragments = new ArrayList<>();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        addressFragments.add(address.getAddressLine(i));
                    }
                    String addressLine = TextUtils.join(System.getProperty("line.separator"), addressFragments);

                    // The region fields are written inside the posted runnable, so they change on
                    // the handler's thread rather than on the worker.
                    handler.post(() -> {
                        view.showAddress(addressLine);
                        locality = address.getLocality();
                        subAdminArea = address.getSubAdminArea();
                        adminArea = address.getAdminArea();
                        postalCode = address.getPostalCode();
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This runs after a result, an empty result or an IOException, so the loading state is
            // ended in each of those cases.
            handler.post(() -> view.setGeocodingLoading(false));
        }).start(), 500);
    }

    @Override
    public LatLng getCurrentPosition() {
        return selectedLatLng;
    }

    @Override
    public void start() {
        view.bind(outlet);
    }

    @Override
    public void onItem(Store item, boolean isEdit) {
        if (!isEdit) return;

        String address = view.getAddress();
        item.setAddress(address);
        item.setSubDistrict(locality);
        // The geocoder's sub-admin and admin area names are passed to the name-based setters.
        item.setRegencyCodeByName(subAdminArea);
        item.setProvinceCodeByName(adminArea);
        item.setPostalCode(postalCode);
        // currentLatLng must be set here. The region fields, by contrast, stay null if no
        // geocoding result ever arrived.
        item.setLatitude(currentLatLng.latitude);
        item.setLongitude(currentLatLng.longitude);
    }

    @Override
    public void onItem(Store item) {
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on the view's address text, not on a marker or a finished
        // geocode.
        return ValidationUtils.hasValue(view.getAddress());
    }

    @Override
    public void setMarkerPosition(LatLng latLng) {
        currentLatLng = latLng;
    }

    @Override
    public boolean isWithinDistance(LatLng currentLatLng, LatLng latLng, double kmDistance) {
        // distanceBetween puts the distance in meters in index 0 and the initial bearing in index
        // 1 of a two-slot array.
        float[] distance = new float[2];
        Location.distanceBetween( currentLatLng.latitude, currentLatLng.longitude,
                latLng.latitude, latLng.longitude, distance);
        return distance[ 0 ] <= kmDistance;
    }
}
