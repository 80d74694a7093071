/*
 * Reads a product scan result. Group, brand, unit label, price, production date and production
 * line are kept in fields. The attributes array is kept raw and turned into a ProductAttribute
 * key/value list on each getListAttribute call. Serial number, product code, product name and scan
 * count are read and passed to setters that store nothing in this class. Display getters add
 * fallbacks, such as "-" for a missing production line.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;

public class ProductScanResponse extends BaseResponse {
    private String productGroupName;
    private String productBrandName;
    private String unitOfMeasurementLabel;
    private Double price;
    private String productionDate;
    private String productionLine;
    private JSONArray attributes;

    public ProductScanResponse(JSONObject jsonObject) {
        super(jsonObject);

        setSerialNumber(readString(jsonObject, "serialNumber"));
        setProductCode(readString(jsonObject, "productCode"));
        setProductName(readString(jsonObject, "productName"));
        setNumberOfScan(readInteger(jsonObject, "numberOfScan"));

        setProductGroupName(readString(jsonObject, "productGroupName"));
        setProductBrandName(readString(jsonObject, "productBrandName"));
        setUnitOfMeasurementLabel(readString(jsonObject, "unitOfMeasurementLabel"));
        setPrice(readDouble(jsonObject, "price"));
        setProductionDate(readString(jsonObject, "productionDate"));
        setProductionLine(readString(jsonObject, "productionLine"));
        // Stored as the raw JSONArray. Conversion to ProductAttribute objects happens later, in
        // getListAttribute.
        setAttributes(readJsonArray(jsonObject, "attributes"));
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    /**
     * Returns a new list on every call. It is empty when attributes is null; otherwise there is
     * one ProductAttribute per index, in array order. Elements are fetched through
     * JsonArrayHelper, and key and value are read with JsonUtils.getStringOrNull. Changing an item
     * in the returned list does not change the underlying array.
     */
    public List<ProductAttribute> getListAttribute() {
        List<ProductAttribute> productAttributeList = new ArrayList<>();

        if (getAttributes() != null) {
            JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
            JsonUtils jsonUtils = JsonUtils.getInstance();

            for (int i = 0; i < getAttributes().length(); i++) {
                JSONObject attributeObject = jsonArrayHelper.getJsonObject(getAttributes(), i);

                ProductAttribute productAttribute = new ProductAttribute();
                productAttribute.setKey(jsonUtils.getStringOrNull(attributeObject, "key"));
                productAttribute.setValue(jsonUtils.getStringOrNull(attributeObject, "value"));
                productAttributeList.add(productAttribute);
            }
        }

        return productAttributeList;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }


    public String getProductBrandName() {
        return productBrandName;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setProductionLine(String productionLine) {
        this.productionLine = productionLine;
    }


    public void setUnitOfMeasurementLabel(String unitOfMeasurementLabel) {
        this.unitOfMeasurementLabel = unitOfMeasurementLabel;
    }

    /**
     * This is an inner, non-static class, so every instance carries a reference to its enclosing
     * ProductScanResponse. It can only be created through an instance, as getListAttribute does.
     */
    public class ProductAttribute {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public JSONArray getAttributes() {
        return attributes;
    }

    /**
     * Replaces the array read by the constructor. Later getListAttribute calls read this new
     * array.
     */
    public void setAttributes(JSONArray attributes) {
        this.attributes = attributes;
    }

    public void setNumberOfScan(Integer integer) {

    }

    public void setSerialNumber(String string) {

    }

    public void setProductCode(String string) {

    }

    public void setProductName(String stringOrNull) {

    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public String getProductionLine() {
        // Both a null value and the literal text "null" are shown as "-". Any other value, such as
        // "L2", is returned unchanged.
        return productionLine == null || productionLine.equals("null") ? "-" : productionLine;
    }

    public String getUnitOfMeasurementLabel() {
        return unitOfMeasurementLabel;
    }
}
