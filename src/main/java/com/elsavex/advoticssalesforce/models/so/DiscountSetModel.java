/*
 * Describes a discount set (id, name, type and an all-customers flag) together with its ordered
 * list of per-item discount entries, built from JSON or restored from an Android Parcel. While
 * JSON is read, each entry is stamped with the set's discountId, so the id must be set before the
 * entries are parsed; the JSON constructor calls setDiscountId first for this reason.
 * getAsJsonObject returns null, while getDiscountSeqToJsonArray turns the entries back into a JSON
 * array.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscountSetModel extends BaseModel implements Parcelable {
    String discountId;
    String discountName;
    /**
     * Starts as an empty list so setDiscountSeqFromJsonArray can append to it directly.
     */
    ArrayList<SalesOrderItemDiscountModel> discountSeqs = new ArrayList<>();
    String type;
    boolean forAllCustomer;

    public String getDiscountId(){return discountId;}
    public void setDiscountId(String discountId){this.discountId = discountId;}

    public String getDiscountName(){return  discountName;}
    public void setDiscountName(String discountName){this.discountName = discountName;}

    public ArrayList<SalesOrderItemDiscountModel> getDiscountSeqs(){return discountSeqs;}
    public JSONArray getDiscountSeqToJsonArray(){return JsonArrayHelper.getInstance().toJsonArray(discountSeqs); }
    public void setDiscountSeqs(ArrayList<SalesOrderItemDiscountModel> discountSeqs){this.discountSeqs = discountSeqs;}
    /**
     * A null array leaves the list unchanged. Entries are appended rather than replacing the list,
     * so calling this twice with the same two-object array leaves four entries.
     */
    public void setDiscountSeqFromJsonArray(JSONArray discountArry){
        if(discountArry != null){
            ArrayList<SalesOrderItemDiscountModel> tempDiscountArray = new ArrayList<>();
            SalesOrderItemDiscountModel tempDiscount;
            for (JSONObject tempObject:JsonArrayHelper.getInstance().toJsonObjects(discountArry)){
                tempDiscount = new SalesOrderItemDiscountModel(tempObject);
                // Copies the set's id into each entry; if discountId is still null at this point,
                // every entry gets null.
                tempDiscount.setDiscountId(getDiscountId());
                tempDiscountArray.add(tempDiscount);
            }
            discountSeqs.addAll(tempDiscountArray);
        }
    }


    public String getType(){return type;}
    public void setType(String type){this.type = type;}

    public boolean isForAllCustomer(){return forAllCustomer;}
    public void setForAllCustomer(boolean forAllCustomer){this.forAllCustomer = forAllCustomer;}

    public DiscountSetModel(){}

    public DiscountSetModel(JSONObject jo){
        setDiscountId(readString(jo,"discountId"));
        setDiscountName(readString(jo,"discountName"));
        setDiscountSeqFromJsonArray(readJsonArray(jo,"discountSeqs"));
        setType(readString(jo,"type"));
        setForAllCustomer(readBoolean(jo,"forAllCustomer"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountId);
        dest.writeString(this.discountName);
        // The typed list must sit at the same position as the CREATOR-based read in the Parcel
        // constructor. The boolean travels as an int, 1 for true and 0 for false.
        dest.writeTypedList(this.discountSeqs);
        dest.writeString(this.type);
        dest.writeInt(this.forAllCustomer ? 1 : 0);
    }

    protected DiscountSetModel(Parcel in) {
        this.discountId = in.readString();
        this.discountName = in.readString();
        // Replaces the initializer's empty list with the list read from the Parcel.
        this.discountSeqs = in.createTypedArrayList(SalesOrderItemDiscountModel.CREATOR);
        this.type = in.readString();
        this.forAllCustomer = in.readInt() == 1;
    }

    public static final Parcelable.Creator<DiscountSetModel> CREATOR = new Parcelable.Creator<DiscountSetModel>() {
        @Override
        public DiscountSetModel createFromParcel(Parcel source) {
            return new DiscountSetModel(source);
        }

        @Override
        public DiscountSetModel[] newArray(int size) {
            return new DiscountSetModel[size];
        }
    };
}
