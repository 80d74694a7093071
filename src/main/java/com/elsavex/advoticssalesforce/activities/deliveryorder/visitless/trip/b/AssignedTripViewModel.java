/*
 * Fetches trips page by page through SalesApi and keeps every page received so far in one list
 * published by tripsLiveData. Each request gets its own listeners that remember the page and
 * search text it was sent with. The outcome is reported through one of four single-fire events,
 * and hasMore tells the caller whether another page exists. clearTrips empties the list and
 * advances a generation counter so that successful responses to older requests are dropped rather
 * than appended.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.b;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.TripListResponse;
import app.util.SingleLiveEvent;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Trip;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AssignedTripViewModel extends AndroidViewModel {

    private MutableLiveData<List<Trip>> tripsLiveData = new MutableLiveData<>();
    /**
     * Accumulates the trips of every page received since the last clearTrips; tripsLiveData
     * publishes this same list.
     */
    private List<Trip> trips = new ArrayList<>();
    /**
     * Incremented by clearTrips so responses to requests sent before the clear are ignored.
     */
    private int listGeneration = 0;

    private SingleLiveEvent<Void> successEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> notFoundEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> emptyPageEvent = new SingleLiveEvent<>();

    private SalesApi tripService;

    /**
     * Set from each successful response's total page count; it stays false until the first
     * response arrives.
     */
    private boolean hasMore = false;
    private VolleyError lastError;

    public AssignedTripViewModel(Application application) {
        super(application);
        tripService = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());
    }

    public void requestTrips(Integer page, Integer pageSize, String search, String status, long fromDeliveryDate, long toDeliveryDate, String sortBy){
        // The service takes these values in its own order. The listeners are built now, so they
        // capture the page, the search text and the current list generation.
        tripService.deliveryOrder(search, status, fromDeliveryDate, toDeliveryDate, sortBy, pageSize, page, onTripsLoaded(page, search), onTripsError(search));
    }

    public void clearTrips(){
        trips.clear();
        // No value is posted here, so observers keep their last list until the next appendTrips.
        listGeneration++;
    }

    public VolleyError getLastError() {
        return lastError;
    }

    public SingleLiveEvent<Void> getNotFoundEvent() {
        return notFoundEvent;
    }

    public SingleLiveEvent<Void> getErrorEvent() {
        return errorEvent;
    }

    public SingleLiveEvent<Void> getSuccessEvent() {
        return successEvent;
    }

    public SingleLiveEvent<Void> getEmptyPageEvent() {
        return emptyPageEvent;
    }

    public MutableLiveData<List<Trip>> getTrips() {
        return tripsLiveData;
    }

    public boolean hasMoreTrips() {
        return hasMore;
    }

    private Response.Listener<JSONObject> onTripsLoaded(Integer page, String search) {
        // Captured when the request is sent. If clearTrips runs before the response arrives, the
        // numbers differ and the stale page is ignored.
        final int requestGeneration = listGeneration;
        return response -> {
            if (requestGeneration != listGeneration) {
                return;
            }
            TripListResponse pagedResponse = new TripListResponse(response);

            // Example: page 2 of a 3-page result gives true, and page 3 of 3 gives false.
            hasMore = page < pagedResponse.getTotalPage();
            int code = pagedResponse.getStatusCode();

            if (code == 200){
                if (ValidationUtils.isNotEmpty(pagedResponse.getTrips())){
                    appendTrips(pagedResponse.getTrips());
                    successEvent.sendNullValue();
                }else {
                    // A search that finds nothing is reported as an empty page, and an unfiltered
                    // list with no trips as not found.
                    if (search != null){
                        emptyPageEvent.sendNullValue();
                    }else {
                        notFoundEvent.sendNullValue();
                    }
                }
            }
        };
    }

    private Response.ErrorListener onTripsError(String search) {
        return error -> {
            lastError = error;
            if (error != null){
                // A 404 is recognised by its message text; String.valueOf turns a null message
                // into "null", so the check cannot throw.
                if (String.valueOf(error.getLocalizedMessage()).contains("404")){
                    if (search != null){
                        emptyPageEvent.sendNullValue();
                    }else {
                        notFoundEvent.sendNullValue();
                    }
                }else {
                    errorEvent.sendNullValue();
                }
            }else {
                errorEvent.sendNullValue();
            }
        };
    }

    private void appendTrips(List<Trip> trips){
        this.trips.addAll(trips);
        // postValue may be called from any thread, and observers receive the whole list, not only
        // the new page.
        tripsLiveData.postValue(this.trips);
    }
}
