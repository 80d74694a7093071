/*
 * Builds the scanAsset call from a customer id, serial number, event type sequence and address
 * sequence, adding each to params only when it carries a value.
 */
package app.network.request2;

public class ScanAssetRequest extends ApiRequest {
    private Integer customerId;
    private String serialNumber;
    private Integer eventTypeSeq;
    private Integer addressSeq;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setEventTypeSeq(Integer eventTypeSeq) {
        this.eventTypeSeq = eventTypeSeq;
    }

    @Override
    protected void populateParams() {
        if (customerId != null) {
            params.put("customerId", getCustomerId());
        }
        if (serialNumber != null) {
            params.put("serialNumber", getSerialNumber());
        }
        // eventTypeSeq is also skipped when it is 0, so 0 acts like not set. The null test must
        // come first, because comparing with 0 unboxes the Integer.
        if (eventTypeSeq != null && eventTypeSeq != 0) {
            params.put("eventTypeSeq", getEventTypeSeq());
        }
        // addressSeq, by contrast, is sent even when it is 0.
        if (addressSeq != null) {
            params.put("addressSeq", getAddressSeq());
        }
    }

    public Integer getAddressSeq() {
        return addressSeq;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Integer getEventTypeSeq() {
        return eventTypeSeq;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setAddressSeq(Integer addressSeq) {
        this.addressSeq = addressSeq;
    }

    @Override
    protected String getAction() {
        return "scanAsset";
    }
}
