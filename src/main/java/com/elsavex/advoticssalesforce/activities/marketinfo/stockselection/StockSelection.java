/*
 * Carries one product's selection state in a stock list (prices plus hidden, image, active and
 * deleted flags) together with a StockInventory and a ProductDetail, and passes it between Android
 * components as a Parcel. The flag getters report null as false, since the Parcel round trip can
 * restore a flag as null. writeToParcel and the Parcel constructor keep the same field order, with
 * the two nested objects last, each handled by its own Parcelable code.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.stockselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.models.StockInventory;

public class StockSelection implements Parcelable {
    private Boolean hidden = false;
    private Double buyInPrice;
    private Double sellOutPrice;
    private Boolean hasImage = false;
    private Boolean active = false;
    private Boolean deleted = false;
    private StockInventory stockInventory;
    private ProductDetail product;

    public StockSelection() { }

    public Boolean getHasImage() {
        // Null, which a 0 byte read from a Parcel produces, is reported as false.
        return hasImage == null ? false : hasImage;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }
    public Boolean getHidden() {
        return hidden == null ? false : hidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte precedes each nullable price: 0 means absent, and 1 means a double
        // follows.
        if (buyInPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(buyInPrice);
        }
        if (sellOutPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sellOutPrice);
        }
        // Booleans are written as 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (hidden == null ? 0 : hidden ? 1 : 2));
        dest.writeByte((byte) (hasImage == null ? 0 : hasImage ? 1 : 2));
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        dest.writeByte((byte) (deleted == null ? 0 : deleted ? 1 : 2));
        // Each nested object is written with its class name and its own writeToParcel; a null
        // object is written as null and read back as null.
        dest.writeParcelable(this.stockInventory, flags);
        dest.writeParcelable(this.product, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch would shift every later field.
     */
    protected StockSelection(Parcel in) {
        byte tmpBuyInPrice = in.readByte();
        if (tmpBuyInPrice == 0) {
            buyInPrice = null;
        } else {
            buyInPrice = in.readDouble();
        }

        byte tmpSellOutPrice = in.readByte();
        if (tmpSellOutPrice == 0) {
            sellOutPrice = null;
        } else {
            sellOutPrice = in.readDouble();
        }

        byte tmpHidden = in.readByte();
        // Any byte other than 0 or 1 decodes as false.
        hidden = tmpHidden == 0 ? null : tmpHidden == 1;

        byte tmpHasImage = in.readByte();
        hasImage = tmpHasImage == 0 ? null : tmpHasImage == 1;

        byte tmpActive = in.readByte();
        active = tmpActive == 0 ? null : tmpActive == 1;

        byte tmpDeleted = in.readByte();
        deleted = tmpDeleted == 0 ? null : tmpDeleted == 1;

        // The class loader lets readParcelable load the parceled class and find its CREATOR.
        this.stockInventory = in.readParcelable(StockInventory.class.getClassLoader());
        this.product = in.readParcelable(ProductDetail.class.getClassLoader());
    }

    public static final Creator<StockSelection> CREATOR = new Creator<StockSelection>() {
        @Override
        public StockSelection createFromParcel(Parcel in) {
            return new StockSelection(in);
        }

        @Override
        public StockSelection[] newArray(int size) {
            return new StockSelection[size];
        }
    };
    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
    }
    public ProductDetail getProduct() {
        return product;
    }

    public Boolean getActive() {
        return active == null ? false : active;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }
}
