/*
 * Singleton wrapper around the fused location provider that requests high-accuracy fixes every 15
 * s and hands them to a caller-supplied LocationCallback. initialize must run first, because it
 * creates the client used by every request and stop, and it stores the context used for permission
 * checks when no activity is given. Permission-gated calls go through checkLocationPermissions,
 * which runs the request, asks for permissions, or shows a rationale dialog at most once until
 * gpsDialogShown is reset. The callback given to startLocationUpdates is kept so that
 * stopLocationUpdates and startLocationUpdatesIfPermitted can reuse it.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elsavex.advmulia.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LocationManager2 {

    private static final LocationManager2 instance = new LocationManager2();
    private Context context;
    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;
    /**
     * Set once the rationale dialog appears, so later failed checks do not stack more dialogs;
     * only setGpsDialogShown(false) lets it show again.
     */
    private boolean gpsDialogShown;
    private final LocationRequest locationRequest;

    private LocationManager2() {
        locationRequest = LocationRequest.create();
        configureLocationRequest();
    }

    public static LocationManager2 getInstance() {
        return instance;
    }

    public void stopLocationUpdates() {
        if (locationCallback == null)
            return;

        locationClient.removeLocationUpdates(locationCallback);
    }

    private void requestLocationPermissions(Activity activity){
        // On Android 11 (R) and above the background permission is left out of the request; below
        // R it is requested together with the fine and coarse ones.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }
                : new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
        };
        // The grant result arrives in the activity's onRequestPermissionsResult with request code
        // 1.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public void initialize(Context context){
        this.context = context;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    private Runnable createPermissionRetryTask(final Activity activity) {
        return new Runnable() {
            @Override
            public void run() {
               requestLocationPermissions(activity);
            }
        };
    }

    public void configureLocationRequest(){
        locationRequest.setPriority(locationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates arrive every 15000 ms, but fixes are accepted as often as every 7500 ms when
        // other clients already produce them.
        locationRequest.setInterval(15 * 1000L);
        locationRequest.setFastestInterval(15 * 1000L / 2);
    }

    public void startLocationUpdates(LocationCallback locationCallback){
        this.locationCallback = locationCallback;

        // No permission check is made, so permissions must already be granted; Looper.myLooper()
        // delivers results on the calling thread's looper.
        locationClient.requestLocationUpdates(locationRequest, this.locationCallback, Looper.myLooper());
    }

    public void startLocationUpdatesIfPermitted(Activity activity){
        checkLocationPermissions(activity, () -> {
            // Reuses the callback stored by the last startLocationUpdates call.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        });
    }

    public void getLastLocation(Activity activity, LastLocationCallback lastLocationCallback) {
        checkLocationPermissions(activity, () -> {
            locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(Task<Location> task) {
                    // A successful task can still carry a null Location when the device has no
                    // cached fix, so onLocationReceived must accept null.
                    if (task.isSuccessful()) {
                        lastLocationCallback.onLocationReceived(task.getResult());
                    }
                    else {
                        lastLocationCallback.onLocationUnavailable();
                    }
                }
            });
        });
    }

    // Runs the callback unless all three location permissions are denied.
    private void checkLocationPermissions(Activity activity, Runnable permissionsGrantedCallback){
        // Falls back to the initialized context when activity is null, so initialize must have
        // run.
        int fineLocationPermission = ContextCompat.checkSelfPermission(activity == null ? context : activity, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsLocationPermission = ContextCompat.checkSelfPermission(activity == null ? context : activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int backgroundLocationPermission = ContextCompat.checkSelfPermission(activity == null ? context : activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED && coarsLocationPermission != PackageManager.PERMISSION_GRANTED && backgroundLocationPermission != PackageManager.PERMISSION_GRANTED) {
            // Without an activity no request or dialog is possible, so the action is dropped
            // silently.
            if(activity == null) return;

            // If the user has denied before, the rationale dialog is shown at most once; otherwise
            // the system prompt is requested directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if(!gpsDialogShown){
                    gpsDialogShown = true;
                    DialogHelper.getInstance().showActionDialog(activity, R.drawable.ic_no_gps,
                            activity.getString(R.string.error_gps_off),
                            activity.getString(R.string.error_gps_off_sub_message),
                            activity.getString(R.string.action_settings),
                            createPermissionRetryTask(activity));
                }
            } else {
                requestLocationPermissions(activity);
            }

            return;
        }

        permissionsGrantedCallback.run();
    }

    /**
     * Pass false to let the rationale dialog appear again on the next failed permission check.
     */
    public void setGpsDialogShown(boolean gpsDialogShown){
        this.gpsDialogShown = gpsDialogShown;
    }

    public interface LastLocationCallback {
        void onLocationReceived(Location lastLocation);
        void onLocationUnavailable();
    }

}
