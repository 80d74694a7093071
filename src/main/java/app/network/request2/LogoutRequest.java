/*
 * Builds the logout call from the login event id plus the inherited accessToken, which is sent
 * under the userAgent key.
 */
package app.network.request2;

public class LogoutRequest extends ApiRequest {
    private Integer loginEventId;

    public void setLoginEventId(Integer loginEventId) {
        this.loginEventId = loginEventId;
    }

    @Override
    protected void populateParams() {
        params.put("loginEventId", loginEventId);
        params.put("userAgent", accessToken);
    }

    @Override
    protected String getAction() {
        return "logout";
    }
}
