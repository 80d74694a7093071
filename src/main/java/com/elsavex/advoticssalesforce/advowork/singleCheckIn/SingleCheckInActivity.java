/*
 * Drives a single store check-in. On start it gets a location in one of three ways: a cached fix
 * under five minutes old replayed through locationCallback, a live fix, or the fallback from
 * LocationTimeoutThread after ten seconds. It then hands that location to SingleCheckInHelper to
 * search for the store. From checkRadius on, a confirmation dialog checks the radius and leads to
 * a selfie prompt and then the camera under request code 11. The camera's result becomes either an
 * online check-in or an offline upload queue entry. The check-in, out-of-radius and selfie dialogs
 * close the activity when dismissed without their main action.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ProgressContainerBinding;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.Logger;
import app.ui.widget.dialog.PopupDialog;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.dialogs.CheckinDialog;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.q0.PopupAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleCheckInActivity extends BaseLocationActivity {

    private ProgressContainerBinding binding;

    private ImageItem imageItem;

    Integer storeId;

    SingleCheckInHelper checkInHelper;

    String storeName;

    private PopupAlert resultDialog;

    /**
     * The store chosen in submitStoreCheckIn, reused when the camera asks to be reopened with
     * result 878.
     */
    private Store store;

    /**
     * Taken from the "module" extra and passed on to the store menu by openStoreDetail.
     */
    private String module;

    /**
     * Integer.parseInt throws NumberFormatException on null or on text such as "12a", so a missing
     * or malformed extra yields 0 instead of crashing onCreate.
     */
    private Integer parseStoreId() {
        String intentStoreId = getIntent().getStringExtra("storeId");
        try {
            return Integer.parseInt(intentStoreId);
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * The most accurate fix seen so far. LocationTimeoutCallback also fills it with a last known
     * location under five minutes old, and LocationTimeoutThread reads it.
     */
    Location bestLocation;

    /**
     * The time the last fix was accepted, passed to shouldRefreshLocation; requestLocation sets it
     * to 0 before replaying a cached fix.
     */
    long lastLocationTime = 0;

    private Thread locationThread;

    /**
     * Set after the first searchStore call from locationCallback, so later fixes only update
     * lastLocation and never start another search from here.
     */
    private boolean locationSent = false;

    private LocationResultCallback locationCallback = new LocationResultCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (bestLocation == null) {
                bestLocation = location;
            } else {
                // A smaller getAccuracy value means a tighter radius. So a new fix with accuracy
                // 12 replaces a best of 30, while an equal value keeps the existing one.
                bestLocation = bestLocation.getAccuracy() > location.getAccuracy()
                        ? location : bestLocation;
            }

            // Any fix cancels the ten-second fallback: interrupting the sleeping thread makes it
            // leave through InterruptedException.
            if (locationThread != null && !locationThread.isInterrupted()) {
                locationThread.interrupt();
            }

            boolean shouldRefreshLocation = checkInHelper.shouldRefreshLocation(lastLocation, location, lastLocationTime);

            // The first fix, or one the helper judges worth refreshing to, becomes lastLocation.
            if (lastLocation == null || shouldRefreshLocation) {
                lastLocationTime = System.currentTimeMillis();
                lastLocation = location;
                if (!locationSent) {
                    checkInHelper.setLastLocation(location);
                    checkInHelper.searchStore(storeId, storeName);
                    locationSent = true;
                }
            }
        }
    };

    private void requestLocation() {
        // The thread is created before the freshness check, so onDestroy always has a thread to
        // interrupt, even when the cached path returns without starting it.
        locationThread = new LocationTimeoutThread(this);
        if (lastLocation != null) {
            long currentTime = System.currentTimeMillis();
            long timeLapsedAfterLastUpdate = currentTime - lastLocation.getTime();
            // For example, a fix taken 200000 ms ago is replayed at once, while one 400000 ms old
            // falls through and starts the timeout thread.
            boolean isLastLocationFresh = timeLapsedAfterLastUpdate < 300000L;
            Logger.getInstance().logInfo("currentTime", String.valueOf(currentTime));
            Logger.getInstance().logInfo("location.getTime()", String.valueOf(lastLocation.getTime()));
            Logger.getInstance().logInfo("timeLapsedAfterLastUpdate", String.valueOf(timeLapsedAfterLastUpdate));
            Logger.getInstance().logInfo("AppConfiguration.TOLERABLE_LOCATION_AGE", String.valueOf(300000L));

            if (isLastLocationFresh) {
                // Set to 0 so that shouldRefreshLocation gets a time of 0 for this replay.
                lastLocationTime = 0;
                List<Location> locationList = new ArrayList<>();
                locationList.add(lastLocation);
                // Wraps the cached fix in a LocationResult so it takes the same path as a live
                // update, synchronously, before onCreate returns.
                locationCallback.onLocationResult(LocationResult.create(locationList));
                return;
            }
        }

        locationThread.start();
    }

    private void setupBackButton() {
        binding.container.setOnClickListener(view -> onBackPressed());
    }

    private void lockPortraitOrientation() {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used for every camera launch from this activity.
        if (requestCode == 11) {
            // Result 301 carries the captured image, but only the first element of the imageItems
            // JSON array is used. An empty array throws JSONException, which is printed, and
            // nothing is submitted.
            if (resultCode == 301) {
                Store store = data.getParcelableExtra("store");
                String imageItemsStringArray = data.getStringExtra("imageItems");

                try {
                    JSONArray imageItemArray = new JSONArray(imageItemsStringArray);
                    JSONObject imageItemSingleObject = imageItemArray.getJSONObject(0);
                    ImageItem imageItem = new ImageItem(imageItemSingleObject);
                    setImageItem(imageItem);
                    // Offline, the image goes into a queue entry of type uploadCheckInImage with
                    // the item's JSON as its body. Online, checkIn is called with the store
                    // returned by the camera.
                    if (AppPreferences.getInstance().isOfflineMode()) {
                        QueueModel queueModel = new QueueModel();
                        queueModel.setQueueType("uploadCheckInImage");
                        queueModel.setBody(getImageItem().getAsJsonObject().toString());
                        checkInHelper.submitCheckIn(store, queueModel);
                    } else {
                        checkInHelper.checkIn(store);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 878) {
                Intent intent = new FeatureRouter().getCameraIntent(this);
                intent.putExtra("requestCode", 11);
                intent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
                intent.putExtra("store", store);
                if (checkInHelper.getImageName() != null) {
                    intent.putExtra("bucketPath", checkInHelper.getImageName());
                }
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 11);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait orientation is requested before super.onCreate; a failure is only printed.
        lockPortraitOrientation();
        super.onCreate(savedInstanceState);
        screenName = "Check In Page";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_check_in);
        storeId = parseStoreId();
        storeName = getIntent().getStringExtra("storeName");
        module = getIntent().getStringExtra("module");
        // The helper must exist before requestLocation, because its cached path calls
        // locationCallback, and so checkInHelper, synchronously.
        checkInHelper = new SingleCheckInHelper(this);
        setupBackButton();
        requestLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationThread.interrupt();
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }

    void showErrorDialog(String message) {
        // A null message falls back to the generic error text.
        if (message == null) {
            message = getString(R.string.error_generic);
        }
        binding.progressBar.setVisibility(View.GONE);
        String finalMessage = message;
        errorParser.showErrorWithAction(finalMessage, this::onBackPressed);
        // Dismissing the error dialog in any way also leaves the screen.
        errorParser.getDialog().setOnDismissListener(dialogInterface -> {
            onBackPressed();
        });
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Needs lastLocation to be set, since its coordinates become the dialog's current location.
     */
    void checkRadius(ICheckinable checkinable) {
        binding.progressBar.setVisibility(View.GONE);
        LatLng currentLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        // Starts as true, so dismissing the dialog without confirming closes the screen. The
        // listener clears it before calling dismiss, which fires the dismiss listener.
        AtomicBoolean needFinish = new AtomicBoolean(true);

        CheckinDialog.Builder checkinDialogBuilder = new CheckinDialog.Builder();
        checkinDialogBuilder.setCheckinable(checkinable);
        checkinDialogBuilder.setLocation(currentLocation);
        checkinDialogBuilder.setListener((checkinable1, dialog) -> {
            needFinish.set(false);
            dialog.dismiss();
            if (checkinable1.isLocationWithinAllowedRadius()) {
                proceedWithStore(checkinable1);
            } else {
                // The out-of-radius dialog's continue action runs proceedWithStore, letting the
                // user go on despite the distance.
                showOutOfRadiusDialog(checkinable1.isCheckinable(), () ->proceedWithStore(checkinable1));
            }
        });

        CheckinDialog checkinDialog = checkinDialogBuilder.build(this);
        checkinDialog.show2();

        checkinDialog.getDialog().setOnDismissListener(dialogInterface -> {
            if (needFinish.get()) onBackPressed();
        });
    }

    void showVolleyError(VolleyError volleyError) {
        // Turns the Volley error into text through errorParser; if that yields null,
        // showErrorDialog uses the generic message.
        showErrorDialog(errorParser.getErrorMessage(volleyError));

    }

    /**
     * Leads to the selfie prompt for the store of the given checkinable.
     */
    public void proceedWithStore(ICheckinable checkinable) {
        Store store = checkinable.getStore();
        if (!AppPreferences.getInstance().isOfflineMode()) {
            showSelfiePrompt(store);
        } else {
            showSelfiePrompt(store);
        }
    }

    void showOutOfRadiusDialog(boolean isInLocation, Runnable runnable) {

        // Does nothing once the activity is destroyed.
        if (isDestroyed()) return;

        AtomicBoolean needCloseActivity = new AtomicBoolean(true);

        // When isInLocation is false the primary text is null. The OK button only dismisses the
        // dialog, and that dismissal closes the activity.
        String buttonText = isInLocation ? getString(R.string.im_in_location) : null;

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder();
        builder.setIcon(R.drawable.ic_out_of_radius);
        builder.setTitle(getString(R.string.error_too_far_to_checkin));
        builder.setSubtitle(getString(R.string.error_too_far_to_checkin_subtitle));
        builder.setPrimaryButtonText(buttonText);
        builder.setSecondaryButtonText(getString(R.string.ok));
        builder.setListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onActionClick(View view, BottomSheetDialog dialog) {
                // Cleared before dismiss, so the dismiss listener below does not close the screen
                // after the user chose to continue.
                needCloseActivity.set(false);
                if (runnable != null) runnable.run();
                dialog.dismiss();
            }
            @Override
            public void onDismissClick(View view, BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });

        PopupDialog dialog = builder.build(this);
        // The primary button is set to wrap its content only when isInLocation is true.
        if (isInLocation) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            dialog.getPrimaryButton().setLayoutParams(params);
        }
        ButtonStyles.disableForOneSecond(dialog.getPrimaryButton());
        ButtonStyles.applyPrimaryGhostStyle(dialog.getPrimaryButton());
        dialog.display();
        dialog.getDialog().setOnDismissListener(dialogInterface -> {
            if (needCloseActivity.get()) onBackPressed();
        });
    }

    private void submitStoreCheckIn(Store store) {
        // The store submission's callbacks only log. The camera is launched right after the call,
        // without waiting for either callback.
        AppConfig.getInstance().createRequestHandler(this).submitStore(store, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void result) {
                Logger.getInstance().logInfo(getClass().getCanonicalName(), getString(R.string.text_success_sending_data));
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(), getString(R.string.error_db_query));
            }
        });

        this.store = store;
        Intent intent = new FeatureRouter().getCameraIntent(this);
        intent.putExtra("requestCode", 11);
        intent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
        intent.putExtra("store", store);
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 11);
    }

    void openStoreDetail(Store store) {
        Intent intent = new FeatureRouter().getStoreMenuIntent(this);
        // NEW_TASK together with CLEAR_TASK clears the current task, so the store menu becomes its
        // root and back does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("store", store);
        intent.putExtra("module", module);
        startActivity(intent);
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public void showConfirmDialog(String title, String subtitle, String text, final Runnable sendAllDataRunnable) {
        PopupAlert.PopupAlertBuilder popupResultDialog = new PopupAlert.PopupAlertBuilder();
        popupResultDialog.setTitle(title);
        popupResultDialog.setSubtitle(subtitle);
        popupResultDialog.setDescription(text);
        popupResultDialog.setActionListener((v, dialog) -> {
            if (sendAllDataRunnable != null) sendAllDataRunnable.run();
            dialog.dismiss();
        });
        // The dialog is created and shown on the UI thread, so this method may be called from any
        // thread.
        runOnUiThread(() -> {
            resultDialog = popupResultDialog.create(this);
            // With a runnable, the dialog is shown through showWithCallback; the action button
            // also runs the runnable before dismissing.
            if (sendAllDataRunnable != null) {
                resultDialog.showWithCallback(sendAllDataRunnable);
            } else {
                resultDialog.show();
            }
        });
    }

    private void showSelfiePrompt(Store store) {
        // Follows the same close-on-dismiss rule as the other dialogs: only the Next action clears
        // the flag, then submits the store and opens the camera.
        AtomicBoolean needCloseActivity = new AtomicBoolean(true);
        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder();
        builder.setIcon(R.drawable.ic_selfie);
        builder.setTitle(getString(R.string.selfie_prepare_title));
        builder.setSubtitle(getString(R.string.selfie_prepare_message));
        builder.setPrimaryButtonText(getString(R.string.next_));
        builder.setListener(new PopupDialog.PopupDialogListener() {
            @Override
            public void onActionClick(View view, BottomSheetDialog dialog) {
                needCloseActivity.set(false);
                submitStoreCheckIn(store);
                dialog.dismiss();
            }
            @Override
            public void onDismissClick(View view, BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });

        PopupDialog dialog = builder.build(this);
        dialog.display();
        dialog.getDialog().setOnDismissListener(dialogInterface -> {
            if (needCloseActivity.get()) onBackPressed();
        });
    }
}
