/*
 * Base activity that keeps location updates running while in the foreground and drives a
 * LoadingOverlay that waits for a fix. onCreate builds the overlay from the subclass's request
 * list and binder, then wires its callback and a confirm-before-cancel listener. onResume checks
 * GPS and network and starts updates; onPause stops them. Fixes reach the overlay through
 * ActivityLocationCallback, which runs the overlay's location runnable on the UI thread.
 * lastLocation holds the stored fix that the mock-location check reads.
 */
package com.elsavex.advoticssalesforce.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.ui.LoadingOverlay;
import app.ui.LocationResultCallback;
import app.ui.SubtitleModel;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

public abstract class BaseLocationActivity extends BaseActivity{
    public Location lastLocation;

    public LoadingOverlay locationTracker;

    /**
     * Subclasses supply the provider. It is fetched again at each use rather than cached here.
     */
    protected abstract LocationResultCallback getLocationProvider();

    /**
     * Both defaults return null and go straight into the LoadingOverlay constructor in onCreate.
     */
    protected List<SubtitleModel> createLocationRequests() {
        return null;
    }

    protected RecyclerAdapter.Binder<SubtitleModel> createLocationSource() {
        return null;
    }

    private void showGpsDisabledDialog() {
        DialogHelper.getInstance().showActionDialog(this, R.drawable.ic_no_gps, getString(R.string.error_gps_off),
                getString(R.string.error_gps_off_sub_message), getString(R.string.action_settings), new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
    }

    /**
     * As a side effect, (re)starts updates when permission allows. On API 23+ the answer depends
     * only on lastLocation, so it is false until a fix is stored. Older versions treat any
     * mock_location value other than "0" as enabled. Any exception, including a missing setting,
     * yields false.
     */
    public boolean isMockLocationEnabled(Context context) {
        LocationManager2.getInstance().startLocationUpdatesIfPermitted(this);
        try {
            // Marshmallow and newer: check the provider of the last location
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return isMockLocation(lastLocation);
            } else {
                // Older versions: check the mock location setting
                return !android.provider.Settings.Secure.getString(context.getContentResolver(), "mock_location").equals("0");
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isMockLocation(Location location) {
        // Needs API 18 for isFromMockProvider. A null location counts as not mocked.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && location != null && location.isFromMockProvider();
    }

    private boolean isGpsEnabled() {
        LocationManager locManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off.
        return (locManager != null) && locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result from any activity started for a result re-runs the GPS and location
        // checks.
        if(resultCode != RESULT_OK) {
            checkLocationAndRequest();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationTracker = new LoadingOverlay(this, createLocationRequests(), createLocationSource());
        locationTracker.setCallback(createLocationCallback());
        locationTracker.setOnCancelListener(di -> {
            confirmCancel(di);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updates stop on every pause and restart through checkLocationAndRequest on resume.
        // Resetting the dialog flag lets the GPS dialog show again.
        LocationManager2.getInstance().stopLocationUpdates();
        LocationManager2.getInstance().setGpsDialogShown(false);
    }

    /**
     * The cases are tried in order. GPS off shows the settings dialog. An available network shows
     * the blacklist dialog and starts nothing. Otherwise updates start and the last location is
     * requested. When none exists, this method calls itself again, so it keeps retrying until a
     * fix arrives or one of the earlier branches applies.
     */
    private void checkLocationAndRequest() {
        if(!isGpsEnabled()) {
            // Notify user to turn GPS on
            showGpsDisabledDialog();
        } else if(isNetworkAvailable()) {
            DialogHelper.getInstance().showBlacklistDialog((FragmentActivity) this);
        } else {
            LocationManager2.getInstance().startLocationUpdates(getLocationProvider());
            LocationManager2.getInstance().startLocationUpdatesIfPermitted(this);

            LocationManager2.getInstance().getLastLocation(this, new LocationManager2.LastLocationCallback() {
                @Override
                public void onLocationUnavailable() {
                    checkLocationAndRequest();
                }

                @Override
                public void onLocationReceived(Location location) {
                    lastLocation = location;
                    // The status listener is registered only when the stored fix is mocked, or on
                    // pre-23 devices when the mock setting is on.
                    if (isMockLocationEnabled(BaseLocationActivity.this)) {
                        registerStatusListener();
                    }
                }
            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes fall through with no effect.
        switch (requestCode) {
            case 1: {
                // Finish unless a location permission was granted
                boolean finishActivity = false;
                // A permission that is not a granted location permission sets finishActivity to
                // true. The first granted location permission starts updates, clears the flag and
                // stops the loop. For example, with FINE denied and then COARSE granted, the flag
                // goes true then false and the activity stays. An empty array also keeps it open.
                for(int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    Logger.getInstance().logInfo("Permissions", permission + ": " + grantResult);
                    if(permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                            permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        if(grantResult == PackageManager.PERMISSION_GRANTED) {
                            LocationManager2.getInstance().startLocationUpdates(getLocationProvider());
                            LocationManager2.getInstance().startLocationUpdatesIfPermitted(this);
                            finishActivity = false;
                            break;
                        }
                    }
                    finishActivity = true;
                }
                if(finishActivity) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkLocationAndRequest();

        // The return type is already LocationResultCallback, so this instanceof only filters out a
        // null provider.
        if(getLocationProvider() instanceof LocationResultCallback) {
            LocationResultCallback googleApiManager = getLocationProvider();
            if(!googleApiManager.isReady()) googleApiManager.start();
        }
    }

    protected LoadingOverlay.Callback createLocationCallback() {
        // Invoked by the overlay. If the provider is not ready, the overlay's start runnable runs
        // and an ActivityLocationCallback is attached so later fixes reach the overlay. If the
        // provider is ready but the overlay is not, the update runnable is posted after 500 ms. If
        // both are ready, it runs at once.
        return () -> {
            if(getLocationProvider() instanceof LocationResultCallback) {
                LocationResultCallback googleApiManager = getLocationProvider();
                googleApiManager.prepare();

                if(!googleApiManager.isReady()) {
                    runOnUiThread(locationTracker.createStartRunnable(googleApiManager));
                    googleApiManager.setListener(new ActivityLocationCallback(this));
                } else {
                    if(!locationTracker.isReady()) {
                        new Handler().postDelayed(() -> {
                            runOnUiThread(locationTracker.createUpdateRunnable());
                        }, 500);
                    } else {
                        runOnUiThread(locationTracker.createUpdateRunnable());
                    }
                }
            }
        };
    }

    protected void confirmCancel(DialogInterface dialog) {
        // Confirming marks the overlay cancelled, hides loading and dismisses the overlay dialog.
        // The second action is null.
        DialogHelper.getInstance().showConfirmDialog("Apakah anda akan menggagalkan proses ini ?",this, () -> {
            locationTracker.setCancelled(true);
            showLoading(false);
            dialog.dismiss();
        }, null);
    }
}
