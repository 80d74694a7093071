/*
 * Extends Volley's JSON request with timing, logging and event reports. The constructor builds the
 * URL, adding a query string for GET, and keeps the JSON params; setRequestQueue records the start
 * time and request size. On success, parseNetworkResponse saves the body and calls
 * reportSlowResponse, which logs it and may send a "Network Slow" event. On failure,
 * parseNetworkError records endTime and either reads the error body or sends a "Network Error"
 * event, and deliverError then logs the message. responseStatus, responseBody and action are
 * shared fields that these callbacks set and logRequest reads.
 */
package app.network.request2;

import app.security.CredentialCodec;
import app.ralvito.NetworkLogNotifier;
import app.util.JsonUtils;
import app.util.Logger;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.network.logger.database.NetworkLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley JSON request that adds a bearer token header and times each call from queueing to
 * response. It logs the request and response to Logger and to a stored NetworkLog, and
 * reports slow or failed calls as tracked events.
 */
public class LoggingJsonRequest extends JsonObjectRequest {
    private JSONObject params;
    private int method = 0;
    /**
     * Set from the params' "action" key inside encryptParams, then copied onto the log entry.
     */
    private String action = "";
    private String responseStatus = "";
    private String token = "";
    private String responseBody = "";
    private double slowThresholdMs = 3000;

    /**
     * endTime is set only in parseNetworkError, so an elapsed time from these two fields exists
     * only for failed calls.
     */
    private long startTime;
    private long endTime;
    private long requestBytes;
    private NetworkLogNotifier logStore;
    private NetworkLog logEntry;

    public LoggingJsonRequest(int method, String url, JSONObject jsonRequest, String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, QueueModel queueModel) {
        this(method, url, jsonRequest, token, listener, errorListener);
    }

