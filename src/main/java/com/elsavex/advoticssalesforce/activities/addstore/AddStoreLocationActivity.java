/*
 * Lets the user place a store on a map by panning it. The camera centre is the chosen point, and
 * the device location is drawn as a dot inside a 2000 circle. Each time the camera settles, the
 * centre is reverse-geocoded on a background thread to fill the address field and the store's
 * region fields. Location updates arrive through locationCallback and flow into updateMarker,
 * which also records lastLocation for validation and the focus button. On continue the form is
 * validated, the centre and address are written into the store, and the address screen opens; an
 * OK result from it closes this screen with OK too.
 */
package com.elsavex.advoticssalesforce.activities.addstore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.DistanceFormatter;
import app.util.DialogHelper;
import app.util.EditTextChecks;
import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseMapActivity;
import com.elsavex.advoticssalesforce.components.ScrollableMapFragment;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddStoreLocationActivity extends BaseMapActivity {

    private EditText addressField;
    private Button continueButton, backButton;
    private Store store;
    private Marker marker;
    private Circle radiusCircle;
    /**
     * Set by the camera-move listener and cleared on idle, so an idle event triggers geocoding
     * only if a move happened since the last geocode.
     */
    private boolean isCameraMoving = false;
    /**
     * Each location result passes its latest fix to updateMarker; the callback reaches the base
     * class through getLocationProvider.
     */
    private LocationResultCallback locationCallback = new LocationResultCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            updateMarker(result.getLastLocation());
        }
    };

    //region onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_store_location);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView backImageView = findViewById(R.id.imageView_back);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // initialize the store instance
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("store")) {
            store = getIntent().getExtras().getParcelable("store");
        }

        // The continue button validates and forwards to the address screen; the back button only
        // finishes this screen.
        continueButton = (Button) findViewById(R.id.Button_continue_location);
        continueButton.setOnClickListener(showGpsDisabledDialog());

        backButton = (Button) findViewById(R.id.Button_back_location);
        backButton.setOnClickListener(isGpsEnabled());

        addressField = (EditText) findViewById(R.id.EditText_address);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView_addStoreLocationContent);
        // The map fragment is linked to the enclosing scroll view through bindScrollView, and
        // onMapReady runs once the map has loaded.
        mapFragment = (ScrollableMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync(this);
        mapFragment.bindScrollView(scrollView);

        ImageButton focusButton = findViewById(R.id.imageButton_focus);
        focusButton.setOnClickListener(checkLocationAndRequest());
    }

    private View.OnClickListener showGpsDisabledDialog() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while validating or building the intent is logged and reported
                // with the generic location error message.
                try {
                    if (!validateForm())
                        return;
                    // The saved coordinates are the camera centre, not the device fix; the address
                    // is whatever the field holds, whether geocoded or typed.
                    LatLng center = googleMap.getCameraPosition().target;
                    store.setAddress(addressField.getText().toString());
                    store.setLatitude(center.latitude);
                    store.setLongitude(center.longitude);
                    Intent intent = new Intent(AddStoreLocationActivity.this, AddStoreAddressActivity.class);
                    intent.putExtra("store", store);
                    // Request code 10 is the one matched in onActivityResult.
                    startActivityForResult(intent, 10);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_addstore_location), AddStoreLocationActivity.this);
                }
            }
        };
    }

    private View.OnClickListener isGpsEnabled() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    private View.OnClickListener checkLocationAndRequest() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until both the map and a first location fix exist.
                if (googleMap == null || lastLocation == null)
                {
                    return;
                }

                double latitude = lastLocation.getLatitude();
                double longitude = lastLocation.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                // animateCamera keeps the current zoom and fires move and idle events, so the new
                // centre is geocoded as well.
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        };
    }

    /**
     * Runs both checks even when the address is missing, so the field error and a location dialog
     * can appear together.
     */
    private boolean validateForm() {
        boolean valid = true;

        // A boolean resource switches the location check; when it is off, only the address is
        // required.
        boolean checkLocation = getResources().getBoolean(R.bool.location_checking_is_required);

        boolean isAddressMissing = EditTextChecks.isTextEmpty(addressField);
        if (isAddressMissing) {
            addressField.setError(getString(R.string.fill_the_column));
            addressField.requestFocus();
        }
        valid &= !isAddressMissing;

        if (checkLocation) {
            if (lastLocation != null) {
                double latitude = lastLocation.getLatitude();
                double longitude = lastLocation.getLongitude();
                LatLng providerLocation = new LatLng(latitude, longitude);

                // For example, a distance of 2500 fails and shows the out-of-range message, while
                // 1800 passes; 2000 also matches the radius of the circle drawn in updateMarker.
                String selectedPinDistance = String.valueOf(DistanceFormatter.getInstance().distanceBetween(googleMap.getCameraPosition().target, providerLocation));
                double distanceInMeter = Float.valueOf(selectedPinDistance);
                boolean outOfRange = distanceInMeter > 2000;

                if (outOfRange)
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_out_of_range), this);

                valid &= !outOfRange;
            } else {
                valid &= false;

                DialogHelper.getInstance().showInfoMessage(getString(R.string.error_location_not_detected), this);
            }
        }

        return valid;
    }
    //endregion

    //region onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address screen's OK result propagates; a cancel leaves this screen open so the
        // pin can be moved again.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
    //endregion

    //region BaseMapActivity callback overrides
    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }

    /**
     * Records the location as lastLocation even before the map is ready, so validation and the
     * focus button can use it; returns null only when googleMap is null.
     */
    private LatLng updateMarker(Location location) {
        LatLng latLng = null;

        lastLocation = location;
        if (googleMap != null) {
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                latLng = new LatLng(latitude, longitude);
            } else {
                // A null location puts the marker at a fixed fallback coordinate, the same one
                // onMapReady falls back to.
                latLng = new LatLng(-6.1751, 106.865);
            }

            // The marker and circle are created together on the first call and only moved
            // afterwards, so radiusCircle is set whenever marker is.
            if (marker == null) {
                int height = getResources().getDimensionPixelSize(R.dimen.smaller_icon_size);
                int width = getResources().getDimensionPixelSize(R.dimen.smaller_icon_size);
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.greendot3);
                Bitmap b = drawable.getBitmap();
                // The dot drawable is scaled to the small icon size without filtering and is
                // anchored at its centre.
                Bitmap resized = Bitmap.createScaledBitmap(b, width, height, false);
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(resized);
                MarkerOptions options = new MarkerOptions();
                options.icon(icon);
                options.anchor(0.5f, 0.5f);
                options.title(getString(R.string.common_where_am_i));
                options.position(latLng);

                marker = googleMap.addMarker(options);

                CircleOptions circle = new CircleOptions();
                circle.center(latLng);
                // 2000, the same limit validateForm applies to the distance.
                circle.radius(2000.0);
                circle.strokeColor(ContextCompat.getColor(this, R.color.colorRadiusStroke));
                circle.fillColor(ContextCompat.getColor(this, R.color.colorRadiusFill));

                radiusCircle = googleMap.addCircle(circle);
            } else {
                marker.setPosition(latLng);
                radiusCircle.setCenter(latLng);
            }

            // When the map's own my-location layer is on, the dot is removed right after being
            // placed and only the circle remains; the marker field stays set, so later calls take
            // the setPosition branch.
            if (googleMap.isMyLocationEnabled())
                marker.remove();
        }
        return latLng;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // If updateMarker returns null because googleMap is not yet set, the camera starts at the
        // same fixed fallback coordinate.
        LatLng latLng = updateMarker(lastLocation);
        if (latLng == null) {
            double latitude = -6.1751;
            double longitude = 106.865;
            latLng = new LatLng(latitude, longitude);
        }

        // Zoom 13 is applied only here; later recentering keeps the current zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        // Geocoding runs when the camera stops after a move, not during dragging.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // on camera change finish
                if (isCameraMoving) {
                    isCameraMoving = false;
                    final LatLng centerLatLng = googleMap.getCameraPosition().target;
                    new Thread(createGeocodeTask((centerLatLng))).start();
                }
            }
        });
        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                // on camera changing
                if (!isCameraMoving)
                    isCameraMoving = true;
            }
        });

        // The starting centre is geocoded once here, so the address field is filled before the
        // user moves the map.
        final LatLng centerLatLng = googleMap.getCameraPosition().target;
        new Thread(createGeocodeTask((centerLatLng))).start();
    }

    /**
     * Looks up at most one address for the point off the UI thread. On success it fills the field
     * and copies postal code, locality, admin area and sub-admin area into the store on the UI
     * thread. An empty result or an IOException leaves both unchanged. Overlapping tasks are not
     * cancelled, so the last one to finish wins.
     */
    private Runnable createGeocodeTask(final LatLng centerLatLng) {
        return new Runnable() {
            @Override
            public void run() {
                Geocoder geo = new Geocoder(AddStoreLocationActivity.this, Locale.getDefault());
                List<Address> addressList = null;
                try {
                    addressList = geo.getFromLocation(centerLatLng.latitude, centerLatLng.longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        final List<String> addressLines = new ArrayList<>();
                        // getMaxAddressLineIndex is inclusive, hence the <=; a value of -1 yields
                        // no lines and an empty field.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            addressLines.add(address.getAddressLine(i));
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addressField.setText(TextUtils.join(System.getProperty("line.separator"), addressLines));
                                store.setPostalCode(address.getPostalCode());
                                store.setSubDistrict(address.getLocality());
                                store.setProvinceCodeByName(address.getAdminArea());
                                store.setRegencyCodeByName(address.getSubAdminArea());
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
    }
    //endregion
}
