package app.mock;


import android.content.Context;

import app.api.RequestQueueManager;
import app.api.SalesApi;
import app.errors.ErrorMessages;
import app.network.request2.ActiveVisitRequest;
import app.network.request2.AssetEventManifestDetailRequest;
import app.network.request2.AvailableMembershipRequest;
import app.network.request2.ClientAssetEventTypeListRequest;
import app.network.request2.ClientModelTypeListRequest;
import app.network.request2.ItemListRequest;
import app.network.request2.ListProjectEventTypeRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.ProductIdentificationCategoriesRequest;
import app.network.request2.ProjectAssignmentRoleListRequest;
import app.network.request2.RetrieveAttributeReportRequest;
import app.network.request2.SendVerificationCodeRequest2;
import app.network.request2.SurveyVisitlessListRequest;
import app.network.request2.TripSummaryRequest;
import app.security.SignatureHelper;
import app.util.Logger;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SalesApi by building JSON parameters and queuing LoggingJsonRequest calls through
 * RequestQueueManager. Most methods follow one pattern. Raw values go into a pre-parameter object,
 * which is signed. The same values, passed through SignatureHelper.encode, go into the parameter
 * object that is actually sent, with the signature added. Other methods take the body straight
 * from a request2 object's toJson() and do no signing here.
 */
public class SalesApiService implements SalesApi {


    private Context context;

