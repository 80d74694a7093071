package app.pos.progress.viewmodel;

import androidx.lifecycle.p;
import androidx.lifecycle.u;

import app.api.response.SalesOrderResponse2;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.SalesOrderItem;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * Sales order detail state. loaded and loadError have no initial value until a response arrives.
 */
public class SalesOrderViewModel extends u {

    private p<String> title = new p<>();
    private p<String> phoneNumber = new p<>();
    private p<String> vehicleNumber = new p<>();
    private p<String> vehicleType = new p<>();
    private p<String> paymentMethod = new p<>();
    private p<String> consumerName = new p<>();
    private p<String> dateCreated = new p<>();
    private p<String> formattedTotalPrice = new p<>();
    private p<List<SalesOrderItem>> salesOrderItems = new p<>();

    private p<Boolean> loaded = new p<>();
    private p<Boolean> loadError = new p<>();

    private Response.ErrorListener salesOrderErrorListener() {
        return volleyError -> {
            loaded.a(false);
            loadError.a(true);
            volleyError.getLocalizedMessage();
        };
    }

    private Response.Listener<JSONObject> salesOrderResponseListener() {
        return jsonObject -> {
            SalesOrderResponse2 res = new SalesOrderResponse2(jsonObject);
            // Only status 200 fills the fields. Other codes change nothing, including the flags.
            if (res.getStatusCode().intValue() == 200) {
                // POS number 123 gives the title "Pesanan No. 123".
                title.a("Pesanan No. " + res.getPosNumber());
                phoneNumber.a(res.getPhoneNumber());
                vehicleNumber.a(res.getVehicleNumber());
                vehicleType.a(res.getVehicleType());
                paymentMethod.a(res.getPaymentMethod());
                consumerName.a(res.getConsumerName());
                dateCreated.a(res.getDateCreated());
                formattedTotalPrice.a(res.formatTotalPrice());
                List<SalesOrderItem> itemList = res.getSalesOrderItems();
                // With no items, the header fields are filled but neither loaded nor loadError
                // changes.
                if (itemList!= null && !itemList.isEmpty()) {
                    salesOrderItems.a(itemList);
                    loaded.a(true);
                    loadError.a(false);
                }
            }
        };
    }

    /**
     * The lng argument is passed to getSalesOrderDetail as the first argument. Flags are not reset
     * before the request.
     */
    public void loadSalesOrder(String lng) {
        AppConfig.getInstance().createFallbackSyncTask().getSalesOrderDetail(lng,
                salesOrderResponseListener(),
                salesOrderErrorListener());
    }

    public p<String> getTitle() {
        return title;
    }

    public p<Boolean> getLoaded() {
        return loaded;
    }

    public p<List<SalesOrderItem>> getSalesOrderItems() {
        return salesOrderItems;
    }

    public p<String> getPaymentMethod() {
        return paymentMethod;
    }

    public p<String> getPhoneNumber() {
        return phoneNumber;
    }

    public p<String> getConsumerName() {
        return consumerName;
    }

    public p<String> getFormattedTotalPrice() {
        return formattedTotalPrice;
    }

    public p<String> getVehicleNumber() {
        return vehicleNumber;
    }

    public p<String> getVehicleType() {
        return vehicleType;
    }
}
