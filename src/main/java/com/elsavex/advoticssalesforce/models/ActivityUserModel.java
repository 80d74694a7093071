/*
 * Holds one user activity entry (title, times, reward and review status) that can be built from a
 * JSON object and passed between Android components as a Parcelable. The JSON constructor and the
 * setters fill the fields, and getReadableReward and getReadableRewardType turn the reward into
 * display text. writeToParcel and the Parcel constructor must stay in step, writing and reading
 * the same fields in the same order. The nullable reward and isReviewed are packed with marker
 * bytes so that null survives the round trip.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.shared.core.util.RewardTypeFormatter;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;

public class ActivityUserModel extends BaseModel implements Parcelable {

    private String title;

    private String description;

    private String submittedTime;

    private String reviewedTime;

    private String referenceId;

    private String rewardType;

    private Double reward;

    private String statusName;

    private Boolean isReviewed;

    private String rejectionReason;

    public ActivityUserModel() {
    }

    public String getDescription() {
        return description;
    }

    public String getReadableReward() {
        // A zero reward or disabled gamification gives an empty string. When "reward" is missing
        // from the JSON it is stored as NaN, and NaN.intValue() is 0, so that case is empty too.
        if (getReward().intValue() == 0 || !AppPreferences.getInstance().getGamification()) {
            return "";
        } else {
            // intValue truncates, so a reward of 12.9 with rewardType "pts" gives "+ 12 pts".
            return String.format("+ %s %s", getReward().intValue(), getRewardType());
        }
    }

    public String getReadableRewardType() {
        return RewardTypeFormatter.format(getRewardType());
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public Boolean getReviewed() {
        return isReviewed;
    }

    public String getReviewedTime() {
        return reviewedTime;
    }

    public Double getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubmittedTime() {
        return submittedTime;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setReviewedTime(String reviewedTime) {
        this.reviewedTime = reviewedTime;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubmittedTime(String submittedTime) {
        this.submittedTime = submittedTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.submittedTime);
        dest.writeString(this.reviewedTime);
        dest.writeString(this.referenceId);
        dest.writeString(this.rewardType);
        // A presence byte comes before the double: 0 means null and no double follows, and 1 means
        // the next value read is the reward.
        if (this.reward == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.reward);
        }
        dest.writeString(this.statusName);
        // isReviewed is encoded in three states: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (this.isReviewed == null ? 0 : this.isReviewed ? 1 : 2));
        dest.writeString(this.rejectionReason);
    }

    /**
     * The opt getters never throw on missing keys: missing strings become "", reward becomes NaN
     * and isReviewed becomes false. Reward and isReviewed set here are therefore never null; the
     * null markers in the parcel only come from the no-argument constructor or the setters.
     */
    public ActivityUserModel(JSONObject json) {
        setTitle(json.optString("title"));
        setDescription(json.optString("description"));
        setSubmittedTime(json.optString("submittedTime"));
        setReviewedTime(json.optString("reviewedTime"));
        setRewardType(json.optString("rewardType"));
        setReward(json.optDouble("reward"));
        setReferenceId(json.optString("referenceId"));
        setStatusName(json.optString("statusName"));
        setReviewed(json.optBoolean("isReviewed"));
        setRejectionReason(json.optString("rejectionReason"));
    }

    /**
     * Reads must follow exactly the order that writeToParcel used; swapping two lines would shift
     * every later field.
     */
    protected ActivityUserModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.submittedTime = in.readString();
        this.reviewedTime = in.readString();
        this.referenceId = in.readString();
        this.rewardType = in.readString();
        if (in.readByte() == 0) {
            this.reward = null;
        } else {
            this.reward = in.readDouble();
        }
        this.statusName = in.readString();
        byte tmpIsReviewed = in.readByte();
        // Any byte other than 0 or 1 decodes as false, which matches the 2 written for false.
        this.isReviewed = tmpIsReviewed == 0 ? null : tmpIsReviewed == 1;
        this.rejectionReason = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and typed arrays when the model is
     * unparcelled.
     */
    public static final Creator<ActivityUserModel> CREATOR = new Creator<ActivityUserModel>() {
        @Override
        public ActivityUserModel createFromParcel(Parcel source) {
            return new ActivityUserModel(source);
        }

        @Override
        public ActivityUserModel[] newArray(int size) {
            return new ActivityUserModel[size];
        }
    };

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
