/*
 * Holds one tax set (id, name, type and an ordered list of SalesOrderItemTaxModel entries), built
 * either from a JSON object or from a Parcel. The JSON constructor sets taxId before it parses the
 * list, so each parsed entry receives the set's id. writeToParcel and the Parcel constructor
 * handle the same four fields in the same order, and the Parcelable round trip depends on that.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaxSetModel extends BaseModel implements Parcelable {

    private String taxId;
    private String taxName;
    /**
     * Starts as an empty list so setTaxSeqFromJsonArray can append to it without a null check.
     */
    private ArrayList<SalesOrderItemTaxModel> taxSeqs = new ArrayList<>();
    String type;

    public TaxSetModel() {}

    public TaxSetModel(JSONObject json) {
        // taxId must be set before setTaxSeqFromJsonArray runs, because that method copies
        // getTaxId() into every parsed entry; swapping these lines would give the entries a null
        // taxId.
        setTaxId(readString(json, "taxId"));
        setTaxName(readString(json, "taxName"));
        setTaxSeqFromJsonArray(readJsonArray(json, "taxSeqs"));
        setType(readString(json, "type"));
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxName() {
        return taxName;
    }

    public JSONArray getTaxSeqToJsonArray() {
        return JsonArrayHelper.getInstance().toJsonArray(taxSeqs);
    }

    /**
     * Returns the list held by this model, so a caller that adds to it changes this model.
     */
    public ArrayList<SalesOrderItemTaxModel> getTaxSeqs() {
        return taxSeqs;
    }

    public String getType() {
        return type;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    /**
     * Appends to the existing list rather than replacing it, so two calls keep both batches; a
     * null array leaves the list unchanged. Each entry's taxId is set to this set's current taxId.
     */
    public void setTaxSeqFromJsonArray(JSONArray jsonArray){
        if (jsonArray == null) return;
        List<JSONObject> jsonTax = JsonArrayHelper.getInstance().toObjectList(jsonArray);
        ArrayList<SalesOrderItemTaxModel> tempTax = new ArrayList<>();
        for(JSONObject object: jsonTax){
            SalesOrderItemTaxModel sotax = new SalesOrderItemTaxModel(object);
            sotax.setTaxId(getTaxId());
            tempTax.add(sotax);
        }
        taxSeqs.addAll(tempTax);
    }

    /**
     * Keeps the given list reference, so later changes made through either reference are seen by
     * both.
     */
    public void setTaxSeqs(ArrayList<SalesOrderItemTaxModel> taxSeqs) {
        this.taxSeqs = taxSeqs;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor below.
        parcel.writeString(taxId);
        parcel.writeString(taxName);
        parcel.writeTypedList(taxSeqs);
        parcel.writeString(type);
    }

    protected TaxSetModel(Parcel in) {
        taxId = in.readString();
        taxName = in.readString();
        taxSeqs = in.createTypedArrayList(SalesOrderItemTaxModel.CREATOR);
        type = in.readString();
    }

    public static final Parcelable.Creator<TaxSetModel> CREATOR = new Parcelable.Creator<TaxSetModel>() {
        @Override
        public TaxSetModel createFromParcel(Parcel in) {
            return new TaxSetModel(in);
        }

        @Override
        public TaxSetModel[] newArray(int size) {
            return new TaxSetModel[size];
        }
    };
}
