package app.pos.progress.viewmodel;

import androidx.lifecycle.p;
import androidx.lifecycle.u;

import app.api.response.ConsumerListResponse;
import app.api.response.StatusResponse2;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.ConsumerModel;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds the consumer list and route-request state. The constructor starts every flag at false.
 */
public class ConsumerListViewModel extends u {


    private p<List<ConsumerModel>> consumers = new p<>();

    private p<String> titleText = new p<>();
    private p<String> messageText = new p<>();
    private p<String> codeText = new p<>();

    private p<String> detailText = new p<>();

    private p<Boolean> consumersFound = new p<>();
    private p<Boolean> routeSuccess = new p<>();
    private p<Boolean> routeError = new p<>();

    private p<Boolean> consumersError= new p<>();

    public ConsumerListViewModel() {
        consumersFound.a(false);
        consumersError.a(false);
        routeSuccess.a(false);
        routeError.a(false);
    }

    private Response.ErrorListener routeErrorListener() {
        return volleyError -> {

            routeSuccess.a(false);
            routeError.a(true);

        };
    }

    private Response.ErrorListener consumersErrorListener() {
        return volleyError -> {

            // A failed consumer request reports not-found and sets the error flag.
            consumersFound.a(false);
            consumersError.a(true);

        };
    }


    private Response.Listener<JSONObject> consumersResponseListener() {
        return jsonObject -> {
            ConsumerListResponse res = new ConsumerListResponse(jsonObject);
            // Only status 200 is handled. Any other code leaves consumersFound at the false set by
            // loadConsumers.
            if (res.getStatusCode().intValue() == 200) {
                List<ConsumerModel> consumerList = res.getConsumers();

                // A null or empty page reports not-found without touching consumers, so the
                // previous list stays published.
                if (consumerList == null ||
                        consumerList.isEmpty()) {
                    consumersFound.a(false);
                } else {
                    consumers.a(consumerList);
                    consumersFound.a(true);
                    consumersError.a(false);
                }
            }
        };
    }

    private Response.Listener<JSONObject> routeResponseListener() {
        return jsonObject -> {
            StatusResponse2 res = new StatusResponse2(jsonObject);
            // A non-200 status leaves routeSuccess false and raises no error.
            if (res.getStatusCode().intValue() == 200) {
                routeSuccess.a(true);
            }
        };
    }

    /**
     * Resets consumersFound before the request, so observers don't see a true left over from an
     * earlier page.
     */
    public void loadConsumers(Integer pageNumber,
                              Integer pageSize,
                              String posNumber) {
        consumersFound.a(false);
        AppConfig.getInstance().createFallbackSyncTask()
                .getConsumers(
                        posNumber,
                        pageNumber,
                        pageSize,
                        consumersResponseListener(),
                        consumersErrorListener());
    }

    public p<List<ConsumerModel>> getConsumers() {
        return consumers;
    }

    public p<String> getCodeText() {
        return codeText;
    }

    public p<String> getDetailText() {
        return detailText;
    }

    public p<String> getTitleText() {
        return titleText;
    }

    public p<String> getMessageText() {
        return messageText;
    }

    public p<Boolean> getConsumersFound() {
        return consumersFound;
    }

    public p<Boolean> getRouteError() {
        return routeError;
    }

    public p<Boolean> getRouteSuccess() {
        return routeSuccess;
    }

    /**
     * The call passes detail and posNumber before licenseNum. Keep this order in step with
     * getConsumersByRoute's parameters.
     */
    public void loadConsumersByRoute(String code,
                                     String licenseNum,
                                     String detail,
                                     String posNumber) {
        // Only routeSuccess is reset here; routeError keeps its previous value.
        this.routeSuccess.a(false);
        AppConfig.getInstance().createFallbackSyncTask().getConsumersByRoute(
                code,
                detail,
                posNumber,
                licenseNum,
                routeResponseListener(),
                routeErrorListener());
    }
}
