/*
 * Describes one redeemed item: its id, image link, status code and status text, nominal amount,
 * description, terms, pin, expiry date and time, url, message, external id and creation time. It
 * is built from a JSONObject or from setters, sent back out with getAsJsonObject, and carried
 * across Android Parcels by writeToParcel and the Parcel constructor, which share a fixed field
 * order. Identity rests on redeemId alone, since equals compares only that field and hashCode
 * hashes only it. Two objects whose redeemIds both pass ValidationUtils.hasValue and are equal
 * therefore count as one item in hash-based collections.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemedItemModel extends BaseModel implements Parcelable {

    private String                  redeemId;
    private String                  imageUrl;
    private String                  redeemStatusCode;
    /**
     * Filled from the JSON key redeemStatusText, but written out by getAsJsonObject under
     * redemptionStatus.
     */
    private String                  redemptionStatus;
    /**
     * After the JSON constructor this holds NaN, not null, when the nominal key is missing or not
     * a number.
     */
    private Double                  nominal;
    private String                  description;
    private String                  termsAndCondition;
    private String                  pin;
    /**
     * Read and written under the snake_case key expired_date, while the neighbouring keys are
     * camelCase.
     */
    private String                  expiredDate;
    private String                  url;
    private String                  message;
    private String                  externalId;
    private String                  expiredTime;
    private String                  creationTime;

    public RedeemedItemModel () {
    }

    /**
     * optString yields an empty string for absent keys, so every String field is non-null
     * afterwards. optDouble yields NaN for a missing nominal, and getAsJsonObject filters that
     * value out.
     */
    public RedeemedItemModel (JSONObject jsonObject) {
        this.setRedeemId(jsonObject.optString("redeemId"));
        this.setImageUrl(jsonObject.optString("imageUrl"));
        this.setNominal(jsonObject.optDouble("nominal"));
        this.setDescription(jsonObject.optString("description"));
        // The JSON key is termsAndConditions, with a trailing s, while the field and its accessors
        // drop the s.
        this.setTermsAndCondition(jsonObject.optString("termsAndConditions"));
        this.setPin(jsonObject.optString("pin"));
        this.setExpiredDate(jsonObject.optString("expired_date"));
        this.setUrl(jsonObject.optString("url"));
        this.setMessage(jsonObject.optString("message"));
        this.setRedeemStatusCode(jsonObject.optString("redeemStatusCode"));
        this.setExternalId(jsonObject.optString("externalId"));
        this.setRedemptionStatus(jsonObject.optString("redeemStatusText"));
        this.setExpiredTime(jsonObject.optString("expiredTime"));
        this.setCreationTime(jsonObject.optString("creationTime"));
    }

    /**
     * put with a null value stores no key. A NaN or infinite nominal is left out the same way,
     * since put would reject it with JSONException.
     */
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("redeemId", this.getRedeemId());
            jsonObject.put("imageUrl", this.getImageUrl());
            jsonObject.put("redeemStatusCode", this.getRedeemStatusCode());
            jsonObject.put("redemptionStatus", this.getRedemptionStatus());
            Double nominalValue = this.getNominal();
            jsonObject.put("nominal", nominalValue == null || nominalValue.isNaN() || nominalValue.isInfinite() ? null : nominalValue);
            jsonObject.put("description", this.getDescription());
            jsonObject.put("termsAndConditions", this.getTermsAndCondition());
            jsonObject.put("pin", this.getPin());
            jsonObject.put("expired_date", this.getExpiredDate());
            jsonObject.put("url", this.getUrl());
            jsonObject.put("message", this.getMessage());
            jsonObject.put("externalId", this.getExternalId());
            jsonObject.put("expiredTime", this.getExpiredTime());
            jsonObject.put("creationTime", this.getCreationTime());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * An item always equals itself; otherwise two items are equal only when both redeemIds pass
     * ValidationUtils.hasValue and are the same string; all other fields are ignored. Arguments
     * of any other type go to super.equals.
     */
    @Override
    public boolean equals (Object object) {
        if (object == this) return true;
        if (object instanceof RedeemedItemModel) {
            String redeemId = ((RedeemedItemModel) object).getRedeemId();
            return ValidationUtils.hasValue(redeemId)
                    && ValidationUtils.hasValue(this.redeemId)
                    && redeemId.equals(this.redeemId);
        }
        else return super.equals(object);
    }

    /**
     * Hashes redeemId alone, matching equals: two RedeemedItemModels that are equal always share a
     * redeemId, so they get the same hash. Every item with a null redeemId hashes to 0 but is
     * equal only to itself.
     */
    @Override
    public int hashCode () {
        return redeemId != null ? redeemId.hashCode() : 0;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public Double getNominal() {
        return nominal;
    }

    public String getPin() {
        return pin;
    }

    public String getRedeemId() {
        return redeemId;
    }

    public String getRedeemStatusCode() {
        return redeemStatusCode;
    }

    public String getRedemptionStatus() {
        return redemptionStatus;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getUrl() {
        return url;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNominal(Double nominal) {
        this.nominal = nominal;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRedeemId(String redeemId) {
        this.redeemId = redeemId;
    }

    public void setRedeemStatusCode(String redeemStatusCode) {
        this.redeemStatusCode = redeemStatusCode;
    }

    public void setRedemptionStatus(String redemptionStatus) {
        this.redemptionStatus = redemptionStatus;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Some String fields (redeemId, pin, expiredDate, url, message) carry their own presence byte,
     * while the rest go through writeString alone. RedeemedItemModel(Parcel) must mirror exactly
     * which fields are flagged and in what order, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.redeemId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.redeemId);
        }
        dest.writeString(this.imageUrl);
        dest.writeString(this.redeemStatusCode);
        dest.writeString(this.redemptionStatus);
        if (this.nominal == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // A NaN nominal counts as present here, so it is written as a double and comes back as
            // NaN.
            dest.writeDouble(this.nominal);
        }
        dest.writeString(this.description);
        dest.writeString(this.termsAndCondition);
        if (this.pin == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.pin);
        }
        if (this.expiredDate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.expiredDate);
        }
        if (this.url == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.url);
        }
        if (this.message == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.message);
        }
        dest.writeString(this.externalId);
        dest.writeString(this.expiredTime);
        dest.writeString(this.creationTime);
    }

    /**
     * Mirrors writeToParcel one read per write. A 0 flag leaves that field null and skips its
     * value, so the next read lines up with the next field.
     */
    protected RedeemedItemModel(Parcel in) {
        if (in.readByte() == 0) {
            this.redeemId = null;
        } else {
            this.redeemId = in.readString();
        }
        this.imageUrl = in.readString();
        this.redeemStatusCode = in.readString();
        this.redemptionStatus = in.readString();
        if (in.readByte() == 0) {
            this.nominal = null;
        } else {
            this.nominal = in.readDouble();
        }
        this.description = in.readString();
        this.termsAndCondition = in.readString();
        if (in.readByte() == 0) {
            this.pin = null;
        } else {
            this.pin = in.readString();
        }
        if (in.readByte() == 0) {
            this.expiredDate = null;
        } else {
            this.expiredDate = in.readString();
        }
        if (in.readByte() == 0) {
            this.url = null;
        } else {
            this.url = in.readString();
        }
        if (in.readByte() == 0) {
            this.message = null;
        } else {
            this.message = in.readString();
        }
        this.externalId = in.readString();
        this.expiredTime = in.readString();
        this.creationTime = in.readString();
    }

    /**
     * Android finds this through the field name CREATOR when it unparcels items or arrays of them.
     */
    public static final Parcelable.Creator<RedeemedItemModel> CREATOR = new Parcelable.Creator<RedeemedItemModel>() {
        @Override
        public RedeemedItemModel createFromParcel(Parcel source) {
            return new RedeemedItemModel(source);
        }

        @Override
        public RedeemedItemModel[] newArray(int size) {
            return new RedeemedItemModel[size];
        }
    };
}
