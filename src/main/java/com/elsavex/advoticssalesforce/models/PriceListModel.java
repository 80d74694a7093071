/*
 * Represents a price list entry with unit and carton prices, an all-customer flag and a list of
 * inventory batch prices. It is built from server JSON, passed between Android components as a
 * Parcel, and written back to JSON by getAsJsonObject, which leaves out the batch prices.
 * writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceListModel extends BaseModel implements Parcelable {
    public static final Creator<PriceListModel> CREATOR = new Creator<PriceListModel>() {
            public PriceListModel createFromParcel(Parcel parcel) {
                return new PriceListModel(parcel);
            }

            public PriceListModel[] newArray(int size) {
                return new PriceListModel[size];
            }
        };
    private Double cartonPrice;
    /**
     * Starts false for instances made by the empty constructor.
     */
    private Boolean isForAllCustomer = false;
    private Double price;
    private String priceListSeq;
    private String priceName;
    /**
     * Created at declaration so the JSON and Parcel constructors can append to it directly;
     * readTypedList fills this instance.
     */
    private List<InventoryPrice> mPrices = new ArrayList<>();

    public PriceListModel() {
    }

    public PriceListModel(JSONObject object) {
        // The sequence may arrive under "seq" or "priceListSeq"; "seq" wins when present.
        if (object.has("seq")) {
            this.priceListSeq = this.readString(object, "seq");
        } else {
            this.priceListSeq = this.readString(object, "priceListSeq");
        }

        this.priceName = this.readString(object, "priceName");
        this.price = this.readDouble(object, "price");
        this.cartonPrice = this.readDouble(object, "cartonPrice");
        this.isForAllCustomer = this.readBooleanYN(object, "isForAllCustomer");
        if (object.has("inventoryBatchPrices")) {
            JSONArray array = this.readJsonArray(object, "inventoryBatchPrices");
            if (array != null) {
                // Each array element becomes one InventoryPrice; an element that cannot be read as
                // a JSON object is printed as an error and skipped, and the loop goes on.
                for(int i = 0; i < array.length(); ++i) {
                    try {
                        InventoryPrice inventoryPrice = new InventoryPrice(array.getJSONObject(i));
                        this.mPrices.add(inventoryPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Reads in writeToParcel's order: two strings, a presence byte plus double for each of price
     * and cartonPrice, a byte for the flag where nonzero means true, then the typed batch-price
     * list.
     */
    protected PriceListModel(Parcel parcel) {
        this.priceListSeq = parcel.readString();
        this.priceName = parcel.readString();
        if (parcel.readByte() == 0) {
            this.price = null;
        } else {
            this.price = parcel.readDouble();
        }

        if (parcel.readByte() == 0) {
            this.cartonPrice = null;
        } else {
            this.cartonPrice = parcel.readDouble();
        }

        boolean forAllCustomer;
        if (parcel.readByte() != 0) {
            forAllCustomer = true;
        } else {
            forAllCustomer = false;
        }

        this.isForAllCustomer = forAllCustomer;
        parcel.readTypedList(this.mPrices, InventoryPrice.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public JSONObject getAsJsonObject() {
        JSONObject object = new JSONObject();

        try {
            object.put("priceListSeq", this.getPriceListSeq());
            object.put("priceName", this.getPriceName());
            // Absent prices are written as 0.0 rather than left out, so a null price becomes
            // "price":0.0.
            object.put("price", ObjectUtils.defaultIfNull(this.getPrice(), Double.valueOf(0.0)));
            object.put("cartonPrice", ObjectUtils.defaultIfNull(this.getCartonPrice(), Double.valueOf(0.0)));
            // The flag goes out as "Y" or "N" rather than a JSON boolean.
            if (this.isForAllCustomer) {
                object.putOpt("isForAllCustomer", "Y");
            } else {
                object.putOpt("isForAllCustomer", "N");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    public Double getCartonPrice() {
        return this.cartonPrice;
    }

    public Boolean getForAllCustomer() {
        return this.isForAllCustomer;
    }

    public Double getPrice() {
        return this.price;
    }

    public String getPriceListSeq() {
        return this.priceListSeq;
    }

    public String getPriceName() {
        return this.priceName;
    }

    /**
     * Returns the live list, so changes by the caller show up in this model and in later
     * parcelling.
     */
    public List<InventoryPrice> getPrices() {
        return this.mPrices;
    }

    public void setCartonPrice(Double cartonPrice) {
        this.cartonPrice = cartonPrice;
    }

    public void setForAllCustomer(Boolean isForAllCustomer) {
        this.isForAllCustomer = isForAllCustomer;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceListSeq(String priceListSeq) {
        this.priceListSeq = priceListSeq;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    /**
     * Replaces the list reference rather than copying entries.
     */
    public void setPrices(List<InventoryPrice> prices) {
        this.mPrices = prices;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.priceListSeq);
        parcel.writeString(this.priceName);
        if (this.price == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeDouble(this.price);
        }

        if (this.cartonPrice == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeDouble(this.cartonPrice);
        }

        if (this.isForAllCustomer) {
            parcel.writeByte((byte)1);
        } else {
            parcel.writeByte((byte)0);
        }

        // Writes the batch prices last, matching the final readTypedList in the Parcel
        // constructor.
        parcel.writeTypedList(this.mPrices);
    }
}
