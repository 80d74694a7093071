/*
 * Models one sales promotion that is built from a server JSON object and can be passed between
 * Android components as a Parcelable. The JSON constructor reads each scalar field through the
 * BaseModel read helpers and turns the "items" and "gifts" arrays into PromotionItem lists.
 * writeToParcel and the Parcel constructor form one binary layout, so both must list the fields in
 * the same order. Nullable numbers and the active flag carry a leading marker byte, and both lists
 * are written with PromotionItem's own parceling. Two promos are equal when their promoIds match.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Promo extends BaseModel implements Parcelable {

    private String promoId;

    private String status;

    private String promotionName;

    private String promotionTypeName;

    private String promotionTypeCode;

    private String applicationTypeName;

    private String applicationTypeCode;

    private String startDate;

    private String endDate;

    private Double minPurchase;

    private Double maxPurchase;

    private Double maxDiscountValue;

    private Double discountValue;

    private String discountValueTypeCode;

    private String createdTime;

    private String createdBy;

    private String lastEditedTime;

    private String lastEditedBy;

    /**
     * Three states are kept: null when unknown, true, or false, and the parcel code keeps all
     * three apart.
     */
    private Boolean isActive;

    /**
     * Starts as an empty list because the JSON constructor and the Parcel constructor both add
     * into this existing list and never create a new one.
     */
    private List<PromotionItem> items = new ArrayList<>();

    /**
     * Starts empty for the same reason as items: the gift parser and readTypedList fill the
     * existing list in place.
     */
    private List<PromotionItem> gifts = new ArrayList<>();

    private String description;

    /**
     * Leaves every scalar field null; only the two lists start out empty.
     */
    public Promo(){
        super();
    }

    /**
     * Appends one PromotionItem per array element to the current gifts list without clearing it
     * first. An element that is not a JSON object makes getJSONObject throw JSONException, which
     * is caught and printed, so that element is skipped and the loop moves on; a three-element
     * array with one bad entry gives two gifts.
     */
    private void setGiftsFromJsonObject(JSONArray jsonArray){
        for (int i = 0; i < jsonArray.length(); i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PromotionItem promotionItem = new PromotionItem(jsonObject);
                gifts.add(promotionItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same parsing as the gift helper, but appends to items; a bad element is likewise skipped
     * rather than stopping the parse.
     */
    private void setItemsFromJsonObject(JSONArray jsonArray){
        for (int i = 0; i < jsonArray.length(); i++){
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PromotionItem promotionItem = new PromotionItem(jsonObject);
                items.add(promotionItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Equality depends only on promoId, so two promos with the same id but different names or
     * dates compare equal, and this promo's promoId must be non-null to compare.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Promo && o != null){
            Promo promo = (Promo) o;
            return this.promoId.equals(promo.getPromoId());
        }
        return false;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getApplicationTypeCode() {
        return applicationTypeCode;
    }

    public String getApplicationTypeName() {
        return applicationTypeName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueTypeCode() {
        return discountValueTypeCode;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the list held by this promo, not a copy, so changes made by the caller show up here
     * and in later parceling.
     */
    public List<PromotionItem> getGifts() {
        return gifts;
    }

    /**
     * Returns the live items list, so callers that change it change this promo.
     */
    public List<PromotionItem> getItems() {
        return items;
    }

    public String getLastEditedBy() {
        return lastEditedBy;
    }

    public String getLastEditedTime() {
        return lastEditedTime;
    }

    public Double getMaxDiscountValue() {
        return maxDiscountValue;
    }

    public Double getMaxPurchase() {
        return maxPurchase;
    }

    public Double getMinPurchase() {
        return minPurchase;
    }

    public String getPromoId() {
        return promoId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionTypeCode() {
        return promotionTypeCode;
    }

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setApplicationTypeCode(String applicationTypeCode) {
        this.applicationTypeCode = applicationTypeCode;
    }

    public void setApplicationTypeName(String applicationTypeName) {
        this.applicationTypeName = applicationTypeName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueTypeCode(String discountValueTypeCode) {
        this.discountValueTypeCode = discountValueTypeCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Replaces the list reference; later writes to the parcel use whatever list is passed in.
     */
    public void setGifts(List<PromotionItem> gifts) {
        this.gifts = gifts;
    }

    /**
     * Replaces the items list reference outright, so the empty list from the field initializer is
     * dropped.
     */
    public void setItems(List<PromotionItem> items) {
        this.items = items;
    }

    public void setLastEditedBy(String lastEditedBy) {
        this.lastEditedBy = lastEditedBy;
    }

    public void setLastEditedTime(String lastEditedTime) {
        this.lastEditedTime = lastEditedTime;
    }

    public void setMaxDiscountValue(Double maxDiscountValue) {
        this.maxDiscountValue = maxDiscountValue;
    }

    public void setMaxPurchase(Double maxPurchase) {
        this.maxPurchase = maxPurchase;
    }

    public void setMinPurchase(Double minPurchase) {
        this.minPurchase = minPurchase;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionTypeCode(String promotionTypeCode) {
        this.promotionTypeCode = promotionTypeCode;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in Promo(Parcel): nine strings, four marked doubles,
     * five strings, the active byte, items, gifts, then description. Inserting or moving a field
     * on one side only would make every later read pick up the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoId);
        dest.writeString(this.status);
        dest.writeString(this.promotionName);
        dest.writeString(this.promotionTypeName);
        dest.writeString(this.promotionTypeCode);
        dest.writeString(this.applicationTypeName);
        dest.writeString(this.applicationTypeCode);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // Each nullable Double is written as a marker byte, 0 for null and 1 followed by the
        // value. A null minPurchase costs one byte, and 5000.0 is written as byte 1 then 5000.0.
        if (this.minPurchase == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.minPurchase);
        }
        if (this.maxPurchase == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.maxPurchase);
        }
        if (this.maxDiscountValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.maxDiscountValue);
        }
        if (this.discountValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discountValue);
        }
        dest.writeString(this.discountValueTypeCode);
        dest.writeString(this.createdTime);
        dest.writeString(this.createdBy);
        dest.writeString(this.lastEditedTime);
        dest.writeString(this.lastEditedBy);
        // Packs the Boolean into one byte: null becomes 0, true becomes 1, false becomes 2.
        dest.writeByte((byte) (this.isActive == null ? 0 : this.isActive ? 1 : 2));
        // Each PromotionItem is written through its own writeToParcel and read back with
        // PromotionItem.CREATOR.
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.gifts);
        dest.writeString(this.description);
    }

    /**
     * Reads each field through the BaseModel helpers; the last-edit fields come from keys whose
     * spelling differs from the field names.
     */
    public Promo(JSONObject jsonObject) {
        this.setPromoId(readString(jsonObject, "promoId"));
        this.setStatus(readString(jsonObject, "status"));
        this.setPromotionName(readString(jsonObject, "promotionName"));
        this.setPromotionTypeName(readString(jsonObject, "promotionTypeName"));
        this.setPromotionTypeCode(readString(jsonObject, "promotionTypeCode"));
        this.setApplicationTypeName(readString(jsonObject, "applicationTypeName"));
        this.setApplicationTypeCode(readString(jsonObject, "applicationTypeCode"));
        this.setStartDate(readString(jsonObject, "startDate"));
        this.setEndDate(readString(jsonObject, "endDate"));
        this.setMinPurchase(readDouble(jsonObject, "minPurchase"));
        this.setMaxPurchase(readDouble(jsonObject, "maxPurchase"));
        this.setMaxDiscountValue(readDouble(jsonObject, "maxDiscountValue"));
        this.setDiscountValue(readDouble(jsonObject, "discountValue"));
        this.setDiscountValueTypeCode(readString(jsonObject, "discountValueTypeCode"));
        this.setCreatedTime(readString(jsonObject, "createdTime"));
        this.setCreatedBy(readString(jsonObject, "createdBy"));
        // The JSON keys here are "lastEditTime" and "lastEditBy", not the lastEdited spelling used
        // for the fields.
        this.setLastEditedTime(readString(jsonObject, "lastEditTime"));
        this.setLastEditedBy(readString(jsonObject, "lastEditBy"));
        // Only the exact string "Y" yields true; "N", "y" or any other value sets false.
        this.setActive(readString(jsonObject, "isActive").equals("Y") ? true : false);
        // Items are parsed before gifts, and both append to the lists created by the field
        // initializers.
        this.setItemsFromJsonObject(readJsonArray(jsonObject, "items"));
        this.setGiftsFromJsonObject(readJsonArray(jsonObject, "gifts"));
        this.setDescription(readString(jsonObject, "description"));
    }

    /**
     * Must read in exactly the order writeToParcel wrote, because a Parcel has no field names,
     * only a position.
     */
    protected Promo(Parcel in) {
        this.promoId = in.readString();
        this.status = in.readString();
        this.promotionName = in.readString();
        this.promotionTypeName = in.readString();
        this.promotionTypeCode = in.readString();
        this.applicationTypeName = in.readString();
        this.applicationTypeCode = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        // Marker byte 0 means the writer had null and no double follows; any other value means a
        // double comes next.
        if (in.readByte() == 0) {
            this.minPurchase = null;
        } else {
            this.minPurchase = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.maxPurchase = null;
        } else {
            this.maxPurchase = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.maxDiscountValue = null;
        } else {
            this.maxDiscountValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.discountValue = null;
        } else {
            this.discountValue = in.readDouble();
        }
        this.discountValueTypeCode = in.readString();
        this.createdTime = in.readString();
        this.createdBy = in.readString();
        this.lastEditedTime = in.readString();
        this.lastEditedBy = in.readString();
        byte tmpIsActive = in.readByte();
        // Decodes the active byte: 0 gives null, 1 gives true, and 2 gives false because only 1
        // compares equal.
        this.isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        // readTypedList fills the existing list, which is why items and gifts are created empty
        // when they are declared.
        in.readTypedList(this.items, PromotionItem.CREATOR);
        in.readTypedList(this.gifts, PromotionItem.CREATOR);
        this.description = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild Promo objects and arrays from a
     * Parcel.
     */
    public static final Creator<Promo> CREATOR = new Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Promo(in);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };
}
