/*
 * Holds progress toward one KPI target: group, period type and name, target and achieved values,
 * reward, and an achievement flag. It is filled from a server JSON object, written to an output
 * JSON object, and carried through an Android Parcel whose write and read order must stay in step.
 * Double fields use a presence byte before the value, while the two Integer fields go through
 * writeValue and readValue. setTargetReward replaces null with 0.0.
 */
package kpi.detail.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class KpiTargetProgress extends BaseModel implements Parcelable {

    private String kpiGroup;
    private String periodType;
    private String targetName;
    private Double targetValue;
    private Double targetAchievement;
    private String isAchieved;
    private Integer monthPeriod;
    private String periodName;
    private String rewardName;
    private Double targetReward;
    private Integer periodSeq;

    // This model keeps no context.
    public void bindContext(Context context) {

    }

    public void setTargetAchievement(Double targetAchievement) {
        this.targetAchievement = targetAchievement;
    }

    public void setKpiGroup(String kpiGroup) {
        this.kpiGroup = kpiGroup;
    }

    public String getKpiGroup() {
        return kpiGroup;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public Integer getMonthPeriod() {
        return monthPeriod;
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getPeriodeType() {
        return periodType;
    }

    /**
     * Output keys differ from the JSON constructor's input keys (for example, targetAchievement
     * here versus kpiTargetAchievement there), and periodSeq and rewardName are not written.
     * Android's JSONObject.put removes a key on null and throws JSONException on a NaN or infinite
     * Double. That exception is only printed before the partial object is returned.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kpiGroup", getKpiGroup());
            jsonObject.put("periodeType", getPeriodeType());
            jsonObject.put("targetName", getTargetName());
            jsonObject.put("targetValue", getTargetValue());
            jsonObject.put("targetAchievement", getTargetAchievement());
            jsonObject.put("isAchieved", getIsAchieved());
            // String.valueOf on the Integer yields text, so 3 becomes "3", and a null monthPeriod
            // becomes the string "null" rather than being omitted.
            jsonObject.put("monthPeriod", String.valueOf(getMonthPeriod()));
            jsonObject.put("periodeName", getPeriodName());
            jsonObject.put("targetReward", getTargetReward());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Double getTargetAchievement() {
        return targetAchievement;
    }

    public String getTargetName() {
        return targetName;
    }

    public Double getTargetReward() {
        return targetReward;
    }

    public Double getTargetValue() {
        return targetValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Each nullable Double is
     * preceded by a byte, 0 for null or 1 followed by the double; for example, targetValue 150.0
     * becomes byte 1 then 150.0. targetReward comes last, after periodSeq.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kpiGroup);
        dest.writeString(this.periodType);
        dest.writeString(this.targetName);
        if (this.targetValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.targetValue);
        }
        if (this.targetAchievement == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.targetAchievement);
        }
        dest.writeString(this.isAchieved);
        // These two Integers are written with writeValue, which also records null. The constructor
        // reads them back with readValue.
        dest.writeValue(this.monthPeriod);
        dest.writeString(this.periodName);
        dest.writeString(this.rewardName);
        dest.writeValue(this.periodSeq);
        if (this.targetReward == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.targetReward);
        }
    }

    public KpiTargetProgress() {
    }

    /**
     * Each field is set only when its key exists. periodType and periodSeq share keys with their
     * fields, while kpiTargetGroup, kpiTargetName and kpiTargetAchievement map to kpiGroup,
     * targetName and targetAchievement. Nothing here reads periodName or rewardName.
     */
    public KpiTargetProgress(JSONObject jsonObject) {
        if (jsonObject.has("kpiTargetGroup")) {
            this.setKpiGroup(readString(jsonObject, "kpiTargetGroup"));
        }

        if (jsonObject.has("isAchieved")) {
            this.setIsAchieved(readString(jsonObject, "isAchieved"));
        }

        if (jsonObject.has("periodType")) {
            this.setPeriodType(readString(jsonObject, "periodType"));
        }

        if (jsonObject.has("kpiTargetName")) {
            this.setTargetName(readString(jsonObject, "kpiTargetName"));
        }

        if (jsonObject.has("targetValue")) {
            this.setTargetValue(readDouble(jsonObject, "targetValue"));
        }

        if (jsonObject.has("kpiTargetAchievement")) {
            this.setTargetAchievement(readDouble(jsonObject, "kpiTargetAchievement"));
        }

        if (jsonObject.has("monthPeriod")) {
            this.setMonthPeriod(readInteger(jsonObject, "monthPeriod"));
        }

        if (jsonObject.has("periodSeq")) {
            this.setPeriodSeq(readInteger(jsonObject, "periodSeq"));
        }

        if (jsonObject.has("targetReward")) {
            this.setTargetReward(readDouble(jsonObject, "targetReward"));
        }
    }

    public void setIsAchieved(String isAchieved) {
        this.isAchieved = isAchieved;
    }

    public void setPeriodSeq(Integer periodSeq) {
        this.periodSeq = periodSeq;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getIsAchieved() {
        return isAchieved;
    }

    /**
     * A null argument is stored as 0.0, so a value passed through this setter is never null. The
     * field can still be null if it was never set or was restored as null from a Parcel.
     */
    public void setTargetReward(Double targetReward) {
        if (targetReward != null) {
            this.targetReward = targetReward;
        } else {
            this.targetReward = 0D;
        }
    }

    public void setTargetValue(Double targetValue) {
        this.targetValue = targetValue;
    }

    public void setMonthPeriod(Integer monthPeriod) {
        this.monthPeriod = monthPeriod;
    }

    /**
     * Reads fields in writeToParcel's order: a flag byte then a double for each Double, and
     * readValue with Integer's class loader for monthPeriod and periodSeq. A null targetReward
     * comes back as null here, because this path does not go through setTargetReward.
     */
    protected KpiTargetProgress(Parcel in) {
        this.kpiGroup = in.readString();
        this.periodType = in.readString();
        this.targetName = in.readString();
        if (in.readByte() == 0) {
            this.targetValue = null;
        } else {
            this.targetValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.targetAchievement = null;
        } else {
            this.targetAchievement = in.readDouble();
        }
        this.isAchieved = in.readString();
        this.monthPeriod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodName = in.readString();
        this.rewardName = in.readString();
        this.periodSeq = (Integer) in.readValue(Integer.class.getClassLoader());
        if (in.readByte() == 0) {
            this.targetReward = null;
        } else {
            this.targetReward = in.readDouble();
        }
    }

    /**
     * Framework factory for recreating instances and arrays from a Parcel.
     */
    public static final Creator<KpiTargetProgress> CREATOR = new Creator<KpiTargetProgress>() {
        @Override
        public KpiTargetProgress createFromParcel(Parcel source) {
            return new KpiTargetProgress(source);
        }

        @Override
        public KpiTargetProgress[] newArray(int size) {
            return new KpiTargetProgress[size];
        }
    };
}
