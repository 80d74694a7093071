/*
 * Models one product line inside a promotion, used by Promo for both its item and gift lists. An
 * instance comes either from a JSON object, with fields read through the BaseModel helpers and an
 * image URL array, or from a Parcel. writeToParcel and the Parcel constructor share one layout:
 * four strings, three marked integers, an active byte, then the URL list. The field order in the
 * two methods has to stay the same.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionItem extends BaseModel implements Parcelable {

    private String productName;

    private String productCode;

    private String productBrand;

    private String productGroup;

    private Integer minPurchaseQuantity;

    private Integer quantity;

    private Integer seq;

    /**
     * Three-state flag kept in the parcel as 0 for null, 1 for true, and 2 for false.
     */
    private Boolean isActive;

    /**
     * Stays null on the no-argument constructor until a setter, the JSON parser or the Parcel
     * constructor assigns a list.
     */
    private ArrayList<String> imageUrls;

    public PromotionItem(){
        super();
    }

    /**
     * Builds a new list each call, dropping any earlier URLs, then adds each element read as a
     * string. An element that makes getString throw JSONException is printed and skipped, so the
     * other URLs are still kept.
     */
    private void setImageUrlFromJsonArray(JSONArray jsonArray){
        imageUrls = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++){
            try {
                String imageUrl = jsonArray.getString(i);
                imageUrls.add(imageUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public Boolean getActive() {
        return isActive;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this item.
     */
    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public Integer getMinPurchaseQuantity() {
        return minPurchaseQuantity;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMinPurchaseQuantity(Integer minPurchaseQuantity) {
        this.minPurchaseQuantity = minPurchaseQuantity;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout must match PromotionItem(Parcel): productName, productCode, productBrand,
     * productGroup, then the three marked integers, the active byte and the URL list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productName);
        dest.writeString(this.productCode);
        dest.writeString(this.productBrand);
        dest.writeString(this.productGroup);
        // Marker byte then value: a null minimum quantity is the single byte 0, and a quantity of
        // 12 is byte 1 followed by the int 12.
        if (this.minPurchaseQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.minPurchaseQuantity);
        }
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quantity);
        }
        if (this.seq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.seq);
        }
        // Same three-state packing as in Promo, so false is stored as 2, not 0.
        dest.writeByte((byte) (this.isActive == null ? 0 : this.isActive ? 1 : 2));
        // Pairs with createStringArrayList on the read side.
        dest.writeStringList(this.imageUrls);
    }

    /**
     * Only the string "Y" under "isActive" makes the item active; any other value gives false.
     */
    public PromotionItem(JSONObject jsonObject) {
        this.setProductName(readString(jsonObject, "productName"));
        this.setProductCode(readString(jsonObject, "productCode"));
        this.setProductBrand(readString(jsonObject, "productBrand"));
        this.setProductGroup(readString(jsonObject, "productGroup"));
        this.setMinPurchaseQuantity(readInteger(jsonObject, "minPurchaseQuantity"));
        this.setQuantity(readInteger(jsonObject, "quantity"));
        this.setSeq(readInteger(jsonObject, "seq"));
        this.setActive(readString(jsonObject, "isActive").equals("Y") ? true : false);
        this.setImageUrlFromJsonArray(readJsonArray(jsonObject, "imageUrls"));
    }

    /**
     * Reads in the same order writeToParcel wrote; each marker byte of 0 leaves that Integer null.
     */
    protected PromotionItem(Parcel in) {
        this.productName = in.readString();
        this.productCode = in.readString();
        this.productBrand = in.readString();
        this.productGroup = in.readString();
        if (in.readByte() == 0) {
            this.minPurchaseQuantity = null;
        } else {
            this.minPurchaseQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readInt();
        }
        if (in.readByte() == 0) {
            this.seq = null;
        } else {
            this.seq = in.readInt();
        }
        byte tmpIsActive = in.readByte();
        // A byte of 2 compares unequal to 1 and so becomes false; only 0 gives null.
        this.isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        // createStringArrayList builds a new list from what writeStringList wrote, so the URLs are
        // not shared with the sender.
        this.imageUrls = in.createStringArrayList();
    }

    /**
     * Promo passes this CREATOR to readTypedList to rebuild its items and gifts.
     */
    public static final Creator<PromotionItem> CREATOR = new Creator<PromotionItem>() {
        @Override
        public PromotionItem createFromParcel(Parcel in) {
            return new PromotionItem(in);
        }

        @Override
        public PromotionItem[] newArray(int size) {
            return new PromotionItem[size];
        }
    };
}
