/*
 * Carries the details of one warranty parsed from a JSON object (product, warranty type, consumer,
 * store, dates and serial number) and passes them between Android components as a Parcelable. The
 * JSON constructor fills every field with optString or optInt, so absent keys give empty strings
 * or 0 instead of failing. writeToParcel and the Parcel constructor must share one order. That
 * order differs from both the field declarations and the JSON parsing order, so check it against
 * the Parcel methods themselves, not the field list.
 */
package warranty.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class WarrantyInfo implements Parcelable {
    private String productName;
    private String warrantyTypeName;
    private String warrantyTypeCode;
    private String consumerRefId;
    private String consumerName;
    private String dueDate;
    private String activationDate;
    private String storeName;
    private String responsiblePerson;
    /**
     * Integer ids default to 0 when the JSON lacks them, so a 0 here cannot be told apart from a
     * missing id.
     */
    private int warrantyId;
    private String serialNumber;
    private int storeId;
    private int consumerId;

    public String getActivationDate() {
        return activationDate;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerRefId() {
        return consumerRefId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getProductName() {
        return productName;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getWarrantyId() {
        return warrantyId;
    }

    public String getWarrantyTypeCode() {
        return warrantyTypeCode;
    }

    public String getWarrantyTypeName() {
        return warrantyTypeName;
    }

    public WarrantyInfo(JSONObject obj) {
        productName = obj.optString("productName");
        warrantyTypeName = obj.optString("warrantyTypeName");
        warrantyTypeCode = obj.optString("warrantyTypeCode");
        consumerRefId = obj.optString("consumerRefId");
        consumerName = obj.optString("consumerName");
        dueDate = obj.optString("dueDate");
        activationDate = obj.optString("activationDate");
        storeName = obj.optString("storeName");
        responsiblePerson = obj.optString("responsiblePerson");
        warrantyId = obj.optInt("warrantyId");
        serialNumber = obj.optString("serialNumber");
        storeId = obj.optInt("storeId");
        consumerId = obj.optInt("consumerId");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(warrantyTypeName);
        dest.writeString(warrantyTypeCode);
        dest.writeString(consumerRefId);
        dest.writeString(consumerName);
        dest.writeString(dueDate);
        dest.writeString(activationDate);
        dest.writeString(storeName);
        dest.writeString(responsiblePerson);
        // Writes warrantyId, then storeId, then serialNumber; storeId comes before serialNumber
        // here, unlike the field order, and the Parcel constructor mirrors this exactly.
        dest.writeInt(warrantyId);
        dest.writeInt(storeId);
        dest.writeString(serialNumber);
        dest.writeInt(consumerId);
    }

    public static final Parcelable.Creator<WarrantyInfo> CREATOR = new Creator<WarrantyInfo>() {
        @Override
        public WarrantyInfo createFromParcel(Parcel source) {
            return new WarrantyInfo(source);
        }

        @Override
        public WarrantyInfo[] newArray(int size) {
            return new WarrantyInfo[size];
        }
    };

    /**
     * Reads thirteen values in writeToParcel's order; reading serialNumber before storeId, for
     * example, would take an int slot as a string and misalign every later value.
     */
    protected WarrantyInfo(Parcel in) {
        productName = in.readString();
        warrantyTypeName = in.readString();
        warrantyTypeCode = in.readString();
        consumerRefId = in.readString();
        consumerName = in.readString();
        dueDate = in.readString();
        activationDate = in.readString();
        storeName = in.readString();
        responsiblePerson = in.readString();
        warrantyId = in.readInt();
        storeId = in.readInt();
        serialNumber = in.readString();
        consumerId = in.readInt();
    }
}
