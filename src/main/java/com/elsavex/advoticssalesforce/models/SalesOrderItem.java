/*
 * Models one line of a sales order: product, price, discount and quantities as cartons and single
 * units, plus who created and approved it. It is filled from server JSON, passed between Android
 * components as a Parcelable, and turned back into JSON by getAsJsonObject. getTotalPrice combines
 * the price, discount and quantity fields into a line total, and the printable getters format
 * prices as Rupiah. The Parcel constructor and writeToParcel must use the same field order and
 * flag bytes, and the isAdvanced flag travels only through the Parcel, never through either JSON
 * method.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CurrencyFormatter;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderItem extends BaseModel implements Parcelable {
    private Integer itemId;
    private String productCode;
    private String productName;
    private Double price;
    private Double productCartonPrice;
    private Double discount;
    private Integer unitPerCarton;
    private Integer cartonQuantity;
    private Integer unitQuantity;
    private String createdBy;
    private String creationTime;
    private Integer approvedById;
    private String approvedByName;
    /**
     * Three states: null, true or false. Nothing in the JSON constructor sets it, so parsed items
     * start as null.
     */
    public Boolean isAdvanced;

    /**
     * Reads in exactly the order writeToParcel writes. Before each nullable number comes a flag
     * byte, 1 meaning a value follows; any other byte sets the field to null and reads no number.
     */
    protected SalesOrderItem(Parcel in) {
        if (in.readByte() == 1) {
            itemId = in.readInt();
        } else {
            itemId = null;
        }
        productCode = in.readString();
        productName = in.readString();
        if (in.readByte() == 1) {
            price = in.readDouble();
        } else {
            price = null;
        }
        if (in.readByte() == 1) {
            productCartonPrice = in.readDouble();
        } else {
            productCartonPrice = null;
        }
        if (in.readByte() == 1) {
            discount = in.readDouble();
        } else {
            discount = null;
        }
        if (in.readByte() == 1) {
            unitPerCarton = in.readInt();
        } else {
            unitPerCarton = null;
        }
        if (in.readByte() == 1) {
            cartonQuantity = in.readInt();
        } else {
            cartonQuantity = null;
        }
        if (in.readByte() == 1) {
            unitQuantity = in.readInt();
        } else {
            unitQuantity = null;
        }
        createdBy = in.readString();
        creationTime = in.readString();
        if (in.readByte() == 1) {
            approvedById = in.readInt();
        } else {
            approvedById = null;
        }
        approvedByName = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte advancedFlag = in.readByte();
        isAdvanced = advancedFlag == 0 ? null : Boolean.valueOf(advancedFlag == 1);
    }

    public SalesOrderItem() {
    }

    public Boolean getAdvanced() {
        return isAdvanced;
    }

    public Integer getApprovedById() {
        return approvedById;
    }

    public String getApprovedByName() {
        return approvedByName;
    }

    public Integer getCartonQuantity() {
        return cartonQuantity;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Double getDiscount() {
        return discount;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Formats the unit price as Rupiah; the null handling for a missing price is left to
     * CurrencyFormatter.
     */
    public String getPrintablePrice() {
        return CurrencyFormatter.getInstance().formatRupiah(getPrice());
    }

    public String getPrintableTotalPrice() {
        return CurrencyFormatter.getInstance().formatRupiah(getTotalPrice());
    }

    public Double getProductCartonPrice() {
        return productCartonPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Line total = (unit price minus per-unit discount, floored at 0) times total units, where
     * total units = unit quantity + carton quantity * units per carton. Every missing value counts
     * as 0. Example: price 10000, discount 1500, 3 units, 2 cartons of 12 gives 8500 * 27 =
     * 229500.
     */
    public Double getTotalPrice() {
        // Despite its name, this local holds the discount amount, which is subtracted from the
        // price as an absolute value, not a percentage.
        Double price = getDiscount() == null ? 0.0 : getDiscount();
        Double productPrice = getPrice() == null ? 0.0 : getPrice();
        Integer unitQ = getUnitQuantity() == null ? 0 : getUnitQuantity();
        Integer cartonQ = getCartonQuantity() == null ? 0 : getCartonQuantity();
        Integer unitCarton = getUnitPerCarton() == null ? 0 : getUnitPerCarton();

        Double realPrice = (productPrice - price);
        // A discount larger than the price gives a per-unit price of 0, not a negative total; with
        // price 1000 and discount 1200 the line total is 0.
        realPrice = realPrice < 0 ? 0 : realPrice;

        // Cartons are converted to units through unitPerCarton; when that is null it counts as 0,
        // so cartons then add nothing. productCartonPrice is not used in this total.
        Integer quantity = unitQ + (cartonQ * unitCarton);

        return realPrice * quantity;
    }

    public Integer getUnitPerCarton() {
        return unitPerCarton;
    }

    public Integer getUnitQuantity() {
        return unitQuantity;
    }

    public void setAdvanced(Boolean advanced) {
        isAdvanced = advanced;
    }

    public void setApprovedById(Integer approvedById) {
        this.approvedById = approvedById;
    }

    public void setApprovedByName(String approvedByName) {
        this.approvedByName = approvedByName;
    }

    public void setCartonQuantity(Integer cartonQuantity) {
        this.cartonQuantity = cartonQuantity;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCartonPrice(Double productCartonPrice) {
        this.productCartonPrice = productCartonPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnitPerCarton(Integer unitPerCarton) {
        this.unitPerCarton = unitPerCarton;
    }

    public void setUnitQuantity(Integer unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemId);
        }
        dest.writeString(productCode);
        dest.writeString(productName);
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (productCartonPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productCartonPrice);
        }
        if (discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discount);
        }
        if (unitPerCarton == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitPerCarton);
        }
        if (cartonQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cartonQuantity);
        }
        if (unitQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitQuantity);
        }
        dest.writeString(createdBy);
        dest.writeString(creationTime);
        if (approvedById == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(approvedById);
        }
        dest.writeString(approvedByName);
        // Encodes the three-state flag in one byte as 0 null, 1 true, 2 false, matching the
        // decoding in the Parcel constructor.
        dest.writeByte((byte) (isAdvanced == null ? 0 : isAdvanced ? 1 : 2));
    }

    /**
     * Copies thirteen keys with the BaseModel read helpers; isAdvanced is not among them and stays
     * null.
     */
    public SalesOrderItem(JSONObject json) {
        this.setItemId(readInteger(json, "itemId"));
        this.setProductCode(readString(json, "productCode"));
        this.setProductName(readString(json, "productName"));
        this.setPrice(readDouble(json, "price"));
        this.setProductCartonPrice(readDouble(json, "productCartonPrice"));
        this.setDiscount(readDouble(json, "discount"));
        this.setUnitPerCarton(readInteger(json, "unitPerCarton"));
        this.setCartonQuantity(readInteger(json, "cartonQuantity"));
        this.setUnitQuantity(readInteger(json, "unitQuantity"));
        this.setCreatedBy(readString(json, "createdBy"));
        this.setCreationTime(readString(json, "creationTime"));
        this.setApprovedById(readInteger(json, "approvedById"));
        this.setApprovedByName(readString(json, "approvedByName"));
    }

    /**
     * Required by the Parcelable contract; delegates to the protected Parcel constructor.
     */
    public static final Creator<SalesOrderItem> CREATOR = new Creator<SalesOrderItem>() {
        @Override
        public SalesOrderItem createFromParcel(Parcel in) {
            return new SalesOrderItem(in);
        }

        @Override
        public SalesOrderItem[] newArray(int size) {
            return new SalesOrderItem[size];
        }
    };

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("itemId", getItemId());
            json.put("productCode", getProductCode());
            json.put("productName", getProductName());
            json.put("price", getPrice());
            json.put("productCartonPrice", getProductCartonPrice());
            json.put("discount", getDiscount());
            json.put("unitPerCarton", getUnitPerCarton());
            json.put("cartonQuantity", getCartonQuantity());
            json.put("unitQuantity", getUnitQuantity());
            json.put("createdBy", getCreatedBy());
            json.put("creationTime", getCreationTime());
            json.put("approvedById", getApprovedById());
            json.put("approvedByName", getApprovedByName());

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(com.elsavex.advoticssalesforce.models.Store.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return json;
    }
}
