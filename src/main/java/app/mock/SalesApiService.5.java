package app.mock;

import android.content.Context;

import app.databinding2.AppConfig;
import app.api.RequestQueueManager;
import app.api.SalesApi;
import app.network.request2.ApiRequest;
import app.network.request2.LoggingJsonRequest;
import app.network.request2.PlanogramCreateRequest;
import app.network.request2.ProductAttributeKeysRequest;
import app.network.request2.PromoListRequest;
import app.error.ErrorMessages;
import app.security.SignatureHelper;
import app.util.DateFormatter;
import app.util.Logger;
import app.util.SyncPreferences;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signed requests put the raw values into a first object that is only used to build the
 * signature; the object that is sent carries the encoded values, the action and that signature.
 */
public class SalesApiService implements SalesApi {
  private Context context;
  @Override
  public void postLogout(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    String url = getUrl("postLogout");
    String token = AppPreferences.getInstance().getToken();

    try {
      putParam(joSignature, "userAgent", "MOB");
      // Latitude and longitude are optional. Each is added to the signature object only when
      // non-null, and the sending step uses the same null checks, so a missing coordinate is
      // absent from both objects.
      if (null != latitude)
        putParam(joSignature, "latitude", latitude);
      if (null != longitude)
        putParam(joSignature, "longitude", longitude);
    } catch (JSONException e) {
      e.printStackTrace();
      // Every failure path reports error 702 through errorListener and returns without queueing a
      // request. The suffix names the stage that failed: preParameter, generateSignature or
      // parameter.
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogout preParameter"));
      return;
    }
    // The signature covers only the raw values put above. "action" and "signature" are added
    // afterwards and are not part of the signed data. A null result ends the call through
    // errorListener before anything is queued.
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogout generateSignature"));
      return;
    }

