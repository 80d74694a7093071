/*
 * Represents one stock batch of a product: batch name and sequence, client, expiry time, and
 * available, booked and adjustment quantities. The public key constants are shared by the JSON
 * constructor and getAsJsonObject, so renaming one changes both directions.
 * populateInventoryBatches turns a JSON array string into a list headed by a synthetic "Default"
 * batch. equals identifies a batch by name plus sequence. The parcel methods carry every field and
 * put a presence byte before each nullable number or date.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryBatch extends BaseModel implements Parcelable {
    /**
     * JSON key names used both for reading and for writing; changing a value changes the JSON
     * format in both directions.
     */
    public static final String CLIENT_ID = "clientId";
    public static final String BATCH_SEQ = "batchSeq";
    public static final String BATCH_NAME = "batchName";
    public static final String PRODUCT_CODE = "productCode";
    public static final String AVAILABLE_QUANTITY = "availableQuantity";
    public static final String BOOKED_QUANTITY = "bookedQuantity";
    public static final String PRODUCT_EXPIRED_TIME = "productExpiredTime";
    public static final String ADJUSTMENT_QUANTITY = "adjustmentQuantity";
    public static final String ADJUSTMENT_SEQ = "adjustmentSeq";

    private Integer clientId;
    private Integer batchSeq;
    private String batchName;
    private String productCode;
    /**
     * Parsed from formatted text on JSON input; parcels carry it as epoch milliseconds.
     */
    private Date productExpiredTime;
    private Double availableQuantity;
    private Double bookedQuantity;
    private Double adjustmentQuantity;
    private Integer adjustmentSeq;

    @Override
    public JSONObject getAsJsonObject() {
        // Any JSONException makes the whole method return null rather than a partial object;
        // Android's JSONObject.put throws for a NaN or infinite quantity, and a null field leaves
        // its key out.
        try {
            JSONObject json = new JSONObject();
            json.put(CLIENT_ID, this.getClientId());
            json.put(BATCH_SEQ, this.getBatchSeq());
            json.put(BATCH_NAME, this.getBatchName());
            json.put(PRODUCT_CODE, this.getProductCode());
            json.put(PRODUCT_EXPIRED_TIME, this.getProductExpiredTime());
            json.put(AVAILABLE_QUANTITY, this.getAvailableQuantity());
            json.put(BOOKED_QUANTITY, this.getBookedQuantity());
            json.put(ADJUSTMENT_QUANTITY, this.getAdjustmentQuantity());
            json.put(ADJUSTMENT_SEQ, this.getAdjustmentSeq());
            return json;
        }catch (JSONException err){
            err.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Null-safe on both fields through Objects.equals, so two batches with null names and
        // equal sequences are equal, and every Default batch from populateInventoryBatches (seq
        // -1, name "Default") equals every other.
        if (o != null && o instanceof InventoryBatch){
            InventoryBatch inventoryBatch = (InventoryBatch) o;
            return Objects.equals(inventoryBatch.getBatchName(), this.batchName) && Objects.equals(inventoryBatch.getBatchSeq(), this.batchSeq);
        }
        return false;
    }

    protected InventoryBatch(Parcel in) {
        // Each nullable number is preceded by a presence byte, where 0 means null and anything
        // else means a value follows; the read order must match writeToParcel field for field.
        if (in.readByte() == 0) {
            clientId = null;
        } else {
            clientId = in.readInt();
        }
        if (in.readByte() == 0) {
            batchSeq = null;
        } else {
            batchSeq = in.readInt();
        }
        // Strings have no presence byte because Parcel's string methods carry null themselves.
        batchName = in.readString();
        productCode = in.readString();
        if (in.readByte() == 0) {
            productExpiredTime = null;
        } else {
            // Rebuilt from the epoch milliseconds written by writeToParcel.
            productExpiredTime = new Date(in.readLong());
        }
        if (in.readByte() == 0) {
            availableQuantity = null;
        } else {
            availableQuantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            bookedQuantity = null;
        } else {
            bookedQuantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            adjustmentQuantity = null;
        } else {
            adjustmentQuantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            adjustmentSeq = null;
        } else {
            adjustmentSeq = in.readInt();
        }
    }

    public static final Creator<InventoryBatch> CREATOR = new Creator<InventoryBatch>() {
        @Override
        public InventoryBatch createFromParcel(Parcel in) {
            return new InventoryBatch(in);
        }

        @Override
        public InventoryBatch[] newArray(int size) {
            return new InventoryBatch[size];
        }
    };

    public InventoryBatch(JSONObject json) {
        this.setClientId(readInteger(json, CLIENT_ID));
        this.setBatchSeq(readInteger(json, BATCH_SEQ));
        this.setBatchName(readString(json, BATCH_NAME));
        this.setProductCode(readString(json, PRODUCT_CODE));
        // The expiry text goes through DateFormatter's dash-MMM parser, and that parser decides
        // the result for a missing or malformed value.
        this.setProductExpiredTime(DateFormatter.getInstance().parseDashMmmDateTime(readString(json, PRODUCT_EXPIRED_TIME)));
        this.setAvailableQuantity(readDouble(json, AVAILABLE_QUANTITY));
        this.setBookedQuantity(readDouble(json, BOOKED_QUANTITY));
        this.setAdjustmentQuantity(readDouble(json, ADJUSTMENT_QUANTITY));
        this.setAdjustmentSeq(readInteger(json, ADJUSTMENT_SEQ));
    }

    /**
     * Returns an empty list for null or "" input, with no Default entry in that case. Otherwise
     * "[{...},{...}]" gives three batches: Default with seq -1 first, then the two parsed in array
     * order; "[]" gives only Default.
     */
    public static List<InventoryBatch> populateInventoryBatches(String inventoryBatchInString){
        List<InventoryBatch> inventoryBatches = new ArrayList<>();
        if (inventoryBatchInString != null && !inventoryBatchInString.equals("")) {
            try {
                // Malformed text throws here, before Default is added, so the result is empty; a
                // later failure on element i keeps Default and elements 0 to i-1.
                JSONArray inventoryBatchesInJsonObjectArray = new JSONArray(inventoryBatchInString);
                // a "Default" batch with sequence -1 always comes first
                InventoryBatch defaultInventoryBatch = new InventoryBatch();
                // Only seq and name are set; client, product, expiry and quantities stay null.
                defaultInventoryBatch.setBatchSeq(-1);
                defaultInventoryBatch.setBatchName("Default");
                inventoryBatches.add(defaultInventoryBatch);
                for(int i = 0; i < inventoryBatchesInJsonObjectArray.length(); i ++){
                    inventoryBatches.add(new InventoryBatch(inventoryBatchesInJsonObjectArray.getJSONObject(i)));
                }
            } catch (JSONException err) {
                err.printStackTrace();
            }

        }
        return inventoryBatches;
    }

    public InventoryBatch() {
    }

    public Integer getClientId() {
        return clientId;
    }

    public Integer getBatchSeq() {
        return batchSeq;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getProductCode() {
        return productCode;
    }

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    public Double getBookedQuantity() {
        return bookedQuantity;
    }

    public Date getProductExpiredTime() {
        return productExpiredTime;
    }

    public Double getAdjustmentQuantity() {
        return adjustmentQuantity;
    }

    public Integer getAdjustmentSeq() {
        return adjustmentSeq;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setBatchSeq(Integer batchSeq) {
        this.batchSeq = batchSeq;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setAvailableQuantity(Double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setBookedQuantity(Double bookedQuantity) {
        this.bookedQuantity = bookedQuantity;
    }

    public void setProductExpiredTime(Date productExpiredTime) {
        this.productExpiredTime = productExpiredTime;
    }

    public void setAdjustmentQuantity(Double adjustmentQuantity) {
        this.adjustmentQuantity = adjustmentQuantity;
    }

    public void setAdjustmentSeq(Integer adjustmentSeq) {
        this.adjustmentSeq = adjustmentSeq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 marks null and 1 marks a value; the Parcel constructor tests for 0, so the order of
        // these blocks is the parcel layout.
        if (clientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientId);
        }
        if (batchSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(batchSeq);
        }
        dest.writeString(batchName);
        dest.writeString(productCode);
        if (productExpiredTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Stored as epoch milliseconds, which is all a Date holds, so the Parcel constructor
            // can rebuild it exactly.
            dest.writeLong(productExpiredTime.getTime());
        }
        if (availableQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(availableQuantity);
        }
        if (bookedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(bookedQuantity);
        }
        if (adjustmentQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(adjustmentQuantity);
        }
        if (adjustmentSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(adjustmentSeq);
        }
    }
}