    //append parameters to the url in GET flow; other methods pass them in the params map
    private static String buildUrl (int method, String baseUrl, JSONObject params) {
        String fullUrl = baseUrl;
        if (method == Request.Method.GET) {
            if (params != null) {
                String paramsUrl = "";
                Iterator<String> iterator = params.keys();
                String key;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    try {
                        // Pairs are joined as key=value with & between them, in key iteration
                        // order, e.g. {"a":1,"b":"x"} gives url?a=1&b=x.
                        paramsUrl += key + "=" + params.getString(key);
                        if (iterator.hasNext()) {
                            paramsUrl += "&";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fullUrl += "?" + paramsUrl;
            }
        }
        return fullUrl;
    }

    /**
     * Used only when the failure has no network response. It sends the URL, params, request size,
     * queue-to-failure time and error message as a "Network Error" event through AppConfig's
     * listener.
     */
    private void reportNetworkError (VolleyError volleyError) {
        String requestUrl = getUrl();
        long time = endTime - startTime;

        JSONObject params = new JSONObject();
        try {
            params.put("RequestUrl", requestUrl);
            params.put("RequestParameters", this.params);
            params.put("RequestSize", requestBytes + " bytes");
            params.put("NetworkTime", time + " ms");
            params.put("ResponseStatus", volleyError.getLocalizedMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.getInstance().getListener().trackEvent("Network Error", params);
    }

    /**
     * Does nothing unless logging is enabled and the URL lacks "liveTracking". It writes the URL,
     * params, decoded params and the given response text to the debug log and saves a NetworkLog;
     * the Authorization value is recorded as the literal "Hided", never as the token.
     */
    private void logRequest(String response) {
        if (Logger.isLoggingEnabled() && !getUrl().contains("liveTracking")) {
            Logger.getInstance().logDebug("Authorization", "Hided");
            Logger.getInstance().logDebug("volley url", getUrl());
            Logger.getInstance().logDebug("volley params", params.toString());

            // encryptParams also sets the action field, so it has to run before logEntry.setAction
            // below.
            String encryptedParams = encryptParams(this.params.toString());
            Logger.getInstance().logDebug("volley decrypted params", encryptedParams);
            Logger.getInstance().logDebug("volley response", response);

            if (logStore == null) {
                logStore = new NetworkLogNotifier();
            }
            logEntry = new NetworkLog();
            String methodString = "";
            // Any method other than GET is recorded as "POST".
            if (method == Request.Method.GET) {
                methodString = "GET";
            } else {
                methodString = "POST";
            }
            logEntry.setMethod(methodString);
            logEntry.setResponseStatus(responseStatus);
            logEntry.setAuthorization("Hided");
            logEntry.setAction(action);
            logEntry.setUrl(getUrl());
            logEntry.setParams(this.params.toString());
            logEntry.setDecryptedParams(encryptedParams);
            logEntry.setResponse(response.replaceAll("null", "\"null\""));//keep "null" values quoted in the stored response
            logStore.saveLog(logEntry);
        }
    }

    /**
     * With an HTTP response, this returns a new VolleyError whose message is the body decoded as
     * UTF-8, or empty when there is no data, so listeners see the server's body. Without one, it
     * sends a network error event and returns the original error.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        endTime = System.currentTimeMillis();

        //return the error body as the error message
        if (volleyError.networkResponse != null) {
            // responseBody is filled only by parseNetworkResponse, so here it is normally empty
            // and reportSlowResponse skips logging; deliverError writes the log instead.
            reportSlowResponse(volleyError.networkResponse);
            responseStatus = String.valueOf(volleyError.networkResponse.statusCode);
            String parsedResponse = "";
            if(volleyError.networkResponse.data != null) {
                try {
                    parsedResponse = new String(volleyError.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return new VolleyError(parsedResponse);
        } else {
            //report network error
            reportNetworkError(volleyError);
        }

        super.parseNetworkError(volleyError);

        return volleyError;
    }

    /**
     * Built fresh on each call. The Authorization header is left out when token is null, as it is
     * from the five-argument constructor, while an empty token still sends "Bearer " on its own.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if(token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * Flattens the JSON params into a string map with JsonUtils; on a JSONException it returns the
     * superclass result instead.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        try {
            return JsonUtils.getInstance().toStringMap(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.getParams();
    }

    public LoggingJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, null, listener, errorListener);
    }

    /**
     * buildUrl runs before super, so for GET the params go into the query string while the same
     * object is still passed as the JSON body and kept for logging.
     */
    public LoggingJsonRequest(int method, String url, JSONObject jsonRequest, String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, buildUrl(method, url, jsonRequest), jsonRequest, listener, errorListener);
        this.token = token;
        this.params = jsonRequest;
        this.method = method;
    }

    /**
     * Volley calls this when the request is added to a queue, so startTime marks queueing rather
     * than the network send.
     */
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        startTime = System.currentTimeMillis();
        requestBytes = getBody() == null ? 0 : getBody().length;
        super.setRequestQueue(requestQueue);
        return this;
    }

    //report slow responses
    private void reportSlowResponse (NetworkResponse networkResponse) {
        // The status is stored before logRequest runs so the saved entry carries it; the body is
        // logged only when parseNetworkResponse has filled it.
        String requestUrl = getUrl();
        double responseBytes = networkResponse.data.length;
        double time = networkResponse.networkTimeMs;
        responseStatus = String.valueOf(networkResponse.statusCode);

        if (responseBody != null && !responseBody.isEmpty()) {
            logRequest(responseBody);
        }

        // Compares Volley's own networkTimeMs against the threshold, not startTime. For example,
        // 4500 ms is reported as slow, while exactly 3000 ms is not.
        if (time > slowThresholdMs) {
            JSONObject params = new JSONObject();
            try {
                params.put("RequestUrl", requestUrl);
                params.put("RequestParameters", this.params);
                params.put("RequestSize", requestBytes + " bytes");
                params.put("ResponseSize", responseBytes + " bytes");
                params.put("NetworkTime", time + " ms");
                params.put("ResponseStatus", responseStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppConfig.getInstance().getListener().trackEvent("Network Slow", params);
        }
    }

    /**
     * Builds a readable copy of the params for the log. Action, signature and appKey are copied as
     * strings; every other non-null value goes through CredentialCodec.decode. Null values are
     * dropped, and any failure returns an empty string.
     */
    private String encryptParams(String targetJson) {
        String decryptedParams = "";
        try {
            JSONObject finalParams = new JSONObject();
            Gson gson = new Gson();
            // Gson reads JSON numbers as doubles, so a value of 5 reaches decode as "5.0".
            Map targetParams = gson.fromJson(targetJson, Map.class);
            Set<Map.Entry<String, Object>> entrySet = targetParams.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                if(entry.getValue() != null) {
                    //append action to model
                    if (entry.getKey().equals("action") || entry.getKey().equals("signature") || entry.getKey().equals("appKey")) {
                        if (entry.getKey().equals("action")) {
                            action = String.valueOf(entry.getValue());
                        }
                        finalParams.put(entry.getKey(), String.valueOf(entry.getValue()));
                    } else {
                        //decode the value for logging
                        finalParams.put(entry.getKey(), CredentialCodec.decode(String.valueOf(entry.getValue())));
                    }
                }

            }
            decryptedParams = finalParams.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedParams;
    }

    /**
     * Saves the raw body first so reportSlowResponse can log it. This decoding uses the platform
     * default charset, not the UTF-8 of the error path.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        responseBody = new String(networkResponse.data);
        reportSlowResponse(networkResponse);
        return super.parseNetworkResponse(networkResponse);
    }

    /**
     * Logs the error message, shown as "null" when there is none, and writes it as the response in
     * the request log before the listener gets the error.
     */
    @Override
    public void deliverError(VolleyError error) {
        Logger.getInstance().logError("volley error", String.valueOf(error.getLocalizedMessage()));
        logRequest(String.valueOf(error.getLocalizedMessage()));
        super.deliverError(error);
    }
}
