/*
 * Holds one stock row, either read from JSON or built empty and filled through setters, and writes
 * all thirteen fields back under the same keys in getAsJsonObject, so its output can be given to
 * the JSON constructor again. Every field is a wrapper type or String, so any of them may be null.
 * Nothing here derives, checks or totals quantities, and each setter stores its value as given.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock of one product batch, cached in the StockOnHand table.
 */
public class StockOnHand extends BaseModel {
    private Integer id;
    private String productCode;
    private String productStatus;
    private Integer batchSeq;
    private String batchName;
    private String batchStatus;
    /**
     * Kept as text; this class parses no dates.
     */
    private String productExpiredTime;
    /**
     * The three quantities are Double; a NaN or infinite one makes put throw in getAsJsonObject.
     * For example, a NaN availableQuantity leaves out that key and the five after it.
     */
    private Double availableQuantity;
    private Double bookedQuantity;
    private Double adjustmentQuantity;
    private Integer adjustmentSeq;
    private Integer clientId;
    /**
     * A Long read with readLong, unlike the Integer ids, and written back unchanged.
     */
    private Long lokiIndex;

    /**
     * All thirteen fields start null; setters fill them one by one.
     */
    public StockOnHand() {
    }

    /**
     * Each field takes whatever its reader returns for its key; no default replaces a null, unlike
     * models that turn a missing number into 0.
     */
    public StockOnHand(JSONObject jsonObject) {
        this.id = readInteger(jsonObject, "id");
        this.productCode = readString(jsonObject, "productCode");
        this.productStatus = readString(jsonObject, "productStatus");
        this.batchSeq = readInteger(jsonObject, "batchSeq");
        this.batchName = readString(jsonObject, "batchName");
        this.batchStatus = readString(jsonObject, "batchStatus");
        this.productExpiredTime = readString(jsonObject, "productExpiredTime");
        this.availableQuantity = readDouble(jsonObject, "availableQuantity");
        this.bookedQuantity = readDouble(jsonObject, "bookedQuantity");
        this.adjustmentQuantity = readDouble(jsonObject, "adjustmentQuantity");
        this.adjustmentSeq = readInteger(jsonObject, "adjustmentSeq");
        this.clientId = readInteger(jsonObject, "clientId");
        this.lokiIndex = readLong(jsonObject, "lokiIndex");
    }

    @Override
    public JSONObject getAsJsonObject() {
        // A fresh object per call, so setter changes made later appear in the next call but not in
        // an object already returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("productCode", productCode);
            jsonObject.put("productStatus", productStatus);
            jsonObject.put("batchSeq", batchSeq);
            jsonObject.put("batchName", batchName);
            jsonObject.put("batchStatus", batchStatus);
            jsonObject.put("productExpiredTime", productExpiredTime);
            jsonObject.put("availableQuantity", availableQuantity);
            jsonObject.put("bookedQuantity", bookedQuantity);
            jsonObject.put("adjustmentQuantity", adjustmentQuantity);
            jsonObject.put("adjustmentSeq", adjustmentSeq);
            jsonObject.put("clientId", clientId);
            jsonObject.put("lokiIndex", lokiIndex);
        } catch (JSONException e) {
            // Only printed; keys put before the failure stay and later ones are missing, in the
            // order written above.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Changes the id that getAsJsonObject writes next; the JSON constructor and this setter are
     * the only ways it is set.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public Integer getBatchSeq() {
        return batchSeq;
    }

    public void setBatchSeq(Integer batchSeq) {
        this.batchSeq = batchSeq;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    public String getProductExpiredTime() {
        return productExpiredTime;
    }

    public void setProductExpiredTime(String productExpiredTime) {
        this.productExpiredTime = productExpiredTime;
    }

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    /**
     * No check against bookedQuantity or any range; a negative or null value is stored as is.
     */
    public void setAvailableQuantity(Double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public Double getBookedQuantity() {
        return bookedQuantity;
    }

    public void setBookedQuantity(Double bookedQuantity) {
        this.bookedQuantity = bookedQuantity;
    }

    public Double getAdjustmentQuantity() {
        return adjustmentQuantity;
    }

    public void setAdjustmentQuantity(Double adjustmentQuantity) {
        this.adjustmentQuantity = adjustmentQuantity;
    }

    public Integer getAdjustmentSeq() {
        return adjustmentSeq;
    }

    public void setAdjustmentSeq(Integer adjustmentSeq) {
        this.adjustmentSeq = adjustmentSeq;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Long getLokiIndex() {
        return lokiIndex;
    }

    public void setLokiIndex(Long lokiIndex) {
        this.lokiIndex = lokiIndex;
    }
}
