/*
 * Holds a treatment code and name read from a JSON object and passes them between Android
 * components as a Parcelable; writeToParcel writes the code then the name, and the Parcel
 * constructor reads them back in that order.
 */
package warranty.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TreatmentInfo implements Parcelable {
    private String treatmentCode;
    private String treatmentName;

    public String getTreatmentCode() {
        return treatmentCode;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    /**
     * Missing keys become empty strings through optString rather than null or an exception.
     */
    public TreatmentInfo(JSONObject obj) {
        treatmentCode = obj.optString("treatmentCode");
        treatmentName = obj.optString("treatmentName");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(treatmentCode);
        dest.writeString(treatmentName);
    }

    public static final Parcelable.Creator<TreatmentInfo> CREATOR = new Creator<TreatmentInfo>() {
        @Override
        public TreatmentInfo createFromParcel(Parcel source) {
            return new TreatmentInfo(source);
        }

        @Override
        public TreatmentInfo[] newArray(int size) {
            return new TreatmentInfo[size];
        }
    };

    protected TreatmentInfo(Parcel in) {
        treatmentCode = in.readString();
        treatmentName = in.readString();
    }
}
