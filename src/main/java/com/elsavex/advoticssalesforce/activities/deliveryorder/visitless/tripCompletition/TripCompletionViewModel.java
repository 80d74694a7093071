/*
 * Loads a trip's cargo notes and completes the trip through the sales API, reporting every outcome
 * through LiveData that the activity observes. The activity first calls submitTrip. Its success
 * listener appends the returned cargos to an internal list, republishes that list and flags
 * pending cargo. completeTripAtLocation sends the trip number with coordinates and maps the reply
 * to success, failure or the outside-warehouse case. All values are set with postValue, so
 * observers see them on the main thread, and only the latest of quick successive posts may be
 * delivered.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.CargoNotesResponse;
import app.api.response.EmptyResponse;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TripCompletionViewModel extends AndroidViewModel {
    private MutableLiveData<List<Cargo>> cargoList = new MutableLiveData<>();
    /**
     * Each successful load appends to this list rather than replacing it, so this list and what
     * cargoList publishes grow with every page fetched.
     */
    private List<Cargo> cargos = new ArrayList<>();
    private MutableLiveData<Boolean> requestSucceeded = new MutableLiveData<>();
    private MutableLiveData<Boolean> requestFailed = new MutableLiveData<>();

    private MutableLiveData<Boolean> hasPendingCargo = new MutableLiveData<>();
    private MutableLiveData<Boolean> completeSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> completeFailed = new MutableLiveData<>();
    private MutableLiveData<Boolean> outsideWarehouse = new MutableLiveData<>();

    private SalesApi apiService;

    /**
     * Posts true once for every cargo whose status is not exactly DELIVERED. When all are
     * delivered nothing is posted, so the observed value stays as it was.
     */
    private void checkPendingCargo() {
        for (Cargo cargo: this.cargos) {
            if (!cargo.getCargoStatus().equals("DELIVERED"))
                hasPendingCargo.postValue(true);
        }
    }

    public TripCompletionViewModel(Application application) {
        super(application);
        apiService = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());
    }

    private Response.Listener<JSONObject> createCargoListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only a 200 status is acted on. Both branches below mark the request as
                // succeeded, and only a non-empty list changes the cargo data.
                final CargoNotesResponse cargoResponse = new CargoNotesResponse(response);
                if (cargoResponse.getStatus() == 200) {
                    if (ValidationUtils.isNotEmpty(cargoResponse.getCargos())) {
                        addCargos(cargoResponse.getCargos());
                        requestSucceeded.postValue(true);
                        requestFailed.postValue(false);
                    } else {
                        requestSucceeded.postValue(true);
                        requestFailed.postValue(false);
                    }
                }
            }
        };
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestSucceeded.postValue(false);
                requestFailed.postValue(true);
            }
        };
    }

    public MutableLiveData<Boolean> getOutsideWarehouse() {
        return outsideWarehouse;
    }

    public MutableLiveData<Boolean> getCompleteSuccess() {
        return completeSuccess;
    }

    public MutableLiveData<Boolean> getHasPendingCargo() {
        return hasPendingCargo;
    }

    public MutableLiveData<List<Cargo>> getCargoList() {
        return cargoList;
    }

    /**
     * Fetches cargo notes filtered by the given fields, passing null as the first argument to
     * deliveryOrder. The activity calls it with page 1 and limit 10.
     */
    public void submitTrip(String query, String fromDate, String toDate, String fromTime, String toTime, String cargoStatus, String tripNo, String vehicleNo, String pickUpPointCode, Integer page, Integer limit) {
        apiService.deliveryOrder(null, page, limit, vehicleNo, query, cargoStatus, tripNo, pickUpPointCode, fromDate, toDate, fromTime, toTime, createCargoListener(), createErrorListener());
    }

    public void completeTripAtLocation(String tripNo, Double latitude, Double longitude) {
        apiService.deliveryOrder(tripNo, latitude, longitude, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                EmptyResponse emptyResponse = new EmptyResponse(response);

                if (emptyResponse.getStatus() == 200) {
                    completeSuccess.postValue(true);
                    completeFailed.postValue(false);
                    outsideWarehouse.postValue(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 409 is recognised only by searching the error's localized message text. A null
                // error, a null message or any other text all report completion as failed.
                if (error != null)  {
                    if (error.getLocalizedMessage() != null) {
                        String status = error.getLocalizedMessage();

                        // a 409 answer means the device is outside the warehouse
                        if (status.contains("409")) {
                            outsideWarehouse.postValue(true);
                        } else {
                            completeSuccess.postValue(false);
                            completeFailed.postValue(true);
                        }
                    } else {
                        completeSuccess.postValue(false);
                        completeFailed.postValue(true);
                    }
                } else {
                    completeSuccess.postValue(false);
                    completeFailed.postValue(true);
                }
            }
        });
    }

    /**
     * Appends, then publishes the same list instance, so observers receive a reference to this
     * growing list rather than a copy. Pending status is checked over all cargos loaded so far.
     */
    private void addCargos(List<Cargo> cargos) {
        this.cargos.addAll(cargos);
        cargoList.postValue(this.cargos);
        checkPendingCargo();
    }
}
