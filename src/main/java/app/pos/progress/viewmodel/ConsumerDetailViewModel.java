/*
 * Loads one consumer-detail record through the fallback sync task's generatePosNumber request and
 * exposes its fields and load state as LiveData. loadDetail clears loaded and starts the request.
 * The response listener posts the fields and sets loaded or loadError, and the setters let callers
 * post field values directly.
 */
package app.pos.progress.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.response.SalesOrderResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.android.volley.Response;

import org.json.JSONObject;

public class ConsumerDetailViewModel extends ViewModel {

    private MutableLiveData<String> consumerName = new MutableLiveData<>();
    private MutableLiveData<String> posNumber = new MutableLiveData<>();
    private MutableLiveData<String> salesChannel = new MutableLiveData<>();
    private MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadError = new MutableLiveData<>();

    /**
     * Both flags start at false, so observers get a defined first value.
     */
    public ConsumerDetailViewModel() {
        loaded.postValue(false);
        loadError.postValue(false);
    }

    /**
     * Any transport failure marks the load as failed.
     */
    private Response.ErrorListener detailErrorListener() {
        return volleyError -> {
            loaded.postValue(false);
            loadError.postValue(true);
        };
    }

    private Response.Listener<JSONObject> detailResponseListener() {
        return jsonObject -> {
            // On an OK response the fields come from the response: consumerName takes the sales
            // order number and posNumber the sales channel reference id. A response that is not OK
            // is handled like a transport error.
            SalesOrderResponse res = new SalesOrderResponse(jsonObject);
            if (res.isOk()) {
                this.consumerName.postValue(res.getSalesOrderNumber());
                this.posNumber.postValue(res.getSalesChannelRefId());
                this.salesChannel.postValue(res.getSalesChannel());
                this.loaded.postValue(true);
                this.loadError.postValue(false);
            } else {
                this.loaded.postValue(false);
                this.loadError.postValue(true);
            }
        };
    }

    public void loadDetail() {
        // loaded drops to false first, so a later true marks this request's completion; loadError
        // keeps its value until the response arrives.
        this.loaded.postValue(false);
        AppConfig.getInstance().createFallbackSyncTask().generatePosNumber(detailResponseListener(), detailErrorListener());
    }

    public MutableLiveData<Boolean> getLoadError() {
        return loadError;
    }

    public MutableLiveData<Boolean> getLoaded() {
        return loaded;
    }

    public MutableLiveData<String> getPosNumber() {
        return posNumber;
    }

    public MutableLiveData<String> getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String name) {
        this.consumerName.postValue(name);
    }

    public void setPosNumber(String code) {
        this.posNumber.postValue(code);
    }

    public void setSalesChannel(String detail) {
        this.salesChannel.postValue(detail);
    }
}
