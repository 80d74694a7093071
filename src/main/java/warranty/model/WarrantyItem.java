/*
 * Describes one warranty entry (product, remaining days, total duration and serial number) parsed
 * from JSON and passable as a Parcelable. Besides plain getters it derives two display values: a
 * days-left text and a QR code bitmap built from the serial number.
 */
package warranty.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ImageUtils;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

public class WarrantyItem extends BaseModel implements Parcelable {

    private String productName;
    private String productCode;
    private int daysLeft;
    private int warrantyDurationDays;
    private String serialNumber;

    public int getDaysLeft() {
        return daysLeft;
    }

    /**
     * Appends the fixed suffix to the count, so daysLeft 30 gives "30 hari" and a missing JSON
     * value gives "0 hari".
     */
    public String getExpiredText() {
        return String.valueOf(daysLeft) + " hari";
    }

    public int getWarrantyDurationDays() {
        return warrantyDurationDays;
    }

    public String getProductName() {
        return productName;
    }

    private Bitmap barcode;

    public Bitmap getBarcode() {
        // Builds a fresh 512 by 512 QR code from serialNumber on every call and overwrites the
        // field; the bitmap is never parceled, so restored items rebuild it here.
        barcode = ImageUtils.getInstance().generateQrCode(serialNumber, 512, 512);
        return barcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public WarrantyItem(JSONObject obj) {
        productName = obj.optString("productName");
        productCode = obj.optString("productCode");
        daysLeft = obj.optInt("daysLeft");
        warrantyDurationDays = obj.optInt("warrantyDurationDays");
        serialNumber = obj.optString("serialNumber");
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productCode);
        dest.writeInt(daysLeft);
        dest.writeInt(warrantyDurationDays);
        dest.writeString(serialNumber);
    }

    public static final Parcelable.Creator<WarrantyItem> CREATOR = new Creator<WarrantyItem>() {
        @Override
        public WarrantyItem createFromParcel(Parcel in) {
            return new WarrantyItem(in);
        }

        @Override
        public WarrantyItem[] newArray(int size) {
            return new WarrantyItem[size];
        }
    };

    /**
     * Reads the five values in the same order writeToParcel writes them.
     */
    protected WarrantyItem(Parcel in) {
        productName = in.readString();
        productCode = in.readString();
        daysLeft = in.readInt();
        warrantyDurationDays = in.readInt();
        serialNumber = in.readString();
    }
}
