/*
 * Builds a serial number check whose action name is chosen by the caller, carrying the serial
 * number, a checking number and an optional customer id.
 */
package app.network.request2;

public class SerialNumberCheckRequest extends ApiRequest {
    private String serialNumber;
    private String checkingNo;
    /**
     * Unlike most requests here, the action comes from setAction. If it is left null, toJson
     * writes no action entry at all.
     */
    private String action;
    private Integer customerId;

    public void setAction(String action) {
        this.action = action;
    }

    public void setCheckingNo(String checkingNo) {
        this.checkingNo = checkingNo;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    protected String getAction() {
        return action;
    }

    @Override
    protected void populateParams() {
        this.params.put("serialNumber", this.serialNumber);
        this.params.put("checkingNo", this.checkingNo);

        // customerId is added only when set, which keeps a null entry out of params.
        if(customerId != null){
            this.params.put("customerId", this.customerId);
        }
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
