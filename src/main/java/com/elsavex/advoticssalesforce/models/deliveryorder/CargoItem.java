/*
 * Represents one product line of a cargo note: product code and name, a sequence number, a
 * quantity, and a list of Quantities entries that each carry a label, a planned quantity and a
 * delivered quantity. It is built from item JSON by the JSONObject constructor and moved between
 * components through Parcel. The per-label getters each read the first carton or unit entry in
 * quantitiesList.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CargoItem extends BaseModel implements Parcelable {
    private String productCode; // string
    private String productName; // string
    private Integer seq; // integer
    private Integer quantity; // integer
    /**
     * Null only when a parcel carried a null list; the JSON constructor always assigns a list,
     * possibly empty.
     */
    private List<Quantities> quantitiesList;

    public CargoItem(JSONObject jsonObject) {
        setProductCode(readString(jsonObject, "productCode"));
        setProductName(readString(jsonObject, "productName"));
        setSeq(readInteger(jsonObject, "seq"));
        setQuantity(readInteger(jsonObject, "quantity"));
        setQuantitiesList(readJsonArray(jsonObject, "quantities"));
    }

    /**
     * Reads in writeToParcel's order; each Integer is preceded by a flag byte, where 0 means null,
     * because Parcel has no nullable int.
     */
    protected CargoItem(Parcel in) {
        productCode = in.readString();
        productName = in.readString();
        if (in.readByte() == 0) {
            seq = null;
        } else {
            seq = in.readInt();
        }
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        quantitiesList = in.createTypedArrayList(Quantities.CREATOR);
    }

    /**
     * Android's required Parcelable factory, used when a Cargo or another parcel reads typed lists
     * of CargoItem.
     */
    public static final Creator<CargoItem> CREATOR = new Creator<CargoItem>() {
        @Override
        public CargoItem createFromParcel(Parcel in) {
            return new CargoItem(in);
        }

        @Override
        public CargoItem[] newArray(int size) {
            return new CargoItem[size];
        }
    };

    /**
     * Mendapatkan karton quantity
     *
     * @return karton quantity product
     * */
    public int getCartonQuantity() {
        if(quantitiesList == null) return 0;
        int cartonQuantity = 0;

        // Takes only the first entry labelled carton (case-insensitive) and stops, unlike Cargo's
        // totals, which add every match; e.g. entries carton 4 then CARTON 6 give 4 here. A null
        // quantity or no carton entry gives 0.
        for(int i=0; i< quantitiesList.size(); i++) {
            if(quantitiesList.get(i).getLabel() != null && quantitiesList.get(i).getLabel().equalsIgnoreCase("carton")) {
                cartonQuantity = quantitiesList.get(i).getQuantity() != null ? quantitiesList.get(i).getQuantity() : 0;
                break;
            }
        }

        return  cartonQuantity;
    }

    /**
     * Mendapatkan karton yang teleah didelivery
     *
     * @return karton yang telah didelivery di cargo item
     * */
    public int getDeliveredCartonQuantity() {
        if(quantitiesList == null) return 0;
        int cartonQuantity = 0;

        // Delivered counterpart of getCartonQuantity, with the same first-match rule and the same
        // 0 for a null value or a missing entry.
        for(int i=0; i< quantitiesList.size(); i++) {
            if(quantitiesList.get(i).getLabel() != null && quantitiesList.get(i).getLabel().equalsIgnoreCase("carton")) {
                cartonQuantity = quantitiesList.get(i).getDeliveredQuantity() != null ? quantitiesList.get(i).getDeliveredQuantity() : 0;
                break;
            }
        }

        return  cartonQuantity;
    }

    /**
     * Mendapatkan unit yang teleah didelivery
     *
     * @return unit yang telah didelivery di cargo item
     * */
    public int getDeliveredUnitQuantity() {
        if(quantitiesList == null) return 0;
        int unitQuantity = 0;

        // Same first-match rule on the unit label, returning that entry's delivered quantity, or 0
        // when the entry is missing or its value is null.
        for(int i=0; i< quantitiesList.size(); i++) {
            if(quantitiesList.get(i).getLabel() != null && quantitiesList.get(i).getLabel().equalsIgnoreCase("unit")) {
                unitQuantity = quantitiesList.get(i).getDeliveredQuantity() != null ? quantitiesList.get(i).getDeliveredQuantity() : 0;
                break;
            }
        }

        return  unitQuantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the field itself, so Cargo's totals see any changes a caller makes to the list.
     */
    public List<Quantities> getQuantitiesList() {
        return quantitiesList;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getSeq() {
        return seq;
    }

    /**
     * Mendapatkan unit quantity
     *
     * @return unit quantity product
     * */
    public int getUnitQuantity() {
        if(quantitiesList == null) return 0;
        int unitQuantity = 0;

        // Planned quantity of the first unit entry; e.g. entries unit 24 and carton 2 give 24.
        for(int i=0; i< quantitiesList.size(); i++) {
            if(quantitiesList.get(i).getLabel() != null && quantitiesList.get(i).getLabel().equalsIgnoreCase("unit")) {
                unitQuantity = quantitiesList.get(i).getQuantity() != null ? quantitiesList.get(i).getQuantity() : 0;
                break;
            }
        }

        return  unitQuantity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Replaces quantitiesList with one Quantities per JSON element; a null array yields an empty
     * list, never null.
     */
    public void setQuantitiesList(JSONArray arrayObject) {
        List<Quantities> listTemp = new ArrayList<>();

        if (arrayObject != null) {
            List<JSONObject> listTempObject = new ArrayList<>();
            listTempObject.addAll(JsonArrayHelper.getInstance().toList(arrayObject));
            for (JSONObject object : listTempObject) {
                listTemp.add(new Quantities(object));
            }
        }

        this.quantitiesList = new ArrayList<>(listTemp);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor: two strings, then flag-prefixed seq and quantity,
        // then the typed list.
        dest.writeString(productCode);
        dest.writeString(productName);
        // Writes flag 1 followed by the value, or 0 alone for null; e.g. seq 3 writes 1 then 3.
        if (seq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seq);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeTypedList(quantitiesList);
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
