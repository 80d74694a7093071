/*
 * Builds a createSupplyStore request from six string fields describing a store and its contact,
 * each assigned through its own setter.
 */
package app.network.request2;

public class CreateSupplyStoreRequest extends ApiRequest {
    private String storeName;
    private String contactName;
    private String storeType;
    private String phoneNumber;
    private String mobilePhoneNumber;
    private String address;

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setMobilePhoneNumber(final String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    @Override
    protected void populateParams() {
        // All six keys are put every time. A field never set is null, and ApiRequest leaves it out
        // of both the signature and the JSON. For example, a store given only a mobile number
        // sends mobilePhoneNumber but no phoneNumber.
        this.params.put("storeName", this.storeName);
        this.params.put("contactName", this.contactName);
        this.params.put("storeType", this.storeType);
        this.params.put("phoneNumber", this.phoneNumber);
        this.params.put("mobilePhoneNumber", this.mobilePhoneNumber);
        this.params.put("address", this.address);
    }

    public void setStoreType(final String storeType) {
        this.storeType = storeType;
    }

    @Override
    protected String getAction() {
        return "createSupplyStore";
    }
}
