package app.pos.progress.viewmodel;

import androidx.lifecycle.p;
import androidx.lifecycle.u;

import app.api.response.SalesOrderResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * State for one consumer detail. loaded and loadError start at false.
 */
public class ConsumerDetailViewModel extends u {

    private p<String> consumerName = new p<>();
    private p<String> posNumber = new p<>();
    private p<String> salesChannel = new p<>();
    private p<Boolean> loaded = new p<>();
    private p<Boolean> loadError = new p<>();

    public ConsumerDetailViewModel() {
        loaded.a(false);
        loadError.a(false);
    }

    private Response.ErrorListener detailErrorListener() {
        return volleyError -> {
            loaded.a(false);
            loadError.a(true);
        };
    }

    private Response.Listener<JSONObject> detailResponseListener() {
        return jsonObject -> {
            SalesOrderResponse res = new SalesOrderResponse(jsonObject);
            // consumerName receives the sales order number, and posNumber receives the sales
            // channel ref id.
            if (res.isOk()) {
                this.consumerName.a(res.getSalesOrderNumber());
                this.posNumber.a(res.getSalesChannelRefId());
                this.salesChannel.a(res.getSalesChannel());
                this.loaded.a(true);
                this.loadError.a(false);
            } else {
                // On a non-ok response the text fields keep their previous values.
                this.loaded.a(false);
                this.loadError.a(true);
            }
        };
    }

    /**
     * loaded is reset before the request. loadError is left as it was.
     */
    public void loadDetail() {
        this.loaded.a(false);
        AppConfig.getInstance().createFallbackSyncTask().getCount(detailResponseListener(), detailErrorListener());
    }

    public p<Boolean> getLoadError() {
        return loadError;
    }

    public p<Boolean> getLoaded() {
        return loaded;
    }

    public p<String> getPosNumber() {
        return posNumber;
    }

    public p<String> getConsumerName() {
        return consumerName;
    }

    /**
     * These setters fill the fields without a request.
     */
    public void setConsumerName(String name) {
        this.consumerName.a(name);
    }

    public void setPosNumber(String code) {
        this.posNumber.a(code);
    }

    public void setSalesChannel(String detail) {
        this.salesChannel.a(detail);
    }
}
