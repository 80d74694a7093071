/*
 * Asks the "customFields" action for one client's custom fields. It sends only clientId, which
 * goes in as null if never set.
 */
package app.network.request2;

public class CustomFieldsRequest extends ApiRequest {
    private Integer clientId;

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    @Override
    protected void populateParams() {
        params.put("clientId",this.clientId);
    }

    @Override
    protected String getAction() {
        return "customFields";
    }
}
