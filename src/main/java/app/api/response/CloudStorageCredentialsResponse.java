/*
 * Reads an access key, a secret key and a user token from a response object into string fields
 * through JsonUtils.getStringOrNull. Callers read them through getters and can overwrite them
 * through setters.
 */
package app.api.response;

import org.json.JSONObject;

import app.util.JsonUtils;

public class CloudStorageCredentialsResponse extends BaseResponse {
    /**
     * These hold the values exactly as read. No checking or trimming is done in this class.
     */
    private String cloudStorageAccessKey;
    private String cloudStorageSecretKey;
    private String userToken;

    public CloudStorageCredentialsResponse(JSONObject jsonObject) {
        super(jsonObject);

        // The statusCode value goes to setStatusCode below, which assigns nothing in this class,
        // so it is not kept here.
        setStatusCode(JsonUtils.getInstance().getStringOrNull(jsonObject, "statusCode"));
        setCloudStorageAccessKey(JsonUtils.getInstance().getStringOrNull(jsonObject, "cloudStorageAccessKey"));
        setCloudStorageSecretKey(JsonUtils.getInstance().getStringOrNull(jsonObject, "cloudStorageSecretKey"));
        setUserToken(JsonUtils.getInstance().getStringOrNull(jsonObject, "userToken"));
    }

    public String getCloudStorageAccessKey() {
        return cloudStorageAccessKey;
    }

    public String getCloudStorageSecretKey() {
        return cloudStorageSecretKey;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setCloudStorageAccessKey(String cloudStorageAccessKey) {
        this.cloudStorageAccessKey = cloudStorageAccessKey;
    }

    public void setCloudStorageSecretKey(String cloudStorageSecretKey) {
        this.cloudStorageSecretKey = cloudStorageSecretKey;
    }

    public void setStatusCode(String stringOrNull) {

    }
}
