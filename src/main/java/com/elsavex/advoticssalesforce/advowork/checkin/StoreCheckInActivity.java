/*
 * Runs the store check-in flow. Two tabs show the route list and the nearby store list. Picking an
 * item leads through a location check and a radius check to the camera, and the camera's result
 * starts the visit request. The location callback keeps lastLocation current, and the item check,
 * the search screen and the visit coordinates all read it. currentStore carries the picked store
 * across the camera round trip, lastCheckIn carries the photo's queue entry into the visit reply,
 * and popupIndex steps through the popup list before the store menu opens.
 */
package com.elsavex.advoticssalesforce.advowork.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.api.SalesApi;
import app.api.response.VisitDetailResponse;
import app.databinding3.HomeBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.ui.LocationResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.dialogs.CheckinDialog;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.NearestStoreFragment;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.RouteListFragment;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.StoreListFragment;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.TodaysRouteFragment;
import com.elsavex.advoticssalesforce.advowork.search.SearchStoreActivity;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.q0.PopupAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * v3 check-in screen: today's route and the nearest stores in two tabs. Picking a store opens the
 * check-in dialog and the radius check, then the check-in selfie (request code 11). The visit is
 * then checked in with the server, or queued with its photo, and the store menu opens after the
 * "CHI" popups.
 */
