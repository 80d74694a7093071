package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

import app.network.SalesforceApi;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.StoreListResponse;
import app.api.response.VisitDetailResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.i3.StoreListAdapter;
import com.elsavex.advoticssalesforce.activities.i3.StoreListFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderHomeActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.DirectionDialog;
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
import com.android.volley.VolleyError;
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
 * Of the StoreListListener callbacks, only onCheckin does any work; onLoadStores, onSearchDatabase
 * and onSearchFinished are left empty, so the list is driven by this activity's own loaders and by
 * onRefresh.
 */
public class SearchStoreResultActivity extends BaseLocationActivity implements StoreListFragment.StoreListListener, SwipyRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    /**
     * Rows shown by the adapter. A page-1 nearby response replaces this list, later pages append
     * to it, and the local fallbacks append to it or clear it.
     */
    private List<Store> stores = new ArrayList<>();
    private List<String> rights;
    private StoreListAdapter adapter;
    /**
     * Taken from the extras and sent as filters with every nearby search; a non-empty keyword also
     * makes a failed search fall back to a lookup by code instead of loading all local stores.
     */
    private String keyword, regencyCode, provinceCode;

    /**
     * Page index sent with the nearby search. A top swipe sets it back to 1, so the response
     * replaces the list, and a bottom swipe adds 1, so the response is appended.
     */
    private int page;
    private SwipyRefreshLayout refreshLayout;

    /**
     * Used by checkInStore only while fewer than 300000 ms (five minutes) have passed since
     * lastLocationTime; otherwise lastLocation is sent.
     */
    private Location cachedLocation;
    private long lastLocationTime = 0;

    private String right;
    /**
     * Boxed coordinates of the search centre. They start from the extras (Bundle.getDouble gives
     * 0.0 for a missing key) and are overwritten whenever a location is received.
     */
    private Double latitude, longitude;
    /**
     * isCheckInNeeded stays true unless the extras carry that key; the sales order flags are read
     * from the extras only when right is "VSO" and are otherwise left false.
     */
    private boolean isCheckInNeeded = true, visitLess, advanceEnabled, barcodeEnabled,
            snapshotEnabled, discountEnabled, taxEnabled, merchandiseEnabled, unitEnabled;
    /**
     * Built from a visit response that has no visit id; its id becomes the dependant id of the
     * queued check-in image, so the image entry refers to the queued check-in.
     */
    QueueModel checkInQueueModel;
    private DirectionDialog directionDialog;
    /**
     * Remote path for the check-in photo. It is set only by openCheckInCamera, is passed again
     * when the camera is relaunched, and becomes the remote URL of the uploaded image.
     */
    private String bucketPath;
    /**
     * Store of the current camera launch, kept so the camera can be relaunched with the same store
     * when it returns 878.
     */
    private Store selectedStore;

    private int popupIndex;
    /**
     * Alert last built by showPopupAlert; each call replaces it.
     */
    private PopupAlert popupAlert;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 is the code every camera launch in this class uses. handleCameraResult runs
        // first for every result code, so with 878 it takes its final branch and resets
        // AppPreferences before the camera is opened again.
        if (requestCode == 11) {
            handleCameraResult(resultCode, data);

            if (resultCode == 878) {
                Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
                cameraIntent.putExtra("requestCode", 11);
                cameraIntent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
                cameraIntent.putExtra("store", selectedStore);

                // Offline launches from startStoreCheckIn never set bucketPath, so the relaunch
                // carries one only if openCheckInCamera set it earlier.
                if (bucketPath != null) {
                    cameraIntent.putExtra("bucketPath", bucketPath);
                }

                cameraIntent.putExtra("uploadInActivity", false);

                startActivityForResult(cameraIntent, 11);
            }

        } else if (requestCode == 10 && !isCheckInNeeded && resultCode == RESULT_CANCELED) {
            // Only the no-check-in flow, started with request 10, reaches here. When that screen
            // returns RESULT_CANCELED, this screen reports 99 to its caller and closes.
            setResult(99);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setupViews because setupViews passes visitLess to the adapter.
        // rights is read only after the first load starts, which is fine because only onCheckin
        // reads it.
        setContentView(R.layout.activity_search_store_result);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            right = bundle.getString("right");
            keyword = bundle.getString("keyword");
            regencyCode = bundle.getString("regencyCode");
            provinceCode = bundle.getString("provinceCode");

            // Boxed from getDouble, so a missing key gives 0.0 rather than null.
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");

            if (bundle.containsKey("isCheckInNeeded")) {
                isCheckInNeeded = bundle.getBoolean("isCheckInNeeded");
            }

            // right later picks the no-check-in destination in onCheckin: "VSO" for the sales
            // order screens, "VPJ" for project management. Only "VSO" reads further flags here.
            if (right != null) {
                if (right.equals("VSO")) {
                    advanceEnabled = SalesOrderExtras.isAdvanceEnabled(bundle);
                    barcodeEnabled = SalesOrderExtras.isBarcodeEnabled(bundle);
                    discountEnabled = SalesOrderExtras.isDiscountEnabled(bundle);
                    taxEnabled = SalesOrderExtras.isTaxEnabled(bundle);
                    merchandiseEnabled = SalesOrderExtras.isMerchandiseEnabled(bundle);
                    unitEnabled = SalesOrderExtras.isUnitEnabled(bundle);
                    snapshotEnabled = SalesOrderExtras.isSnapshotEnabled(bundle);
                    visitLess = SalesOrderExtras.isVisitLess(bundle);
                } else if (right.equals("VPJ")) {
                }
            }

        }
        setupViews();

        // page is still the int default 0 at this call and becomes 1 just after; the request reads
        // page inside the location callback, so the value sent depends on when that callback runs.
        loadNearbyStores();

        rights = AppPreferences.getInstance().getRights();

        this.page = 1;
    }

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
     * Also assigns the inherited contentView and loadingLayout. The adapter starts with an empty
     * list and gets real rows only once a loader calls setStores.
     */
    void setupViews() {
        contentView = findViewById(R.id.content);
        loadingLayout = findViewById(R.id.progress);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.store_check_in_CST);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.rv_search_result);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new StoreListAdapter(new ArrayList<>(), this);
        adapter.setLoading(visitLess);
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(R.id.ll_no_data);

        // Swipes from either edge are delivered to onRefresh, which picks the page to load.
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Local lookup by code, used when the server search fails and a keyword is set. Non-empty
     * results are appended to the stores already shown (for example 3 shown + 2 found = 5 rows).
     */
    private void searchByKeyword(final String keyword) {
        AppConfig.getInstance().createRequestHandler(this)
                .getStoresByCode(keyword, new ResultCallback<List<Store>>() {
            @Override
            public void onSuccessResponse(List<Store> result) {
                showLoading(false);

                // Both lists empty shows the empty view. If only the new result is empty the shown
                // list is cleared, so 3 shown and 0 found leaves the recycler visible with no rows
                // and the empty view hidden.
                boolean isPersistedEmpty = !ValidationUtils.isNotEmpty(stores);
                boolean isNewEmpty = !ValidationUtils.isNotEmpty(result);

                if (isNewEmpty && isPersistedEmpty) {
                    setEmptyViewVisible(true);
                    setRecyclerVisible(false);
                } else {
                    if (isPersistedEmpty == false && isNewEmpty == true) {
                        stores.clear();
                    }
                    if (isNewEmpty == false) {
                        stores.addAll(result);
                    }
                    setEmptyViewVisible(false);
                    setRecyclerVisible(true);
                    // The same list object is passed again, so notifyDataSetChanged is what makes
                    // the recycler redraw.
                    adapter.setStores(stores);
                    adapter.notifyDataSetChanged();
                }
                Logger.getInstance().logInfo("LocalDB, SearchStoreResult : ", result.toString());
            }
        }, createErrorCallback());
    }

    private void setEmptyViewVisible(boolean isVisible) {
        emptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setRecyclerVisible(boolean isVisible) {
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loading is shown, then stores near the last known location are requested for the current
     * page. If no location arrives, the request is sent around the location already known, or
     * else around the coordinates from the extras.
     */
    private void loadNearbyStores() {
        showLoading(true);

        LocationManager2.getInstance().getLastLocation(this, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                lastLocation = location;
                // A null location leaves the previous coordinates in place, so the search falls
                // back to the last known point or the extras.
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }

                SalesApi salesApi = AppConfig.getInstance().createDialogHandler(getApplicationContext());
                // Fixed search radius, sent unchanged on every page.
                Double maxDistance = 5000.0;
                // The search itself is sent from inside the location callback, so it always uses
                // the freshest coordinates available at that moment.
                salesApi.getSearchStore(latitude, longitude, maxDistance,
                        null, page, defaultPageSize, keyword, regencyCode,
                        provinceCode, createNearbyStoresListener(), createSearchErrorListener());
            }

            @Override
            public void onLocationUnavailable() {
                // Reuses the received path with whatever lastLocation already holds, so a request
                // is always sent even without a new fix.
                onLocationReceived(lastLocation);
            }
        });
    }

    /**
     * Same merge rules as searchByKeyword, applied to every locally stored store; used when the
     * server search fails and no keyword is set.
     */
    private void loadStores() {
        AppConfig.getInstance().createRequestHandler(this)
                .getStores(new ResultCallback<List<Store>>() {
            @Override
            public void onSuccessResponse(List<Store> result) {
                showLoading(false);

                boolean isPersistedEmpty = !ValidationUtils.isNotEmpty(stores);
                boolean isNewEmpty = !ValidationUtils.isNotEmpty(result);

                if (isNewEmpty && isPersistedEmpty) {
                    setEmptyViewVisible(true);
                    setRecyclerVisible(false);
                } else {
                    if (isPersistedEmpty == false && isNewEmpty == true) {
                        stores.clear();
                    }
                    if (isNewEmpty == false) {
                        stores.addAll(result);
                    }
                    setEmptyViewVisible(false);
                    setRecyclerVisible(true);
                    adapter.setStores(stores);
                    adapter.notifyDataSetChanged();
                }
                Logger.getInstance().logInfo("LocalDB, SearchStoreResult : ", result.toString());
            }
        }, createErrorCallback());
    }

    private Response.ErrorListener createSearchErrorListener() {
        // Only the swipe spinner stops here; the loading view is hidden later by the local
        // loader's success or error callback.
        return error -> {
            refreshLayout.setRefreshing(false);

            // Fall back to the locally stored stores
            if (ValidationUtils.hasValue(keyword)) {
                searchByKeyword(keyword);
            } else {
                loadStores();
            }
        };
    }

    private Response.Listener<JSONObject> createNearbyStoresListener() {
        // Loading and the spinner stop for every response, but the list and the visibility of the
        // views change only when the response reports OK.
        return response -> {
            showLoading(false);

            refreshLayout.setRefreshing(false);
            StoreListResponse storeListResponse = new StoreListResponse(response);

            if (storeListResponse.isOk()) {
                if (page == 1) {
                    // Replaces the field with the response's list, so later pages are appended to
                    // this new list.
                    stores = storeListResponse.getStores();  // Refresh
                } else {
                    stores.addAll(storeListResponse.getStores());  // Pagination
                }
                adapter.setStores(stores);
                adapter.notifyDataSetChanged();

                // Visibility follows the adapter's count after the update, so a page-1 response
                // with no stores shows the empty view.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private ErrorCallback createErrorCallback() {
        // Shared by both local loaders: any local failure shows the empty view, even if rows were
        // already listed.
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                showLoading(false);
                setEmptyViewVisible(true);
                setRecyclerVisible(false);
            }
        };
    }

    @Override
    public void onLoadStores(boolean empty, int page) {
        // Do nothing
    }

    @Override
    public void onSearchDatabase() {
        // Do nothing
    }

    @Override
    public void onSearchFinished() {
        // Do nothing
    }

    /**
     * Offline mode saves the store and opens the camera without a server visit; online mode
     * creates the visit first. directionDialog was set in onCheckin before this can run, so
     * dismissing it here is valid.
     */
    public void confirmCheckIn(ICheckinable checkinable) {
        showLoading(true);
        Store store = checkinable.getStore();

        if (AppPreferences.getInstance().isOfflineMode()) {
            startStoreCheckIn(store);
        } else {
            checkInStore(store);
        }

        directionDialog.dismiss();
    }

    /**
     * When check-in is required, the direction dialog reads lastLocation; without one, only a
     * message is shown. Out of radius, the direction dialog closes and the out-of-radius dialog is
     * shown with isCheckinable and with confirmCheckIn as its confirm action.
     */
    @Override
    public void onCheckin(final ICheckinable checkinable) {
        Intent destIntent;
        if (isCheckInNeeded) {
            if (lastLocation == null) {
                Toast.makeText(SearchStoreResultActivity.this, R.string.error_location_not_detected, Toast.LENGTH_SHORT).show();
                return;
            }
            LatLng currentPosition = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            directionDialog = new DirectionDialog(this, currentPosition, checkinable, (View.OnClickListener) v -> {
                if (checkinable.isLocationWithinAllowedRadius()) {
                    confirmCheckIn(checkinable);
                } else {
                    directionDialog.dismiss();
                    DialogHelper.getInstance().showOutOfRadiusDialog(SearchStoreResultActivity.this,
                            checkinable.isCheckinable(),
                            () -> confirmCheckIn(checkinable));
                }
            });
            directionDialog.show3();
        } else {
            // No-check-in flow: the store becomes the visitee immediately and a screen is opened
            // for it directly.
            AppPreferences.getInstance().setVisiteeId(checkinable.getStore().getStoreId());

            destIntent = null;
            if (right != null) {
                if (right.equals("VSO")) {
                    // rights comes from AppPreferences in onCreate. "SOV" wins over "SO2", and a
                    // user with neither gets the same screen as "SOV"; every "VSO" case also saves
                    // the store into preferences.
                    if (rights.contains("SOV")) {
                        destIntent = new Intent(SearchStoreResultActivity.this, SalesOrderHomeActivity.class);
                        AppPreferences.getInstance().setStore(checkinable.getStore());
                    } else if (rights.contains("SO2")) {
                        destIntent = new Intent(SearchStoreResultActivity.this, SalesOrderActivity2.class);
                        AppPreferences.getInstance().setStore(checkinable.getStore());
                    } else {
                        destIntent = new Intent(SearchStoreResultActivity.this, SalesOrderHomeActivity.class);
                        AppPreferences.getInstance().setStore(checkinable.getStore());
                    }

                    // The sales order flags read from the extras are forwarded to the chosen
                    // screen, along with the store's creation queue id and assigned price lists.
                    SalesOrderExtras.putVisitLess(destIntent, visitLess);
                    SalesOrderExtras.putAdvanceEnabled(destIntent, advanceEnabled);
                    SalesOrderExtras.putBarcodeEnabled(destIntent, barcodeEnabled);
                    SalesOrderExtras.putSnapshotEnabled(destIntent, snapshotEnabled);
                    SalesOrderExtras.putDiscountEnabled(destIntent, discountEnabled);
                    SalesOrderExtras.putTaxEnabled(destIntent, taxEnabled);
                    SalesOrderExtras.putMerchandiseEnabled(destIntent, merchandiseEnabled);
                    SalesOrderExtras.putUnitEnabled(destIntent, unitEnabled);
                    SalesOrderExtras.putStoreCreationId(destIntent, checkinable.getStore().getCreationQueueId());
                    SalesOrderExtras.putStoreAssignedPrices(destIntent, checkinable.getStore().getPriceListSeqs());
                } else if (right.equals("VPJ")) {
                    // The project management path does not store the store in preferences; it only
                    // sets the visitless tag.
                    destIntent = new Intent(this, ProjectManagementActivity.class);
                    destIntent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
                }
            }

            // destIntent stays null when right is null or neither "VSO" nor "VPJ", which produces
            // only a generic error toast.
            if (destIntent == null) {
                Toast.makeText(SearchStoreResultActivity.this, R.string.error_generic, Toast.LENGTH_SHORT).show();
            } else {
                // Request 10 lets onActivityResult close this screen with result 99 when the
                // opened screen returns RESULT_CANCELED.
                startActivityForResult(destIntent, 10);
            }
        }
    }

    /**
     * Handles the server reply to postCreateVisit on the UI thread. The store is saved locally and
     * its market info checked before the reply is inspected, so both happen whatever the outcome.
     */
    private Response.Listener<JSONObject> createCheckInResponseListener(final Store store, QueueModel queueModel) {
        return response -> runOnUiThread(() -> {
            showLoading(false);
            saveStore(store);

            checkLastSubmissionMarketInfo(store);

            VisitDetailResponse visitDetailResponse = new VisitDetailResponse(response);

            // A null or non-negative creation queue id goes through saveStore; a negative one only
            // sets the current store.
            if (store.getCreationQueueId() == null) {
                AppPreferences.getInstance().saveStore(store);
            } else if (0 <= store.getCreationQueueId()) {
                AppPreferences.getInstance().saveStore(store);
            } else {
                AppPreferences.getInstance().setStore(store);
            }

            // A temporary visit id is taken from the current time in milliseconds, before it is
            // known whether the server returned a real one.
            AppPreferences.getInstance().setTempVisitId(new Date().getTime());

            // No visit id means the check-in was queued: visitId becomes 0 and the reply is read
            // as a queue entry. Without a pending image this goes to the error listener; with one
            // (from camera result 301 offline) the image is queued as dependant on the check-in
            // entry.
            if (visitDetailResponse.getVisitId() == null) {
                AppPreferences.getInstance().setVisitId(0);
                checkInQueueModel = new QueueModel(response);

                if (queueModel == null) {
                    createStoreErrorListener(store).onErrorResponse(visitDetailResponse.getError());
                } else {
                    queueModel.setDependantId(checkInQueueModel.getId());
                    SalesforceApi dataSource = AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this);
                    dataSource.addQueue(queueModel, new QueueCheckInCallback(this, queueModel, dataSource), new PhotoQueueErrorCallback(this));
                }
            } else if (visitDetailResponse.isOk()) {
                // A successful visit copies its details into AppPreferences; the advocate id is
                // set from the visitee id as well.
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

                // Popups of type "CHI" are fetched. If the fetch fails, the camera opens directly,
                // with companyId passed as openCheckInCamera's advocateId and visitId as its
                // storeId.
                AppConfig.getInstance().createRequestHandler(SearchStoreResultActivity.this)
                        .getPopups("CHI",
                                new PopupCheckCallback(this, companyId, visitId, store),
                                new StoreCheckInErrorCallback(() -> openCheckInCamera(companyId, visitId, store)));

            } else {
                // A reply that has a visit id but is not OK is handled like a failed request.
                createStoreErrorListener(store).onErrorResponse(visitDetailResponse.getError());
            }
        });
    }

    /**
     * popupIndex is a field, so the position carries over between calls until the end of the list
     * sets it back to 0. Each popup's Ok button shows the next one. Stepping past the end throws
     * IndexOutOfBoundsException, and that is what runs callerTask, so an empty list runs it at
     * once.
     */
    void showPopupsSequentially(List<Popup> popups, Runnable callerTask) {
        try {
            Popup popup = popups.get(popupIndex);
            popupIndex++;

            // The Ok action is a call back into this method, so each dismissal advances to the
            // next popup with the same list and the same final task.
            showPopupAlert(popup.getDescription(), "CHI", "Ok",
                    () -> showPopupsSequentially(popups, callerTask)
            );
        } catch (IndexOutOfBoundsException e) {
            // Resetting before callerTask runs lets the next sequence start from the first popup.
            popupIndex = 0;
            callerTask.run();
            e.printStackTrace();
        }
    }

    private Response.ErrorListener createStoreErrorListener(final Store store) {
        // Passes no runnable, so once an online error is shown there is nothing further to run,
        // unlike the fallback given finish.
        return createQueueFallbackListener(store, (Runnable) null);
    }

    /**
     * Plain check-in with no queued image attached.
     */
    public void checkInStore(final Store store) {
        checkInStore(store, null);
    }

    public void checkInStore(final Store store, QueueModel queueModel) {
        Integer advocateId = AppPreferences.getInstance().getUserId();
        // Client-side visit id made of the user id and the current milliseconds, for example user
        // 42 at 123456 gives "42-123456". The timestamp below is read separately, so it can differ
        // from the id's time by a few milliseconds.
        String id = advocateId + "-" + System.currentTimeMillis();
        Long timestamp = System.currentTimeMillis();
        SalesApi salesApi = AppConfig.getInstance().createFeatureHandler(getApplicationContext());

        // Within 300000 ms of lastLocationTime, the cached position and the plain store error
        // listener are used; otherwise lastLocation is sent and an online error also finishes this
        // activity. A missing location sends null coordinates.
        if ((System.currentTimeMillis() - lastLocationTime) < 300000L) {
            salesApi.postCreateVisit(id, timestamp, advocateId, store.getStoreId(),
                    cachedLocation != null ? cachedLocation.getLatitude() : null,
                    cachedLocation != null ? cachedLocation.getLongitude() : null,
                    store.getAddressSeq(),
                    store.getStoreName(), store.getCreationQueueId(),
                    store.getLatitude(), store.getLongitude(),
                    createCheckInResponseListener(store, queueModel), createStoreErrorListener(store));
        } else {
            salesApi.postCreateVisit(id, timestamp, advocateId, store.getStoreId(),
                    lastLocation != null ? lastLocation.getLatitude() : null,
                    lastLocation != null ? lastLocation.getLongitude() : null,
                    store.getAddressSeq(),
                    store.getStoreName(), store.getCreationQueueId(),
                    store.getLatitude(), store.getLongitude(),
                    createCheckInResponseListener(store, queueModel), createQueueFallbackListener(store, this::finish));
        }

        // The visitee id is set as soon as the request is sent, before the reply is known.
        AppPreferences.getInstance().setVisiteeId(store.getStoreId());
    }

    private Response.ErrorListener createQueueFallbackListener(Store store, Runnable runnable) {
        // runnable is passed on to the inherited error listener for online failures; null means no
        // follow-up action.
        return new QueueFallbackErrorListener(this, runnable, store);
    }

    /**
     * Static so it keeps only an explicit reference to the activity. Online it hands the error to
     * the activity's error listener; offline it inserts a queue entry and opens the store menu
     * instead.
     */
    private static class QueueFallbackErrorListener implements Response.ErrorListener {
        private final SearchStoreResultActivity activity;
        private Runnable runnable;
        private Store store;

        private QueueFallbackErrorListener(SearchStoreResultActivity activity, Runnable runnable, Store store) {
            this.activity = activity;
            this.runnable = runnable;
            this.store = store;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            activity.showLoading(false);

            if (!AppPreferences.getInstance().isOfflineMode()) {
                activity.createErrorListener(runnable).onErrorResponse(error);
            } else {
                // The offline entry carries only its creation time; the store travels separately
                // in the store-menu intent.
                QueueModel queueModel = new QueueModel();
                queueModel.setCreatedAt(DateFormatter.getInstance().formatDateTime(new Date()));

                AppConfig.getInstance().createRequestHandler(activity)
                        .addQueue(queueModel, new QueueInsertSuccessCallback(this), new QueueInsertErrorCallback(this));
            }
        }

        /**
         * Runs after the offline queue insert and opens the store menu for the stored store,
         * without the sales order flags.
         */
        private static class QueueInsertSuccessCallback extends ResultCallback<Long> {
            private final QueueFallbackErrorListener fallbackListener;

            QueueInsertSuccessCallback(QueueFallbackErrorListener fallbackListener) {
                this.fallbackListener = fallbackListener;
            }

            @Override
            public void onSuccessResponse(Long result) {
                Intent storeIntent = new FeatureRouter().getStoreMenuIntent(fallbackListener.activity);
                storeIntent.putExtra("store", fallbackListener.store);
                fallbackListener.activity.startActivity(storeIntent);
            }
        }

        /**
         * A failed queue insert is shown through the same error listener as an online failure,
         * using the queue-insertion message and the original runnable.
         */
        private static class QueueInsertErrorCallback extends ErrorCallback {
            private final QueueFallbackErrorListener fallbackListener;

            QueueInsertErrorCallback(QueueFallbackErrorListener fallbackListener) {
                this.fallbackListener = fallbackListener;
            }

            @Override
            public void onErrorResponseListener() {
                fallbackListener.activity.createErrorListener(fallbackListener.runnable)
                        .onErrorResponse(new VolleyError(fallbackListener.activity.getString(R.string.error_queue_insertion)));
            }
        }
    }

    /**
     * The builder is set up on the calling thread, but the dialog is created and shown on the UI
     * thread because the network callbacks may call this. The action runs callerTask before
     * dismissing the dialog.
     */
    public void showPopupAlert(String description, String popup, String subtitle, Runnable callerTask) {
        PopupAlert.PopupAlertBuilder popupBuilder = new PopupAlert.PopupAlertBuilder();
        popupBuilder.setTitle(popup);
        popupBuilder.setDescription(description);
        popupBuilder.setSubtitle(subtitle);
        popupBuilder.setActionListener(new PopupAlert.PopupAlertListener() {
            @Override
            public void onAction(View view, AppCompatDialog dialog) {
                callerTask.run();
                dialog.dismiss();
            }
        });
        runOnUiThread(() -> {
            popupAlert = popupBuilder.create(SearchStoreResultActivity.this);
            if (callerTask == null) {
                popupAlert.show();
            } else {
                popupAlert.showWithCallback(callerTask);
            }
        });
    }

    /**
     * Keeps the locally saved market info in step with the copy embedded in the store. The store's
     * copy is saved when nothing is stored yet, when the stored record has no creation time, or
     * when the store's time is strictly later.
     */
    private void checkLastSubmissionMarketInfo(Store store) {
        LastSubmissionMarketInfo marketInfo;

        marketInfo = new LastSubmissionMarketInfo(store.getLastSubmissionMarketInfoAsJsonObject());
        marketInfo.setStoreId(store.getStoreId());

        AppConfig.getInstance().createRequestHandler(this)
                .getLastSubmissionMarketInfo2(store.getStoreId(), new ResultCallback<LastSubmissionMarketInfo>() {
                    @Override
                    public void onSuccessResponse(LastSubmissionMarketInfo result) {
                        if (result != null) {
                            // Both times must use the pattern yyyy-MM-dd HH:mm:ss; if either fails
                            // to parse, nothing is saved.
                            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                if (result.getCreationTime() != null) {
                                    Date current = parser.parse(result.getCreationTime());
                                    Date input = parser.parse(marketInfo.getCreationTime());
                                    if (input.compareTo(current) > 0) {
                                        saveLastSubmissionMarketInfo(marketInfo);
                                    }
                                } else {
                                    saveLastSubmissionMarketInfo(marketInfo);
                                }
                            } catch (ParseException pe) {
                                pe.printStackTrace();
                            }
                        } else {
                            saveLastSubmissionMarketInfo(marketInfo);
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                });
    }

    /**
     * Saves the store locally and waits for nothing; success and failure are both ignored.
     */
    private void saveStore(Store store) {
        AppConfig.getInstance().createRequestHandler(this)
                .submitStore(store, new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {

                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                });
    }

    /**
     * Saves market info locally with no follow-up on either outcome.
     */
    private void saveLastSubmissionMarketInfo(LastSubmissionMarketInfo marketInfo) {
        AppConfig.getInstance().createRequestHandler(this)
                .submitLastSubmissionMarketInfo(marketInfo, new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                });

    }

    /**
     * Offline check-in: the store save is only logged, and the camera opens at once without
     * waiting for it and without a bucketPath. selectedStore is kept so a camera result of 878 can
     * reopen the camera.
     */
    private void startStoreCheckIn(Store store) {
        AppConfig.getInstance().createRequestHandler(this)
                .submitStore(store, new ResultCallback<Void>() {
                    @Override
                    public void onSuccessResponse(Void result) {
                        Logger.getInstance().logInfo(getClass().getCanonicalName(), SearchStoreResultActivity.this.getString(R.string.text_success_sending_data));
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        Logger.getInstance().logError(getClass().getCanonicalName(), SearchStoreResultActivity.this.getString(R.string.error_db_query));
                    }
                });

        selectedStore = store;
        Intent intent = new FeatureRouter().getCameraIntent(this);
        intent.putExtra("requestCode", 11);
        intent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
        intent.putExtra("store", store);
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 11);
    }

    /**
     * bucketPath is built from a string resource with the two ids and kept in the field, since
     * both the upload in handleCameraResult and the 878 relaunch read it later.
     */
    final void openCheckInCamera(Integer advocateId, Integer storeId, Store store) {
        bucketPath = AppConfig.getInstance().createStorageHelper(this)
                .formatMessage(R.string.s3_checkins_picture_format,
                advocateId,
                storeId);

        selectedStore = store;
        Intent intent = new FeatureRouter().getCameraIntent(this);
        intent.putExtra("requestCode", 11);
        intent.putExtra("actionMode", CameraActionMode.CHECKIN.toString());
        intent.putExtra("store", store);
        intent.putExtra("bucketPath", bucketPath);
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 11);
    }

    /**
     * Routes every camera result. RESULT_OK opens the store menu, 301 carries image data to upload
     * or queue, and every other code resets AppPreferences to defaults.
     */
    void handleCameraResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Store savedStore = AppPreferences.getInstance().getStore();
            Integer visitId = AppPreferences.getInstance().getVisitId();
            Integer visiteeId = AppPreferences.getInstance().getVisiteeId();

            // The saved store, visit id and visitee id are read and written back unchanged before
            // the store menu starts.
            AppPreferences.getInstance().setVisitId(visitId);
            AppPreferences.getInstance().setVisiteeId(visiteeId);
            AppPreferences.getInstance().setStore(savedStore);

            // Start store menu
            Intent storeIntent = new FeatureRouter().getStoreMenuIntent(this);
            // NEW_TASK with CLEAR_TASK starts the store menu in a fresh task, so this screen and
            // those beneath it are removed; the sales order flags go with it.
            storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            storeIntent.putExtra("store", savedStore);
            SalesOrderExtras.putVisitLess(storeIntent, visitLess);
            SalesOrderExtras.putAdvanceEnabled(storeIntent, advanceEnabled);
            SalesOrderExtras.putBarcodeEnabled(storeIntent, barcodeEnabled);
            SalesOrderExtras.putSnapshotEnabled(storeIntent, snapshotEnabled);
            SalesOrderExtras.putDiscountEnabled(storeIntent, discountEnabled);
            SalesOrderExtras.putTaxEnabled(storeIntent, taxEnabled);
            SalesOrderExtras.putMerchandiseEnabled(storeIntent, merchandiseEnabled);
            SalesOrderExtras.putUnitEnabled(storeIntent, unitEnabled);
            startActivity(storeIntent);
        } else if (resultCode == 301) {
            // Only the first entry of the returned imageItems JSON array is used.
            Store store = data.getParcelableExtra("store");
            String imageItemRequestParams = data.getStringExtra("imageItems");
            JSONArray paramArray = null;
            ImageItem image = null;

            try {
                paramArray = new JSONArray(imageItemRequestParams);
                JSONObject imageJson = paramArray.getJSONObject(0);

                image = new ImageItem(imageJson);

                // Offline, the image goes into an upload queue entry and the check-in request is
                // made now with that entry attached; the method returns without opening the store
                // menu.
                if (AppPreferences.getInstance().isOfflineMode()) {
                    QueueModel queueModel = new QueueModel();
                    queueModel.setQueueType("uploadCheckInImage");
                    queueModel.setBody(image.getAsJsonObject().toString());
                    checkInStore(store, queueModel);
                    return;
                } else {
                    // Online, the photo is uploaded to bucketPath set by openCheckInCamera.
                    image.setRemoteImageUrl(bucketPath);
                }

                String localImageUrl = image.getLocalImageUrl();
                String remoteImageUrl = image.getRemoteImageUrl();
                String description = image.getDescription();

                File imageFile = new File(localImageUrl);

                AppConfig.getInstance().createStorageHelper(this)
                        .uploadFile(imageFile, remoteImageUrl, description, result -> {
                            Logger.getInstance().logInfo(SearchStoreResultActivity.class.getCanonicalName(), "Upload check in photo success at " + bucketPath);
                        }, error -> {
                            Logger.getInstance().logError(SearchStoreResultActivity.class.getCanonicalName(), "Upload check in photo failed at " + bucketPath);
                            Logger.getInstance().logError(SearchStoreResultActivity.class.getCanonicalName(), error.getLocalizedMessage());
                        }
                );
                // The store menu opens right after the upload starts, without waiting for it; only
                // the log records how the upload ended.
                handleCameraResult(Activity.RESULT_OK, data);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Start store menu
            Intent storeIntent = new FeatureRouter().getStoreMenuIntent(this);
            storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            storeIntent.putExtra("store", store);
            startActivity(storeIntent);
        } else {
            // Covers cancellation and any other code, including 878, which onActivityResult
            // follows with a camera relaunch.
            AppPreferences.getInstance().resetToDefaults();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.page = 1;
            loadNearbyStores();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            this.page += 1;
            loadNearbyStores();
        }
    }
}
