package app.api.response;

import org.json.JSONObject;

/**
 * The store found for a registration code: its name, postal code and tax id, and whether the
 * registration must be confirmed by OTP.
 */
public class StoreCheckResponse extends BaseResponse {
    private final String storeName;
    private final String postalCode;
    private final String taxId;
    private final boolean otpRequired;

    public StoreCheckResponse(JSONObject jsonObject) {
        super(jsonObject);
        storeName = readString(jsonObject, "storeName");
        postalCode = readString(jsonObject, "postalCode");
        taxId = readString(jsonObject, "taxId");
        otpRequired = readBoolean(jsonObject, "otpRequired");
    }

    public String getStoreName() {
        return storeName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getTaxId() {
        return taxId;
    }

    public boolean isOtpRequired() {
        return otpRequired;
    }
}
