/*
 * Carries one warranty claim row parsed from a JSON object and lets it pass between Android
 * components as a Parcelable. The JSON constructor fills seven fields, and the Parcel constructor
 * restores the same seven. For a round trip to work, writeToParcel and the Parcel constructor must
 * keep the same field order. Only statusClaim can change after construction, through its setter.
 */
package warranty.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ClaimInfo implements Parcelable {
    private String title;
    private String displayData;
    private String claimDate;
    private int seq;
    private String statusClaim;

    public String getDisplayData() {
        return displayData;
    }

    public int getWarrantyId() {
        return warrantyId;
    }

    public int getSeq() {
        return seq;
    }

    public String getStatusClaim() {
        return statusClaim;
    }

    public String getTitle() {
        return title;
    }

    private int warrantyId;
    private String warrantyRefId;

    /**
     * Missing keys do not throw: optString yields an empty string and optInt yields 0, so a claim
     * with no seq reads as 0.
     */
    public ClaimInfo(JSONObject obj) {
        title = obj.optString("title");
        displayData = obj.optString("displayData");
        claimDate = obj.optString("claimDate");
        seq = obj.optInt("seq");
        warrantyId = obj.optInt("warrantyId");
        warrantyRefId = obj.optString("warrantyRefId");
        statusClaim = obj.optString("statusClaim");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(displayData);
        dest.writeString(claimDate);
        dest.writeInt(seq);
        dest.writeInt(warrantyId);
        dest.writeString(warrantyRefId);
        dest.writeString(statusClaim);
    }

    public static final Parcelable.Creator<ClaimInfo> CREATOR = new Creator<ClaimInfo>() {
        @Override
        public ClaimInfo createFromParcel(Parcel in) {
            return new ClaimInfo(in);
        }

        @Override
        public ClaimInfo[] newArray(int size) {
            return new ClaimInfo[size];
        }
    };

    public void setStatusClaim(String statusClaim) {
        this.statusClaim = statusClaim;
    }

    /**
     * Reads title, displayData, claimDate, seq, warrantyId, warrantyRefId and statusClaim,
     * matching writeToParcel; a new field must be added to both at the same position.
     */
    protected ClaimInfo(Parcel in) {
        title = in.readString();
        displayData = in.readString();
        claimDate = in.readString();
        seq = in.readInt();
        warrantyId = in.readInt();
        warrantyRefId = in.readString();
        statusClaim = in.readString();
    }
}
