/*
 * Reads a product's warranty lookup result, made up of a status message and code plus serial,
 * product, brand and group names. It does this with org.json opt accessors and exposes each value
 * through a plain getter.
 */
package app.api.response;

import org.json.JSONObject;

public class WarrantyProductResponse extends BaseResponse {

    private String statusMessage;
    private int statusCode;
    private String serialNumber;
    private String productCode;
    private String brandName;
    private String productName;
    private String productGroupName;

    public WarrantyProductResponse(JSONObject jsonObject) {
        super(jsonObject);
        // optString yields an empty string for a missing key, so these string fields are never
        // null after construction.
        this.statusMessage = jsonObject.optString("statusMessage");
        // optInt stores 0 when statusCode is absent or not numeric.
        this.statusCode = jsonObject.optInt("statusCode");
        this.serialNumber = jsonObject.optString("serialNumber");
        this.productCode = jsonObject.optString("productCode");
        this.brandName = jsonObject.optString("brandName");
        this.productName = jsonObject.optString("productName");
        this.productGroupName = jsonObject.optString("productGroupName");
    }

    public String getBrandName() {
        return brandName;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public String getProductName() {
        return productName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
