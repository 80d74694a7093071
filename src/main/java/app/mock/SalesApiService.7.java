package app.mock;

import android.content.Context;

import app.api.RequestQueueManager;
import app.api.SalesApi;
import app.network.request2.ApiRequest;
import app.network.request2.AssetEventManifestListRequest;
import app.network.request2.AssetEventManifestRequest;
import app.network.request2.AssetListRequest;
import app.network.request2.CreatePersonInChargeRequest;
import app.network.request2.CreateProjectRequest;
import app.network.request2.DeleteProjectImageRequest;
import app.network.request2.EditProjectRequest;
import app.network.request2.ListPersonInChargeRequest;
import app.network.request2.ListProjectEventRequest;
import app.network.request2.ListProjectRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.RetrieveAssetEventListRequest;
import app.network.request2.RetrieveAssetRequest;
import app.network.request2.ScanAssetRequest;
import app.network.request2.SubmitAttributeReportRequest;
import app.network.request2.SurveyVisitlessSubmitRequest;
import app.security.SignatureHelper;
import app.sales.core.common.StringUtil;
import app.sales.core.error.ErrorMessages;
import app.util.DateFormatter;
import app.util.Logger;
import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SalesApi implementation that builds the request parameters and queues the API requests.
 */
public class SalesApiService implements SalesApi {

    private Context context;

