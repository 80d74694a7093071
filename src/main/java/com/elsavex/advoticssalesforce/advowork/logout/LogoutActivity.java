/*
 * Runs the logout sequence. On create it either opens the camera for a logout photo, when the
 * stored rights contain "LOS", or starts logout at once. Logout takes its location from the passed
 * value, then from lastLocationStore, then from a one-off LocationManager2 request, and pings it
 * through sendLocation. Whatever the server answers, isGpsEnabled stops live tracking, clears the
 * session and opens the login screen after three seconds. On the photo path, a camera result of
 * 301 starts logout and the image upload together; any other result opens the camera again.
 */
package com.elsavex.advoticssalesforce.advowork.logout;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ExpandableListBinding2;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.api.SalesApi;
import app.api.StorageService;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.services.DbSyncService;
import com.elsavex.advoticssalesforce.services.livetracks.LiveTrackingManager;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Activity ini digunakan sebagai media untuk logout
 */
public class LogoutActivity extends BaseLocationActivity {

    /**
     * Created in onCreate. It is needed both to build bucketPath and to upload the logout photo,
     * so it must exist before checkLocationAndRequest runs.
     */
    private StorageService uploader;

    private ExpandableListBinding2 binding;

    private SalesApi apiClient;

    /**
     * The base class gets this same object through getLocationProvider, and performLogout reads
     * its last location before it asks LocationManager2.
     */
    private LocationResultCallback lastLocationStore = new LocationResultCallback();

    /**
     * Built on the first camera request and reused each time the camera reopens after a non-301
     * result, so every attempt targets the same remote path.
     */
    private String bucketPath;
    /**
     * Melakukan interact dengan API tambahan
     *
     * @param location instance lokasi user
     */
    private void performLogout(Location location) {
        // Runs on every call, including the second call made from the location callback below, so
        // on that path the flags are reset twice.
        DbSyncService.resetSyncFlags();
        if (location == null) {
            location = lastLocationStore.getLastLocation();
        }
        // If there is still no location, ask LocationManager2 once and call this method again with
        // its answer. If it has none, logout finishes without sending any location.
        if (location == null) {
            LocationManager2.getInstance().getLastLocation(LogoutActivity.this, new LocationManager2.LastLocationCallback() {
                @Override
                public void onLocationReceived(Location location) {
                    performLogout(location);
                }

                @Override
                public void onLocationUnavailable() {
                    isGpsEnabled();
                }
            });
            // Returning here means the ping below only ever runs with a non-null location.
            return;
        }
        // Both the success and the error callback of the ping go to isGpsEnabled, so a failed ping
        // never blocks logout.
        Double longitude = null;
        Double latitude = null;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // ping location again
        apiClient.sendLocation(
                latitude, longitude,
                response -> isGpsEnabled(),
                error -> isGpsEnabled()
        );
    }

    /**
     * Upload gambar konfirmasi logout
     */
    private void uploadImageItem(ImageItem imageItem) {
        // Allows one automatic retry. The retry passes false, so a second failure ends the chain.
        uploadImageItem(imageItem, true);
    }

    private void uploadImageItem(ImageItem imageItem, boolean retryOnError) {
        // The local file is deleted only after a successful upload. An error starts the same
        // upload once more with the same item.
        final File file = new File(imageItem.getLocalImageUrl());
        // The remote name and description come from the ImageItem that the camera screen returned,
        // and the local path must point to a readable file.
        uploader.uploadFile(file, imageItem.getRemoteImageUrl(),
                imageItem.getDescription(),
                result -> file.delete(),
                error -> {
                    if (retryOnError) {
                        uploadImageItem(imageItem, false);
                    }
                });
    }

    /**
     * Despite its name, this finishes logout. It switches the screen to its final message, stops
     * live tracking, clears the stored session and, after 3000 ms, replaces the whole task with
     * the login screen.
     */
    private void isGpsEnabled() {
        binding.iconView.setVisibility(View.INVISIBLE);
        binding.subtitleText.setVisibility(View.INVISIBLE);
        binding.badgeIcon.setVisibility(View.GONE);
        // Clearing the drawable removes the spinning loader started in onCreate.
        binding.badgeIcon.setImageDrawable(null);
        binding.countText.setText(getString(R.string.rest_text));
        LiveTrackingManager.stop(LogoutActivity.this);
        // The session is cleared before the delay, so it is already gone even if the activity is
        // destroyed during the wait.
        AppPreferences.getInstance().clearSession();
        new Handler().postDelayed(() -> {
            // Skips navigation when the activity was destroyed during the three-second delay.
            if (isDestroyed())
                return;
            Intent intent = new FeatureRouter().getLoginIntent(LogoutActivity.this);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back on the login
            // screen cannot return to logged-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }, 3000);
    }

    private void checkLocationAndRequest() {
        // The company, user and login event ids are put into the s3_logout_picture_format resource
        // once, and later calls keep that path.
        if (this.bucketPath == null) {
            Integer companyId = AppPreferences.getInstance().getCompanyId();
            Integer userId = AppPreferences.getInstance().getUserId();
            Integer loginEventId = AppPreferences.getInstance().getLoginEventId();
            this.bucketPath = this.uploader.formatMessage(R.string.s3_logout_picture_format, companyId, userId, loginEventId);
        }

        Intent intent = new FeatureRouter().getCameraIntent(this);
        // Request code 11 goes both into the extras and to startActivityForResult, and
        // onActivityResult reacts to 11 only.
        intent.putExtra("requestCode", 11);
        intent.putExtra("actionMode", CameraActionMode.LOGOUT.toString());
        intent.putExtra("bucketPath", this.bucketPath);
        // False tells the camera screen not to upload the photo; the upload happens here in
        // uploadImageItem.
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            // 301 is the only result treated as a taken photo. Logout starts before the upload, so
            // the three-second timer runs while the upload is in flight.
            if (resultCode == 301) {
                performLogout((Location)null);
                String imageItems = data.getStringExtra("imageItems");
                try {
                    JSONArray jImageItems = new JSONArray(imageItems);
                    // Only the first entry of the returned array is uploaded. A malformed array or
                    // a missing entry is printed and skipped, and logout goes on.
                    this.uploadImageItem(new ImageItem(jImageItems.getJSONObject(0)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other result, including a cancelled camera, reopens the camera, so the LOS
                // path cannot finish without a photo.
                this.checkLocationAndRequest();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.authentication_layout);
        DialogHelper.setStatusBarColor(this, R.color.advoStatusBar);

        binding.iconView.setImageResource(R.drawable.asset_end_greetings);
        binding.countText.setText(getString(R.string.greetings_2_text));
        binding.subtitleText.setText(getString(R.string.data_preparation_2_txt));
        binding.badgeIcon.setImageResource(R.drawable.ic_progress_loader);
        // Spin the loading image
        DialogHelper.getInstance().startSpinAnimation(binding.badgeIcon);

        // Create api client instance
        apiClient = AppConfig.getInstance().createDialogHandler(LogoutActivity.this);
        // Both clients are created before the branch below because each path uses them.
        uploader = AppConfig.getInstance().createStorageHelper(this);
        if (AppPreferences.getInstance().getRights().contains("LOS"))
            checkLocationAndRequest();
        else
            this.performLogout((Location)null);

    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return lastLocationStore;
    }

}
