/*
 * Carries the discount dialog's inputs through a Bundle as a Parcelable: title, result text,
 * carton price, current discount rows and available discount sets. Both lists start empty and
 * their setters ignore null, so models built in code always return non-null lists. writeToParcel
 * and the Parcel constructor share one field order (title, price flag and value, text, discount
 * rows, sets), and that order must stay identical in both.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import java.util.ArrayList;

public class DiscountDialogIntentModel implements Parcelable {
    private ArrayList<SalesOrderItemDiscountModel> discountItems = new ArrayList<>();
    private ArrayList<DiscountSetModel> discountSets = new ArrayList<>();
    private String title;
    private String discountText;
    private Double cartonPrice;

    public DiscountDialogIntentModel() {
    }

    protected DiscountDialogIntentModel(Parcel in) {
        title = in.readString();
        // A presence byte before the price lets null survive the parcel: 0 means null, 1 means a
        // double follows. For example, 1500.0 writes byte 1 then 1500.0, while null writes only
        // byte 0.
        if (in.readByte() == 0) {
            cartonPrice = null;
        } else {
            cartonPrice = in.readDouble();
        }
        discountText = in.readString();
        // These reads replace the empty lists set by the field initialisers.
        discountItems = in.createTypedArrayList(SalesOrderItemDiscountModel.CREATOR);
        discountSets = in.createTypedArrayList(DiscountSetModel.CREATOR);
    }

    public static final Creator<DiscountDialogIntentModel> CREATOR = new Creator<DiscountDialogIntentModel>() {
        @Override
        public DiscountDialogIntentModel createFromParcel(Parcel in) {
            return new DiscountDialogIntentModel(in);
        }

        @Override
        public DiscountDialogIntentModel[] newArray(int size) {
            return new DiscountDialogIntentModel[size];
        }
    };

    /**
     * Null is allowed; DiscountDialog then skips showing the starting price.
     */
    public void setCartonPrice(Double cartonPrice) {
        this.cartonPrice = cartonPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getCartonPrice() {
        return cartonPrice;
    }

    public String getDiscountText() {
        return this.discountText;
    }

    public String getTitle() {
        return title;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public ArrayList<DiscountSetModel> getDiscountSets() {
        return discountSets;
    }

    public ArrayList<SalesOrderItemDiscountModel> getDiscountItems() {
        return discountItems;
    }

    /**
     * A null argument is ignored, so the existing list is kept rather than cleared.
     */
    public void setDiscountSets(ArrayList<DiscountSetModel> discountSets) {
        if (discountSets == null) {
            return;
        }
        this.discountSets = discountSets;
    }

    /**
     * Same null rule as setDiscountSets, which keeps DiscountDialog's list copy from receiving
     * null.
     */
    public void setDiscountItems(ArrayList<SalesOrderItemDiscountModel> discountItems) {
        if (discountItems == null) {
            return;
        }
        this.discountItems = discountItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Must mirror the presence-byte check in the Parcel constructor.
        if (cartonPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cartonPrice);
        }
        dest.writeString(discountText);
        dest.writeTypedList(discountItems);
        dest.writeTypedList(discountSets);
    }
}