    try {
      params.put("action", "logout");
      putParam(params, "userAgent", SignatureHelper.encodeValue("MOB"));
      if (null != latitude)
        putParam(params, "latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
      if (null != longitude)
        putParam(params, "longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postLogout parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  @Override
  public void postCreatePlanogram(Integer storeId, String base64Image,
                                  Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("postCreatePlanogram");
    String token = AppPreferences.getInstance().getToken();

    // Planogram creation is not signed. The body is just the request object's JSON, with no
    // "action" or "signature" key.
    PlanogramCreateRequest apiRequest = new PlanogramCreateRequest();
    // Integer.toString takes an int, so a null storeId is auto-unboxed and throws
    // NullPointerException straight to the caller. It is not reported through errorListener.
    apiRequest.setSourceRefId(Integer.toString(storeId));
    apiRequest.setPlanogramData(base64Image);

    JSONObject request = apiRequest.toJson();

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      request,
      token,
      responseListener,
      errorListener
    );

    // Unsigned requests are queued without the context argument that the signed requests pass.
    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest);
  }
  @Override
  public void getTradePromoList(String status, String applicationType, String promoId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("getTradePromoList");
    String token = AppPreferences.getInstance().getToken();

    // The promo list request is unsigned as well. Its filters travel in the JSON body of a GET
    // request built from PromoListRequest.
    PromoListRequest allPromoRequest = new PromoListRequest();
    allPromoRequest.setStatus(status);
    allPromoRequest.setApplicationType(applicationType);
    allPromoRequest.setPromoId(promoId);


    JSONObject jobjData = allPromoRequest.toJson();

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.GET,
      url,
      jobjData,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest);
  }
  @Override
  public void postCreateSalesOrder(String deliveryDate, String requestId, Long timeOffset, Integer visitId, Integer storeId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode, String annotation, String salesChannel, String mobTempId,
                                   Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    // This overload always passes offlineFlag = false, so the order goes to the
    // postCreateSalesOrder URL with the "salesChannel" key.
    postCreateSalesOrder(deliveryDate, requestId, timeOffset, visitId, storeId, items, totalDiscountList, taxList, mode, annotation, salesChannel, mobTempId, false, responseListener, errorListener);
  }
  @Override
  public void postCreateSalesOrder(String deliveryDate, String requestId, Long timeOffset, Integer visitId,
                                   Integer storeId, JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode,
                                   String annotation, String salesChannel, String mobTempId,
                                   boolean offlineFlag, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("postCreateSalesOrder");
    // With offlineFlag set, the order goes to the postCanvassingData URL instead, and the sales
    // channel is keyed "channel" rather than "salesChannel". The same key variable feeds both the
    // signed and the sent object, so the signature still matches.
    String actualUrlNA = offlineFlag ? getUrl("postCanvassingData") : url;
    String token = AppPreferences.getInstance().getToken();
    // Null arguments get defaults here: mode becomes "BAS" and the three lists become empty
    // objects. Because of this, items.toString() and the similar calls below never see null, and
    // an absent list is sent as the encoded text "{}".
    mode = ObjectUtils.defaultIfNull(mode, "BAS");
    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());
    String salesChannelKey = offlineFlag ? "channel" : "salesChannel";

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "requestId", requestId);
      putParam(joSignature, "timeOffset", timeOffset);
      putParam(joSignature, "visitId", visitId);
      putParam(joSignature, "storeId", storeId);
      putParam(joSignature, "items", items);
      putParam(joSignature, "totalDiscountList", totalDiscountList);
      putParam(joSignature, "taxList", taxList);
      // The mode is left out of both objects whenever AppConfig.armUrlEnabled is true. The test at
      // the sending step has to stay identical to this one, or the sent keys will no longer match
      // what was signed.
      if(!AppConfig.armUrlEnabled)
        putParam(joSignature, "mode", mode);
      putParam(joSignature, "annotation", annotation);
      putParam(joSignature, salesChannelKey, salesChannel);
      putParam(joSignature, "mobTempId", mobTempId);
      // An empty or null deliveryDate is omitted entirely rather than sent blank. The sending step
      // repeats the same test so both objects carry the same keys.
      if (deliveryDate != null && !deliveryDate.equals("")) {
        putParam(joSignature, "deliveryDate", deliveryDate);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder preParameter"));
      return;
    }
    Logger.getInstance().logDebug("postCreateSalesOrder", joSignature.toString());
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder generateSignature"));
      return;
    }

    try {
      params.put("action", "create");
      // String.valueOf turns a null Object into the text "null". A null requestId, timeOffset,
      // visitId or storeId is therefore encoded and sent as "null", while the signature object
      // holds the raw value.
      putParam(params, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
      putParam(params, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
      putParam(params, "visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
      putParam(params, "storeId", SignatureHelper.encodeValue(String.valueOf(storeId)));
      putParam(params, "items", SignatureHelper.encodeValue(items.toString()));
      putParam(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putParam(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      // This must mirror the armUrlEnabled test used when building the signature object.
      if(!AppConfig.armUrlEnabled)
        putParam(params, "mode", SignatureHelper.encodeValue(mode));
      putParam(params, "annotation", SignatureHelper.encodeValue(annotation));
      putParam(params, salesChannelKey, SignatureHelper.encodeValue(salesChannel));
      putParam(params, "mobTempId", SignatureHelper.encodeValue(mobTempId));

      if (deliveryDate != null && !deliveryDate.equals("")) {
        putParam(params, "deliveryDate", SignatureHelper.encodeValue(String.valueOf(deliveryDate)));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      actualUrlNA,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  @Override
  public void postCreateVisitLessSalesOrder(String customerId, Long timeOffset, Double latitude,
                                            Double longitude, JSONObject items, JSONObject totalDiscountList, JSONObject taxList,
                                            String mode, String requestId, Long timeOffSet, String mobTempId, String annotation,
                                            Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("postCreateVisitLessSalesOrder");
    String token = AppPreferences.getInstance().getToken();
    // The same defaults apply as for postCreateSalesOrder: mode falls back to "BAS" and null lists
    // become empty objects before they are signed and serialized.
    mode = ObjectUtils.defaultIfNull(mode, "BAS");
    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "customerId", customerId);
      if (null != latitude)
        putParam(joSignature, "latitude", latitude);
      if (null != longitude)
        putParam(joSignature, "longitude", longitude);
      putParam(joSignature, "items", items);
      putParam(joSignature, "totalDiscountList", totalDiscountList);
      putParam(joSignature, "taxList", taxList);
      putParam(joSignature, "mode", mode);
      putParam(joSignature, "requestId", requestId);
      // Both objects use the key spelling "timeOffSet" and take their value from the timeOffSet
      // parameter.
      putParam(joSignature, "timeOffSet", timeOffSet);
      putParam(joSignature, "mobTempId", mobTempId);
      putParam(joSignature, "annotation", annotation);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateSalesOrder preParameter"));
      return;
    }
    Logger.getInstance().logDebug("postCreateVisitLessSalesOrder", joSignature.toString());
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateVisitLessSalesOrder generateSignature"));
      return;
    }

    try {
      // The visit-less order carries customerId and optional coordinates in place of visitId and
      // storeId, under the action "visitlessCreate".
      params.put("action", "visitlessCreate");
      putParam(params, "customerId", SignatureHelper.encodeValue(String.valueOf(customerId)));
      if (null != latitude)
        putParam(params, "latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
      if (null != longitude)
        putParam(params, "longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
      putParam(params, "items", SignatureHelper.encodeValue(items.toString()));
      putParam(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putParam(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      putParam(params, "mode", SignatureHelper.encodeValue(mode));
      putParam(params, "requestId", SignatureHelper.encodeValue(requestId));
      putParam(params, "timeOffSet", SignatureHelper.encodeValue(String.valueOf(timeOffSet)));
      putParam(params, "mobTempId", SignatureHelper.encodeValue(mobTempId));
      putParam(params, "annotation", SignatureHelper.encodeValue(annotation));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateVisitLessSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  @Override
  public void putEditSalesOrder(String customerId, Long timeOffset, Double latitude, Double longitude,
                                String deliveryDate, String requestId, Long timeOffSet, String orderNo,
                                JSONObject items, JSONObject totalDiscountList, JSONObject taxList, String mode,
                                Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("putEditSalesOrder");
    String token = AppPreferences.getInstance().getToken();
    mode = ObjectUtils.defaultIfNull(mode, "BAS");
    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "customerId", customerId);
      if (null != latitude)
        putParam(joSignature, "latitude", latitude);
      if (null != longitude)
        putParam(joSignature, "longitude", longitude);
      putParam(joSignature, "orderNo", orderNo);
      putParam(joSignature, "items", items);
      putParam(joSignature, "totalDiscountList", totalDiscountList);
      putParam(joSignature, "taxList", taxList);
      putParam(joSignature, "mode", mode);
      putParam(joSignature, "requestId", requestId);
      putParam(joSignature, "timeOffset", timeOffSet);
      // userId is read from AppPreferences separately for each object. The signature gets the raw
      // value, while the sent object gets its String.valueOf text, encoded.
      putParam(joSignature, "userId", AppPreferences.getInstance().getUserId());
      // Here deliveryDate is included only when ValidationUtils.hasValue accepts it. The sending
      // step repeats the same check so both objects stay in step.
      if (ValidationUtils.hasValue(deliveryDate)) {
        putParam(joSignature, "deliveryDate", deliveryDate);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder preParameter"));
      return;
    }
    Logger.getInstance().logDebug("putEditSalesOrder", joSignature.toString());
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder generateSignature"));
      return;
    }

    try {
      // This overload edits an order identified by orderNo with customer and location data. The
      // other putEditSalesOrder overload sends the same "edit" action to the same URL, but keyed
      // by visitId.
      params.put("action", "edit");
      putParam(params, "customerId", SignatureHelper.encodeValue(String.valueOf(customerId)));
      if (null != latitude)
        putParam(params, "latitude", SignatureHelper.encodeValue(String.valueOf(latitude)));
      if (null != longitude)
        putParam(params, "longitude", SignatureHelper.encodeValue(String.valueOf(longitude)));
      putParam(params, "orderNo", SignatureHelper.encodeValue(orderNo));
      putParam(params, "items", SignatureHelper.encodeValue(items.toString()));
      putParam(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putParam(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      putParam(params, "mode", SignatureHelper.encodeValue(mode));
      putParam(params, "requestId", SignatureHelper.encodeValue(requestId));
      putParam(params, "timeOffSet", SignatureHelper.encodeValue(String.valueOf(timeOffSet)));
      putParam(params, "userId", SignatureHelper.encodeValue(String.valueOf(AppPreferences.getInstance().getUserId())));
      if (ValidationUtils.hasValue(deliveryDate)) {
        putParam(params, "deliveryDate", SignatureHelper.encodeValue(deliveryDate));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder parameter"));
      return;
    }

    // Edits go out as PUT, while creation uses POST.
    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.PUT,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }

  @Override
  public void postCreateMarketInfoNoCall(String requestId, Long timeOffset, Integer visitId, String reason, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("postCreateMarketInfoNoCall");
    String token = AppPreferences.getInstance().getToken();

    // A no-call record needs only requestId, timeOffset, visitId and reason, all of which are
    // signed.
    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "requestId", requestId);
      putParam(joSignature, "timeOffset", timeOffset);
      putParam(joSignature, "visitId", visitId);
      putParam(joSignature, "reason", reason);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateMarketInfoNoCall preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateMarketInfoNoCall generateSignature"));
      return;
    }

    try {
      // The action "noCall" is added only to the sent object, after signing.
      params.put("action", "noCall");
      putParam(params, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
      putParam(params, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
      putParam(params, "visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
      putParam(params, "reason", SignatureHelper.encodeValue(reason));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: postCreateMarketInfoNoCall parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.POST,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  /**
   * This is the visit-based edit. It signs requestId, timeOffset, orderNo, visitId, the three
   * lists, mode, annotation and an optional deliveryDate, and it has no customerId, coordinates or
   * userId.
   */
  @Override
  public void putEditSalesOrder(String deliveryDate, String requestId, Long timeOffset, String orderNo,
                                Integer visitId, JSONObject items, JSONObject totalDiscountList,  JSONObject taxList, String mode, String annotation,
                                Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("putEditSalesOrder");
    String token = AppPreferences.getInstance().getToken();
    // Null mode and lists are defaulted here exactly as they are in the create methods.
    mode = ObjectUtils.defaultIfNull(mode, "BAS");

    items = ObjectUtils.defaultIfNull(items, new JSONObject());
    totalDiscountList = ObjectUtils.defaultIfNull(totalDiscountList, new JSONObject());
    taxList = ObjectUtils.defaultIfNull(taxList, new JSONObject());

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "requestId", requestId);
      putParam(joSignature, "timeOffset", timeOffset);
      putParam(joSignature, "orderNo", orderNo);
      putParam(joSignature, "visitId", visitId);
      putParam(joSignature, "items", items);
      putParam(joSignature, "totalDiscountList", totalDiscountList);
      putParam(joSignature, "taxList", taxList);
      putParam(joSignature, "mode", mode);
      putParam(joSignature, "annotation", annotation);
      // A blank deliveryDate is left out, and the sending step below applies the same test.
      if (deliveryDate != null && !deliveryDate.equals("")) {
        putParam(joSignature, "deliveryDate", deliveryDate);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder generateSignature"));
      return;
    }

    try {
      params.put("action", "edit");
      putParam(params, "requestId", SignatureHelper.encodeValue(String.valueOf(requestId)));
      putParam(params, "timeOffset", SignatureHelper.encodeValue(String.valueOf(timeOffset)));
      putParam(params, "orderNo", SignatureHelper.encodeValue(orderNo));
      putParam(params, "visitId", SignatureHelper.encodeValue(String.valueOf(visitId)));
      putParam(params, "items", SignatureHelper.encodeValue(items.toString()));
      putParam(params, "totalDiscountList", SignatureHelper.encodeValue(totalDiscountList.toString()));
      putParam(params, "taxList", SignatureHelper.encodeValue(taxList.toString()));
      putParam(params, "mode", SignatureHelper.encodeValue(mode));
      putParam(params, "annotation", SignatureHelper.encodeValue(annotation));
      if (deliveryDate != null && !deliveryDate.equals("")) {
        putParam(params, "deliveryDate", SignatureHelper.encodeValue(String.valueOf(deliveryDate)));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: putEditSalesOrder parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.PUT,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }

  @Override
  public void getSearchProductCompetitors(Integer clientId, Integer packId, String brandName, String productName, Integer page, Integer pageSize, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("getSearchProductCompetitors");
    String token = AppPreferences.getInstance().getToken();
    // This reads the last sync time stored for COMP data through the context field directly. If
    // the formatted timestamp comes back null, "lastSyncTime" is omitted from both objects.
    Long lastApiSyncTimeMillis = SyncPreferences.getInstance(context).getLastSyncTime(SyncPreferences.SyncDataType.COMP);
    String lastApiSyncTimestamp = DateFormatter.getInstance().formatMillisTimestamp(lastApiSyncTimeMillis);

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "clientId", clientId);
      // The server keys differ from the parameter names: packId is sent as "productGroupId" and
      // productName as "sku". Any rename has to change both blocks together.
      putParam(joSignature, "productGroupId", packId);
      putParam(joSignature, "brandName", brandName);
      putParam(joSignature, "sku", productName);
      putParam(joSignature, "pageNo", page);
      putParam(joSignature, "pageSize", pageSize);
      if (null != lastApiSyncTimestamp) {
        putParam(joSignature, "lastSyncTime", lastApiSyncTimestamp);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductCompetitors preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductCompetitors generateSignature"));
      return;
    }

    try {
      params.put("action", "search");
      putParam(params, "clientId", SignatureHelper.encodeValue(String.valueOf(clientId)));
      putParam(params, "productGroupId", SignatureHelper.encodeValue(String.valueOf(packId)));
      putParam(params, "brandName", SignatureHelper.encodeValue(brandName));
      putParam(params, "sku", SignatureHelper.encodeValue(productName));
      // Paging values are sent as their String.valueOf text, so a null page or pageSize goes out
      // as "null".
      putParam(params, "pageNo", SignatureHelper.encodeValue(String.valueOf(page)));
      putParam(params, "pageSize", SignatureHelper.encodeValue(String.valueOf(pageSize)));
      if (null != lastApiSyncTimestamp) {
        putParam(params, "lastSyncTime", SignatureHelper.encodeValue(lastApiSyncTimestamp));
      }
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductCompetitors parameter"));
      return;
    }

    // The signed search parameters travel as the JSON body of a GET request.
    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.GET,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }
  @Override
  public void getAttributeKeys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("getAttributeKeys");
    String token = AppPreferences.getInstance().getToken();

    // The attribute-key request is unsigned, and its body comes entirely from
    // ProductAttributeKeysRequest.toJson().
    ApiRequest request = new ProductAttributeKeysRequest();

    JSONObject jobjData = request.toJson();

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      request.getVersion(),
      url,
      jobjData,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest);
  }
  @Override
  public void getSearchProductComparisonDetail(Integer clientId, Integer productId, String shelfId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
    String url = getUrl("getSearchProductComparisonDetail");
    String token = AppPreferences.getInstance().getToken();

    JSONObject joSignature = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      putParam(joSignature, "clientId", clientId);
      putParam(joSignature, "visitId", productId);
      putParam(joSignature, "productCode", shelfId);
    } catch (JSONException e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparisonDetail preParameter"));
      return;
    }
    String signature = SignatureHelper.generateSignature(joSignature, "YOUR_SIGNING_KEY");
    if (signature == null) {
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparisonDetail generateSignature"));
      return;
    }

    try {
      // Only the action "detail" and the signature are added after signing. The three lookup
      // values are encoded exactly as they were signed.
      params.put("action", "detail");
      putParam(params, "clientId", SignatureHelper.encodeValue(String.valueOf(clientId)));
      putParam(params, "visitId", SignatureHelper.encodeValue(String.valueOf(productId)));
      putParam(params, "productCode", SignatureHelper.encodeValue(shelfId));
      params.put("signature", signature);
    } catch (Exception e) {
      e.printStackTrace();
      errorListener.onErrorResponse(new VolleyError(ErrorMessages.getMessage(702) + " method: getSearchProductComparisonDetail parameter"));
      return;
    }

    LoggingJsonRequest jsonObjectRequest = new LoggingJsonRequest(
      Request.Method.GET,
      url,
      params,
      token,
      responseListener,
      errorListener
    );

    RequestQueueManager.getInstance().addToQueue(jsonObjectRequest, getContext());
  }

}
