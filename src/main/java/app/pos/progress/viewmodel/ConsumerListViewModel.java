/*
 * Runs two separate requests through the fallback sync task: a paged consumer lookup by POS number
 * and a submit of consumer data. Each request has its own result flag and error flag. Only
 * responses with status 200 change state; other statuses leave every flag as it was. Callers
 * observe the flags and the consumer list through the getters.
 */
package app.pos.progress.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.response.ConsumerListResponse;
import app.api.response.StatusResponse2;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.ConsumerModel;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public class ConsumerListViewModel extends ViewModel {


    /**
     * Holds the last non-empty consumer page; an empty page does not overwrite it.
     */
    private MutableLiveData<List<ConsumerModel>> consumers = new MutableLiveData<>();

    private MutableLiveData<String> titleText = new MutableLiveData<>();
    private MutableLiveData<String> messageText = new MutableLiveData<>();
    private MutableLiveData<String> codeText = new MutableLiveData<>();

    private MutableLiveData<String> detailText = new MutableLiveData<>();

    private MutableLiveData<Boolean> consumersFound = new MutableLiveData<>();
    private MutableLiveData<Boolean> routeSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> routeError = new MutableLiveData<>();

    private MutableLiveData<Boolean> consumersError= new MutableLiveData<>();

    /**
     * All four flags start false, so observers get a value before any request.
     */
    public ConsumerListViewModel() {
        consumersFound.postValue(false);
        consumersError.postValue(false);
        routeSuccess.postValue(false);
        routeError.postValue(false);
    }

    /**
     * A failed submit sets routeError and leaves routeSuccess false.
     */
    private Response.ErrorListener routeErrorListener() {
        return volleyError -> {

            routeSuccess.postValue(false);
            routeError.postValue(true);

        };
    }

    /**
     * A failed lookup sets consumersError and sets consumersFound false.
     */
    private Response.ErrorListener consumersErrorListener() {
        return volleyError -> {

            consumersFound.postValue(false);
            consumersError.postValue(true);

        };
    }


    private Response.Listener<JSONObject> consumersResponseListener() {
        return jsonObject -> {
            ConsumerListResponse res = new ConsumerListResponse(jsonObject);
            // Statuses other than 200 post nothing, so the flags keep the values they had before
            // the request.
            if (res.getStatusCode().intValue() == 200) {
                List<ConsumerModel> consumerList = res.getConsumers();

                // An empty or missing list only posts consumersFound false; consumersError keeps
                // its previous value and consumers keeps the previous page.
                if (consumerList == null ||
                        consumerList.isEmpty()) {
                    consumersFound.postValue(false);
                } else {
                    consumers.postValue(consumerList);
                    consumersFound.postValue(true);
                    consumersError.postValue(false);
                }
            }
        };
    }

    private Response.Listener<JSONObject> routeResponseListener() {
        return jsonObject -> {
            StatusResponse2 res = new StatusResponse2(jsonObject);
            // routeError is cleared before routeSuccess is raised.
            if (res.getStatusCode().intValue() == 200) {
                routeError.postValue(false);
                routeSuccess.postValue(true);
            }
        };
    }

    public void loadConsumers(Integer pageNumber,
                              Integer pageSize,
                              String posNumber) {
        // Reset so that the true posted for a non-empty page reads as this request's result.
        consumersFound.postValue(false);
        // getConsumers takes the POS number first and then the page number and size, a different
        // order from this method's parameters.
        AppConfig.getInstance().createFallbackSyncTask()
                .getConsumers(
                        posNumber,
                        pageNumber,
                        pageSize,
                        consumersResponseListener(),
                        consumersErrorListener());
    }

    public MutableLiveData<List<ConsumerModel>> getConsumers() {
        return consumers;
    }

    public MutableLiveData<String> getLicenseNumber() {
        return codeText;
    }

    public MutableLiveData<String> getVehicleType() {
        return detailText;
    }

    public MutableLiveData<String> getConsumerName() {
        return titleText;
    }

    public MutableLiveData<String> getPhoneNumber() {
        return messageText;
    }

    public MutableLiveData<Boolean> getConsumersFound() {
        return consumersFound;
    }

    public MutableLiveData<Boolean> getRouteError() {
        return routeError;
    }

    public MutableLiveData<Boolean> getRouteSuccess() {
        return routeSuccess;
    }

    /**
     * code is the licence number (the consumer id), detail the consumer name, posNumber the phone
     * number and licenseNum the consumer data; submitConsumerData takes them as phone, name, data,
     * id.
     */
    public void loadConsumersByRoute(String code,
                                     String licenseNum,
                                     String detail,
                                     String posNumber) {
        // routeSuccess is reset before each submit; routeError is only cleared by a later success.
        this.routeSuccess.postValue(false);
        AppConfig.getInstance().createFallbackSyncTask().submitConsumerData(
                posNumber,
                detail,
                licenseNum,
                code,
                routeResponseListener(),
                routeErrorListener());
    }
}
