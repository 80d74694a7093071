/*
 * Models one recorded purchase: where and when it happened, its approval status, receipt images,
 * totals, the person in charge, and the products bought. The JSON constructor reads scalars
 * through the BaseModel helpers and builds the image and product lists only when their keys exist,
 * so an absent key leaves that list null instead of empty. Receipt images become two lists that
 * run side by side, one of signed URLs and one of resource ids. writeToParcel and the Parcel
 * constructor share a layout of strings, the URL list, totals and the person in charge, in one
 * fixed order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchasedEventModel extends BaseModel implements Parcelable {

    private String purchasedPlace;

    private String purchasedDate;

    private String approvalStatus;

    /**
     * Index i here and index i in resourceIds describe the same image, because both are filled in
     * one loop.
     */
    private List<String> struckSignedUrl;

    private Integer totalProduct;

    private Double totalPrice;

    /**
     * Kept as a string, unlike the numeric totals beside it.
     */
    private String totalQuantity;

    private PersonInChargeModel personInCharge;

    private List<PurchasedProductModel> purchasedProducts;
    private List<String> resourceIds;

    /**
     * Note the JSON keys "purchasePlace" and "purchaseDate" feed the fields named purchasedPlace
     * and purchasedDate.
     */
    public PurchasedEventModel(JSONObject jsonObject) {
        this.purchasedPlace = readString(jsonObject, "purchasePlace");
        this.purchasedDate = readString(jsonObject, "purchaseDate");
        this.approvalStatus = readString(jsonObject, "approvalStatus");

        // Both image lists are created only when the key is present and are filled together, one
        // signedUrl and one resourceId per array element. Two receipt images give two entries in
        // each list, in the same order.
        if (jsonObject.has("struckSignedUrl")) {
            this.struckSignedUrl = new ArrayList<>();
            this.resourceIds= new ArrayList<>();
            JSONArray jsonArray = readJsonArray(jsonObject, "struckSignedUrl");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject imageJson = readJsonObject(jsonArray, i);
                String signedUrl = readString(imageJson, "signedUrl");
                String resourceId = readString(imageJson, "resourceId");
                this.struckSignedUrl.add(signedUrl);
                this.resourceIds.add(resourceId);
            }
        }

        // Builds one PurchasedProductModel per array element; without the key the product list
        // stays null, not empty.
        if (jsonObject.has("purchasedProducts")) {
            this.purchasedProducts = new ArrayList<>();
            JSONArray jsonArray = readJsonArray(jsonObject, "purchasedProducts");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = readJsonObject(jsonArray, i);
                PurchasedProductModel purchasedProductModel = new PurchasedProductModel(json);
                this.purchasedProducts.add(purchasedProductModel);
            }
        }

        this.totalProduct = readInteger(jsonObject, "totalProduct");
        this.totalPrice = readDouble(jsonObject, "totalPrice");
        this.totalQuantity = readString(jsonObject, "totalQuantity");

        // Without this key personInCharge stays null.
        if (jsonObject.has("personInCharge"))
            this.personInCharge = new PersonInChargeModel(readJsonObject(jsonObject, "personInCharge"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public PersonInChargeModel getPersonInCharge() {
        return personInCharge;
    }

    public String getPurchasedDate() {
        return purchasedDate;
    }

    public String getPurchasedPlace() {
        return purchasedPlace;
    }

    public List<PurchasedProductModel> getPurchasedProducts() {
        return purchasedProducts;
    }

    public List<String> getResourceIds() {
        return resourceIds;
    }

    public List<String> getStruckSignedUrl() {
        return struckSignedUrl;
    }

    /**
     * Unboxes the stored Double, so the field must be set before this is called.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Also unboxes, so totalProduct must be non-null here.
     */
    public int getTotalProduct() {
        return totalProduct;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setPersonInCharge(PersonInChargeModel personInCharge) {
        this.personInCharge = personInCharge;
    }

    public void setPurchasedDate(String purchasedDate) {
        this.purchasedDate = purchasedDate;
    }

    public void setPurchasedPlace(String purchasedPlace) {
        this.purchasedPlace = purchasedPlace;
    }

    public void setPurchasedProducts(List<PurchasedProductModel> purchasedProducts) {
        this.purchasedProducts = purchasedProducts;
    }

    public void setResourceIds(List<String> resourceIds) {
        this.resourceIds = resourceIds;
    }

    public void setStruckSignedUrl(List<String> struckSignedUrl) {
        this.struckSignedUrl = struckSignedUrl;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalProduct(Integer totalProduct) {
        this.totalProduct = totalProduct;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match PurchasedEventModel(Parcel): three strings, the URL list, totalProduct,
     * totalPrice, totalQuantity, then the person in charge. writeInt and writeDouble unbox
     * totalProduct and totalPrice, so both need values before parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchasedPlace);
        dest.writeString(this.purchasedDate);
        dest.writeString(this.approvalStatus);
        dest.writeStringList(this.struckSignedUrl);
        dest.writeInt(this.totalProduct);
        dest.writeDouble(this.totalPrice);
        dest.writeString(this.totalQuantity);
        // Writes the person in charge as a Parcelable, and it is read back with
        // PersonInChargeModel's class loader.
        dest.writeParcelable(this.personInCharge, flags);
    }

    /**
     * Reads back the layout written by writeToParcel, in the same order.
     */
    protected PurchasedEventModel(Parcel in) {
        this.purchasedPlace = in.readString();
        this.purchasedDate = in.readString();
        this.approvalStatus = in.readString();
        this.struckSignedUrl = in.createStringArrayList();
        this.totalProduct = in.readInt();
        this.totalPrice = in.readDouble();
        this.totalQuantity = in.readString();
        this.personInCharge = in.readParcelable(PersonInChargeModel.class.getClassLoader());
    }

    /**
     * Android uses this public static CREATOR to rebuild the model from a Parcel.
     */
    public static final Creator<PurchasedEventModel> CREATOR = new Creator<PurchasedEventModel>() {
        @Override
        public PurchasedEventModel createFromParcel(Parcel source) {
            return new PurchasedEventModel(source);
        }

        @Override
        public PurchasedEventModel[] newArray(int size) {
            return new PurchasedEventModel[size];
        }
    };
}
