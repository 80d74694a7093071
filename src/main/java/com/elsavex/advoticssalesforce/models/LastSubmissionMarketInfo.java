/*
 * Carries the last submitted market info for a store visit: ids, creation time, and the products
 * both as raw text and as a list of LastSubmissionProduct. The JSON constructor reads everything
 * from a nested "marketInfo" object, while storeId is set only through its setter or a Parcel. The
 * Parcel writer and reader share a fixed order for five fields.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastSubmissionMarketInfo extends BaseModel implements Parcelable {
    private Integer storeId;
    private Integer visitId;
    private String creationTime;
    private String marketInfoId;
    private String products;

    /**
     * Built by setListProduct and null until that runs, including after unparcelling, since the
     * Parcel does not carry it.
     */
    private List<LastSubmissionProduct> lastSubmissionProducts;



    public LastSubmissionMarketInfo()
    {

    }

    @Override
    public JSONObject getAsJsonObject()
    {
        // The product list is not written here but the raw products text is, and any null value
        // drops its key.
        JSONObject result = new JSONObject();
        try {
            result.put("storeId", getStoreId());
            result.put("visitId", getVisitId());
            result.put("creationTime", getCreationTime());
            result.put("marketInfoId", getMarketInfoId());
            result.put("products", getProducts());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getCreationTime()
    {
        return creationTime;
    }

    public List<LastSubmissionProduct> getLastSubmissionProducts()
    {
        return lastSubmissionProducts;
    }

    public String getMarketInfoId()
    {
        return marketInfoId;
    }

    public String getProducts()
    {
        return products;
    }

    public Integer getStoreId()
    {
        return storeId;
    }

    public Integer getVisitId()
    {
        return visitId;
    }

    public void setCreationTime(String creationTime)
    {
        this.creationTime = creationTime;
    }

    public void setListProduct(JSONArray productList){
        // Each call replaces the whole list. productList must not be null, since its length is
        // read. An entry that is not an object is logged and skipped, so the list can be shorter
        // than the array.
        this.lastSubmissionProducts = new ArrayList<>();
        for(int i = 0; i<productList.length(); i++){
            try {
                JSONObject lastSubmission = productList.getJSONObject(i);
                LastSubmissionProduct lastSubmissionProduct = new LastSubmissionProduct(lastSubmission);
                lastSubmissionProducts.add(lastSubmissionProduct);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setMarketInfoId(String marketInfoId)
    {
        this.marketInfoId = marketInfoId;
    }

    public void setProducts(String products)
    {
        this.products = products;
    }

    public void setStoreId(Integer storeId)
    {
        this.storeId = storeId;
    }

    public void setVisitId(Integer visitId)
    {
        this.visitId = visitId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records null ids, and this order must match the Parcel constructor.
        dest.writeValue(this.storeId);
        dest.writeValue(this.visitId);
        dest.writeString(this.creationTime);
        dest.writeString(this.marketInfoId);
        dest.writeString(this.products);
    }

    public LastSubmissionMarketInfo(JSONObject jsonObject) {

        // When this lookup yields null, every field stays null and no product list is built.
        JSONObject lastSubmissionMarketInfo = readJsonObject(jsonObject, "marketInfo");
        if(lastSubmissionMarketInfo != null){
            setVisitId(readInteger(lastSubmissionMarketInfo,"visitId"));
            setCreationTime(readString(lastSubmissionMarketInfo,"creationTime"));
            // The id comes from the "marketInfo" key inside the nested object.
            setMarketInfoId(readString(lastSubmissionMarketInfo,"marketInfo"));
            // The same "products" key feeds both the raw text and the parsed list.
            setProducts(readString(lastSubmissionMarketInfo, "products"));
            setListProduct(readJsonArray(lastSubmissionMarketInfo, "products"));
        }
    }

    protected LastSubmissionMarketInfo(Parcel in) {
        this.storeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.visitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.creationTime = in.readString();
        this.marketInfoId = in.readString();
        this.products = in.readString();
    }

    public static final Parcelable.Creator<LastSubmissionMarketInfo> CREATOR = new Parcelable.Creator<LastSubmissionMarketInfo>() {
        @Override
        public LastSubmissionMarketInfo createFromParcel(Parcel source) {
            return new LastSubmissionMarketInfo(source);
        }

        @Override
        public LastSubmissionMarketInfo[] newArray(int size) {
            return new LastSubmissionMarketInfo[size];
        }
    };
}
