/*
 * Models one KPI target for a single period and turns it into display elements: a period label, an
 * achieved or not-achieved icon, and a badge image. Fields come from a server JSON object or a
 * Parcel. The Android Context is never parcelled and must be supplied with setContext before
 * getAchievedIcon or getBadgeDrawable, which load drawables through it. The kpiGroup value "SOR"
 * switches the item to quarterly periods; any other group is treated as monthly, and
 * isCurrentPeriod compares periodSeq with the current quarter or month from DateFormatter.
 */
package kpi.detail.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class KpiBadgeItem extends BaseModel implements Parcelable {

    private String kpiCode;
    private String kpiGroup;
    private String kpiName;
    private String periodeType;
    private Integer periodSeq;
    private String isAchieved;
    private String periodLabel;
    private Integer targetValue;
    /**
     * Used only to load drawables. It is set through setContext and left out of the Parcel, so an
     * unparcelled item has it null until it is set again.
     */
    private Context context;

    public KpiBadgeItem() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTargetValue(Integer targetValue) {
        this.targetValue = targetValue;
    }

    public void setKpiGroup(String kpiGroup) {
        this.kpiGroup = kpiGroup;
    }

    public void setPeriodeType(String periodeType) {
        this.periodeType = periodeType;
    }

    public String getKpiCode() {
        return kpiCode;
    }

    public String getKpiGroup() {
        return kpiGroup;
    }

    public Integer getPeriodSeq() {
        return periodSeq;
    }

    /**
     * Builds an output JSON object. Its keys (kpiCode, periodeSeq and so on) are not the
     * kpiTarget-prefixed keys the JSON constructor reads, and periodLabel is not included.
     * Android's JSONObject.put removes a key whose value is null, and a JSONException is printed
     * before the object built so far is returned.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("kpiCode", getKpiCode());
            jsonObject.put("kpiGroup", getKpiGroup());
            jsonObject.put("kpiName", getKpiName());
            jsonObject.put("periodeType", getPeriodeType());
            jsonObject.put("periodeSeq", getPeriodSeq());
            jsonObject.put("isAchieved", getIsAchieved());
            jsonObject.put("targetValue", getTargetValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getKpiName() {
        return kpiName;
    }

    public String getPeriodeType() {
        return periodeType;
    }

    /**
     * Returns the achieved icon for "Y", the not-achieved icon for "N", and null for any other
     * value. A null isAchieved throws NullPointerException, because equals is called on it.
     */
    public Drawable getAchievedIcon() {
        Drawable drawable = null;

        if (getIsAchieved().equals("Y")) {
            drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_achieved);
        } else if (getIsAchieved().equals("N")) {
            drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_not_achieved);
        }

        return drawable;
    }

    /**
     * Computes the label and stores it in periodLabel, which writeToParcel then carries. For group
     * "SOR" and periodSeq 2 it gives "Quartal 2"; otherwise it uses the short month name
     * DateFormatter returns for periodSeq. kpiGroup must be non-null.
     */
    public String resolvePeriodLabel() {
        if (getKpiGroup().equals("SOR")) {
            periodLabel = "Quartal " + getPeriodSeq();
        } else {
            periodLabel = DateFormatter.getInstance().getShortMonthName(getPeriodSeq());
        }

        return periodLabel;
    }

    public Integer getTargetValue() {
        return targetValue;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor. periodSeq uses a leading byte, 0 for
     * null or 1 followed by the int, since writeInt cannot encode null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kpiCode);
        dest.writeString(this.kpiGroup);
        dest.writeString(this.kpiName);
        dest.writeString(this.periodeType);
        if (this.periodSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.periodSeq);
        }
        dest.writeString(this.isAchieved);
        dest.writeString(this.periodLabel);
        // targetValue carries a presence flag byte too. The constructor reads it back the
        // same way.
        if (this.targetValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.targetValue);
        }
    }

    /**
     * Needs kpiGroup to be non-null. The initial true is always overwritten by one of the two
     * branches: "SOR" items check periodSeq against DateFormatter's current quarter, and other
     * items check it against the current month number.
     */
    public Boolean isCurrentPeriod() {
        Boolean isCurrentPeriod = true;

        if (getKpiGroup().equals("SOR")) {
            isCurrentPeriod = DateFormatter.getInstance().getQuarter() == getPeriodSeq();
        } else {
            isCurrentPeriod = DateFormatter.getInstance().getCurrentMonth() == getPeriodSeq();
        }

        return isCurrentPeriod;
    }

    /**
     * Reads the server keys kpiTargetCode, kpiTargetGroup, kpiTargetName, periodType, periodSeq,
     * isAchieved and targetValue. Absent keys leave their fields null, and periodLabel and context
     * are never set here.
     */
    public KpiBadgeItem(JSONObject jsonObject) {
        if (jsonObject.has("kpiTargetCode")) {
            this.setKpiCode(readString(jsonObject, "kpiTargetCode"));
        }

        if (jsonObject.has("kpiTargetGroup")) {
            this.setKpiGroup(readString(jsonObject, "kpiTargetGroup"));
        }

        if (jsonObject.has("kpiTargetName")) {
            this.setKpiName(readString(jsonObject, "kpiTargetName"));
        }

        if (jsonObject.has("periodType")) {
            this.setPeriodeType(readString(jsonObject, "periodType"));
        }

        if (jsonObject.has("periodSeq")) {
            this.setPeriodSeq(readInteger(jsonObject, "periodSeq"));
        }

        if (jsonObject.has("isAchieved")) {
            this.setIsAchieved(readString(jsonObject, "isAchieved"));
        }

        if (jsonObject.has("targetValue")) {
            this.setTargetValue(readInteger(jsonObject, "targetValue"));
        }

    }

    /**
     * Picks the badge image. The current period always gets the default badge, whatever isAchieved
     * holds. A past period that is not achieved ("N" or anything other than "Y") gets the default
     * badge too. Comparing periodSeq with int literals unboxes it, so periodSeq must be non-null
     * here, as must isAchieved and kpiGroup.
     */
    public Drawable getBadgeDrawable() {
        Drawable drawable = null;
        if (isCurrentPeriod()) {
            drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_default);
        } else {
            if (getIsAchieved().equals("Y")) {
                // For quarterly badges, periodSeq 1, 2 and 3 get their own images, and every other
                // value, such as 4, falls through to the third-quarter image.
                if (getKpiGroup().equals("SOR")) {
                    if (getPeriodSeq() == 1) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_q1);
                    } else if (getPeriodSeq() == 2) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_q2);
                    }  else if (getPeriodSeq() == 3) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_q3);
                    } else {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_q3);
                    }
                } else {
                    // For monthly badges, periodSeq 1 to 11 each map to their own month image. Any
                    // other value, 12 or out of range such as 0, gets the twelfth-month image.
                    if (getPeriodSeq() == 1) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m1);
                    } else if (getPeriodSeq() == 2) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m2);
                    }  else if (getPeriodSeq() == 3) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m3);
                    } else if (getPeriodSeq() == 4) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m4);
                    } else if (getPeriodSeq() == 5) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m5);
                    } else if (getPeriodSeq() == 6) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m6);
                    } else if (getPeriodSeq() == 7) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m7);
                    } else if (getPeriodSeq() == 8) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m8);
                    } else if (getPeriodSeq() == 9) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m9);
                    } else if (getPeriodSeq() == 10) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m10);
                    } else if (getPeriodSeq() == 11) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m11);
                    } else {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_m12);
                    }
                }
            }  else {
                drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_badge_default);
            }
        }

        return drawable;
    }

    public void setPeriodSeq(Integer periodSeq) {
        this.periodSeq = periodSeq;
    }

    public void setKpiCode(String kpiCode) {
        this.kpiCode = kpiCode;
    }

    public String getIsAchieved() {
        return isAchieved;
    }

    public void setPeriodLabel(String periodLabel) {
        this.periodLabel = periodLabel;
    }

    public void setIsAchieved(String isAchieved) {
        this.isAchieved = isAchieved;
    }

    /**
     * Reads fields back in the order writeToParcel wrote them, using the 0/1 flag bytes to restore
     * null for periodSeq and targetValue. context stays null.
     */
    protected KpiBadgeItem(Parcel in) {
        this.kpiCode = in.readString();
        this.kpiGroup = in.readString();
        this.kpiName = in.readString();
        this.periodeType = in.readString();
        if (in.readByte() == 0) {
            this.periodSeq = null;
        } else {
            this.periodSeq = in.readInt();
        }
        this.isAchieved = in.readString();
        this.periodLabel = in.readString();
        if (in.readByte() == 0) {
            this.targetValue = null;
        } else {
            this.targetValue = in.readInt();
        }
    }

    /**
     * Framework factory for recreating items and arrays from a Parcel.
     */
    public static final Creator<KpiBadgeItem> CREATOR = new Creator<KpiBadgeItem>() {
        @Override
        public KpiBadgeItem createFromParcel(Parcel source) {
            return new KpiBadgeItem(source);
        }

        @Override
        public KpiBadgeItem[] newArray(int size) {
            return new KpiBadgeItem[size];
        }
    };
}
