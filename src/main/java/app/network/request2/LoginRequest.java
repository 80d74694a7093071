/*
 * Builds the login call, whose action name is empty, from credentials, a push notification device
 * id and an app version name set by the caller.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class LoginRequest extends ApiRequest {

    private String username;
    private String password;
    private String pushNotifDeviceId;
    private String versionName;
    /**
     * Read once from AppPreferences when the request is constructed, so a client id stored
     * afterwards is not picked up by this instance.
     */
    private Integer clientId = AppPreferences.getInstance().getClientId() ;

    public void setPushNotifDeviceId(String pushNotifDeviceId) {
        this.pushNotifDeviceId = pushNotifDeviceId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    protected void populateParams() {
        params.put("username", username);
        params.put("password", password);
        params.put("pushNotifDeviceId", pushNotifDeviceId);
        params.put("clientId", clientId);
        // The userAgent key is filled from the inherited accessToken field, not from a field of
        // this class.
        params.put("userAgent", accessToken);
        params.put("versionName", versionName);

    }

    @Override
    protected String getAction() {
        return "";
    }
}
