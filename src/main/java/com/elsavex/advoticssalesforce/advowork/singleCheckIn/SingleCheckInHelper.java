/*
 * Runs the check-in for one store visit on behalf of SingleCheckInActivity. searchStore and
 * findNearbyStore resolve the store and hand it to activity.checkRadius, falling back to
 * loadStoreById when no match turns up. submitCheckIn posts the visit, and its success listener
 * saves the visit details in AppPreferences, uploads the check-in photo, syncs market info and
 * fetches "CHI" popups before the store detail opens. When the response has no visit id, a
 * dependent photo entry is queued instead and StoreCheckInResponseListener carries on.
 * setLastLocation records a location and its time, which submitCheckIn uses to pick coordinates,
 * while popupIndex, imageName and queueModel hold state shared across the callbacks.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import android.location.Location;

import app.api.SalesApi;
import app.api.StorageService;
import app.api.response.StoreListResponse;
import app.api.response.VisitDetailResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DateFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

class SingleCheckInHelper {
    SingleCheckInActivity activity;
    /**
     * Epoch milliseconds of the last setLastLocation call. It stays 0 until then, so submitCheckIn
     * treats the helper's own location as stale.
     */
    private long lastLocationTime = 0L;
    /**
     * Position of the next popup in the list given to showPopups. Each popup shown moves it
     * forward by one.
     */
    private int popupIndex;
    private Location lastLocation;
    private String imageName;
    /**
     * Queue entry built from a check-in response that had no visit id.
     * StoreCheckInResponseListener saves it as the active queue model.
     */
    QueueModel queueModel;

    SingleCheckInHelper(SingleCheckInActivity activity) {
        this.activity = activity;
    }

    void checkIn(final Store store) {
        // With a null dependent entry, a response without a visit id cannot take the photo-queue
        // branch, so it goes to the isOk check instead.
        submitCheckIn(store, null);
    }

    void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
        // The time is stamped here so that submitCheckIn can tell how old this location is.
        this.lastLocationTime = System.currentTimeMillis();
    }

    /**
     * When not in offline mode, the request error is shown to the user. In offline mode, a
     * QueueModel stamped with the current time is queued, with StoreSuccessListener and
     * GenericErrorListener handling the queue result.
     */
    private Response.ErrorListener buildQueueErrorListener(final Store store) {
        return  (VolleyError err) -> {
            if (activity.isDestroyed()) {
                return;
            }
            if (!AppPreferences.getInstance().isOfflineMode()) {
                activity.showVolleyError(err);
            } else {
                QueueModel model = new QueueModel();
                model.setCreatedAt(DateFormatter.getInstance().formatDateTime(new Date()));
                AppConfig.getInstance().createRequestHandler(activity).addQueue(model, new StoreSuccessListener(this, store), new GenericErrorListener(this));
            }
        };
    }

    private Response.Listener<JSONObject> buildCheckInSuccessListener(
            final Store store, final QueueModel queueModel) {
        // The response is handled on the UI thread because it updates dialogs and starts screens.
        // It is dropped if the activity is already gone.
        return  (JSONObject object) -> activity.runOnUiThread(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            // The store submit and the market-info sync run alongside the rest of the handling,
            // and neither one's result is awaited here.
            updateStore(store);
            checkLastSubmission(store);
            VisitDetailResponse visitDetailResponse = new VisitDetailResponse(object);
            // A null or non-negative creation queue id goes through saveStore, and a negative one
            // through setStore. For example, -3 takes the setStore branch and 0 takes saveStore.
            if(store.getCreationQueueId() == null){
                AppPreferences.getInstance().saveStore(store);
            }else if(0L <= store.getCreationQueueId()){
                AppPreferences.getInstance().saveStore(store);
            }else{
                AppPreferences.getInstance().setStore(store);
            }
            SalesforceApi salesforceApi = AppConfig.getInstance().createRequestHandler(activity);
            // A temporary visit id from the current time is stored on every response, whichever
            // branch follows.
            long tempVisitId = new Date().getTime();
            AppPreferences.getInstance().setTempVisitId(tempVisitId);
            // With no visit id in the response and a photo entry to queue, the visit id is set to 0
            // and the photo entry is queued behind the response's entry. The popups then come from
            // the queue listener, not from this branch.
            if (visitDetailResponse.getVisitId() == null && queueModel != null) {
                AppPreferences.getInstance().setVisitId(0);
                // The field takes the response's entry while the parameter stays the photo entry.
                // The photo entry then points at the field's entry through its dependant id.
                this.queueModel = new QueueModel(object);
                queueModel.setDependantId(this.queueModel.getId());
                salesforceApi.addQueue(queueModel, new StoreCheckInResponseListener(this, queueModel, salesforceApi, store), new PhotoQueueErrorListener(this));
            } else  if (visitDetailResponse.isOk()) {
                // Visit, visitee and loan details are copied into preferences for later screens.
                // The advocate id is also set from the visitee id.
                AppPreferences.getInstance().setFirstVisit(visitDetailResponse.isFirstVisit());
                AppPreferences.getInstance().setVisitorId(visitDetailResponse.getVisitorId());
                AppPreferences.getInstance().setVisitId(visitDetailResponse.getVisitId());
                AppPreferences.getInstance().setVisiteeId(visitDetailResponse.getVisiteeId());
                AppPreferences.getInstance().setAdvocateId(visitDetailResponse.getVisiteeId());
                AppPreferences.getInstance().setStoreName(visitDetailResponse.getStoreName());
                AppPreferences.getInstance().setVisiteeAddress(visitDetailResponse.getVisiteeAddress());
                AppPreferences.getInstance().setVisiteeRegencyName(visitDetailResponse.getVisiteeRegencyName());
                AppPreferences.getInstance().setVisiteeSubject(visitDetailResponse.getVisitSubject());
                AppPreferences.getInstance().setPhotoUrl(visitDetailResponse.getPhotoUrl());
                AppPreferences.getInstance().setLoanId(visitDetailResponse.getLoanId());
                AppPreferences.getInstance().setLoanScheduleSeq(visitDetailResponse.getLoanScheduleSeq());
                AppPreferences.getInstance().setLoanAmount(visitDetailResponse.getLoanAmount());
                AppPreferences.getInstance().setLoanOvd(visitDetailResponse.getLoanOvd());
                AppPreferences.getInstance().setLoanPeriod(visitDetailResponse.getLoanPeriod());

                /**
                * Upload photo to the server
                */
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                // The remote image name is built from the company and visit ids and stored on the
                // image item before the upload starts. The upload result is only logged, so a
                // failed upload does not stop the popups or the store detail.
                Integer visitId = visitDetailResponse.getVisitId();
                File file = new File(activity.getImageItem().getLocalImageUrl());
                StorageService storageService = AppConfig.getInstance().createStorageHelper(activity);
                buildImageName(storageService, companyId, visitId);
                activity.getImageItem().setRemoteImageUrl(getImageName());
                storageService.uploadFile(file, activity.getImageItem().getRemoteImageUrl(),
                        activity.getImageItem().getDescription(),
                        azureResponse ->
                                Logger.getInstance().logVerbose(SingleCheckInHelper.class.getCanonicalName(),
                                        "Upload check in photo success at " + getImageName()),
                        azureError -> {
                            Logger.getInstance().logVerbose(SingleCheckInHelper.class.getCanonicalName(),
                                    "Upload check in photo failed at " + getImageName());
                            Logger.getInstance().logVerbose(SingleCheckInHelper.class.getCanonicalName(),
                                    azureError.getLocalizedMessage());
                        }
                );

                // A popup fetch failure opens the store detail without the popups.
                salesforceApi.getPopups("CHI",
                        new PopupsSuccessListener(this, store),
                        new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {
                                activity.openStoreDetail(store);
                            }
                        });
            } else {
                // Reached when the response has a visit id, or there is no dependent entry, but
                // the response is not ok.
                activity.showVolleyError(visitDetailResponse.getError());
            }
        });
    }

    /**
     * Uses the activity's location when it has one, else the helper's, else 0.0 for both
     * coordinates. A result whose id matches storeId goes on to findNearbyStore. A missing match,
     * a response that is not ok, or a request error falls back to loadStoreById.
     */
    void searchStore(final Integer storeId, String searchTerm) {
        SalesApi dialogHandler = AppConfig.getInstance().createDialogHandler(activity);
        Location location = (activity.lastLocation == null) ? lastLocation : activity.lastLocation;
        dialogHandler.getSearchStore(location == null ? 0.0 : location.getLatitude(), location != null ? location.getLongitude() : 0.0,
                5000.0, "", 1, 10, searchTerm, "", "", (JSONObject object) -> {
                    if (activity.isDestroyed()) {
                        return;
                    }
                    StoreListResponse resp = new StoreListResponse(object);
                    if (resp.isOk()) {
                        for (Store store : resp.getStores()) {
                            // Integer.equals compares by value, so ids above the small-integer
                            // cache, such as 5000, still match.
                            if (store.getStoreId().equals(storeId)) {
                                findNearbyStore(store);
                                return;
                            }
                        }
                        loadStoreById(storeId);
                    } else {
                        loadStoreById(storeId);
                    }

                }, error -> {
                    if (activity.isDestroyed()) {
                        return;
                    }
                    loadStoreById(storeId);
                });
    }

    /**
     * Repeats the search around the store's own coordinates with an empty search term. A match is
     * stamped as visited now and passed to checkRadius, and any other outcome falls back to
     * loadStoreById.
     */
    private void findNearbyStore(final Store store) {
        AppConfig.getInstance().createDialogHandler(activity).getSearchStore
                (store.getLatitude(), store.getLongitude(), 5000.0, "", 1, 10, "", "", "",
                        (JSONObject object) -> {
                            if (activity.isDestroyed()) {
                                return;
                            }
                            StoreListResponse resp = new StoreListResponse(object);
                            if (resp.isOk()) {
                                for (Store searchResult : resp.getStores()) {
                                    if (searchResult.getStoreId().equals(store.getStoreId())) {
                                        // Keep the distance already known for the store
                                        searchResult.setDistance(store.getDistance());
                                        searchResult.setLastVisited(new Date());
                                        activity.checkRadius(searchResult);
                                        return;
                                    }
                                }
                                loadStoreById(store.getStoreId());
                            } else {
                                loadStoreById(store.getStoreId());
                            }

                        }, error -> {
                            if (activity.isDestroyed()) {
                                return;
                            }
                            loadStoreById(store.getStoreId());
                        });
    }

    /**
     * Sends the store to the server and ignores both the success and the error.
     */
    void updateStore(final Store store) {
        AppConfig.getInstance().createRequestHandler(activity).submitStore(store, new ResultCallback<Void>() {

            @Override
            public void onSuccessResponse(Void resp) {}
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {}
        });
    }

    /**
     * Last step of the store lookup. A loaded store is stamped as visited and checked against the
     * radius. An exception thrown there, or a failed request, shows the store-not-found-in-radius
     * error.
     */
    private void loadStoreById(final Integer storeId) {
        AppConfig.getInstance().createRequestHandler(activity).getStore2(storeId, new ResultCallback<Store>() {

            @Override
            public void onSuccessResponse(Store resp) {
                if (activity.isDestroyed()) {
                    return;
                }
                try {
                    resp.setLastVisited(new Date());
                    activity.checkRadius(resp);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showErrorDialog(activity.getString(R.string.error_title_store_not_found_in_radius));
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                if (activity.isDestroyed()) {
                    return;
                }
                activity.showErrorDialog(activity.getString(R.string.error_title_store_not_found_in_radius));
            }
        });
    }

    /**
     * Submit the check in, using the last known location while it is recent enough.
     * @param store      Store as visitee.
     * @param queueModel The queue entry that depends on the check in result.
     */
    void submitCheckIn(final Store store, final QueueModel queueModel
                                        ) {
        if (activity.isDestroyed()) {
            return;
        }
        Integer userId = AppPreferences.getInstance().getUserId();
        // The serial joins the user id and the current milliseconds, for example user 42 at 1234
        // gives "42-1234".
        String sn = userId + "-" + System.currentTimeMillis();

        Long clientCreatedAt = System.currentTimeMillis();
        SalesApi salesApi = AppConfig.getInstance().createFeatureHandler(activity);
        // A location from setLastLocation is used only while it is under 5 * 60 * 1000 = 300000 ms
        // old. Example: set 120000 ms ago, 120000 < 300000, so the helper's location is sent, with
        // null coordinates if it is null. After that, the activity's location is used.
        long locationDelta = System.currentTimeMillis() - lastLocationTime;

        if (locationDelta < 5 * 60 * 1000) {

            Double logLatitude = lastLocation != null ? lastLocation.getLatitude() : null;
            Double logLongitude = lastLocation != null ? lastLocation.getLongitude() : null;

            salesApi.postCreateVisit(sn, clientCreatedAt, userId, store.getStoreId(),
                    logLatitude, logLongitude, store.getAddressSeq(), store.getStoreName(), store.getCreationQueueId(), store.getLatitude(), store.getLongitude(),
                    buildCheckInSuccessListener(store, queueModel), buildQueueErrorListener(store));
        } else {
            Double latitude = (activity.lastLocation != null) ? activity.lastLocation.getLatitude() : null;
            Double longitude = (activity.lastLocation != null) ? activity.lastLocation.getLongitude() : null;

            salesApi.postCreateVisit(sn, clientCreatedAt, userId, store.getStoreId(),
                    latitude, longitude, store.getAddressSeq(), store.getStoreName(), store.getCreationQueueId(), store.getLatitude(), store.getLongitude(),
                    buildCheckInSuccessListener(store, queueModel), buildQueueErrorListener(store));
        }
        // save visitee
        AppPreferences.getInstance().setVisiteeId(store.getStoreId());
    }

    /**
     * Shows the popups one at a time by recursion, with each confirmation showing the next. Once
     * popupIndex passes the end, get throws and complete runs. Example: with two popups, indexes 0
     * and 1 are shown and the third call throws. An empty or null list runs complete at once.
     */
    void showPopups(final List<Popup> popups, Runnable complete) {
        try {
            Popup popup = popups.get(popupIndex);
            popupIndex++;
            activity.showConfirmDialog("CHI", "Ok",
                    popup.getDescription(), () -> showPopups(popups, complete));
        } catch (Exception ex) {
            if (complete != null) {
                complete.run();
            }
            ex.printStackTrace();
        }
    }

    /**
     * A null new location always refreshes. If the new fix has a smaller accuracy radius, a move
     * over 50 m refreshes, otherwise a move over 1000 m, and either way a timestamp older than
     * 300000 ms refreshes too. Example: accuracy 10 against 30 and a move of 80 m refreshes, but
     * accuracy 40 against 30 with the same move does not, unless the timestamp is old.
     */
    boolean shouldRefreshLocation(Location loc, Location lastLoc, Long timestamp) {
        if (loc == null) {
            return true;
        }
        boolean better = loc.getAccuracy() < lastLoc.getAccuracy();
        boolean shouldRefresh;
        if (better) {
            shouldRefresh = lastLoc.distanceTo(loc) > 50;
        } else {
            shouldRefresh = lastLoc.distanceTo(loc) > 1000;
        }
        if (!shouldRefresh) {
            shouldRefresh = System.currentTimeMillis() - timestamp > 300000;
        }
        return shouldRefresh;
    }

    /**
     * Compares the store's cached market info with the server's latest. The local copy is sent
     * when the server has none, when either creation time is blank, or when the local time is
     * strictly later. Equal times compare to 0 and are not sent. A parse error or a failed fetch
     * sends nothing.
     */
    void checkLastSubmission(final Store store) {
        final LastSubmissionMarketInfo submissionMarketInfo = new LastSubmissionMarketInfo(store.getLastSubmissionMarketInfoAsJsonObject());
        submissionMarketInfo.setStoreId(store.getStoreId());
        AppConfig.getInstance().createRequestHandler(activity).getLastSubmissionMarketInfo2(store.getStoreId(),
                new ResultCallback<LastSubmissionMarketInfo>() {
            @Override
            public void onSuccessResponse(LastSubmissionMarketInfo resp) {
                if (resp != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        final String dateString = resp.getCreationTime();
                        final String submissionString = submissionMarketInfo.getCreationTime();
                        if (ValidationUtils.hasValue(dateString) && ValidationUtils.hasValue(submissionString)) {
                            final Date date = simpleDateFormat.parse(dateString);
                            final Date submissionDate = simpleDateFormat.parse(submissionString);
                            if (submissionDate.compareTo(date) > 0) {
                                submitMarketInfo(submissionMarketInfo);
                            }
                        } else {
                            submitMarketInfo(submissionMarketInfo);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    submitMarketInfo(submissionMarketInfo);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {}
        });
    }

    /**
     * Sends the market info and ignores both the success and the error.
     */
    void submitMarketInfo(final LastSubmissionMarketInfo submissionMarketInfo) {
        AppConfig.getInstance().createRequestHandler(activity).submitLastSubmissionMarketInfo(submissionMarketInfo, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void resp) {}
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {}
        });
    }

    /* ## S3 remote file name ## */
    void buildImageName(StorageService storageService, Integer companyId, Integer visitId) {
        // Fills the format resource with the company and visit ids and keeps the result for
        // getImageName.
        imageName = storageService.formatMessage(R.string.s3_checkins_picture_format, companyId, visitId);
    }

    String getImageName() {
        return imageName;
    }
}
