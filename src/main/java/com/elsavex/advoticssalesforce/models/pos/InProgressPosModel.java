/*
 * Holds a point-of-sale record that is still being built: its id, number, sales channel and
 * reference, a creation time, and the customer data and product list kept as raw JSON strings.
 * getAsJsonObject turns the record into a JSON object, and PosModel later parses the two JSON
 * strings into typed fields. Parceling writes the fields in declaration order, and the Parcel
 * constructor reads them in that same order.
 */
package com.elsavex.advoticssalesforce.models.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InProgressPosModel extends BaseModel implements Parcelable {
    private Integer posId;
    private String posNumber;
    private String salesChannel;
    private String salesChanelRef;
    private Calendar createdAt;
    /**
     * This is JSON text, not an object; PosModel parses it with Gson into its consumer fields.
     */
    private String customerData;
    /**
     * This is also JSON text; PosModel expects an object whose "data" array holds the products.
     */
    private String listProduct;

    public static final Creator<InProgressPosModel> CREATOR = new Creator<InProgressPosModel>() {
        @Override
        public InProgressPosModel createFromParcel(Parcel in) {
            return new InProgressPosModel(in);
        }

        @Override
        public InProgressPosModel[] newArray(int size) {
            return new InProgressPosModel[size];
        }
    };

    public InProgressPosModel() {
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            // posId is left out of the JSON, and the channel reference is written under the key
            // "salesChannelReg".
            jsonObject.put("posNumber", posNumber);
            jsonObject.put("salesChannel", salesChannel);
            jsonObject.put("salesChannelReg", salesChanelRef);
            // The time goes out as epoch milliseconds. When createdAt is null, put receives null,
            // which in org.json removes the key, so the key is absent rather than set to null.
            jsonObject.put("createdAt", createdAt != null ? Long.valueOf(createdAt.getTimeInMillis()) : null);
            jsonObject.put("customerData", customerData);
            jsonObject.put("listProduct", listProduct);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(posId);
        dest.writeString(posNumber);
        dest.writeString(salesChannel);
        dest.writeString(salesChanelRef);
        // The Calendar goes through Java serialization, and the Parcel constructor casts the
        // result back to Calendar.
        dest.writeSerializable(createdAt);
        dest.writeString(customerData);
        dest.writeString(listProduct);
    }

    protected InProgressPosModel(Parcel in) {
        posId = in.readInt();
        posNumber = in.readString();
        salesChannel = in.readString();
        salesChanelRef = in.readString();
        createdAt = (Calendar) in.readSerializable();
        customerData = in.readString();
        listProduct = in.readString();
    }
}
