package app.mock;

import android.content.Context;

import app.security.SignatureHelper;
import app.databinding2.error.ErrorMessages;
import app.api.SalesApi;
import app.api.RequestQueueManager;
import app.network.request2.CreatePaymentRequest;
import app.network.request2.DetailWithSectionRequest;
import app.network.request2.LoggingJsonRequest;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SalesApi by building JSON request bodies and queuing them as LoggingJsonRequest
 * through RequestQueueManager. Most calls sign the raw arguments, then send encoded copies, an
 * action name and the signature. Each call reads the session id from AppPreferences when it is
 * made.
 */
public class SalesApiService implements SalesApi {

  private Context context;

  /**
   * Sends a signed "create" request for a product comparison. The raw arguments are signed first.
   * The request then carries an encoded copy of each argument plus that signature. Both maps list
   * the same keys, so a key added to one should be added to the other.
   */
  @Override
  public void postCreateProductComparison(String requestId, Long timeOffset, Integer clientId, Integer visitId, String productCode, Double productPrice, JSONObject competitors, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postCreateProductComparison");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "requestId", requestId);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "clientId", clientId);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "productCode", productCode);
      putIfPresent(preParameter, "productPrice", productPrice);
      putIfPresent(preParameter, "competitors", competitors);
    } catch (JSONException e) {
      e.printStackTrace();
      // Every failure path calls errorListener once and returns, so the caller gets a single error
      // callback and no request is queued. The suffix names the method and the stage that failed:
      // preParameter, generateSignature or parameter.
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateProductComparison preParameter"));
      return;
    }
    // The signature is taken over the raw, unencoded values in preParameter, not over the encoded
    // copies sent below. It must therefore be computed after preParameter is complete and before
    // postParameter is built. A null result stops the call here, and nothing is queued.
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateProductComparison generateSignature"));
      return;
    }
    // This block catches any Exception, not only JSONException. A runtime failure while encoding
    // or reading an argument is passed to errorListener instead of being thrown to the caller.
    try {
      //Post Parameter
      postParameter.put("action", "create");
      // String.valueOf turns a null argument into the text "null". A missing requestId,
      // timeOffset, clientId, visitId or productPrice is still sent as an encoded "null".
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "clientId", SignatureHelper.encode(String.valueOf(clientId)));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "productCode", SignatureHelper.encode(productCode));
      putIfPresent(postParameter, "productPrice", SignatureHelper.encode(String.valueOf(productPrice)));
      // A null competitors throws NullPointerException on toString(). The catch below turns that
      // into an error callback, so no request goes out.
      putIfPresent(postParameter, "competitors", SignatureHelper.encode(competitors.toString()));
      postParameter.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateProductComparison parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Same sign-then-encode steps as postCreateProductComparison, with the action "create". latitude
   * and longitude are sent as their String.valueOf text, for example -6.2 becomes "-6.2" before
   * encoding. The sent keys are added in a different order from the signed keys, but the set of
   * keys is the same.
   */
  @Override
  public void postSubmitDocumentation(String requestId, Long timeOffset, Integer visitId, Double latitude, Double longitude, String categoryCode, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postSubmitDocumentation");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "requestId", requestId);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "latitude", latitude);
      putIfPresent(preParameter, "longitude", longitude);
      putIfPresent(preParameter, "categoryCode", categoryCode);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSubmitDocumentation preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSubmitDocumentation generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "create");
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(String.valueOf(requestId)));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "categoryCode", SignatureHelper.encode(categoryCode));
      putIfPresent(postParameter, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
      putIfPresent(postParameter, "longitude", SignatureHelper.encode(String.valueOf(longitude)));
      postParameter.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postSubmitDocumentation parameter"));
      return;
    }
    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Unlike the signed calls, this sends the body from DetailWithSectionRequest as built. It takes
   * no signature and has no error path of its own. It is queued through the overload that takes no
   * context.
   */
  @Override
  public void getDetailWithSection(Integer surveyId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("detailWithSection");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject postParameter = new DetailWithSectionRequest(surveyId).toJson();

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request);
  }

  /**
   * Searches the route by weekday, week of month and page. Each sent key is added only when its
   * argument is non-null, so an omitted filter is never sent as the text "null". For example,
   * pageNo = 2 with pageSize = null sends pageNo and no pageSize.
   */
  @Override
  public void getRoute(Integer dayOfWeek, Integer weekOfMonth, Integer pageNo, Integer pageSize, Double latitude, Double longitude, String visitDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getRoute");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "dayOfWeek", dayOfWeek);
      putIfPresent(preParameter, "weekOfMonth", weekOfMonth);
      putIfPresent(preParameter, "pageNo", pageNo);
      putIfPresent(preParameter, "pageSize", pageSize);
      putIfPresent(preParameter, "latitude", latitude);
      putIfPresent(preParameter, "longitude", longitude);
      putIfPresent(preParameter, "visitDate", visitDate);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRoute preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRoute generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "search");
      if (dayOfWeek != null)
        putIfPresent(postParameter, "dayOfWeek", SignatureHelper.encode(String.valueOf(dayOfWeek)));
      if (weekOfMonth != null)
        putIfPresent(postParameter, "weekOfMonth", SignatureHelper.encode(String.valueOf(weekOfMonth)));
      if (pageNo != null)
        putIfPresent(postParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
      if (pageSize != null)
        putIfPresent(postParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
      if (latitude != null)
        putIfPresent(postParameter, "latitude", SignatureHelper.encode(String.valueOf(latitude)));
      if (longitude != null)
        putIfPresent(postParameter, "longitude", SignatureHelper.encode(String.valueOf(longitude)));
      if (visitDate != null)
        putIfPresent(postParameter, "visitDate", SignatureHelper.encode(String.valueOf(visitDate)));
      // The signature is added with putIfPresent here. It is non-null at this point because of the
      // check above.
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getRoute parameter"));
      return;
    }
    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * The detail flag picks the action: true gives "detail" and false gives "viewResponse". A null
   * detail throws NullPointerException when it is unboxed on the first line. That happens before
   * either listener is called.
   */
  @Override
  public void getSurveyContent(Integer surveyId, Boolean detail, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String action = (detail) ? "detail" : "viewResponse";
    String endPoint = resolveEndpoint("getSurveyContent");
    String sessionId = AppPreferences.getInstance().getSessionId();
    // visitId comes from stored preferences, not from the caller, and is used only for the
    // "viewResponse" action.
    Integer visitId = AppPreferences.getInstance().getVisitId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "surveyId", surveyId);
      // The same condition guards visitId in both maps, which keeps the signed keys and the sent
      // keys alike. Change both places together.
      if (action.equals("viewResponse")) {
        putIfPresent(preParameter, "visitId", visitId);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSurveyContent preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSurveyContent generateSignature"));
      return;
    }

    try {
      //Post Parameter
      postParameter.put("action", action);
      putIfPresent(postParameter, "surveyId", SignatureHelper.encode(String.valueOf(surveyId)));
      if (action.equals("viewResponse")) {
        putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      }

      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSurveyContent parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Every filter is optional and guarded by the same null check in preParameter and in
   * postParameter. An omitted filter is therefore neither signed nor sent.
   */
  @Override
  public void getServiceTicket(Integer storeId, Long addressSeq, Integer pageNo, Integer pageSize, String status, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getServiceTicket");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      if (storeId != null)
        putIfPresent(preParameter, "storeId", storeId);
      if (addressSeq != null)
        putIfPresent(preParameter, "addressSeq", addressSeq);
      if (pageNo != null)
        putIfPresent(preParameter, "pageNo", pageNo);
      if (pageSize != null)
        putIfPresent(preParameter, "pageSize", pageSize);
      if (status != null)
        putIfPresent(preParameter, "status", status);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicket preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceTicket generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "search");
      if (storeId != null)
        putIfPresent(postParameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
      if (addressSeq != null)
        putIfPresent(postParameter, "addressSeq", SignatureHelper.encode(String.valueOf(addressSeq)));
      if (pageNo != null)
        putIfPresent(postParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
      if (pageSize != null)
        putIfPresent(postParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
      if (status != null)
        putIfPresent(postParameter, "status", SignatureHelper.encode(status));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getStoreDetail parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * assetId is a primitive int, so 0 stands for no asset. In that case assetId is left out of both
   * the signed keys and the sent keys. visitId, priority and timeOffset have no such guard, and a
   * null among them is sent as an encoded "null".
   */
  @Override
  public void postServiceTicket(Integer visitId, Long addressSeq, int assetId, String ticketNo, String title, String categoryCode, Integer priority, String description, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postServiceTicket");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      if (assetId != 0)
        putIfPresent(preParameter, "assetId", assetId);
      if (addressSeq != null)
        putIfPresent(preParameter, "addressSeq", addressSeq);
      putIfPresent(preParameter, "ticketNo", ticketNo);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "title", title);
      putIfPresent(preParameter, "categoryCode", categoryCode);
      putIfPresent(preParameter, "priority", priority);
      putIfPresent(preParameter, "description", description);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "requestId", requestId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postServiceTicket preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postServiceTicket generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "submit");
      if (assetId != 0)
        putIfPresent(postParameter, "assetId", SignatureHelper.encode(String.valueOf(assetId)));
      if (addressSeq != null)
        putIfPresent(postParameter, "addressSeq", SignatureHelper.encode(String.valueOf(addressSeq)));
      putIfPresent(postParameter, "ticketNo", SignatureHelper.encode(ticketNo));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "title", SignatureHelper.encode(title));
      putIfPresent(postParameter, "categoryCode", SignatureHelper.encode(categoryCode));
      putIfPresent(postParameter, "priority", SignatureHelper.encode(String.valueOf(priority)));
      putIfPresent(postParameter, "description", SignatureHelper.encode(description));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(requestId));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postBlockStaff parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * storeId is always passed on. pageNo and pageSize are added only when non-null, with the same
   * guard in both maps.
   */
  @Override
  public void getServiceReport(Integer storeId, Integer pageNo, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getServiceReport");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "storeId", storeId);
      if (pageNo != null)
        putIfPresent(preParameter, "pageNo", pageNo);
      if (pageSize != null)
        putIfPresent(preParameter, "pageSize", pageSize);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReport preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReport generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "search");
      putIfPresent(postParameter, "storeId", SignatureHelper.encode(String.valueOf(storeId)));
      if (pageNo != null)
        putIfPresent(postParameter, "pageNo", SignatureHelper.encode(String.valueOf(pageNo)));
      if (pageSize != null)
        putIfPresent(postParameter, "pageSize", SignatureHelper.encode(String.valueOf(pageSize)));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReport parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Uses the action "detail" with ticketNo as the only signed value.
   */
  @Override
  public void getServiceReportDetail(String ticketNo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getServiceReportDetail");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "ticketNo", ticketNo);

    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReportDetail preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReportDetail generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "detail");
      putIfPresent(postParameter, "ticketNo", SignatureHelper.encode(ticketNo));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getServiceReportDetail parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * No argument is guarded, so every key goes through putIfPresent in both maps. Null Integer and
   * Long arguments become the encoded text "null" when sent.
   */
  @Override
  public void postFollowUpServiceReport(Integer visitId, String ticketNo, String technicianName, String technicianPhone, String comment, String status, Integer responseSequence, String requestId, Long timeOffset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postFollowUpServiceReport");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "ticketNo", ticketNo);
      putIfPresent(preParameter, "visitId", visitId);
      putIfPresent(preParameter, "technicianName", technicianName);
      putIfPresent(preParameter, "technicianPhone", technicianPhone);
      putIfPresent(preParameter, "comment", comment);
      putIfPresent(preParameter, "status", status);
      putIfPresent(preParameter, "responseSequence", responseSequence);
      putIfPresent(preParameter, "timeOffset", timeOffset);
      putIfPresent(preParameter, "requestId", requestId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFollowUpServiceReport preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFollowUpServiceReport generateSignature"));
      return;
    }
    try {
      //Post Parameter
      postParameter.put("action", "followUp");
      putIfPresent(postParameter, "ticketNo", SignatureHelper.encode(ticketNo));
      putIfPresent(postParameter, "visitId", SignatureHelper.encode(String.valueOf(visitId)));
      putIfPresent(postParameter, "technicianName", SignatureHelper.encode(technicianName));
      putIfPresent(postParameter, "technicianPhone", SignatureHelper.encode(technicianPhone));
      putIfPresent(postParameter, "comment", SignatureHelper.encode(comment));
      putIfPresent(postParameter, "status", SignatureHelper.encode(status));
      putIfPresent(postParameter, "responseSequence", SignatureHelper.encode(String.valueOf(responseSequence)));
      putIfPresent(postParameter, "timeOffset", SignatureHelper.encode(String.valueOf(timeOffset)));
      putIfPresent(postParameter, "requestId", SignatureHelper.encode(requestId));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postFollowUpServiceReport parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.POST, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Uses the action "paymentDetail" with recordId as the only signed value. For example, recordId
   * = 1024L is sent as the encoded text "1024".
   */
  @Override
  public void getPaymentDetail(Long recordId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("getPaymentDetail");
    String sessionId = AppPreferences.getInstance().getSessionId();
    JSONObject preParameter = new JSONObject();
    JSONObject postParameter = new JSONObject();
    String signature = null;
    try {
      //Pre Parameter
      putIfPresent(preParameter, "recordId", recordId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentDetail preParameter"));
      return;
    }
    signature = SignatureHelper.generateSignature(preParameter, "YOUR_SIGNATURE_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentDetail generateSignature"));
      return;
    }

    try {
      //Post Parameter
      postParameter.put("action", "paymentDetail");
      putIfPresent(postParameter, "recordId", SignatureHelper.encode(String.valueOf(recordId)));
      putIfPresent(postParameter, "signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getPaymentDetail parameter"));
      return;
    }

    LoggingJsonRequest request = new LoggingJsonRequest(Request.Method.GET, endPoint, postParameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request, getContext());
  }

  /**
   * Builds the body through CreatePaymentRequest instead of the sign-and-encode steps used above.
   * No signature is taken, and nothing in this method calls errorListener itself.
   */
  @Override
  public void postCreateLoanPayment(String mobTempId, String requestId, Integer loanId, Integer scheduleSeq, String paymentStatus, Double amount, String paymentDate, String method, String note, Double nextAmount, String nextPaymentDate, String nextPaymentMethod, String nextVisitSubject, String nextVisitLocation, Boolean requestToCollector, Integer visitId, String paymentNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postCreateLoanPayment");
    String sessionId = AppPreferences.getInstance().getSessionId();

    CreatePaymentRequest createPaymentRequest = new CreatePaymentRequest();
    createPaymentRequest.setLoanId(loanId);
    createPaymentRequest.setRequestId(requestId);
    createPaymentRequest.setScheduleSeq(scheduleSeq);
    createPaymentRequest.setPaymentStatus(paymentStatus);
    createPaymentRequest.setAmount(amount);
    createPaymentRequest.setPaymentDate(paymentDate);
    createPaymentRequest.setMethod(method);
    createPaymentRequest.setNote(note);
    createPaymentRequest.setNextAmount(nextAmount);
    createPaymentRequest.setNextPaymentDate(nextPaymentDate);
    createPaymentRequest.setNextPaymentMethod(nextPaymentMethod);
    createPaymentRequest.setNextVisitSubject(nextVisitSubject);
    createPaymentRequest.setNextVisitLocation(nextVisitLocation);
    createPaymentRequest.setRequestToProfCollector(requestToCollector);
    createPaymentRequest.setVisitId(visitId);
    createPaymentRequest.setPaymentNumber(paymentNumber);
    createPaymentRequest.setMobTempId(mobTempId);

    JSONObject parameter = createPaymentRequest.toJson();

    // In the first argument, where the other calls pass a Request.Method value, this call passes
    // createPaymentRequest.getVersion().
    LoggingJsonRequest request = new LoggingJsonRequest(
      createPaymentRequest.getVersion(),
      endPoint, parameter, sessionId, responseListener, errorListener);
    // Queued without a context, as in getDetailWithSection.
    RequestQueueManager.getInstance().addToQueue(request);
  }


  /**
   * Sends the same payment request, built from a PaymentDetailNew. paymentRequest must be
   * non-null, because every field is read from it. The getters map to setters with other names:
   * statusCode goes to paymentStatus, date to paymentDate, methodCode to method, and the next*
   * getters to their nextPayment and nextVisit setters. This overload sets no requestId and no
   * mobTempId.
   */
  @Override
  public void postCreateLoanPayment(PaymentDetailNew paymentRequest, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String endPoint = resolveEndpoint("postCreateLoanPayment");
    String sessionId = AppPreferences.getInstance().getSessionId();

    CreatePaymentRequest createPaymentRequest = new CreatePaymentRequest();
    createPaymentRequest.setLoanId(paymentRequest.getLoanId());
    createPaymentRequest.setScheduleSeq(paymentRequest.getScheduleSeq());
    createPaymentRequest.setPaymentStatus(paymentRequest.getStatusCode());
    createPaymentRequest.setAmount(paymentRequest.getAmount());
    createPaymentRequest.setPaymentDate(paymentRequest.getDate());
    createPaymentRequest.setMethod(paymentRequest.getMethodCode());
    createPaymentRequest.setNote(paymentRequest.getNote());
    createPaymentRequest.setNextAmount(paymentRequest.getNextAmount());
    createPaymentRequest.setNextPaymentDate(paymentRequest.getNextDate());
    createPaymentRequest.setNextPaymentMethod(paymentRequest.getNextMethodCode());
    createPaymentRequest.setNextVisitSubject(paymentRequest.getNextSubject());
    createPaymentRequest.setNextVisitLocation(paymentRequest.getNextLocation());
    createPaymentRequest.setRequestToProfCollector(paymentRequest.getRequestToCollector());
    createPaymentRequest.setVisitId(paymentRequest.getVisitId());
    createPaymentRequest.setPaymentNumber(paymentRequest.getPaymentNumber());

    JSONObject parameter = createPaymentRequest.toJson();

    LoggingJsonRequest request = new LoggingJsonRequest(
      createPaymentRequest.getVersion(),
      endPoint, parameter, sessionId, responseListener, errorListener);
    RequestQueueManager.getInstance().addToQueue(request);
  }

}
