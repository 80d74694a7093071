/*
 * Loads one sales-order detail by an id string and exposes its header fields, item list and load
 * state as LiveData. loadSalesOrder starts the request through the fallback sync task. On status
 * 200 the response listener posts every field, and it marks the load done only when items are
 * present. A failure sets loadError; other status codes post nothing.
 */
package app.pos.progress.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.response.SalesOrderResponse2;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.SalesOrderItem;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public class SalesOrderViewModel extends ViewModel {

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private MutableLiveData<String> vehicleNumber = new MutableLiveData<>();
    private MutableLiveData<String> vehicleType = new MutableLiveData<>();
    private MutableLiveData<String> paymentMethod = new MutableLiveData<>();
    private MutableLiveData<String> consumerName = new MutableLiveData<>();
    private MutableLiveData<String> dateCreated = new MutableLiveData<>();
    private MutableLiveData<String> formattedTotalPrice = new MutableLiveData<>();
    private MutableLiveData<List<SalesOrderItem>> salesOrderItems = new MutableLiveData<>();

    /**
     * No initial value, so observers get nothing until a response arrives.
     */
    private MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadError = new MutableLiveData<>();

    private Response.ErrorListener salesOrderErrorListener() {
        // A failed request marks loaded false and loadError true.
        return volleyError -> {
            loaded.postValue(false);
            loadError.postValue(true);
            volleyError.getLocalizedMessage();
        };
    }

    private Response.Listener<JSONObject> salesOrderResponseListener() {
        return jsonObject -> {
            SalesOrderResponse2 res = new SalesOrderResponse2(jsonObject);
            if (res.getStatusCode().intValue() == 200) {
                // The title is a fixed prefix plus the POS number, so POS number 123 gives
                // "Pesanan No. 123".
                title.postValue("Pesanan No. " + res.getPosNumber());
                phoneNumber.postValue(res.getPhoneNumber());
                vehicleNumber.postValue(res.getVehicleNumber());
                vehicleType.postValue(res.getVehicleType());
                paymentMethod.postValue(res.getPaymentMethod());
                consumerName.postValue(res.getConsumerName());
                dateCreated.postValue(res.getDateCreated());
                // The total arrives already formatted by the response object.
                formattedTotalPrice.postValue(res.formatTotalPrice());
                List<SalesOrderItem> itemList = res.getSalesOrderItems();
                // With a missing or empty item list the header fields are still posted, but loaded
                // and loadError keep their values, so a waiting observer sees neither success nor
                // failure.
                if (itemList!= null && !itemList.isEmpty()) {
                    salesOrderItems.postValue(itemList);
                    loaded.postValue(true);
                    loadError.postValue(false);
                }
            }
        };
    }

    /**
     * The lng argument is passed to getPosHistoryDetail as the first argument. Flags are not reset
     * before the request.
     */
    public void loadSalesOrder(String lng) {
        AppConfig.getInstance().createFallbackSyncTask().getPosHistoryDetail(lng,
                salesOrderResponseListener(),
                salesOrderErrorListener());
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getLoaded() {
        return loaded;
    }

    public MutableLiveData<List<SalesOrderItem>> getSalesOrderItems() {
        return salesOrderItems;
    }

    public MutableLiveData<String> getPaymentMethod() {
        return paymentMethod;
    }

    public MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public MutableLiveData<String> getConsumerName() {
        return consumerName;
    }

    public MutableLiveData<String> getFormattedTotalPrice() {
        return formattedTotalPrice;
    }

    public MutableLiveData<String> getVehicleNumber() {
        return vehicleNumber;
    }

    public MutableLiveData<String> getVehicleType() {
        return vehicleType;
    }
}
