/*
 * Adds a Google map to the location activity. The map is stored when ready, and its my-location
 * layer is switched off both then and after every permission result.
 */
package com.elsavex.advoticssalesforce.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.elsavex.advoticssalesforce.components.ScrollableMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public abstract class BaseMapActivity extends BaseLocationActivity implements OnMapReadyCallback {
    protected ScrollableMapFragment mapFragment;
    protected GoogleMap googleMap;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        disableMyLocationLayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        disableMyLocationLayer();
    }

    private void disableMyLocationLayer() {
        // The layer is touched only when the map exists and both fine and coarse location are
        // granted. setMyLocationEnabled needs a granted location permission.
        if(googleMap != null && (ContextCompat.checkSelfPermission(BaseMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            googleMap.setMyLocationEnabled(false);
        }
    }
}
