/*
 * Lists stores near the device or matching a keyword and region, then starts a check-in for the
 * picked store, or a sales order or project screen when no check-in is required. Searches go
 * through isGpsEnabled, which reads the last location and asks for a paged nearby list; if that
 * fails, a keyword or full-store lookup fills the same stores list. Online, a check-in posts a
 * visit; offline, it submits the store and opens the camera at once. A recorded visit is saved to
 * AppPreferences, its popups are shown in turn, and then the camera opens. Camera results return
 * under request code 11, and AppPreferences carries the check-in state between those steps.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.StoreListResponse;
import app.api.response.VisitDetailResponse;
import app.databinding3.ToolbarListBinding3;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.advowork.checkin.adapters.StoreListAdapter;
import com.elsavex.advoticssalesforce.advowork.checkin.dialogs.CheckinDialog;
import com.elsavex.advoticssalesforce.advowork.checkin.fragments.StoreListFragment;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.PopupAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for store selections from the list and for pull-to-refresh, where the pull direction
 * decides the page.
 */
public class SearchStoreResultActivity extends BaseLocationActivity implements StoreListFragment.StoreListListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * True unless the launching intent carries an isCheckInNeeded extra; when false, picking a
     * store skips the check-in dialog and opens a sales order or project screen directly.
     */
    private boolean isCheckInNeeded = true;
    /**
     * These flags are filled only when right is "VSO", each from one SalesOrderExtras reader, and
     * passed on through the matching put method in onItemSelected and handleCaptureResult. For
     * example, allowDiscount is read by isAdvanceEnabled and written by putAdvanceEnabled, so keep
     * each pair matched when editing.
     */
    private boolean allowCartEdit;
    private boolean allowDiscount;
    private boolean allowPriceEdit;
    private boolean allowReturn;
    private boolean allowFreeGoods;
    private boolean allowBonus;
    private boolean allowNote;
    private boolean allowPayment;
    /**
     * Read only by queueCheckin when lastLocationTime falls within its five-minute window.
     */
    private Location lastKnownLocation;
    private StoreListAdapter storeAdapter;
    /**
     * Newest dialog from showConfirmDialog; each call replaces it.
     */
    private PopupAlert activeDialog;

    private SwipyRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private RecyclerView storeRecyclerView;
    /**
     * Right from the "right" extra; "VSO" and "VPJ" are the only values that choose a screen in
     * onItemSelected, and any other value, or none, ends in the generic error toast there.
     */
    private String right;

    /**
     * Backing list shared by every loader: page 1 of a nearby search replaces it, later pages and
     * the keyword or full-store lookups append to it, and the adapter is pointed at it after each
     * change.
     */
    private List<Store> stores = new ArrayList<>();
    private String keyword;
    private String regencyCode;
    private String provinceCode;
    /**
     * Seeded from the extras, where getDouble gives 0.0 for a missing key, and overwritten by
     * isGpsEnabled whenever a location arrives; a null location keeps the previous values for the
     * search.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Page of the nearby search starting at 1: a top pull resets it to 1 and a bottom pull
     * increments it before the request.
     */
    private int pageNumber;

    /**
     * Rights list from AppPreferences, checked for "SOV" and "SO2" to pick the sales order screen.
     */
    private List<String> salesOrderFeatures;
    private ToolbarListBinding3 binding;
    /**
     * Upload route for the check-in photo, set by startCheckinPhotoCapture; reused as the retake
     * extra and as the remote URL for the result-301 upload.
     */
    private String bucketPath;
    /**
     * Queue entry rebuilt from a check-in reply that had no visit id; its id becomes the dependant
     * id of the photo queue entry.
     */
    QueueModel queueModel;
    /**
     * Store of the check-in in progress, kept so a result of 878 can relaunch the camera for the
     * same store.
     */
    private Store currentStore;
    /**
     * Position of the next popup for showPopupsInOrder; reset to 0 before each popup fetch.
     */
    private int popupIndex;


    /**
     * Millisecond timestamp compared in queueCheckin against a five-minute window; starts at 0.
     */
    private long lastLocationTime = 0l;

    /**
     * Keyword lookup used when the nearby search fails. Results are appended to stores rather than
     * replacing it, so rows from earlier pages stay; the empty view shows only when both the old
     * list and the new one are empty. Failures go to checkLocationAndRequest's callback.
     */
    private void searchStores(String keyword) {
        AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this).getStoresByCode(
                keyword,
                new ResultCallback<List<Store>>() {
                    @Override
                    public void onSuccessResponse(List<Store> result) {
                        // The reply can arrive after the activity is destroyed, when its views
                        // must not be touched, so it returns early.
                        if (isDestroyed()) {
                            return;
                        }
                        showLoading(false);
                        boolean hasOldData = ValidationUtils.isNotEmpty(stores);
                        boolean hasNewData = ValidationUtils.isNotEmpty(result);
                        if (!hasNewData && !hasOldData) {
                            setEmptyVisible(true);
                            setListVisible(false);
                        } else {
                            if (hasNewData) {
                                stores.addAll(result);
                            }
                            setEmptyVisible(false);
                            setListVisible(true);
                            storeAdapter.setStores(stores);
                            storeAdapter.notifyDataSetChanged();
                        }
                        Logger.getInstance().logInfo("LocalDB, SearchStoreResult : ", result.toString());
                    }
                },
                checkLocationAndRequest()
        );
    }

    /**
     * Runs the nearby-store search. It shows loading, reads the last known location, and requests
     * page pageNumber of stores within a radius of 5 * 1000 = 5000 around the resulting
     * coordinates, filtered by keyword, regency and province. Replies go to the nearby listener,
     * and failures go to the keyword or full-store loaders through the refresh error listener.
     */
    private void isGpsEnabled() {
        showLoading(true);

        LocationManager2.getInstance().getLastLocation(this, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                // lastLocation is not declared in this class; it is also set by
                // getLocationProvider and read by onItemSelected and queueCheckin, so the search
                // and the check-in share one location.
                SearchStoreResultActivity.this.lastLocation = location;
                // With a null location the latitude and longitude already held are kept (the
                // extras' values at first), so the search still goes out.
                if (SearchStoreResultActivity.this.lastLocation != null) {
                    SearchStoreResultActivity.this.latitude = lastLocation.getLatitude();
                    SearchStoreResultActivity.this.longitude = lastLocation.getLongitude();
                }
                AppConfig.getInstance().createDialogHandler(getApplicationContext()).getSearchStore(
                        latitude,
                        longitude,
                        (double) 5 * 1000,
                        null,
                        pageNumber,
                        defaultPageSize,
                        keyword,
                        regencyCode,
                        provinceCode,
                        createNearbyStoresListener(),
                        createRefreshErrorListener()
                );
            }

            @Override
            public void onLocationUnavailable() {
                // No location is treated as a null one, so the search still runs with the
                // coordinates already held.
                onLocationReceived(null);
            }
        });
    }

    /**
     * Shared failure callback for the keyword and full-store loaders: it hides loading and shows
     * the empty view instead of the list, even if stores were loaded before.
     */
    private ErrorCallback checkLocationAndRequest() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                if (isDestroyed()) {
                    return;
                }
                showLoading(false);
                setEmptyVisible(true);
                setListVisible(false);
            }
        };
    }

    /**
     * Used when the nearby search fails and there is no keyword: fetches every store, appends them
     * to stores, and applies the same empty and visibility rules as searchStores.
     */
    private void loadAllStores() {
        AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this).getStores(
                new ResultCallback<List<Store>>() {
                    @Override
                    public void onSuccessResponse(List<Store> result) {
                        if (isDestroyed()) {
                            return;
                        }
                        showLoading(false);
                        boolean hasOldData = ValidationUtils.isNotEmpty(stores);
                        boolean hasNewData = ValidationUtils.isNotEmpty(result);
                        if (!hasNewData && !hasOldData) {
                            setEmptyVisible(true);
                            setListVisible(false);
                        } else {
                            if (hasNewData) {
                                stores.addAll(result);
                            }
                            setEmptyVisible(false);
                            setListVisible(true);
                            storeAdapter.setStores(stores);
                            storeAdapter.notifyDataSetChanged();
                        }
                        Logger.getInstance().logInfo("LocalDB, SearchStoreResult : ", result.toString());
                    }
                },
                checkLocationAndRequest()
        );
    }

    /**
     * Failure path of the nearby search. It stops the refresh indicator but leaves loading on for
     * the next loader, whose own callback hides it. A keyword accepted by ValidationUtils.hasValue
     * picks searchStores; otherwise loadAllStores runs.
     */
    private Response.ErrorListener createRefreshErrorListener() {
        return error -> {
            if (isDestroyed()) {
                return;
            }
            refreshLayout.setRefreshing(false);
            if (ValidationUtils.hasValue(keyword)) {
                searchStores(keyword);
            } else {
                loadAllStores();
            }
        };
    }

    /**
     * Success path of the nearby search. Only an ok response changes the list: page 1 replaces
     * stores with the reply, and later pages append to it. A non-ok response only hides loading
     * and the refresh indicator, leaving the list as it was.
     */
    private Response.Listener<JSONObject> createNearbyStoresListener() {
        return response -> {
            if (isDestroyed()) {
                return;
            }
            showLoading(false);
            refreshLayout.setRefreshing(false);
            StoreListResponse nearbyStoreResponse = new StoreListResponse(response);
            if (nearbyStoreResponse.isOk()) {
                // For example, after two bottom pulls pageNumber is 3, so the reply is appended
                // after pages 1 and 2.
                if (pageNumber == 1) {
                    stores = nearbyStoreResponse.getStores();
                } else {
                    stores.addAll(nearbyStoreResponse.getStores());
                }
                storeAdapter.setStores(stores);
                storeAdapter.notifyDataSetChanged();
                // The empty view follows the adapter count after the update, so a page-1 reply
                // with no stores hides the list.
                if (storeAdapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    storeRecyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    storeRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Request code 11 is the check-in camera, started by submitAndCheckIn,
     * startCheckinPhotoCapture and the retake below; 10 is the sales order or project screen
     * opened by onItemSelected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11) {
            // Runs for every camera result except 878, which keeps the stored preferences for the
            // retake.
            if (resultCode != 878) {
                handleCaptureResult(resultCode, data);
            }
            // Retake: relaunches the camera for currentStore with the same extras as
            // startCheckinPhotoCapture. The bucketPath extra is added only once a path has been
            // set, and the offline submitAndCheckIn route sets none.
            if (resultCode == 878) {
                //Show checkin photo camera
                Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
                cameraIntent.putExtra("requestCode", 11);
                cameraIntent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
                cameraIntent.putExtra("store", currentStore);
                if (bucketPath != null) {
                    cameraIntent.putExtra("bucketPath", bucketPath);
                }

                cameraIntent.putExtra("uploadInActivity", false);
                startActivityForResult(cameraIntent, 11);
            }
        } else if (requestCode == 10 && !isCheckInNeeded && resultCode == Activity.RESULT_CANCELED) {
            setResult(99);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advowork_search_store_result);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            right = bundle.getString("right");
            keyword = bundle.getString("keyword");
            regencyCode = bundle.getString("regencyCode");
            provinceCode = bundle.getString("provinceCode");
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            // Only an explicit extra overrides the default of true.
            if (bundle.containsKey("isCheckInNeeded")) {
                isCheckInNeeded = bundle.getBoolean("isCheckInNeeded");
            }
            if (right != null) {
                // "VSO" reads the eight sales-order flags; "VPJ" reads nothing here.
                if (right.equals("VSO")) {
                    allowDiscount = SalesOrderExtras.isAdvanceEnabled(bundle);
                    allowPriceEdit = SalesOrderExtras.isBarcodeEnabled(bundle);
                    allowReturn = SalesOrderExtras.isDiscountEnabled(bundle);
                    allowFreeGoods = SalesOrderExtras.isTaxEnabled(bundle);
                    allowBonus = SalesOrderExtras.isMerchandiseEnabled(bundle);
                    allowNote = SalesOrderExtras.isUnitEnabled(bundle);
                    allowPayment = SalesOrderExtras.isSnapshotEnabled(bundle);
                    allowCartEdit = SalesOrderExtras.isVisitLess(bundle);
                } else if (right.equals("VPJ")) {

                }
            }
        }
        // Binds the views and adapter. It must run after the flags are read, because the adapter
        // is given allowCartEdit, and before isGpsEnabled, whose listeners use refreshLayout,
        // storeAdapter, emptyView and the list.
        showGpsDisabledDialog();
        isGpsEnabled();

        salesOrderFeatures = AppPreferences.getInstance().getRights();
        // Page 1 marks a fresh list, which the nearby listener replaces rather than extends.
        pageNumber = 1;
    }

    /**
     * Location updates here only refresh lastLocation; they do not start a new search.
     */
    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                lastLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * Sets the inherited contentView and loadingLayout, wires the toolbar back button, and creates
     * an empty StoreListAdapter that the loaders later point at stores.
     */
    void showGpsDisabledDialog() {
        contentView = binding.layoutContent;
        loadingLayout = binding.includedToolbarBinding.getRoot();
        refreshLayout = binding.refreshLayout;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            binding.appBarController.titleText.setText(R.string.store_check_in_CST);
            binding.appBarController.backButton.setOnClickListener(v -> onBackPressed());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        storeRecyclerView = binding.itemList;
        storeRecyclerView.setLayoutManager(linearLayoutManager);
        storeAdapter = new StoreListAdapter(new ArrayList<>(), this);
        storeAdapter.setRefreshing(allowCartEdit);
        storeRecyclerView.setAdapter(storeAdapter);
        emptyView = binding.listContainer;
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Sends the store after a successful online check-in; both outcomes are ignored, so a failure
     * shows nothing on screen and writes nothing to the log.
     */
    private void submitStoreSilently(Store store) {
        AppConfig.getInstance().createRequestHandler(this).submitStore(
                store,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {

                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                }
        );
    }

    /**
     * Offline check-in: submits the store, only logging the outcome, and opens the check-in camera
     * at once without waiting for the submit. No visit is posted and bucketPath is not set; the
     * photo comes back as result 301, where offline mode queues it together with a visit post.
     */
    private void submitAndCheckIn(Store store) {
        AppConfig.getInstance().createRequestHandler(this).submitStore(
                store,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {
                        Logger.getInstance().logInfo(getClass().getCanonicalName(), getString(R.string.text_success_sending_data));
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        Logger.getInstance().logError(getClass().getCanonicalName(), getString(R.string.error_db_query));
                    }
                }
        );

        // Kept so a retake (result 878) can reopen the camera for this store.
        currentStore = store;
        Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
        cameraIntent.putExtra("requestCode", 11);
        cameraIntent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
        cameraIntent.putExtra("store", store);
        cameraIntent.putExtra("uploadInActivity", false);
        startActivityForResult(cameraIntent, 11);
    }

    private void setEmptyVisible(boolean isVisible) {
        emptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setListVisible(boolean isVisible) {
        storeRecyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry point once a check-in is confirmed. Loading is shown here; on the online path it is
     * hidden again by the check-in response listener or by the queue error listener.
     */
    public void onCheckinableSelected(ICheckinable checkinable) {
        showLoading(true);
        Store store = checkinable.getStore();
        if (AppPreferences.getInstance().isOfflineMode()) {
            submitAndCheckIn(store);
        } else {
            startCheckin(store);
        }
    }

    /**
     * Builds the success handler for a visit post. queueModel is null for a plain check-in and
     * holds the photo entry when handleCaptureResult posts again offline. The reply is handled on
     * the UI thread: the store and market info are sent and the store is saved to preferences.
     * Then one of three branches runs: queue the photo, record the visit and show its popups, or
     * report the error.
     */
    private Response.Listener<JSONObject> createCheckinResponseListener(Store store, QueueModel queueModel) {
        return response -> runOnUiThread(
                () -> {
                    showLoading(false);

                    submitStoreSilently(store);
                    submitLastMarketInfo(store);
                    VisitDetailResponse visitDetailResponse = new VisitDetailResponse(response);
                    // A store with no creation queue id, or a non-negative one, goes through
                    // saveStore; a negative id such as -3 goes through setStore instead.
                    if (store.getCreationQueueId() == null) {
                        AppPreferences.getInstance().saveStore(store);
                    } else if (0 <= store.getCreationQueueId()) {
                        AppPreferences.getInstance().saveStore(store);
                    } else {
                        AppPreferences.getInstance().setStore(store);
                    }

                    // Written in milliseconds on every reply, including an error reply, before the
                    // branches below.
                    AppPreferences.getInstance().setTempVisitId(new Date().getTime());
                    // No visit id in the reply to a queued check-in: the visit id is set to 0 and
                    // the incoming queue item is linked, through its dependant id, to the queue
                    // entry built from the reply.
                    if (visitDetailResponse.getVisitId() == null && queueModel != null) {
                        AppPreferences.getInstance().setVisitId(0);
                        this.queueModel = new QueueModel(response);
                        queueModel.setDependantId(this.queueModel.getId());
                        SalesforceApi api = AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this);
                        api.addQueue(queueModel, new CheckInQueueListener(this, queueModel, api), new CheckInPhotoErrorListener(this));

                    } else if (visitDetailResponse.isOk()) {

                        // Visit details go into AppPreferences, where handleCaptureResult reads
                        // the store, visit id and visitee id back after the photo.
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

                        Integer companyId = AppPreferences.getInstance().getCompanyId();
                        Integer visitId = visitDetailResponse.getVisitId();
                        // showPopupsInOrder walks the list through this field, so it must start at
                        // 0 for each check-in.
                        popupIndex = 0;

                        // Fetches the "CHI" popups. PopupCheckListener is given the same company
                        // id, visit id and store that the failure path below passes to
                        // startCheckinPhotoCapture, so a failed fetch skips the popups and opens
                        // the camera directly.
                        AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this).getPopups(
                                "CHI",
                                new PopupCheckListener(this, companyId, visitId, store),
                                new ErrorCallback() {
                                    @Override
                                    public void onErrorResponseListener() {
                                        startCheckinPhotoCapture(companyId, visitId, store);
                                    }
                                }
                        );
                    } else {
                        // An error reply goes through the same queue error listener as a failed
                        // request, with no retry callback.
                        createCheckinErrorListener(store).onErrorResponse(visitDetailResponse.getError());
                    }
                }
        );
    }

    /**
     * Sends the store's own last market info only when it is newer than the server's copy. The
     * server copy is fetched first; if it is null or has no creation time, the local copy is sent.
     * Otherwise both times are parsed as yyyy-MM-dd HH:mm:ss and the local copy is sent only if it
     * is strictly later: local 10:05:00 against server 10:00:00 on the same day is sent, but equal
     * times are not. A parse failure or a fetch failure sends nothing.
     */
    private void submitLastMarketInfo(Store store) {
        LastSubmissionMarketInfo lastSubmissionMarketInfo = new LastSubmissionMarketInfo(
                store.getLastSubmissionMarketInfoAsJsonObject()
        );

        lastSubmissionMarketInfo.setStoreId(store.getStoreId());
        AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this).getLastSubmissionMarketInfo2(
                store.getStoreId(),
                new ResultCallback<LastSubmissionMarketInfo>() {
                    @Override
                    public void onSuccessResponse(LastSubmissionMarketInfo result) {
                        if (result != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                if (result.getCreationTime() != null) {
                                    Date resultDate = sdf.parse(result.getCreationTime());
                                    if (sdf.parse(lastSubmissionMarketInfo.getCreationTime()).compareTo(resultDate) > 0) {
                                        submitMarketInfo(lastSubmissionMarketInfo);
                                    }
                                } else {
                                    submitMarketInfo(lastSubmissionMarketInfo);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            submitMarketInfo(lastSubmissionMarketInfo);
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                }
        );
    }

    /**
     * Shows popups one after another, with each dialog's OK action showing the next. Once
     * popupIndex runs past the end, IndexOutOfBoundsException ends the chain by running callback.
     * With two popups, for example, indexes 0 and 1 are shown and the third call runs callback; an
     * empty list runs it at once. The caller must reset popupIndex to 0 first.
     */
    void showPopupsInOrder(List<Popup> popups, Runnable callback) {
        try {
            Popup popup = popups.get(popupIndex);
            popupIndex++;
            showConfirmDialog(popup.getDescription(), "CHI", "Ok", () -> {
                showPopupsInOrder(popups, callback);
            });
        } catch (IndexOutOfBoundsException exception) {
            callback.run();
            exception.printStackTrace();
        }
    }

    /**
     * Store tap. When check-in is needed, it requires a known location and shows the check-in
     * dialog at that point; accepting proceeds directly if the store is within the allowed radius,
     * otherwise only after the out-of-radius dialog confirms. Without check-in it opens a sales
     * order or project screen under request code 10.
     */
    @Override
    public void onItemSelected(ICheckinable checkinable) {
        if (isCheckInNeeded) {
            // The dialog needs a location for the radius check, so without one the tap is refused
            // with a toast.
            if (lastLocation == null) {
                Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show();
                return;
            }
            LatLng location = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            CheckinDialog.Builder builder = new CheckinDialog.Builder();
            builder.setCheckinable(checkinable);
            builder.setLocation(location);
            builder.setListener((clickedCheckinable, dialog) -> {
                dialog.dismiss();
                if (clickedCheckinable.isLocationWithinAllowedRadius()) {
                    onCheckinableSelected(clickedCheckinable);
                } else {
                    DialogHelper.getInstance().showOutOfRadiusDialog(
                            SearchStoreResultActivity.this,
                            clickedCheckinable.isCheckinable(),
                            () -> onCheckinableSelected(clickedCheckinable)
                    );
                }
            });
            CheckinDialog dialog = builder.build(this);
            dialog.show2();
        } else {
            // The visitee id is written before a screen is chosen, so it is set even when the
            // right matches nothing and only the toast shows.
            AppPreferences.getInstance().setVisiteeId(checkinable.getStore().getStoreId());
            Intent intent = null;
            if (right != null) {
                if (right.equals("VSO")) {
                    // "SOV" wins over "SO2", and without either SalesOrderHomeActivity is still
                    // used, so SalesOrderActivity2 opens only when SO2 is present and SOV is
                    // absent.
                    if (salesOrderFeatures.contains("SOV")) {
                        intent = new Intent(this, SalesOrderHomeActivity.class);
                        AppPreferences.getInstance().setStore(checkinable.getStore());
                    } else if (salesOrderFeatures.contains("SO2")) {
                        intent = new Intent(this, SalesOrderActivity2.class);
                        AppPreferences.getInstance().setStore(checkinable.getStore());
                    } else {
                        intent = new Intent(this, SalesOrderHomeActivity.class);
                        AppPreferences.getInstance().setStore(checkinable.getStore());
                    }

                    // The flags read in onCreate are forwarded through the put helpers paired with
                    // their readers, along with the store's creation queue id and assigned price
                    // lists.
                    SalesOrderExtras.putVisitLess(intent, allowCartEdit);
                    SalesOrderExtras.putAdvanceEnabled(intent, allowDiscount);
                    SalesOrderExtras.putBarcodeEnabled(intent, allowPriceEdit);
                    SalesOrderExtras.putSnapshotEnabled(intent, allowPayment);
                    SalesOrderExtras.putDiscountEnabled(intent, allowReturn);
                    SalesOrderExtras.putTaxEnabled(intent, allowFreeGoods);
                    SalesOrderExtras.putMerchandiseEnabled(intent, allowBonus);
                    SalesOrderExtras.putUnitEnabled(intent, allowNote);
                    SalesOrderExtras.putStoreCreationId(intent, checkinable.getStore().getCreationQueueId());
                    SalesOrderExtras.putStoreAssignedPrices(intent, checkinable.getStore().getPriceListSeqs());
                } else if (right.equals("VPJ")) {
                    intent = new Intent(this, ProjectManagementActivity.class);
                    intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
                }
            }
            if (intent != null) {
                // Code 10 lets onActivityResult close this screen when the user cancels there.
                startActivityForResult(intent, 10);
            } else {
                Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Check-in errors use the queue error listener with no retry callback.
     */
    private Response.ErrorListener createCheckinErrorListener(Store store) {
        return createQueueErrorListener(store, null);
    }

    /**
     * Online check-in without a queued photo.
     */
    public void startCheckin(Store store) {
        queueCheckin(store, null);
    }

    /**
     * Posts a visit for the store. The request id joins the user id and the current time, e.g.
     * user 42 at 123456 ms gives "42-123456". The error listener depends on the branch: within
     * five minutes (5 * 60 * 1000 = 300000 ms) of lastLocationTime it has no retry callback;
     * otherwise its callback finishes the activity. A null location sends null device coordinates
     * alongside the store's own position.
     */
    public void queueCheckin(Store store, QueueModel queueModel) {
        Integer advocateId = AppPreferences.getInstance().getUserId();
        String requestId = new StringBuilder().append(advocateId).append("-").append(System.currentTimeMillis()).toString();
        Long epoch = System.currentTimeMillis();
        SalesApi timeApi = AppConfig.getInstance().createFeatureHandler(getApplicationContext());

        // Inside the window the device coordinates come from lastKnownLocation; outside it, from
        // lastLocation.
        if ((System.currentTimeMillis() - lastLocationTime) < 5 * 60 * 1000) {
            Location lastLocationNotNull = lastKnownLocation;
            Double latitude = lastLocationNotNull != null ? lastLocationNotNull.getLatitude() : null;
            Double longitude = lastLocationNotNull != null ? lastLocationNotNull.getLongitude() : null;
            timeApi.postCreateVisit(
                    requestId,
                    epoch,
                    advocateId,
                    store.getStoreId(),
                    latitude,
                    longitude,
                    store.getAddressSeq(),
                    store.getStoreName(),
                    store.getCreationQueueId(),
                    store.getLatitude(),
                    store.getLongitude(),
                    createCheckinResponseListener(store, queueModel),
                    createCheckinErrorListener(store)
            );
        } else {
            Location lastLocationNotNull = lastLocation;
            Double latitude = lastLocationNotNull != null ? lastLocationNotNull.getLatitude() : null;
            Double longitude = lastLocationNotNull != null ? lastLocationNotNull.getLongitude() : null;
            timeApi.postCreateVisit(
                    requestId,
                    epoch,
                    advocateId,
                    store.getStoreId(),
                    latitude,
                    longitude,
                    store.getAddressSeq(),
                    store.getStoreName(),
                    store.getCreationQueueId(),
                    store.getLatitude(),
                    store.getLongitude(),
                    createCheckinResponseListener(store, queueModel),
                    createQueueErrorListener(store, this::finish)
            );
        }

        // Set as soon as the request is sent, before any reply, so the visitee id is written even
        // if the post fails.
        AppPreferences.getInstance().setVisiteeId(store.getStoreId());
    }

    /**
     * Redeclared in this package so the queue listeners here can reach it through protected
     * access; it adds no behaviour of its own.
     */
    @Override
    protected Response.ErrorListener createErrorListener(Runnable onRetry) {
        return super.createErrorListener(onRetry);
    }

    /**
     * Every check-in failure ends here; the callback is null for a plain error or finish for the
     * outside-the-window branch of queueCheckin.
     */
    private Response.ErrorListener createQueueErrorListener(Store store, Runnable callback) {
        return new QueueInsertErrorListener(this, callback, store);
    }

    /**
     * Builds a popup whose subtitle holds the button text. Pressing the action runs action and
     * then dismisses the dialog. Creating and showing the dialog are posted with runOnUiThread,
     * and the new dialog replaces activeDialog.
     */
    public void showConfirmDialog(String description, String title, String button, Runnable action) {
        PopupAlert.PopupAlertBuilder builder = new PopupAlert.PopupAlertBuilder();
        builder.setTitle(title);
        builder.setDescription(description);
        builder.setSubtitle(button);
        builder.setActionListener(new PopupAlert.PopupAlertListener() {
            @Override
            public void onAction(View view, AppCompatDialog dialog) {
                action.run();
                dialog.dismiss();
            }
        });
        runOnUiThread(() -> {
            activeDialog = builder.create(this);
            if (action != null) {
                activeDialog.showWithCallback(action);
            } else {
                activeDialog.show();
            }
        });

    }

    /**
     * Sends market info and ignores both outcomes; called only by submitLastMarketInfo.
     */
    private void submitMarketInfo(LastSubmissionMarketInfo lastSubmissionMarketInfo) {
        AppConfig.getInstance().createRequestHandler(this).submitLastSubmissionMarketInfo(
                lastSubmissionMarketInfo,
                new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {

                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                }
        );
    }

    /**
     * Opens the check-in camera after a visit is recorded. The bucket path is formatted from a
     * string resource with the company id and the second argument, which the check-in flow passes
     * as the visit id. It is kept in bucketPath for the retake and the upload, and results come
     * back under request code 11.
     */
    final void startCheckinPhotoCapture(Integer companyId, Integer advocateId, Store store) {
        bucketPath = AppConfig.getInstance().createStorageHelper(this).formatMessage(
                R.string.s3_checkins_picture_format,
                companyId,
                advocateId);
        currentStore = store;
        Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
        cameraIntent.putExtra("requestCode", 11);
        cameraIntent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
        cameraIntent.putExtra("store", store);
        cameraIntent.putExtra("bucketPath", bucketPath);

        cameraIntent.putExtra("uploadInActivity", false);
        startActivityForResult(cameraIntent, 11);
    }

    /**
     * Handles every camera result except 878. RESULT_OK opens the store menu in a new, cleared
     * task with the saved store and the sales flags. Result 301 carries the photo: offline it is
     * queued with a new visit post, and online it is uploaded before the store menu opens. Any
     * other code resets AppPreferences to defaults, dropping the check-in state.
     */
    void handleCaptureResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The visit, visitee and store are read back from the preferences filled by the
            // check-in reply and written again before the menu opens.
            Store store = AppPreferences.getInstance().getStore();
            Integer visitId = AppPreferences.getInstance().getVisitId();
            Integer storeId = AppPreferences.getInstance().getVisiteeId();

            AppPreferences.getInstance().setVisitId(visitId);
            AppPreferences.getInstance().setVisiteeId(storeId);
            AppPreferences.getInstance().setStore(store);

            Intent intent = new FeatureRouter().getStoreMenuIntent(this);
            // Clearing the task means going back from the store menu does not return to this
            // search screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("store", store);
            SalesOrderExtras.putVisitLess(intent, allowCartEdit);
            SalesOrderExtras.putAdvanceEnabled(intent, allowDiscount);
            SalesOrderExtras.putBarcodeEnabled(intent, allowPriceEdit);
            SalesOrderExtras.putSnapshotEnabled(intent, allowPayment);
            SalesOrderExtras.putDiscountEnabled(intent, allowReturn);
            SalesOrderExtras.putTaxEnabled(intent, allowFreeGoods);
            SalesOrderExtras.putMerchandiseEnabled(intent, allowBonus);
            SalesOrderExtras.putUnitEnabled(intent, allowNote);
            startActivity(intent);
        } else if (resultCode == 301) {
            // Result 301 supplies the store and a JSON array of image items; only the first item
            // is used, and an empty array throws JSONException.
            Store store = data.<Store>getParcelableExtra("store");

            String jsonObjStr = data.getStringExtra("imageItems");

            try {
                JSONArray jsonArray = new JSONArray(jsonObjStr);
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                ImageItem imageItem = new ImageItem(jsonObject);

                // Offline: the image goes into an "uploadCheckInImage" queue entry and a fresh
                // visit is posted with it; the response listener then links that entry to the
                // queued check-in.
                if (AppPreferences.getInstance().isOfflineMode()) {

                    QueueModel queueModel = new QueueModel();
                    queueModel.setQueueType("uploadCheckInImage");
                    queueModel.setBody(imageItem.getAsJsonObject().toString());

                    queueCheckin(store, queueModel);

                    return;
                }

                // Online: the remote route is the bucketPath set before the camera opened. The
                // upload's outcome is only logged, and the code below does not wait for it.
                imageItem.setRemoteImageUrl(bucketPath);

                String localImageUrl = imageItem.getLocalImageUrl();
                String route = imageItem.getRemoteImageUrl();
                String description = imageItem.getDescription();
                File file = new File(localImageUrl);

                AppConfig.getInstance().createStorageHelper(this).uploadFile(
                        file, route, description,
                        (result) -> Logger.getInstance().logInfo(
                                SearchStoreResultActivity.class.getCanonicalName(),
                                "Upload check in photo success at " + bucketPath),
                        (error) -> {
                            Logger.getInstance().logError(
                                    SearchStoreResultActivity.class.getCanonicalName(),
                                    "Upload check in photo failed at " + bucketPath
                            );
                            Logger.getInstance().logError(
                                    SearchStoreResultActivity.class.getCanonicalName(),
                                    error.getLocalizedMessage()
                            );
                        }
                );

                // Re-enters with RESULT_OK to open the store menu, then returns.
                this.handleCaptureResult(Activity.RESULT_OK, data);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new FeatureRouter().getStoreMenuIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("store", store);
            startActivity(intent);
        } else {
            // Any other result, including a cancel, clears the stored check-in state.
            AppPreferences.getInstance().resetToDefaults();
        }
    }

    /**
     * A bottom pull loads the next page and a top pull reloads page 1; both read the location
     * again first. Any other direction does nothing.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            ++pageNumber;
            isGpsEnabled();
        } else if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNumber = 1;
            isGpsEnabled();
        }
    }

    @Override
    public void onListReset() {
        // no-op
    }

    /**
     * Paging is driven by onRefresh, not by these list callbacks, which do nothing.
     */
    @Override
    public void loadMore2(boolean isOnline, int item_count) {

    }

    @Override
    public void onSearchClicked() {

    }
}
