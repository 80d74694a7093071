/*
 * Packs the tax dialog's inputs into a Parcelable so they can travel in a Bundle and be rebuilt
 * when the dialog is created: a title, an optional price, a note, the item's current tax entries
 * and the tax sets offered for selection. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them: title, price flag then price, note, item taxes, tax sets.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import java.util.ArrayList;

public class TaxDialogParams implements Parcelable {


    private String title;
    private Double price;
    private String note;
    /**
     * Both lists start empty, and their setters ignore null, so the setters never leave these
     * fields null.
     */
    private ArrayList<SalesOrderItemTaxModel> itemTaxes = new ArrayList<>();
    private ArrayList<TaxSetModel> taxSets = new ArrayList<>();

    public TaxDialogParams() {

    }

    protected TaxDialogParams(Parcel in) {
        title = in.readString();
        // A leading flag byte lets a null price survive the round trip: 0 means absent, and any
        // other value means a double follows.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        note = in.readString();
        itemTaxes = in.createTypedArrayList(SalesOrderItemTaxModel.CREATOR);
        taxSets = in.createTypedArrayList(TaxSetModel.CREATOR);
    }

    public static final Creator<TaxDialogParams> CREATOR = new Creator<TaxDialogParams>() {
        @Override
        public TaxDialogParams createFromParcel(Parcel in) {
            return new TaxDialogParams(in);
        }

        @Override
        public TaxDialogParams[] newArray(int size) {
            return new TaxDialogParams[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ArrayList<SalesOrderItemTaxModel> getItemTaxes() {
        return itemTaxes;
    }

    public void setItemTaxes(ArrayList<SalesOrderItemTaxModel> list) {
        // A null argument keeps the current list, which starts empty. The list is stored by
        // reference, not copied.
        if (list == null) {
            return;
        }
        this.itemTaxes = list;
    }

    public void setTaxSets(ArrayList<TaxSetModel> taxSets) {
        if (taxSets == null) {
            return;
        }
        this.taxSets = taxSets;
    }

    public ArrayList<TaxSetModel> getTaxSets() {
        return taxSets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // This mirrors the flag byte the Parcel constructor reads, so price can stay null instead
        // of being forced to a number.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        dest.writeString(note);
        dest.writeTypedList(itemTaxes);
        dest.writeTypedList(taxSets);
    }
}
