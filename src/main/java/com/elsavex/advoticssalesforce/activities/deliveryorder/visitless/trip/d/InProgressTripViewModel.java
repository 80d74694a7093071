/*
 * Loads pages of trips through SalesApi.deliveryOrder and gathers them into one list exposed by
 * the trips LiveData. Each request builds its own response and error listeners, which remember its
 * page and query and turn the outcome into one of four one-shot events; the latest failure is kept
 * for getError. A generation counter, bumped by clearTrips, lets the response listener ignore
 * answers to requests made before the last clear. A fresh list needs clearTrips followed by
 * fetchTrips with page 1; later pages follow with higher page numbers.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.d;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.SingleLiveEvent;
import app.api.SalesApi;
import app.api.response.TripListResponse;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Trip;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InProgressTripViewModel extends AndroidViewModel {
    private MutableLiveData<List<Trip>> trips = new MutableLiveData<>();
    private List<Trip> tripList = new ArrayList<>();
    /**
     * Incremented by clearTrips so responses to requests sent before the clear are ignored.
     */
    private int listGeneration = 0;
    private SingleLiveEvent<Void> loadedEvent;
    private SingleLiveEvent<Void> errorEvent;
    private SingleLiveEvent<Void> emptyEvent;
    private SingleLiveEvent<Void> noResultEvent;
    /**
     * Whether the last accepted response reported more pages than the one requested; set before
     * its status code is checked.
     */
    private boolean hasMore = false;
    /**
     * Last failure given to the error listener, read by the fragment when it builds its message.
     */
    private VolleyError error;
    private SalesApi apiService;

    public InProgressTripViewModel(@NonNull Application application) {
        super(application);
        loadedEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        emptyEvent = new SingleLiveEvent<>();
        noResultEvent = new SingleLiveEvent<>();
        apiService = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());
    }

    /**
     * The listeners are built now and capture the current generation, page and query;
     * deliveryOrder receives tripNo, page size and page in that order.
     */
    public void fetchTrips(Integer page, Integer SizePage,String searchQuery, String statusId, long startDate, long endDate, String tripNo) {
        apiService.deliveryOrder(
                searchQuery,
                statusId,
                startDate,
                endDate, tripNo,SizePage, page,
                createResponseListener(page, searchQuery),
                createErrorListener(searchQuery)
        );
    }

    /**
     * Without the generation bump, a page requested before the clear could be appended to the new
     * list.
     */
    public void clearTrips() {
        this.tripList.clear();
        listGeneration++;
    }

    public VolleyError getError() {
        return error;
    }

    public SingleLiveEvent<Void> getEmptyEvent() {
        return emptyEvent;
    }

    public SingleLiveEvent<Void> getErrorEvent() {
        return errorEvent;
    }

    public SingleLiveEvent<Void> getLoadedEvent() {
        return loadedEvent;
    }

    public SingleLiveEvent<Void> getNoResultEvent() {
        return noResultEvent;
    }


    public MutableLiveData<List<Trip>> getTrips() {
        return trips;
    }

    public boolean hasMoreTrips() {
        return hasMore;
    }

    private Response.Listener<JSONObject> createResponseListener(Integer page, String query) {
        // Captured when the request is made; if clearTrips runs before the response arrives,
        // listGeneration differs and the response is dropped.
        final int requestGeneration = listGeneration;
        return resp -> {
            if (requestGeneration != listGeneration) {
                return;
            }
            TripListResponse resObj = new TripListResponse(resp);
            // Example: page 1 with a total of 4 pages sets hasMore true; page 4 sets it false.
            hasMore = page < resObj.getTotalPage();
            // A response with any other status code sends no event. An empty page becomes a
            // no-result event when a query was used, and an empty event otherwise.
            if (resObj.getStatusCode() == 200) {
                if (ValidationUtils.isNotEmpty(resObj.getTrips())) {
                    appendTrips(resObj.getTrips());
                    loadedEvent.sendNullValue();
                } else if (query != null) {
                    noResultEvent.sendNullValue();
                } else {
                    emptyEvent.sendNullValue();
                }
            }
        };
    }

    private Response.ErrorListener createErrorListener(String query) {
        return error -> {
            this.error = error;
            if (error != null) {
                // A failure whose message contains 404 is treated like an empty page;
                // String.valueOf turns a null message into the text "null", so the check does not
                // throw.
                if (String.valueOf(error.getLocalizedMessage()).contains("404")) {
                    if (query != null) {
                        noResultEvent.sendNullValue();
                    } else {
                            emptyEvent.sendNullValue();
                    }
                } else {
                    errorEvent.sendNullValue();
                }
            } else {
                errorEvent.sendNullValue();
            }
        };
    }

    /**
     * Adds to the shared list and emits that same instance, so observers receive all pages since
     * the last clear; setValue must run on the main thread, where Volley delivers responses by
     * default.
     */
    private void appendTrips(List<Trip> trips) {
        tripList.addAll(trips);
        this.trips.setValue(tripList);
    }

}
