/*
 * Base class for signed API request payloads. Each subclass supplies an action name through
 * getAction and fills the shared params map in populateParams. toJson calls buildSignature, which
 * runs populateParams and signs the non-null params as strings with AppConfig's secondary key.
 * toJson then copies params into mergedParams and writes each non-null value, passed through
 * SignatureHelper.encodeUrl, beside the action, the signature and the app key. Version and HTTP
 * method are plain values kept here for whoever sends the request.
 */
package app.network.request2;

import app.security.CredentialCodec;
import app.security.SignatureHelper;
import app.util.Logger;
import com.elsavex.advoticssalesforce.configurations.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class ApiRequest {
    protected boolean includeAppKey = true;
    /**
     * toJson writes this map, not params, so a key put here without also going into params is sent
     * but not signed.
     */
    protected Map<String, Object> mergedParams;
    protected Map<String, Object> params;
    protected String accessToken;
    protected String appKey;
    protected int version;
    protected int httpMethod;

    public ApiRequest() {
        mergedParams = new HashMap<>();
        params = new HashMap<>();
        // Both keys are read once at construction, so a later configuration change does not reach
        // a request that already exists.
        accessToken = AppConfig.getInstance().getPlatformCode();
        appKey = AppConfig.getInstance().getPrimaryKey();
    }

    protected abstract void populateParams();

    protected abstract String getAction();

    public void mergeParams() {
        mergedParams.putAll(params);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The null and empty check leaves the action key out entirely, for example for a
            // SerialNumberCheckRequest whose setAction was never called.
            if (getAction() != null && getAction().length() > 0) {
                json.put("action", getAction());
            }
            // Signing must come before mergeParams: buildSignature is what calls populateParams,
            // so merging first would copy an empty params map on the first call.
            json.put("signature", buildSignature());

            //merge params before build json
            mergeParams();

            for (Map.Entry<String, Object> entry : mergedParams.entrySet()) {
                // Null values are skipped here just as in buildSignature, so the sent keys match
                // the signed keys. A param named action or signature replaces the entry written
                // above.
                if (entry.getValue() != null) {
                    json.put(entry.getKey(), SignatureHelper.encodeUrl(String.valueOf(entry.getValue())));
                }
            }

            // The app key is added last and is not signed, so it replaces any param also named
            // appKey.
            if (includeAppKey) {
                json.put("appKey", appKey);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.getInstance().logError(getClass().getCanonicalName(), e.getLocalizedMessage());
        }

        return json;
    }

    /**
     * With params {tripNo="T1", latitude=null}, dataMap holds only tripNo="T1". The signature uses
     * the raw String.valueOf form, not the encoded value that toJson sends.
     */
    public String buildSignature() {
        populateParams();

        Map<String,String> dataMap = new HashMap<String,String>();

        for(String key : params.keySet()){
            if(params.get(key) != null){
                dataMap.put(key, String.valueOf(params.get(key)));
            }
        }
        return CredentialCodec.generateSignature(dataMap, AppConfig.getInstance().getSecondaryKey());
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    /**
     * The Volley method (Request.Method) the request is sent with.
     */
    public int getMethod() {
        return this.httpMethod;
    }

    public void setHttpMethod(final int httpMethod) {
        this.httpMethod = httpMethod;
    }
}
