/*
 * Loads a trip's cargo notes through SalesApi, groups them by customer, and exposes them as
 * LiveData for ListCargoNoteActivity, along with trip summary counts and the outcome of a trip
 * cancel. loadCargoNotes passes listeners, built fresh for each call, to cargoRepository. A status
 * 200 response is grouped by groupByCustomer, appended to cargoNoteList, and posted to
 * customerGroups before loadSuccess is posted. loadTripSummary posts the store count, delivery
 * order count and status counts separately. cancelTrip sends approveTrip; on status 200 it asks
 * tripRepository to delete the trip by code and fires cancelledEvent, while a request error goes
 * to errorEvent.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.BasicResponse;
import app.api.response.CargoNotesResponse;
import app.api.response.QuantityDetailResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.SingleLiveEvent;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoNoteByCustomerName;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CargoNoteViewModel extends AndroidViewModel{
    private MutableLiveData<Boolean> loadSuccess;
    private MutableLiveData<Boolean> loadFailed;
    private SingleLiveEvent<Void> cancelledEvent;
    private SingleLiveEvent<VolleyError> errorEvent;
    /**
     * Grows with each successful page and is not cleared in this class; customerGroups is always
     * posted this same list instance.
     */
    private List<CargoNoteByCustomerName> cargoNoteList;
    private MutableLiveData<List<CargoNoteByCustomerName>> customerGroups;
    private MutableLiveData<Integer> deliveryOrderCount;
    private MutableLiveData<Integer> storeCount;
    private MutableLiveData<Map<String, Integer>> statusCounts;

    private SalesApi cargoRepository;
    private SalesforceApi tripRepository;

    public CargoNoteViewModel(Application application) {
        super(application);
        loadSuccess = new MutableLiveData<>();
        loadFailed = new MutableLiveData<>();
        cancelledEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        cargoNoteList = new ArrayList<>();
        customerGroups = new MutableLiveData<>();
        deliveryOrderCount = new MutableLiveData<>();
        storeCount = new MutableLiveData<>();
        statusCounts = new MutableLiveData<>();

        cargoRepository = AppConfig.getInstance().createDialogHandler(getApplication().getApplicationContext());
        tripRepository = AppConfig.getInstance().createRequestHandler(getApplication().getApplicationContext());
    }

    /**
     * Any request failure marks the load as failed; the activity shows its error state and hides
     * the bottom sheet when loadSuccess is false.
     */
    private Response.ErrorListener createErrorListener() {
        return e -> {
            loadSuccess.postValue(false);
            loadFailed.postValue(true);
        };
    }

    /**
     * Only a status 200 response changes state; any other status posts nothing. An empty cargo
     * list still counts as success but leaves customerGroups untouched.
     */
    private Response.Listener<JSONObject> createSuccessListener() {
        return jsonObject -> {
            CargoNotesResponse response = new CargoNotesResponse(jsonObject);
            if (response.getStatus() == 200) {
                if (ValidationUtils.isNotEmpty(response.getCargos())) {
                    // The groups are posted before loadSuccess. So when the activity's loadSuccess
                    // observer reads customerGroups.getValue(), this page's groups are already
                    // there.
                    appendCargoNotes(groupByCustomer(response.getCargos()));

                    loadSuccess.postValue(true);
                    loadFailed.postValue(false);
                } else {
                    loadSuccess.postValue(true);
                    loadFailed.postValue(false);
                }
            }
        };
    }

    public SingleLiveEvent<VolleyError> getErrorEvent() {
        return errorEvent;
    }

    public MutableLiveData<Boolean> getLoadSuccess() {
        return loadSuccess;
    }

    public MutableLiveData<Integer> getStoreCount() {
        return storeCount;
    }

    public MutableLiveData<Integer> getDeliveryOrderCount() {
        return deliveryOrderCount;
    }

    public MutableLiveData<Map<String, Integer>> getStatusCounts() {
        return statusCounts;
    }

    public SingleLiveEvent<Void> getCancelledEvent() {
        return cancelledEvent;
    }

    /**
     * Both outcomes are ignored, so cancelTrip neither waits for nor reports the delete.
     */
    private void deleteTrip(String tripNo) {
        tripRepository.deleteByCode(tripNo, new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void deleted) {}
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {}
        });
    }

    /**
     * Each count goes to its own LiveData, so the three bottom sheet texts update independently. A
     * failed request posts nothing.
     */
    public void loadTripSummary(String tripNo) {
        cargoRepository.getDeliveryOrder(tripNo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                QuantityDetailResponse response = new QuantityDetailResponse(jsonObject);

                storeCount.postValue(response.getNumberOfStore());
                deliveryOrderCount.postValue(response.getNumberOfDelivery());
                statusCounts.postValue(response.getQuantityDetails());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    public MutableLiveData<List<CargoNoteByCustomerName>> getCargoNoteGroups() {
        return customerGroups;
    }

    /**
     * Reorders the filters into SalesApi.deliveryOrder's positional arguments, with a null first
     * argument. page and pageSize pick the slice; the activity asks for page 1 with 10 per page.
     */
    public void loadCargoNotes(String deliveryOrderNo, String deliveryOrder, String cargoNote,
                               String status, String customer, String tripNo, String masterTripNo,
                               String pickupLocationId, String deliveryLocationId, Integer page, Integer pageSize) {
        cargoRepository.deliveryOrder(null, page, pageSize,
                pickupLocationId, deliveryOrderNo, tripNo, masterTripNo, deliveryLocationId,
                deliveryOrder, cargoNote, status, customer,
                createSuccessListener(), createErrorListener());
    }

    /**
     * Sends approveTrip for tripNo. Only a 200 body starts the trip delete and fires
     * cancelledEvent, which the activity shows as a success sheet. A non-200 body reports nothing,
     * and a request error is set on errorEvent.
     */
    public void cancelTrip(String tripNo) {
        cargoRepository.approveTrip(tripNo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (new BasicResponse(jsonObject).getStatus() == 200) {
                    deleteTrip(tripNo);
                    cancelledEvent.sendNullValue();
                }
            }
        }, error -> errorEvent.setValue(error));
    }

    private void appendCargoNotes(List<CargoNoteByCustomerName> cargoNoteByCustomerNames) {
        // Grouping runs once per response, so a customer whose cargos span two pages ends up with
        // a separate group from each page.
        cargoNoteList.addAll(cargoNoteByCustomerNames);
        customerGroups.postValue(cargoNoteList);
    }

    // Groups the cargo notes by customer name, ignoring case.
    private List<CargoNoteByCustomerName> groupByCustomer(List<Cargo> cargos) {
        List<CargoNoteByCustomerName> cargoNotes = new ArrayList<>();
        CargoNoteByCustomerName cargoNoteByCustomerName;
        // Each cargo gets a case-insensitive linear search by name over the groups built so far,
        // and a group keeps the id and name of its first cargo. Example: names "Toko A", "toko a",
        // "Toko B" give two groups in first-seen order; the first two cargos go to "Toko A" and
        // the third to "Toko B".
        for (Cargo cargo : cargos) {
            if (cargoNotes.isEmpty()) {
                cargoNoteByCustomerName = new CargoNoteByCustomerName();
                cargoNoteByCustomerName.setCustomerId(cargo.getCustomerId());
                cargoNoteByCustomerName.setCustomerName(cargo.getCustomerName());
                cargoNoteByCustomerName.setCargoNoteList(cargo);
                cargoNotes.add(cargoNoteByCustomerName);
            } else {
                cargoNoteByCustomerName = null;
                for (CargoNoteByCustomerName cargoNoteCustomer : cargoNotes) {
                    // Matching uses the name only, so customers with different ids but the same
                    // name, in any case, share one group.
                    if (cargo.getCustomerName().equalsIgnoreCase(cargoNoteCustomer.getCustomerName())) {
                        cargoNoteByCustomerName = cargoNoteCustomer;
                        break;
                    }
                }
                if (cargoNoteByCustomerName == null) {
                    cargoNoteByCustomerName = new CargoNoteByCustomerName();
                    cargoNoteByCustomerName.setCustomerId(cargo.getCustomerId());
                    cargoNoteByCustomerName.setCustomerName(cargo.getCustomerName());
                    cargoNotes.add(cargoNoteByCustomerName);
                }
                cargoNoteByCustomerName.setCargoNoteList(cargo);
            }
        }

        return cargoNotes;
    }
}