    /**
     * Posts an attribute report whose body comes from SubmitAttributeReportRequest.toJson(). No
     * signature is computed here.
     */
    @Override
    public void postSubmitAttributeReport(Integer assetId, Integer reportTemplateId, Integer eventId, String serviceChannel,
                                          String actionType, String assetStatusCode, JSONArray answers,
                                          Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener){
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postSubmitAttributeReport");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        SubmitAttributeReportRequest submitAttributeReportRequest = new SubmitAttributeReportRequest();
        // intValue() unboxes, so a null assetId or reportTemplateId throws NullPointerException
        // here. That happens before anything is queued and without errorListener being called.
        // eventId is passed boxed.
        submitAttributeReportRequest.setAssetId(assetId.intValue());
        submitAttributeReportRequest.setReportTemplateId(reportTemplateId.intValue());
        submitAttributeReportRequest.setEventId(eventId);
        submitAttributeReportRequest.setServiceChannel(serviceChannel);
        submitAttributeReportRequest.setActionType(actionType);
        submitAttributeReportRequest.setAssetStatusCode(assetStatusCode);
        submitAttributeReportRequest.setAnswers(answers);
        JSONObject parameter = submitAttributeReportRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // --- [Field Report]  --- //
    @Override
    public void postFieldReportResponse (Integer visitId,
                                         Integer surveyId,
                                         String serviceChannel,
                                         JSONArray answers,
                                         Response.Listener<JSONObject> responseListener,
                                         Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postFieldReportResponse");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Start building the pre parameter data JSON object
        JSONObject preParameter = new JSONObject();

        // The signature is computed over these raw values, while the request body carries the same
        // keys with encoded values. Any key added here must also be added to parameter below under
        // the same name, or the signed data and the sent data stop matching.
        try {
            preParameter.put("visitId", visitId);
            preParameter.put("surveyId", surveyId);
            // The serviceChannel argument is sent under the key surveyChannel in both objects.
            preParameter.put("surveyChannel", serviceChannel);
            preParameter.put("responseValues", answers);

        } catch (JSONException e) {

            // A JSON error here is reported to errorListener and the method returns, so this
            // method never queues a request without a signature.
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse preParameter"));
            return;
        }

        // Generate signature value
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        // generateSignature signals failure with null. The request is then dropped, and only
        // errorListener is told.
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse generateSignature"));
            return;
        }

        // Built only once a signature exists. "action" goes into this object but not into
        // preParameter, so it is not covered by the signature.
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "submit");
            parameter.put("visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
            parameter.put("surveyId", SignatureHelper.encodeValue(String.valueOf(surveyId)));
            parameter.put("surveyChannel", SignatureHelper.encodeValue(serviceChannel));
            // String.valueOf on the JSONArray yields its JSON text. An array like [{"id":1}] is
            // therefore encoded as the string "[{"id":1}]", not sent as a nested array.
            parameter.put("responseValues", SignatureHelper.encodeValue(String.valueOf(answers)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            // Catches Exception rather than JSONException, so a failure thrown from encodeValue
            // also ends in errorListener instead of propagating.
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Signed submit of visit survey answers. The channel is always the literal "VIS", not a
     * parameter.
     */
    @Override
    public void postSurveyAnswers(String requestId,
                                  Long timeOffset,
                                  Integer surveyId,
                                  Integer visitId,
                                  JSONArray answers,
                                  Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        String urlEndpoint = getUrlEndpoint("postSurveyAnswers");

        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();

        try {
            // requestId is included only when it is non-null and non-empty. The same test guards
            // the encoded copy below, so both objects carry the key or neither does.
            if (requestId != null && !requestId.isEmpty()) {
                preParameter.put("requestId", requestId);
            }
            preParameter.put("timeOffset", timeOffset);
            preParameter.put("visitId", visitId);
            preParameter.put("surveyId", surveyId);
            // This literal must stay identical to the one encoded into parameter, because the
            // signature covers this copy.
            preParameter.put("surveyChannel", "VIS");
            preParameter.put("answers", answers);

        } catch (JSONException e) {

            // As in the field report, a JSON error is reported and the method returns without
            // queueing.
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSurveyAnswers preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSurveyAnswers generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "submit");
            if (requestId != null && !requestId.isEmpty()) {
                parameter.put("requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
            }
            parameter.put("timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
            parameter.put("visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
            parameter.put("surveyId", SignatureHelper.encodeValue(String.valueOf(surveyId)));
            parameter.put("surveyChannel", SignatureHelper.encodeValue("VIS"));
            parameter.put("answers", SignatureHelper.encodeValue(String.valueOf(answers)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSurveyAnswers parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Posts to the same endpoint key as postSurveyAnswers but without a signature. Only requestId
     * and an answers string are passed to SurveyVisitlessSubmitRequest.
     */
    @Override
    public void postSurveyAnswersSimple(String requestId,
                                        String answers,
                                        Response.Listener<JSONObject> responseListener,
                                        Response.ErrorListener errorListener) {

        String urlEndpoint = getUrlEndpoint("postSurveyAnswers");
        String token = AppPreferences.getInstance().getToken();
        SurveyVisitlessSubmitRequest surveyVisitlessSubmitRequest = new SurveyVisitlessSubmitRequest(requestId, answers);
        JSONObject parameter = surveyVisitlessSubmitRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // --- [Search Product Groups] --- //
    @Override
    public void getSearchProductGroups(Integer pageNo,
                                       Integer size,
                                       Response.Listener<JSONObject> responseListener,
                                       Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getSearchProductGroups");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Reads the product group sync time through the context field directly, not through
        // getContext().
        Long lastSyncTimeMillis = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.PRODUCTGROUP);
        String lastSyncTimeString = DateFormatter.getInstance().formatMillisTimestamp(lastSyncTimeMillis);

        // Start building the pre parameter data JSON object
        JSONObject preParameter = new JSONObject();

        try {
            preParameter.put("pageNo", pageNo);
            preParameter.put("pageSize", size);
            // lastSyncTime is sent only when the formatter returned a string. The same check
            // guards the encoded copy, so the signed keys and the sent keys agree.
            if (lastSyncTimeString != null) {
                preParameter.put("lastSyncTime", lastSyncTimeString);
            }
        } catch (JSONException e) {

            // Unlike the submit methods, a JSON error here is only printed. Signing carries on
            // with whatever keys were added before the failure.
            e.printStackTrace();
        }

        // Generate signature value
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "productGroupList");
            parameter.put("pageNo", SignatureHelper.encodeValue(String.valueOf(pageNo)));
            parameter.put("pageSize", SignatureHelper.encodeValue(String.valueOf(size)));
            if (lastSyncTimeString != null) {
                parameter.put("lastSyncTime", SignatureHelper.encodeValue(lastSyncTimeString));
            }
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductGroups parameter"));
            return;
        }

        // Sent as GET, but is handed the signed parameter object the same way the POST calls are.
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Signed create of market info. The secret here is read from the string resource
     * elsavex_app_secret, and error texts come from string resources with the method name as
     * argument.
     */
    @Override
    public void postCreateMarketInfo(String requestId, Long timeOffset, Integer visitDetailChannelRefId, String ownProducts, String competitorProducts,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Retrieve app credentials from resources
        getContext().getString(R.string.elsavex_app_key);
        String appSecret = getContext().getString(R.string.elsavex_app_secret);

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postCreateMarketInfo");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Parse pre parameters
        JSONObject preParameter = new JSONObject();
        try {
            putIfPresent(preParameter, "requestId", requestId);
            putIfPresent(preParameter, "timeOffset", timeOffset);
            putIfPresent(preParameter, "visitId", visitDetailChannelRefId);
            putIfPresent(preParameter, "ownProducts", ownProducts);
            putIfPresent(preParameter, "competitorProducts", competitorProducts);
        } catch (JSONException e) {
            // A JSON error is only printed, and signing continues with the keys already added.
            e.printStackTrace();
        }

        // Generate signature
        String signature = SignatureHelper.generateSignature(preParameter, appSecret);
        if (signature == null) {
            String errorMessage = getContext().getString(R.string.error_generate_signature, "postCreateMarketInfo");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            putIfPresent(parameter, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
            putIfPresent(parameter, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
            // "action" goes into the sent object only, so it is not part of the signed data.
            putIfPresent(parameter, "action", "create");
            putIfPresent(parameter, "visitId", SignatureHelper.encodeValue(String.valueOf(visitDetailChannelRefId)));
            putIfPresent(parameter, "ownProducts", SignatureHelper.encodeValue(ownProducts));
            putIfPresent(parameter, "competitorProducts", SignatureHelper.encodeValue(competitorProducts));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = getContext().getString(R.string.error_generate_parameter, "postCreateMarketInfo");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Signed response to a task, sent as PUT with action "respond". taskStatusCode and
     * taskActionReason are sent under the keys taskStatus and actionReason.
     */
    @Override
    public void putResponseTask(Integer taskId,
                                String taskStatusCode,
                                String taskActionReason,
                                final Response.Listener<JSONObject> responseListener,
                                final Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("putResponseTask");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Start building the pre parameter data JSON object
        JSONObject preParameter = new JSONObject();

        try {
            preParameter.put("taskId", taskId);
            preParameter.put("taskStatus", taskStatusCode);
            preParameter.put("actionReason", taskActionReason);
        } catch (JSONException e) {
            // A JSON error is only printed, and signing continues with the keys already added.
            e.printStackTrace();
        }

        // Generate signature value
        String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
        if (signature == null) {
            String errorMessage = getContext().getString(R.string.error_generate_signature, "putResponseTask");
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "respond");
            parameter.put("taskId", SignatureHelper.encodeValue(String.valueOf(taskId)));
            parameter.put("taskStatus", SignatureHelper.encodeValue(taskStatusCode));
            parameter.put("actionReason", SignatureHelper.encodeValue(taskActionReason));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getTaskNotificationDetail parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(2 /* PUT */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
    }

    /**
     * Signed live tracking post. Every field except network is optional. Each optional field has
     * the same null check in both objects, so a missing reading is left out of both the signed and
     * the sent data.
     */
    @Override
        public void postLiveTracking(Double latitude,
                                     Double longitude,
                                     Integer battery,
                                     String network,
                                     Double availableRAM,
                                     String capturedTime,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

            // Generate endpoint URL
            String urlEndpoint = getUrlEndpoint("postLiveTracking");

            // Token for the request
            String token = AppPreferences.getInstance().getToken();

            // Start building the pre parameter data JSON object
            JSONObject preParameter = new JSONObject();

            try {
                if (latitude != null) {
                    preParameter.put("latitude", latitude);
                }
                if (longitude != null) {
                    preParameter.put("longitude", longitude);
                }
                if (battery != null) {
                    preParameter.put("battery", battery);
                }
                // network is put without a null check, unlike the other fields.
                preParameter.put("network", network);
                if (availableRAM != null) {
                    preParameter.put("availableRAM", availableRAM);
                }
                if (capturedTime != null) {
                    preParameter.put("capturedTime", capturedTime);
                }
            } catch (JSONException e) {
                // Android's JSONObject rejects NaN and infinite numbers with JSONException. Such a
                // latitude, longitude or availableRAM is only printed here, and the method still
                // goes on to sign and send.
                e.printStackTrace();
            }

            // Generate signature value
            String signature = SignatureHelper.generateSignature(preParameter, "YOUR_APP_SECRET");
            if (signature == null) {
                String errorMessage = getContext().getString(R.string.error_generate_signature, "postLiveTracking");
                errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + errorMessage));
                return;
            }

            JSONObject parameter = new JSONObject();
            try {
                parameter.put("action", "create");
                if (latitude != null) {
                    parameter.put("latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
                }
                if (longitude != null) {
                    parameter.put("longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
                }
                if (battery != null) {
                    parameter.put("battery", SignatureHelper.encodeValue(String.valueOf(battery)));
                }
                // String.valueOf turns a null network into the text "null" before it is encoded.
                parameter.put("network", SignatureHelper.encodeValue(String.valueOf(network)));
                if (availableRAM != null) {
                    parameter.put("availableRAM", SignatureHelper.encodeValue(String.valueOf(availableRAM)));
                }
                if (capturedTime != null) {
                    parameter.put("capturedTime", SignatureHelper.encodeValue(capturedTime));
                }
                parameter.put("signature", signature);
            } catch (Exception e) {
                e.printStackTrace();
                errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLiveTracking parameter"));
                return;
            }

            LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
            RequestQueueManager.getInstance().addToQueue(jsonRequest, getContext());
        }

    /**
     * Unsigned GET. addressId is given to setAddressTypeSeq.
     */
    @Override
    public void getAssetSubTypeList(Integer customerId, Long addressId,
                                    Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getAssetSubTypeList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        AssetListRequest assetListRequest = new AssetListRequest();
        assetListRequest.setCustomerId(customerId);
        assetListRequest.setAddressTypeSeq(addressId);
        JSONObject parameter = assetListRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Unsigned GET of assets with paging, sorting and filters, all handed to AssetListRequest as
     * given.
     */
    @Override
    public void getRetrieveAssetList(Integer customerId, String assetTypeCode,
                                     String assetInformationCode, String sortProperty, String subTypeCode,
                                     String orderType, String channel, String channelRefId,
                                     String assetName, Integer page, Integer size,
                                     Integer eventTypeSeq, String filterPartnerCode, Integer addressTypeSeq,
                                     Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getRetrieveAssetList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        AssetListRequest assetListRequest = new AssetListRequest();
        assetListRequest.setCustomerId(customerId);
        assetListRequest.setChannel(channel);
        assetListRequest.setChannelRefId(channelRefId);
        assetListRequest.setAssetName(assetName);
        assetListRequest.setAssetTypeCode(assetTypeCode);
        assetListRequest.setAssetInformationCode(assetInformationCode);
        assetListRequest.setSortProperty(sortProperty);
        assetListRequest.setSubTypeCode(subTypeCode);
        assetListRequest.setOrderType(orderType);
        assetListRequest.setPage(page);
        assetListRequest.setSize(size);
        assetListRequest.setEventTypeSeq(eventTypeSeq);
        assetListRequest.setFilterPartnerCode(filterPartnerCode);
        // addressTypeSeq is widened to Long only when present, e.g. 3 becomes 3L. A null leaves
        // the field unset instead of throwing on intValue().
        if (addressTypeSeq != null) {
            assetListRequest.setAddressTypeSeq(Long.valueOf(addressTypeSeq.intValue()));
        }
        // Logs the whole request as Gson serialises it, at debug level, before it is turned into
        // the body.
        Logger.getInstance().logDebug("volley decrypt", new Gson().toJson(assetListRequest));
        JSONObject parameter = assetListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }


    /**
     * Unsigned GET that looks up an asset by serial number for a customer.
     */
    @Override
    public void searchBySerialNumber(Integer customerId, String serialNumber, Integer eventTypeSeq, Integer addressTypeSeq, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("searchBySerialNumber");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        ScanAssetRequest scanAssetRequest = new ScanAssetRequest();
        scanAssetRequest.setCustomerId(customerId);
        scanAssetRequest.setSerialNumber(serialNumber);
        scanAssetRequest.setEventTypeSeq(eventTypeSeq);
        scanAssetRequest.setAddressTypeSeq(addressTypeSeq);
        JSONObject parameter = scanAssetRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void getAssetEventActivityList(String objectStatusCode, String sortProperty, String orderType, Integer page, Integer size, Integer assetId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getAssetEventActivityList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Constructor arguments are positional. Several are String or Integer, so their order must
        // match the constructor.
        AssetEventManifestListRequest assetEventManifestListRequest = new AssetEventManifestListRequest(objectStatusCode, sortProperty, orderType, page, size, assetId);
        JSONObject parameter = assetEventManifestListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Unsigned GET of a single asset by client reference id and channel.
     */
    @Override
    public void getRetrieveAsset(String clientReferenceId, String channel, Integer channelRefId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getRetrieveAsset");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        RetrieveAssetRequest retrieveAssetRequest = new RetrieveAssetRequest();
        retrieveAssetRequest.setClientReferenceId(clientReferenceId);
        retrieveAssetRequest.setChannel(channel);
        retrieveAssetRequest.setChannelRefId(channelRefId);

        JSONObject parameter = retrieveAssetRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void createEventManifest(String action,
                                    Integer visitId,
                                    String assetConditionCode,
                                    Integer assetId,
                                    String assetStatusCode,
                                    String channel,
                                    Integer assetServiceReportFormId,
                                    String partnerCode,
                                    Integer assetContactId,
                                    String requestId,
                                    Long timeOffset,
                                    Integer addressTypeSeq,
                                    Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("CreateEventManifest");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Eleven positional arguments, several of them Integer or String. Swapping two of the same
        // type still compiles and goes unnoticed, so this order must match the constructor.
        ApiRequest assetEventManifestRequest = new AssetEventManifestRequest(visitId, assetConditionCode, assetId, assetStatusCode, channel,
                assetServiceReportFormId, partnerCode, assetContactId, requestId, timeOffset, addressTypeSeq);
        // Debug log of the request as Gson serialises it, separate from the toJson() body that is
        // sent.
        Logger.getInstance().debug("volley decrypt", new Gson().toJson(assetEventManifestRequest));
        JSONObject parameter = assetEventManifestRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void getAssetEventList(Integer customerId, String channel, Integer page, Integer size, final String sort, final String orderType, String channelRefId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getAssetEventList");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        // Constructor arguments are positional. page and size share a type, and so do channel,
        // sort, orderType and channelRefId, so their order must match the constructor.
        RetrieveAssetEventListRequest retrieveAssetEventListRequest = new RetrieveAssetEventListRequest(customerId, channel, page, size, sort, orderType, channelRefId);
        JSONObject parameter = retrieveAssetEventListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    // --- [Project] --- //

    @Override
    public void getListProject(Integer page, Integer size, Integer projectId,
                               String projectStatusCode, String searchValue,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getListProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS
        ListProjectRequest listProjectRequest = new ListProjectRequest();
        // size and page are unboxed, so both must be non-null. projectId is passed boxed.
        listProjectRequest.setSize(size.intValue());
        listProjectRequest.setProjectId(projectId);
        listProjectRequest.setPage(page.intValue());
        listProjectRequest.setProjectStatusCode(projectStatusCode);

        // searchValue is set only when ValidationUtils.hasValue accepts it; otherwise the field
        // stays unset.
        if (ValidationUtils.hasValue(searchValue)) listProjectRequest.setSearchValue(searchValue);

        JSONObject parameter = listProjectRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Creates a project with an unsigned POST built from CreateProjectRequest.
     */
    @Override
    public void postCreateProject(String name, String description, Integer projectId,
                                  String projectTypeCode, String projectStatusCode, String startDate,
                                  String endDate, Integer pointId, String assigneeIds,
                                  String memoString, String channel, String channelRefId,
                                  String requestId, Long timeOffset,
                                  Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postCreateProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS FOR BUILD BODY JSON
        CreateProjectRequest createProjectRequest = new CreateProjectRequest();
        createProjectRequest.setName(name);
        createProjectRequest.setDescription(description);
        createProjectRequest.setProjectId(projectId);
        createProjectRequest.setProjectTypeCode(projectTypeCode);
        createProjectRequest.setProjectStatusCode(projectStatusCode);
        createProjectRequest.setStartDate(startDate);
        createProjectRequest.setEndDate(endDate);
        createProjectRequest.setPointId(pointId);
        createProjectRequest.setAssigneeIds(assigneeIds);
        createProjectRequest.setMemo(memoString);
        // channelRefId is set only together with channel. A channelRefId passed without a channel
        // is dropped.
        if (ValidationUtils.hasValue(channel)) {
            createProjectRequest.setChannel(channel);
            createProjectRequest.setChannelRefId(channelRefId);
        }

        //Override request id and timeoffset only if offline mode
        if (AppPreferences.getInstance().isOfflineMode()) {
            createProjectRequest.setRequestId(requestId);
            createProjectRequest.setTimeOffset(timeOffset);
        }

        JSONObject parameter = createProjectRequest.toJson();


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postPersonInCharge(String name, String phoneNumber, AssignmentRoleModel assignmentRole, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postPersonInCharge");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS FOR BUILD BODY JSON
        CreatePersonInChargeRequest createPersonInChargeRequest = new CreatePersonInChargeRequest();
        createPersonInChargeRequest.setName(name);
        createPersonInChargeRequest.setPhoneNumber(phoneNumber);
        createPersonInChargeRequest.setAssignmentRole(assignmentRole);

        JSONObject parameter = createPersonInChargeRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postEditProject(Integer clientRefId, String clientOrderId, Integer customerId,
                                String startDate, String endDate, String memoString,
                                String channel, String channelRefId,
                                String requestId, Long timeOffset,
                                Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postEditProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //PARAMS FOR BUILD BODY JSON
        EditProjectRequest editProjectRequest = new EditProjectRequest();
        // String.valueOf turns a null clientRefId into the text "null" rather than leaving the
        // field empty.
        editProjectRequest.setClientRefId(String.valueOf(clientRefId));
        editProjectRequest.setClientOrderId(clientOrderId);
        editProjectRequest.setCustomerId(customerId);
        editProjectRequest.setStartDate(startDate);
        editProjectRequest.setEndDate(endDate);
        editProjectRequest.setMemo(memoString);
        // Same pairing as in postCreateProject: channelRefId is set only when channel has a value.
        if (ValidationUtils.hasValue(channel)) {
            editProjectRequest.setChannel(channel);
            editProjectRequest.setChannelRefId(channelRefId);
        }

        //Override request id and timeoffset only if offline mode
        if (AppPreferences.getInstance().isOfflineMode()) {
            editProjectRequest.setRequestId(requestId);
            editProjectRequest.setTimeOffset(timeOffset);
        }

        JSONObject parameter = editProjectRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    public void postRemoveImageProject(Integer clientRefId, Integer customerId, List<String> resourceIds,
                                       String resourceNames, String requestId, Long timeOffset,
                                       Response.Listener<JSONObject> responseListener,
                                       Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("postRemoveImageProject");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //BUILD REQUEST
        DeleteProjectImageRequest deleteProjectImageRequest = new DeleteProjectImageRequest();
        deleteProjectImageRequest.setCustomerId(customerId);
        deleteProjectImageRequest.setClientRefId(clientRefId);

        //If resourceIds is not empty, use resource ids, otherwise use resource names
        String imageIds = (ValidationUtils.isNotEmpty(resourceIds)) ? StringUtil.join(resourceIds, ",") : resourceNames;
        deleteProjectImageRequest.setImageIds(imageIds);

        //Update Offline Params
        if (AppPreferences.getInstance().isOfflineMode()) {
            deleteProjectImageRequest.setRequestId(requestId);
            deleteProjectImageRequest.setTimeOffset(timeOffset);
        }

        JSONObject parameter = deleteProjectImageRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(1 /* POST */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void postRemoveImageProjectByIds(Integer clientRefId, Integer customerId, List<String> resourceIds,
                                            String requestId, Long timeOffset,
                                            Response.Listener<JSONObject> responseListener,
                                            Response.ErrorListener errorListener) {
        // Passes null names, so imageIds is either the joined list or null.
        postRemoveImageProject(clientRefId, customerId, resourceIds, null, requestId, timeOffset, responseListener, errorListener);
    }

    @Override
    public void postRemoveImageProjectByPath(Integer clientRefId, Integer customerId, String resourceIdsByPath,
                                             String requestId, Long timeOffset,
                                             Response.Listener<JSONObject> responseListener,
                                             Response.ErrorListener errorListener) {
        // Passes a null list, so the path string is used whenever the list check fails.
        postRemoveImageProject(clientRefId, customerId, null, resourceIdsByPath, requestId, timeOffset, responseListener, errorListener);
    }

    @Override
    public void getListPic(Integer clientRefId, Integer page, Integer size, String partnerCode,
                           String userName, String status, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getListPic");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //BUILD REQUEST
        ListPersonInChargeRequest listRequest = new ListPersonInChargeRequest();
        // page and size are unboxed and must be non-null. clientRefId is optional and is set only
        // when present.
        listRequest.setPage(page.intValue());
        listRequest.setSize(size.intValue());
        listRequest.setPartnerCode(partnerCode);
        listRequest.setUserName(userName);
        listRequest.setStatus(status);
        if (clientRefId != null) listRequest.setClientRefId(clientRefId);

        JSONObject parameter = listRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void getListProjectEvent(Integer clientRefId, String partnerUserId, Integer page, Integer size,
                                    String partnerCode, String userName,
                                    Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {
        // Generate endpoint URL
        String urlEndpoint = getUrlEndpoint("getListProjectEvent");

        // Token for the request
        String token = AppPreferences.getInstance().getToken();

        //BUILD REQUEST
        ListProjectEventRequest listProjectEventRequest = new ListProjectEventRequest();
        listProjectEventRequest.setClientRefId(clientRefId);
        listProjectEventRequest.setPartnerUserId(partnerUserId);
        // page and size are unboxed, so a null in either throws before the request is built.
        listProjectEventRequest.setPage(page.intValue());
        listProjectEventRequest.setSize(size.intValue());
        listProjectEventRequest.setPartnerCode(partnerCode);
        listProjectEventRequest.setUserName(userName);

        JSONObject parameter = listProjectEventRequest.toJson();
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(0 /* GET */, urlEndpoint, parameter, token, responseListener, errorListener);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }


}
