/*
 * Holds one advocate's program details (client reference, names, address, cluster, period,
 * program, flagship flag, image URL and activation date) and moves them between three forms: a
 * JSON object from the server, a JSON object built for output, and an Android Parcel. The JSON
 * constructor copies only the keys that are present and leaves the rest null. getAsJsonObject
 * writes most fields back out. writeToParcel and the Parcel constructor must keep the same field
 * order, with a presence byte before each nullable Integer, and getPeriodLabel and
 * getActivationLabel turn stored fields into display text.
 */
package kpi.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvocateProgramInfo extends BaseModel implements Parcelable {
    private Integer clientRefId;
    private String advocateName;
    private String outletName;
    private String advocateAddress;
    private String cluster;
    private Integer yearPeriod;
    private Integer programSeq;
    private String programName;
    private String hasFlagship;
    private String imageUrl;
    private String activationDate;

    /**
     * Builds the period caption: with yearPeriod 5 it returns "Periode - 5", and with yearPeriod
     * null it returns an empty string.
     */
    public String getPeriodLabel() {
        String periodText = "";

        if (yearPeriod != null && !yearPeriod.equals("")) {
            periodText = "Periode - " + getYearPeriod();
        }

        return periodText;
    }

    public void setProgramSeq(Integer programSeq) {
        this.programSeq = programSeq;
    }

    public void setAdvocateAddress(String advocateAddress) {
        this.advocateAddress = advocateAddress;
    }

    public void setAdvocateName(String advocateName) {
        this.advocateName = advocateName;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getAdvocateAddress() {
        return advocateAddress;
    }

    public String getAdvocateName() {
        return advocateName;
    }

    public String getCluster() {
        return cluster;
    }

    /**
     * Serialises the fields for output. Android's JSONObject.put drops a key whose value is null,
     * so unset fields are absent rather than JSON null, and imageUrl is not written at all. A
     * JSONException is only printed, and the partly filled object is still returned.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientRefId", getClientRefId());
            jsonObject.put("advocateName", getAdvocateName());
            jsonObject.put("outletName", getOutletName());
            jsonObject.put("advocateAddress", getAdvocateAddress());
            jsonObject.put("cluster", getCluster());
            jsonObject.put("yearPeriod", getYearPeriod());
            jsonObject.put("programSeq", getProgramSeq());
            jsonObject.put("programName", getProgramName());
            jsonObject.put("hasFlagship", getHasFlagship());
            jsonObject.put("activationDate", getActivationDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Integer getClientRefId() {
        return clientRefId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getOutletName() {
        return outletName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProgramName() {
        return programName;
    }

    public void setClientRefId(Integer clientRefId) {
        this.clientRefId = clientRefId;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back. Each nullable Integer
     * is preceded by a byte, 0 for null or 1 followed by the int, because writeInt cannot hold
     * null; for example, clientRefId 42 becomes byte 1 then 42, and null becomes byte 0 alone.
     * Reordering or adding a field here needs the same change in the constructor, or every later
     * field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.clientRefId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.clientRefId);
        }
        dest.writeString(this.advocateName);
        dest.writeString(this.outletName);
        dest.writeString(this.advocateAddress);
        dest.writeString(this.cluster);
        if (this.yearPeriod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.yearPeriod);
        }
        if (this.programSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.programSeq);
        }
        dest.writeString(this.programName);
        dest.writeString(this.hasFlagship);
        dest.writeString(this.imageUrl);
        dest.writeString(this.activationDate);
    }

    /**
     * Empty instance for callers that fill the fields through the setters.
     */
    public AdvocateProgramInfo() {
    }

    public Integer getProgramSeq() {
        return programSeq;
    }

    public Integer getYearPeriod() {
        return yearPeriod;
    }

    /**
     * Reads a server JSON object. Each field is set only when its key exists, so a missing key
     * leaves that field null. Keys match the field names, including imageUrl, which
     * getAsJsonObject does not write back.
     */
    public AdvocateProgramInfo(JSONObject jsonObject) {
        if (jsonObject.has("clientRefId")) {
            this.setClientRefId(readInteger(jsonObject, "clientRefId"));
        }

        if (jsonObject.has("advocateName")) {
            this.setAdvocateName(readString(jsonObject, "advocateName"));
        }

        if (jsonObject.has("outletName")) {
            this.setOutletName(readString(jsonObject, "outletName"));
        }

        if (jsonObject.has("advocateAddress")) {
            this.setAdvocateAddress(readString(jsonObject, "advocateAddress"));
        }

        if (jsonObject.has("cluster")) {
            this.setCluster(readString(jsonObject, "cluster"));
        }

        if (jsonObject.has("yearPeriod")) {
            this.setYearPeriod(readInteger(jsonObject, "yearPeriod"));
        }

        if (jsonObject.has("programSeq")) {
            this.setProgramSeq(readInteger(jsonObject, "programSeq"));
        }

        if (jsonObject.has("programName")) {
            this.setProgramName(readString(jsonObject, "programName"));
        }

        if (jsonObject.has("hasFlagship")) {
            this.setHasFlagship(readString(jsonObject, "hasFlagship"));
        }

        if (jsonObject.has("imageUrl")) {
            this.setImageUrl(readString(jsonObject, "imageUrl"));
        }

        if (jsonObject.has("activationDate")) {
            this.setActivationDate(readString(jsonObject, "activationDate"));
        }
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setYearPeriod(Integer yearPeriod) {
        this.yearPeriod = yearPeriod;
    }

    /**
     * Returns "Tanggal Aktivasi : " followed by activationDate when that is non-null and
     * non-empty; for null or "" it returns "Belum Teraktivasi".
     */
    public String getActivationLabel() {
        String activationText = "";

        if (activationDate != null && !activationDate.equals("")) {
            activationText = "Tanggal Aktivasi : " + getActivationDate();
        } else {
            activationText = "Belum Teraktivasi";
        }

        return activationText;
    }

    public void setHasFlagship(String hasFlagship) {
        this.hasFlagship = hasFlagship;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHasFlagship() {
        return hasFlagship;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Rebuilds an instance from a Parcel in exactly the order writeToParcel used. A 0 flag byte
     * restores null for clientRefId, yearPeriod and programSeq; otherwise the following int is
     * read.
     */
    protected AdvocateProgramInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.clientRefId = null;
        } else {
            this.clientRefId = in.readInt();
        }
        this.advocateName = in.readString();
        this.outletName = in.readString();
        this.advocateAddress = in.readString();
        this.cluster = in.readString();
        if (in.readByte() == 0) {
            this.yearPeriod = null;
        } else {
            this.yearPeriod = in.readInt();
        }
        if (in.readByte() == 0) {
            this.programSeq = null;
        } else {
            this.programSeq = in.readInt();
        }
        this.programName = in.readString();
        this.hasFlagship = in.readString();
        this.imageUrl = in.readString();
        this.activationDate = in.readString();
    }

    /**
     * Factory the Android framework calls to recreate single instances and arrays of this type
     * when unparcelling.
     */
    public static final Creator<AdvocateProgramInfo> CREATOR = new Creator<AdvocateProgramInfo>() {
        @Override
        public AdvocateProgramInfo createFromParcel(Parcel source) {
            return new AdvocateProgramInfo(source);
        }

        @Override
        public AdvocateProgramInfo[] newArray(int size) {
            return new AdvocateProgramInfo[size];
        }
    };
}
