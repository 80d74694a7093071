/*
 * Reads a product serial lookup reply into a serial number, a product code, a product name and a
 * price, each stored through its setter and readable through a getter. The statusCode and
 * signedUrl keys are also read and passed to setters, but only the first four values have fields
 * here.
 */
package app.api.response;

import org.json.JSONObject;

public class ProductSerialResponse extends BaseResponse {
    private String serialNumber;
    private String productCode;
    private String productName;
    private Double price;

    /**
     * Each key is read once and passed straight to its setter. Price stays a boxed Double, so the
     * value readDouble gives for an absent key is kept without conversion.
     */
    public ProductSerialResponse(JSONObject jobj) {
        super(jobj);

        setStatusCode(readInteger(jobj, "statusCode"));
        setSerialNumber(readString(jobj, "serialNumber"));
        setProductCode(readString(jobj, "productCode"));
        setProductName(readString(jobj, "productName"));
        setPrice(readDouble(jobj, "price"));
        setSignedUrl(readString(jobj, "signedUrl"));
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Double getPrice() {
        return price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStatusCode(Integer statusCode) {
    }

    public void setSignedUrl(String signedUrl) {
    }
}