    /**
     * Signed GET for one visit. Any failure reports error 702 with the method name and failing
     * stage, then returns before anything is queued.
     */
    @Override
    public void getSearchDocumentations(Integer visitId,
                                        Response.Listener<JSONObject> response,
                                        Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getSearchDocumentations");
        String token = AppPreferences.getInstance().getToken();

        // The signature covers only these raw values. The parameter object below must carry the
        // same keys, encoded, or the two no longer describe the same request.
        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "visitId", visitId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchDocumentations preParameter"));
            return;
        }
        // A null signature aborts the call through the error handler, so no unsigned request is
        // ever queued.
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchDocumentations generateSignature"));
            return;
        }

        // "action" and "signature" are added only here, so neither is part of the signed data.
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");

            parameter = putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchDocumentations parameter"));
            return;
        }


        // Sent as GET with the stored token; the body is the encoded parameter object.
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());

    }

    /**
     * Unsigned POST whose body comes entirely from TripSummaryRequest.toJson().
     */
    @Override
    public void getDeliveryOrder(String tripNo, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String token = AppPreferences.getInstance().getToken();
        String url = resolveEndpoint("deliveryOrder");

        TripSummaryRequest request = new TripSummaryRequest();
        request.setTripNo(tripNo);
        JSONObject parameter = request.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, url, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * The visit id is passed as the username field; phone number and client id are always the
     * fixed values set below.
     */
    @Override
    public void sendVerificationCode(String visitId,
                                     Response.Listener<JSONObject> response,
                                     Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("sendVerificationCode");

        String token = AppPreferences.getInstance().getToken();
        SendVerificationCodeRequest2 verCodeRequest = new SendVerificationCodeRequest2();
        verCodeRequest.setUsername(visitId);
        verCodeRequest.setPhoneNumber("");
        verCodeRequest.setClientId(Integer.valueOf(0));
        JSONObject parameter = verCodeRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Adds the key only when the value is non-null, so a null leaves the key absent. It returns
     * the same object it was given, so the reassignments at call sites keep working on one
     * instance.
     */
    private JSONObject putIfPresent(JSONObject parameter, String key, Object param) throws JSONException {
        if (null != param) {
            parameter.put(key, param);
        }

        return parameter;
    }

    /**
     * Signed login. Unlike the other calls, it sends no stored token; it sends an app key and
     * signature instead.
     */
    @Override
    public void postLogin(Double latitude, Double longitude, String username, String password, String imei, Integer battery,
                          String company, String pushNotificationDeviceId,
                          Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        // The version name is read through the context field, so that field must be set before
        // login is called.
        String versionName = AppConfig.getInstance().getVersionName(context);
        String resolvedPath = resolveEndpoint("postLogin");

        // A fixed user agent that is both signed and sent, so the raw and encoded objects carry
        // the same value.
        final String userAgent = "MOB";

        JSONObject preParameter = new JSONObject();
        try {
            // Latitude and longitude are optional. Both objects apply the same null check, so the
            // signed and sent key sets stay aligned.
            if (null != latitude) {
                preParameter.put("latitude", latitude);
            }

            if (null != longitude) {
                preParameter.put("longitude", longitude);
            }

            preParameter.put("username", username);
            preParameter.put("password", password); //raw
            preParameter.put("imei", imei);
            preParameter.put("battery", battery);
            preParameter.put("company", company);
            preParameter.put("pushNotifDeviceId", pushNotificationDeviceId);
            preParameter.put("userAgent", userAgent);
            preParameter.put("versionName", versionName);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogin preParameter"));
            return;
        }
        // the password value is masked in the logged text
        Logger.getInstance().logDebug("postLogin", preParameter.toString().replace(JSONObject.quote(password), "\"***\""));

        // Signed only after the raw object is complete. A null result stops the login before the
        // password is encoded or sent.
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogin generateSignature"));
            return;
        }

        // Every raw field is re-added here in encoded form, under the same key as in the
        // pre-parameter object.
        JSONObject parameter = new JSONObject();
        try {
            if (null != latitude) {
                parameter.put("latitude", SignatureHelper.encode(String.valueOf(latitude)));
            }

            if (null != longitude) {
                parameter.put("longitude", SignatureHelper.encode(String.valueOf(longitude)));
            }

            parameter.put("username", SignatureHelper.encode(username));
            parameter.put("password", SignatureHelper.encode(password));
            parameter.put("imei", SignatureHelper.encode(imei));
            parameter.put("battery", SignatureHelper.encode(String.valueOf(battery)));
            parameter.put("company", SignatureHelper.encode(company));
            parameter.put("pushNotifDeviceId", SignatureHelper.encode(pushNotificationDeviceId));
            parameter.put("userAgent", SignatureHelper.encode(userAgent));
            parameter.put("versionName", SignatureHelper.encode(versionName));
            // The app key is added after signing, so it is not covered by the signature.
            parameter.put("appKey", "APP_KEY_PLACEHOLDER");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogin parameter"));
            return;
        }
        // The logged text masks the encoded password, since that is the form held in this object.
        Logger.getInstance().logDebug("postLogin", parameter.toString().replace(JSONObject.quote(parameter.optString("password")), "\"***\""));


        // This uses the constructor without a token, unlike every other request in this class.
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    @Override
    public void getAssetEventActivityDetail(Integer eventId,
                                            Response.Listener<JSONObject> response,
                                            Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getAssetEventActivityDetail");

        String token = AppPreferences.getInstance().getToken();

        AssetEventManifestDetailRequest detailRequest = new AssetEventManifestDetailRequest(eventId);
        JSONObject parameter = detailRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Signed GET. Each of sales id, start date and end date is signed only when non-null.
     */
    @Override
    public void getStaffPerformanceDetails(String salesId,
                                           String startDate, String endDate,
                                           Response.Listener<JSONObject> response,
                                           Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getStaffPerformanceDetails");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
            preParameter = putIfPresent(preParameter, "startDate", startDate);
            preParameter = putIfPresent(preParameter, "endDate", endDate);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformanceDetails preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformanceDetails generateSignature"));
            return;
        }


        // "performanceDetail" selects the operation on the shared endpoint and is not signed.
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "performanceDetail");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "startDate", SignatureHelper.encode(startDate));
            parameter = putIfPresent(parameter, "endDate", SignatureHelper.encode(endDate));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffPerformanceDetails parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Signed GET for a single sales id, using action "detail".
     */
    @Override
    public void getStaffDetails(String salesId,
                                Response.Listener<JSONObject> response,
                                Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getStaffDetails");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffDetails preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffDetails generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "detail");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStaffDetails parameter"));
            return;
        }


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Unsigned GET whose body comes from ProductIdentificationCategoriesRequest.
     */
    @Override
    public void getProductIdentificationCategories(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getProductIdentificationCategories");
        String token = AppPreferences.getInstance().getToken();

        ProductIdentificationCategoriesRequest listRequest = new ProductIdentificationCategoriesRequest();
        JSONObject parameter = listRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Signed GET with no inputs. The signature is computed over an empty object, but a null result
     * still aborts.
     */
    @Override
    public void getPopupInformation(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getPopupInformation");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPopupInformation generateSignature"));
            return;
        }


        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "list");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPopupInformation parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }


    /**
     * Signed POST. The ticket number is signed raw and sent encoded under action "check".
     */
    @Override
    public void postRespondServiceReport(String ticketNo, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("postRespondServiceReport");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "ticketNo", ticketNo);

        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postRespondServiceReport preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postRespondServiceReport generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "check");

            parameter = putIfPresent(parameter, "ticketNo", SignatureHelper.encode(String.valueOf(ticketNo)));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postRespondServiceReport parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }


    /**
     * Unsigned GET. The caller's user agent is passed through the request object rather than the
     * fixed "MOB" used at login.
     */
    @Override
    public void getListProjectEventType(String userAgent, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getListProjectEventType");

        String token = AppPreferences.getInstance().getToken();
        ListProjectEventTypeRequest eventTypeRequest = new ListProjectEventTypeRequest();
        eventTypeRequest.setUserAgent(userAgent);
        JSONObject parameter = eventTypeRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void getClientAssetEventTypeList(String assetEventType, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getClientAssetEventTypeList");

        String token = AppPreferences.getInstance().getToken();

        ClientAssetEventTypeListRequest typeListRequest = new ClientAssetEventTypeListRequest(assetEventType);
        JSONObject parameter = typeListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void getAvailableMembershipId(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("availableMembershipId");
        String token = AppPreferences.getInstance().getToken();

        AvailableMembershipRequest idGenerationRequest = new AvailableMembershipRequest();
        JSONObject parameter = idGenerationRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Signed POST that asks for a new ticket number ("generateNumber") for a visit and a store.
     */
    @Override
    public void getServiceTicketNo(Integer visitId, Integer storeId,
                                   Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getServiceTicketNo");
        String token = AppPreferences.getInstance().getToken();


        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "visitId", visitId);
            preParameter = putIfPresent(preParameter, "storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketNo preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketNo generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "generateNumber");

            parameter = putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter = putIfPresent(parameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicketNo parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Unsigned GET with a body from SurveyVisitlessListRequest; it needs no visit id.
     */
    @Override
    public void getSurveys(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getSurveys");
        String token = AppPreferences.getInstance().getToken();

        SurveyVisitlessListRequest surveyListRequest = new SurveyVisitlessListRequest();
        JSONObject parameter = surveyListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Signed GET for one sales id over a start/end time window, using action "listVisit".
     */
    @Override
    public void getFrontCollectorActivities(String salesId,
                                            String startTime, String endTime,
                                            Response.Listener<JSONObject> response,
                                            Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getFrontCollectorActivities");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
            preParameter = putIfPresent(preParameter, "startTime", startTime);
            preParameter = putIfPresent(preParameter, "endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getFrontCollectorActivities preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getFrontCollectorActivities generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "listVisit");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "startTime", SignatureHelper.encode(startTime));
            parameter = putIfPresent(parameter, "endTime", SignatureHelper.encode(endTime));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getFrontCollectorActivities parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Signed POST with action "suspend" for one sales id.
     */
    @Override
    public void postBlockStaff(String salesId, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        final String resolvedPath = resolveEndpoint("postBlockStaff");
        String token = AppPreferences.getInstance().getToken();


        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "salesId", salesId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff preParameter"));
            return;
        }
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff generateSignature"));
            return;
        }


        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "suspend");

            parameter = putIfPresent(parameter, "salesId", SignatureHelper.encode(salesId));
            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.POST, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Unsigned GET. The ean argument is sent as the request object's checking number.
     */
    @Override
    public void getCounterfeitUrl(String ean, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        final String resolvedPath = resolveEndpoint("getCounterfeitUrl");
        String token = AppPreferences.getInstance().getToken();

        ItemListRequest listRequest = new ItemListRequest();
        listRequest.setCheckingNo(ean);
        JSONObject parameter = listRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Unsigned GET. A null reportTemplateNo throws NullPointerException at intValue(), before
     * anything is queued.
     */
    @Override
    public void getRetrieveAttributeReport(Integer reportTemplateNo, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvePath = resolveEndpoint("getRetrieveAttributeReport");
        String token = AppPreferences.getInstance().getToken();

        RetrieveAttributeReportRequest retrieveAttributeReportRequest = new RetrieveAttributeReportRequest();

        retrieveAttributeReportRequest.setReportTemplateNo(reportTemplateNo.intValue());
        JSONObject parameter = retrieveAttributeReportRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvePath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * The HTTP method is taken from the request object rather than fixed here, so it follows
     * whatever ActiveVisitRequest reports.
     */
    @Override
    public void getVisitId(Integer visitorId, Integer visiteeId, String visitDate, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvePath = resolveEndpoint("getVisitId");
        String token = AppPreferences.getInstance().getToken();

        ActiveVisitRequest visitIdFinderRequest = new ActiveVisitRequest();
        visitIdFinderRequest.setVisitorId(visitorId);
        visitIdFinderRequest.setVisiteeId(visiteeId);
        visitIdFinderRequest.setVisitDate(visitDate);
        JSONObject parameter = visitIdFinderRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(visitIdFinderRequest.getMethod(), resolvePath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Signed GET. Width and height are each optional and are signed only when present.
     */
    @Override
    public void getAds(Integer adsWidth, Integer adsHeight, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getAds");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "adsWidth", adsWidth);
            preParameter = putIfPresent(preParameter, "adsHeight", adsHeight);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getAds preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getAds generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");

            // This guard is needed because String.valueOf never returns null, so putIfPresent
            // alone would always add the key. With the guard, the sent keys match the signed ones
            // when a size is missing.
            if (null != adsWidth)
                parameter = putIfPresent(parameter, "adsWidth", SignatureHelper.encode(String.valueOf(adsWidth)));

            if (null != adsHeight)
                parameter = putIfPresent(parameter, "adsHeight", SignatureHelper.encode(String.valueOf(adsHeight)));

            parameter = putIfPresent(parameter, "signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getAds parameter"));
            return;
        }


        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    @Override
    public void getAssetModelList(String modelType, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {

        String resolvedPath = resolveEndpoint("getAssetModelList");

        String token = AppPreferences.getInstance().getToken();
        ClientModelTypeListRequest modelTypeListRequest = new ClientModelTypeListRequest();
        modelTypeListRequest.noOp(modelType);
        JSONObject parameter = modelTypeListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    @Override
    public void getListAssignmentRoleName(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getListAssignmentRoleName");
        String token = AppPreferences.getInstance().getToken();

        ProjectAssignmentRoleListRequest roleListRequest = new ProjectAssignmentRoleListRequest();
        JSONObject parameter = roleListRequest.toJson();

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest);
    }

    /**
     * Signed GET. The page and size arguments travel under the keys "pageNo" and "pageSize" in
     * both the signed and sent objects.
     */
    @Override
    public void getSearchStockInventory(Integer visitId, Integer page, Integer size, Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getSearchStockInventory");
        String token = AppPreferences.getInstance().getToken();


        JSONObject preParameter = new JSONObject();
        try {
            preParameter = putIfPresent(preParameter, "visitId", visitId);
            preParameter = putIfPresent(preParameter, "pageNo", page);
            preParameter = putIfPresent(preParameter, "pageSize", size);
        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStockInventory preParameter"));
            return;
        }

        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStockInventory generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "search");

            parameter = putIfPresent(parameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
            parameter = putIfPresent(parameter, "pageNo", SignatureHelper.encode(String.valueOf(page)));
            parameter = putIfPresent(parameter, "pageSize", SignatureHelper.encode(String.valueOf(size)));
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchStockInventory parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

    /**
     * Signed GET with no inputs, using action "listStoreType" over an empty signed object.
     */
    @Override
    public void getStoreTypes(Response.Listener<JSONObject> response, Response.ErrorListener errorHandler) {
        String resolvedPath = resolveEndpoint("getStoreTypes");
        String token = AppPreferences.getInstance().getToken();

        JSONObject preParameter = new JSONObject();
        String signature = SignatureHelper.generateSignature(preParameter, "SIGNATURE_KEY_PLACEHOLDER");
        if (signature == null) {
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFieldReportResponse generateSignature"));
            return;
        }

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("action", "listStoreType");
            parameter.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getListStoreType parameter"));
            return;
        }

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(Request.Method.GET, resolvedPath, parameter, token, response, errorHandler);
        RequestQueueManager.getInstance().addToQueue(jsonRequest, this.getContext());
    }

}
