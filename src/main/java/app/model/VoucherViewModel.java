/*
 * Represents one voucher offer built from a JSON object: campaign, vendor, images, item type and a
 * default-flow flag. The constructor fills a blank image with an icon chosen by vendor code. It
 * also keeps the listener that dispatchSelection notifies when a bound view calls it. The model is
 * Parcelable, but the listener is not written to the Parcel, so only the data fields survive.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import org.json.JSONObject;

public class VoucherViewModel extends BaseViewModel implements Parcelable {

    private VoucherActionListener listener;
    private Integer campaignId;
    private String vendorCode;
    private String reserveText;
    private String vendorName;
    private String imageUrl;
    private String usingDefaultVoucherFlow;
    private String bannerImageUrl;
    private String itemTypeCode;

    public VoucherViewModel(Context context, JSONObject object, VoucherActionListener listener) {
        // optInt gives 0 for a missing or non-numeric key, so campaignId is not null after this
        // constructor.
        campaignId = object.optInt("campaignId");
        vendorCode = object.optString("vendorCode");
        vendorName = object.optString("vendorName");
        imageUrl = object.optString("imageUrl");
        usingDefaultVoucherFlow = object.optString("usingDefaultVoucherFlow");
        bannerImageUrl = object.optString("bannerImageUrl");
        itemTypeCode = object.optString("itemTypeCode");
        // optString returns an empty string rather than null for a missing key, so this branch
        // runs for every object. An empty vendor code gets the fallback icon.
        if (vendorCode != null) {
            if (!ValidationUtils.hasValue(imageUrl)) {
                imageUrl = resolveIconUrl(vendorCode);
            }
            bindListener(context, vendorCode, listener);
        }
    }

    /**
     * Stores the listener that dispatchSelection calls.
     */
    private void bindListener(Context context, String vendorCode, VoucherActionListener listener) {
        this.listener = listener;
    }

    /**
     * Compares the code case-insensitively against four vendor codes, so "tpd" matches the same
     * icon as "TPD". Any other code, including an empty one, gets the empty-icon URL.
     */
    private String resolveIconUrl(String vendorCode) {
        if (vendorCode.equalsIgnoreCase("TPD")) {
            return "https://static-contents.example/merchant_icon/Marketplace_icon%402x.png";
        } else if (vendorCode.equalsIgnoreCase("SPL")) {
            return "https://static-contents.example/merchant_icon/Billpay_Icon%402x.png";
        } else if (vendorCode.equalsIgnoreCase("TRS")) {
            return "https://static-contents.example/merchant_icon/Distributor_icon%402x.png";
        } else if (vendorCode.equalsIgnoreCase("ALF")) {
            return "https://static-contents.example/merchant_icon/Minimarket_icon%402x.png";
        } else {
            return "https://static-contents.example/merchant_icon/Empty_icon%402x.png";
        }
    }

    public String getUsingDefaultVoucherFlow() {
        return usingDefaultVoucherFlow;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVendorName() {
        return vendorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * campaignId is written behind a presence byte: 0 for null, or 1 followed by the int, since
     * writeInt cannot take null. The strings follow in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (campaignId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.campaignId);
        }
        dest.writeString(this.vendorCode);
        dest.writeString(this.reserveText);
        dest.writeString(this.vendorName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.usingDefaultVoucherFlow);
        dest.writeString(this.bannerImageUrl);
        dest.writeString(this.itemTypeCode);
    }

    /**
     * Takes a View so a layout can bind it as a click handler. An instance rebuilt from a Parcel
     * has no listener, so calling this on it throws NullPointerException.
     */
    public void dispatchSelection(View view) {
        listener.onVoucherSelected(this);
    }

    /**
     * Reads fields back in exactly the writeToParcel order. Changing one side without the other
     * shifts every later field.
     */
    protected VoucherViewModel(Parcel in) {
        if (in.readByte() == 0) {
            campaignId = null;
        } else {
            this.campaignId = in.readInt();
        }
        this.vendorCode = in.readString();
        this.reserveText = in.readString();
        this.vendorName = in.readString();
        this.imageUrl = in.readString();
        this.usingDefaultVoucherFlow = in.readString();
        this.bannerImageUrl = in.readString();
        this.itemTypeCode = in.readString();
    }

    public static final Creator<VoucherViewModel> CREATOR = new Creator<VoucherViewModel>() {
        @Override
        public VoucherViewModel createFromParcel(Parcel source) {
            return new VoucherViewModel(source);
        }

        @Override
        public VoucherViewModel[] newArray(int size) {
            return new VoucherViewModel[size];
        }
    };

    public interface VoucherActionListener {
        void onVoucherSelected(VoucherViewModel voucherViewModel);
    }
}
