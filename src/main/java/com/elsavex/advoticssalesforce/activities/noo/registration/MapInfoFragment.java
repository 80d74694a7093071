/*
 * Shows the location step: an embedded Google MapView with a marker and a 2000 m circle around a
 * centre point, plus an address field. onCreateView starts the map; onMapReady fetches the last
 * known location, or falls back to a fixed default coordinate, stores it in the presenter as both
 * marker and current position, and centres the camera there. Once location permission is granted,
 * a camera-idle listener moves the marker to the map centre while presenter.isWithinDistance
 * accepts it inside the circle, and each move blanks the address until a tap on the container asks
 * the presenter to reverse-geocode. Lifecycle calls are forwarded to the MapView, and edits to the
 * address field toggle the stepper's Next button through presenter.isReady().
 */
package com.elsavex.advoticssalesforce.activities.noo.registration;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.MapFormBinding;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.LocationPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.LocationView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapInfoFragment extends BaseFragment implements LocationView, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    private LocationPresenter presenter;
    private MapFormBinding binding;
    /**
     * Null until onMapReady; marker and circle hold the current overlays so each redraw can remove
     * the old one first.
     */
    private GoogleMap googleMap;
    private MapView mapView;
    private Marker marker;
    private Circle circle;

    public static MapInfoFragment newInstance() {
        return new MapInfoFragment();
    }

    public LocationPresenter getPresenter() {
        return presenter;
    }

    /**
     * Only afterTextChanged acts; stepperContext must be an OutletView or the cast fails when the
     * address changes.
     */
    public TextWatcher createTextWatcher(StepperContext stepperContext) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                boolean shouldActivate = presenter.isReady();
                ((OutletView) stepperContext).setNextEnabled(shouldActivate);
            }
        };
    }

    /**
     * Marker and circle are redrawn before the camera moves, and the address is blanked with an
     * empty string, since showAddress skips only null; zoom level 13 is used.
     */
    public void moveToLocation(LatLng location) {
        placeMarker(location);
        drawRadius(location);
        showAddress("");
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13.0F));
    }

    /**
     * Drives the binding's loading flag while reverse geocoding runs.
     */
    @Override
    public void setGeocodingLoading(boolean shouldActivate) {
        binding.setLoading(shouldActivate);
    }

    /**
     * MapView needs the host's lifecycle events forwarded; mapView is set in initMap, which
     * onCreateView calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        presenter.start();
    }

    /**
     * Only runs when enableMyLocation registered it; if presenter.isWithinDistance rejects the
     * centre against the circle's centre and radius, nothing changes and the marker stays put.
     */
    @Override
    public void onCameraIdle() {
        LatLng target = googleMap.getCameraPosition().target;
        if (!presenter.isWithinDistance(target, circle.getCenter(), circle.getRadius())) {
            return;
        }
        // re-position marker based on new LatLng
        presenter.setMarkerPosition(target);
        // The presenter's marker position is set before the marker is redrawn, so the saved
        // coordinate and the map agree.
        placeMarker(target);
        showAddress("");
    }

    public void initMap(Bundle savedInstanceState) {
        mapView = binding.mapView;
        // The MapView gets the saved state and is resumed right away so the map renders while the
        // fragment is first built; the map itself arrives later in onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        MapsInitializer.initialize(getContext());
        mapView.getMapAsync(this);

        // Address lookup only happens when the container is tapped, not on every camera move.
        binding.container.setOnClickListener(v -> {
            presenter.reverseGeocode(getContext());
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public void enableMyLocation(boolean shouldActivate) {
        // Fine or coarse permission is enough; with neither granted, nothing here is set, so there
        // is no my-location layer, no camera-idle tracking and no button handler.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(shouldActivate);
            googleMap.setOnCameraIdleListener(this);
            googleMap.setOnMyLocationButtonClickListener(() -> {
                LatLng coordinate = presenter.getCurrentPosition();
                if (coordinate != null) {
                    presenter.setMarkerPosition(coordinate);
                    moveToLocation(coordinate);
                }
                // Returning false lets the map's default my-location behaviour run as well, after
                // the marker and camera were already moved.
                return false;
            });
        }
    }

    /**
     * Returns null until onCreateView has inflated the binding.
     */
    @Override
    public String getAddress() {
        if (binding == null) {
            return null;
        }
        EditText addressTxt = binding.inputField;
        Editable addressEditable = addressTxt.getText();
        if (!isBothNull(addressTxt, addressEditable)) {
            return addressEditable.toString();
        }
        return null;
    }

    /**
     * The circle is 2000 m in radius; any failure, such as a null map before onMapReady, is logged
     * and leaves no circle drawn.
     */
    public void drawRadius(LatLng location) {
        try {
            if (circle != null) {
                circle.remove();
            }
            GoogleMap googleMap = this.googleMap;
            CircleOptions options = new CircleOptions();
            options.center(location);
            options.radius(2000);
            options.strokeColor(ContextCompat.getColor(getContext(), R.color.colorRadiusStroke));
            options.fillColor(ContextCompat.getColor(getContext(), R.color.colorRadiusFill));
            circle = googleMap.addCircle(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_info, container, false);
        // The map is started before the string ids are bound, as soon as the binding exists.
        initMap(savedInstanceState);
        ResourceResolver resourceResolver = ResourceResolver.getInstance(getContext());
        int offset = resourceResolver.getResourceId("store_registration_map_section_title_txt", ResourceResolver.ResourceType.STRING);
        int limit = resourceResolver.getResourceId("store_registration_outlet_section_subtitle_txt", ResourceResolver.ResourceType.STRING);
        int count = resourceResolver.getResourceId("add_store_location_txt", ResourceResolver.ResourceType.STRING);
        binding.setOffset(offset);
        binding.setLimit(limit);
        binding.setCount(count);
        return binding.getRoot();
    }

    /**
     * Null leaves the field unchanged, while an empty string clears it, which moveToLocation and
     * onCameraIdle use.
     */
    @Override
    public void showAddress(String address) {
        if (address == null) {
            return;
        }
        binding.inputField.setText(address);
    }

    @Override
    public void attach(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the address field is watched, so Next is re-checked whenever geocoding or the user
     * changes it.
     */
    @Override
    public void bind(StepperContext stepperContext) {
        TextWatcher watcher = createTextWatcher(stepperContext);
        binding.inputField.addTextChangedListener(watcher);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Used whenever the last known location can't be obtained.
        final LatLng defaultLocation = new LatLng(-6.175400, 106.827200);

        LocationManager2.getInstance().getLastLocation(getActivity(), new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                applyLocation(location, defaultLocation);
            }

            @Override
            public void onLocationUnavailable() {
                applyLocation(null, defaultLocation);
            }
        });
    }

    /**
     * enableMyLocation runs before moveToLocation, so the idle listener is in place before the
     * camera moves; the presenter receives the coordinate as both marker and current position
     * before the map is updated.
     */
    private void applyLocation(Location location, LatLng defaultPosition) {
        LatLng coordinate = defaultPosition;

        if (location != null) {
            coordinate = new LatLng(location.getLatitude(), location.getLongitude());
        }
        // enable myLocation
        enableMyLocation(true);

        // set current user location and marker position
        presenter.setMarkerPosition(coordinate);
        presenter.setCurrentPosition(coordinate);

        // move camera into current user last known location
        moveToLocation(coordinate);
    }

    public void placeMarker(LatLng location) {
        try {
            if (marker != null) {
                marker.remove();
            }
            /// create marker
            BitmapDescriptor icon = DialogHelper.getInstance().createMarkerIcon(getContext(), R.drawable.ic_pin_map);
            GoogleMap googleMap = this.googleMap;

            MarkerOptions options = new MarkerOptions();
            options.icon(icon);
            // Anchor 0.5, 0.5 centres the icon on the coordinate instead of its default
            // bottom-centre point.
            options.anchor((float)0.5, (float)0.5);
            options.title(getString(R.string.common_where_am_i));
            options.position(location);
            marker = googleMap.addMarker(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isValid() {
        return true;
    }

    /**
     * True only when both are null.
     */
    public boolean isBothNull(EditText editable, Editable anotherEditable) {
        return editable == null && anotherEditable == null;
    }

    /** This step is always part of the registration. */
    public boolean isStepComplete() {
        return true;
    }
}
