/*
 * Carries the choose-price dialog's title, subtitle, price options and preselected price through a
 * Bundle as a Parcelable. writeToParcel and the Parcel constructor must use the same field order
 * (title, subtitle, list, selected price); otherwise values land in the wrong fields when the
 * dialog reads its arguments.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.PriceListModel;

import java.util.ArrayList;

public class ChoosePriceDialogIntentModel implements Parcelable {
    private String title;
    private String subtitle;
    private PriceListModel selectedPrice;
    private ArrayList<PriceListModel> priceList;

    public ChoosePriceDialogIntentModel() {
    }

    protected ChoosePriceDialogIntentModel(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        // A null list written by writeTypedList reads back as null. ChoosePriceDialog turns that
        // into an empty list.
        priceList = in.createTypedArrayList(PriceListModel.CREATOR);
        // readParcelable needs PriceListModel's class loader to rebuild the selected price. A null
        // selection comes back as null, and the dialog then falls back to the first list entry.
        selectedPrice = in.readParcelable(PriceListModel.class.getClassLoader());
    }

    public static final Creator<ChoosePriceDialogIntentModel> CREATOR = new Creator<ChoosePriceDialogIntentModel>() {
        @Override
        public ChoosePriceDialogIntentModel createFromParcel(Parcel in) {
            return new ChoosePriceDialogIntentModel(in);
        }

        @Override
        public ChoosePriceDialogIntentModel[] newArray(int size) {
            return new ChoosePriceDialogIntentModel[size];
        }
    };


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        // Must stay between the two strings and the selected price to match the read order in the
        // constructor.
        dest.writeTypedList(priceList);
        dest.writeParcelable(selectedPrice, flags);
    }

    public void setPriceList(ArrayList<PriceListModel> priceList) {
        this.priceList = priceList;
    }

    public ArrayList<PriceListModel> getPriceList() {
        return priceList;
    }

    public PriceListModel getSelectedPrice() {
        return selectedPrice;
    }

    public void setSelectedPrice(PriceListModel selectedPrice) {
        this.selectedPrice = selectedPrice;
    }
}
