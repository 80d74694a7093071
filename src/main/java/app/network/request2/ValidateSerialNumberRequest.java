/*
 * Builds a validate request for one serial number.
 */
package app.network.request2;

public class ValidateSerialNumberRequest extends ApiRequest {
    private String serialNumber;

    public ValidateSerialNumberRequest() {
        // This request uses version 1, while the other validate requests set 0. The version is not
        // part of the params.
        this.setVersion(1);
    }

    @Override
    protected String getAction() {
        return "validate";
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    protected void populateParams() {
        this.params.put("serialNumber", this.serialNumber);
    }
}