public class StoreCheckInActivity extends BaseLocationActivity implements
        NearestStoreFragment.NavigationListener, TodaysRouteFragment.ScreenNavigationListener,
        StoreListFragment.StoreListListener, RouteListFragment.RouteListListener {

    private HomeBinding binding;

    /**
     * Taken from the fragment manager after a recreation, or created in onCreate otherwise; the
     * pager adapter returns these same instances, so the activity calls into the fragments that
     * are on screen.
     */
    private TodaysRouteFragment todaysRouteFragment;
    private NearestStoreFragment nearestStoreFragment;

    /** The list fragment inside the nearest store tab; the store list callbacks fill it. */
    StoreListFragment nearbyStoreFragment;

    /** The stores shown in the nearest store tab. */
    final ArrayList<Store> stores = new ArrayList<>();

    /** The check-in photo's queue entry until the offline reply, then the visit's entry built from it. */
    QueueModel lastCheckIn;

    /**
     * Set just before the camera opens. The camera result falls back to it when no store parcel
     * comes back, and result 878 reopens the camera with it.
     */
    private Store currentStore;
    /**
     * Dash-formatted date of the route on screen. It starts as today, and tab switches and
     * loadMore reuse it.
     */
    private String selectedDate;
    /**
     * Stays null until the first online check-in builds an upload path; each camera intent carries
     * whatever value it holds when the camera opens.
     */
    private String bucketPath;
    /**
     * Index of the next popup for showPopupsInOrder; it goes back to 0 once every popup has been
     * shown, so the next run starts from the first.
     */
    private int popupIndex;
    /**
     * Holds the popup shown most recently.
     */
    private PopupAlert activeDialog;

    /**
     * Keeps the newest fix in lastLocation. A null result leaves the previous fix in place, so
     * later checks use the last known position rather than none.
     */
    private final LocationResultCallback locationCallback = new LocationResultCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (locationResult != null) {
                lastLocation = locationResult.getLastLocation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "Check In Page";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advowork_store_check_in);
        contentView = binding.viewPager;
        loadingLayout = binding.includedViewModel.getRoot();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.store_check_in);
        }

        // After a recreation the fragment manager already holds the restored tab fragments.
        // Picking them up here points the activity's fields at the fragments the pager actually
        // shows, instead of at fresh copies that would never be attached.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TodaysRouteFragment) {
                todaysRouteFragment = (TodaysRouteFragment) fragment;
            } else if (fragment instanceof NearestStoreFragment) {
                nearestStoreFragment = (NearestStoreFragment) fragment;
            }
        }
        if (todaysRouteFragment == null) {
            todaysRouteFragment = TodaysRouteFragment.newInstance();
        }
        if (nearestStoreFragment == null) {
            nearestStoreFragment = NearestStoreFragment.newInstance();
        }
        binding.viewPager.setAdapter(new CheckInPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Today is the first route date. refreshRoutes later replaces it with whichever date was
        // asked for.
        selectedDate = DateFormatter.getInstance().formatDashDate(new Date());
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return locationCallback;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void navigateTo(Class clazz) {
        if (clazz == NearestStoreFragment.class) {
            nearbyStoreFragment = nearestStoreFragment.getStoreListFragment();
            loadStores();
        } else if (clazz == TodaysRouteFragment.class) {
            refreshRoutes(selectedDate);
        }
    }

    /** Reads the stores kept on the device into the nearest store tab. */
    private void loadStores() {
        showLoading(true);
        AppConfig.getInstance().createRequestHandler(this).getStores(
                new StoreListCallback(this), new StoreListErrorCallback(this));
    }

    /** Loads the route of the given date ("yyyy-MM-dd") into today's route tab. */
    public void refreshRoutes(String date) {
        selectedDate = date;
        showLoading(true);
        AppConfig.getInstance().createRequestHandler(this).getRoutesByCode(date,
                new ResultCallback<List<Route>>() {
                    @Override
                    public void onSuccessResponse(List<Route> routes) {
                        showLoading(false);
                        // The reply can arrive after the screen has closed. The overlay is still
                        // hidden first, and then the fragment is left alone.
                        if (isDestroyed()) {
                            return;
                        }
                        todaysRouteFragment.setRoutes(routes, StoreCheckInActivity.this);
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        // On failure only the overlay is hidden, and the tab keeps whatever routes
                        // it showed before.
                        showLoading(false);
                    }
                });
    }

    @Override
    public void loadMore(boolean forceRefresh, int customerCachingOptions) {
        refreshRoutes(selectedDate);
    }

    @Override
    public void loadMore2(boolean forceRefresh, int pageNumber) {
        loadStores();
    }

    @Override
    public void onListReset() {
        loadStores();
    }

    @Override
    public void onSearchClicked() {
        // Hands the search screen the current filter text, the check-in flag and, only when a fix
        // exists, the coordinates.
        Intent intent = new Intent(this, SearchStoreActivity.class);
        intent.putExtra("filterText", nearestStoreFragment.getSearchText());
        if (lastLocation != null) {
            intent.putExtra("latitude", lastLocation.getLatitude());
            intent.putExtra("longitude", lastLocation.getLongitude());
        }
        intent.putExtra("isCheckinNeeded", true);
        startActivity(intent);
    }

    /**
     * Opens the check-in dialog for the picked store or route. A store out of the allowed radius
     * goes through the out-of-radius dialog first.
     */
    @Override
    public void onItemSelected(ICheckinable checkinable) {
        // Without a fix there is no position to measure the radius from, so nothing opens.
        if (lastLocation == null) {
            Toast.makeText(this, R.string.error_location_not_detected, Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng location = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        CheckinDialog.Builder builder = new CheckinDialog.Builder();
        builder.setCheckinable(checkinable);
        builder.setLocation(location);
        // The dialog hands back the item it was built with. Inside the radius the flow goes
        // straight to the camera. Outside it, the out-of-radius dialog is told whether the item
        // can still check in, and the camera step runs only from that dialog's callback.
        builder.setListener((clickedCheckinable, dialog) -> {
            dialog.dismiss();
            if (clickedCheckinable.isLocationWithinAllowedRadius()) {
                startCheckinPhotoCapture(clickedCheckinable.getStore());
            } else {
                DialogHelper.getInstance().showOutOfRadiusDialog(
                        StoreCheckInActivity.this,
                        clickedCheckinable.isCheckinable(),
                        () -> startCheckinPhotoCapture(clickedCheckinable.getStore())
                );
            }
        });
        builder.build(this).show2();
    }

    /** Saves the store locally and opens the check-in selfie camera for it. */
    private void startCheckinPhotoCapture(Store store) {
        // The store is saved on the device before the camera opens, but the camera does not wait
        // for the save. Either outcome of the save is only logged.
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
        // Kept for the camera result and for a retake.
        currentStore = store;
        openCamera(store);
    }

    private void openCamera(Store store) {
        Intent intent = new FeatureRouter().getCameraIntent(this);
        // 11 is sent both as an extra and as the request code, and onActivityResult drops results
        // with any other code.
        intent.putExtra("requestCode", 11);
        intent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
        intent.putExtra("store", store);
        intent.putExtra("bucketPath", bucketPath);
        // The camera does not upload the photo itself. This activity uploads it after an online
        // check-in or queues it after an offline one.
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 11);
    }

    /**
     * Result 301 of the camera carries the store and a JSON array of image items; the first one
     * is the check-in photo. Result 878 reopens the camera for the same store.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 11) {
            return;
        }
        if (resultCode == 301 && data != null) {
            // A result without a store parcel falls back to the store saved before the camera
            // opened.
            Store store = data.getParcelableExtra("store");
            if (store == null) {
                store = currentStore;
            }
            try {
                // Only the first image item is used. A malformed array, or an empty one, throws
                // JSONException, which is only printed, so no check-in is sent.
                JSONArray imageItems = new JSONArray(data.getStringExtra("imageItems"));
                ImageItem imageItem = new ImageItem(imageItems.getJSONObject(0));
                // The photo's queue entry is built before the request, so the reply listener can
                // tie it to the visit's own queue entry if the visit comes back queued.
                lastCheckIn = new QueueModel();
                lastCheckIn.setQueueType("uploadCheckInImage");
                lastCheckIn.setBody(imageItem.getAsJsonObject().toString());
                checkIn(store, imageItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 878) {
            openCamera(currentStore);
        }
    }

    /**
     * Sends the check-in. The request id is "<userId>-<millis>". A reply without a visit id (the
     * request was queued offline) queues the photo after it; a visit id opens the store menu
     * after the "CHI" popups.
     */
    private void checkIn(Store store, ImageItem imageItem) {
        showLoading(true);
        Integer advocateId = AppPreferences.getInstance().getUserId();
        // Example: user 42 with a clock reading of 1234567890123 ms gives "42-1234567890123". The
        // timestamp argument reads the clock again, so the two values can differ by a few
        // milliseconds.
        String requestId = advocateId + "-" + System.currentTimeMillis();
        // With no fix, both coordinates are sent as null, which the boxed Doubles allow.
        Double latitude = lastLocation != null ? lastLocation.getLatitude() : null;
        Double longitude = lastLocation != null ? lastLocation.getLongitude() : null;
        SalesApi salesApi = AppConfig.getInstance().createFeatureHandler(getApplicationContext());
        salesApi.postCreateVisit(
                requestId,
                System.currentTimeMillis(),
                advocateId,
                store.getStoreId(),
                latitude,
                longitude,
                store.getAddressSeq(),
                store.getStoreName(),
                store.getCreationQueueId(),
                store.getLatitude(),
                store.getLongitude(),
                createCheckInResponseListener(store, imageItem),
                createErrorListener(true, null));
        // The visitee id is saved as soon as the request is sent, before any reply arrives; an ok
        // reply overwrites it with the server's value.
        AppPreferences.getInstance().setVisiteeId(store.getStoreId());
    }

    private Response.Listener<JSONObject> createCheckInResponseListener(Store store, ImageItem imageItem) {
        // All reply handling runs on the UI thread, because it hides the overlay, opens dialogs
        // and starts screens.
        return response -> runOnUiThread(() -> {
            showLoading(false);
            VisitDetailResponse visitDetailResponse = new VisitDetailResponse(response);
            // The store is saved whichever branch follows.
            AppPreferences.getInstance().setStore(store);
            // A reply without a visit id is the offline queue's entry. Visit id 0 is saved, the
            // reply becomes lastCheckIn, and the photo entry gets that entry's id as its dependant
            // id before the photo is queued itself.
            if (visitDetailResponse.getVisitId() == null) {
                AppPreferences.getInstance().setVisitId(0);
                QueueModel photo = lastCheckIn;
                lastCheckIn = new QueueModel(response);
                photo.setDependantId(lastCheckIn.getId());
                SalesforceApi api = AppConfig.getInstance().createRequestHandler(this);
                api.addQueue(photo, new CheckInCallback(this, photo, api, store),
                        new PhotoQueueErrorCallback(this));
            } else if (visitDetailResponse.isOk()) {
                AppPreferences.getInstance().setFirstVisit(visitDetailResponse.isFirstVisit());
                AppPreferences.getInstance().setVisitorId(visitDetailResponse.getVisitorId());
                AppPreferences.getInstance().setVisitId(visitDetailResponse.getVisitId());
                AppPreferences.getInstance().setVisiteeId(visitDetailResponse.getVisiteeId());
                AppPreferences.getInstance().setStoreName(visitDetailResponse.getStoreName());
                AppPreferences.getInstance().setVisiteeAddress(visitDetailResponse.getVisiteeAddress());
                AppPreferences.getInstance().setPhotoUrl(visitDetailResponse.getPhotoUrl());
                uploadCheckInPhoto(imageItem);
                // A failed popup fetch opens the store menu directly; after a successful fetch,
                // PopupCheckCallback decides what comes next.
                AppConfig.getInstance().createRequestHandler(this).getPopups("CHI",
                        new PopupCheckCallback(this, store), new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {
                                openStoreDetail(store);
                            }
                        });
            } else {
                // A reply that has a visit id but is not ok goes through the same error listener
                // as a failed request.
                createErrorListener(true, null).onErrorResponse(visitDetailResponse.getError());
            }
        });
    }

    /**
     * The remote path is formatted from the company id and visit id saved just before this call.
     * It is kept in bucketPath for later camera intents and set on the item. The upload result is
     * only logged, and the popups and store menu do not wait for it.
     */
    private void uploadCheckInPhoto(ImageItem imageItem) {
        // Under the visit's id, as the online check-in of the search results puts it.
        bucketPath = AppConfig.getInstance().createStorageHelper(this).formatMessage(R.string.s3_checkins_picture_format,
                AppPreferences.getInstance().getCompanyId(), AppPreferences.getInstance().getVisitId());
        imageItem.setRemoteImageUrl(bucketPath);
        AppConfig.getInstance().createStorageHelper(this).uploadFile(
                new File(imageItem.getLocalImageUrl()), imageItem.getRemoteImageUrl(), imageItem.getDescription(),
                result -> Logger.getInstance().logInfo(StoreCheckInActivity.class.getCanonicalName(),
                        "Upload check in photo success at " + bucketPath),
                error -> Logger.getInstance().logError(StoreCheckInActivity.class.getCanonicalName(),
                        "Upload check in photo failed at " + bucketPath));
    }

    /** Opens the store menu as the only screen of a new task. */
    void openStoreDetail(Store store) {
        AppPreferences.getInstance().setStore(store);
        Intent intent = new FeatureRouter().getStoreMenuIntent(this);
        // Clearing the task removes this screen and everything under it, so going back from the
        // store menu does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("store", store);
        startActivity(intent);
    }

    /** Stops the pull-to-refresh indicator of the store list once a load has ended. */
    static void setRefreshing(StoreCheckInActivity activity, boolean refreshing, StoreListFragment fragment) {
        // Only a finished load (refreshing false) does anything. A null fragment or a destroyed
        // activity is skipped, so a late callback cannot touch a view that is gone.
        if (!refreshing && fragment != null && !activity.isDestroyed()) {
            fragment.stopRefreshing();
        }
    }

    /**
     * Shows the popups one at a time; Ok on each shows the next, and the action runs after the
     * last one.
     */
    static void showPopupsInOrder(StoreCheckInActivity activity, List<Popup> popups, Runnable action) {
        // Works by recursion through the Ok listener: each call shows popups[popupIndex] and
        // advances the index, and the call after the last popup resets the index and runs the
        // action. Example with two popups: index 0 shows the first, Ok shows the second at index
        // 1, and Ok at index 2 resets to 0 and runs the action. An empty list runs the action at
        // once.
        if (activity.popupIndex >= popups.size()) {
            activity.popupIndex = 0;
            action.run();
            return;
        }
        Popup popup = popups.get(activity.popupIndex++);
        PopupAlert.PopupAlertBuilder builder = new PopupAlert.PopupAlertBuilder();
        builder.setTitle("CHI");
        builder.setDescription(popup.getDescription());
        builder.setSubtitle("Ok");
        builder.setActionListener((View view, AppCompatDialog dialog) -> {
            dialog.dismiss();
            showPopupsInOrder(activity, popups, action);
        });
        activity.activeDialog = builder.create(activity);
        activity.activeDialog.show();
    }

    /**
     * Position 0 is the route tab and any other position the nearby store tab. getItem returns the
     * activity's own fragment fields, and FragmentPagerAdapter calls it only for a fragment it
     * does not already hold.
     */
    private class CheckInPagerAdapter extends FragmentPagerAdapter {

        CheckInPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? todaysRouteFragment : nearestStoreFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.label_routes : R.string.store_check_in);
        }
    }
}
