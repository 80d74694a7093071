/*
 * Validates an advocate by type and client reference id under validateAdvocate, together with a
 * client id read from app preferences.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class ValidateAdvocateRequest extends ApiRequest {
    private String type;

    /**
     * Read once when the request is built, so a later change to the stored client id does not
     * reach an existing request.
     */
    private Integer clientId = AppPreferences.getInstance().getClientId();

    private String clientRefId;

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void populateParams() {
        params.put("type", type);
        params.put("clientId", clientId);
        params.put("clientRefId", clientRefId);
    }

    @Override
    protected String getAction() {
        return "validateAdvocate";
    }
}
