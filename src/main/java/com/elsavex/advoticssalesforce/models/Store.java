/*
 * Holds one customer store's identity, contact details, location, visit schedule and pricing
 * references, and converts it to and from JSON and an Android Parcel. The JSON constructor fills
 * the fields through the read helpers, and getAsJsonObject writes most of them back under matching
 * keys. Price list sequences, discount ids and the last submission are kept as raw JSON text and
 * parsed on demand by the AsJson accessors. As an ICheckinable, the store returns itself as the
 * check-in target and allows check-in based on its distance. writeToParcel and the Parcel
 * constructor must keep exactly the same field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.core.region.Province;
import app.common.core.region.FormView;
import app.util.Logger;
import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.configurations.AppConfig;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Store extends BaseModel implements Parcelable, ICheckinable {

    /**
     * The only field used by equals and hashCode, so it is the store's identity in sets and maps.
     */
    private Integer storeId;

    private String storeName;

    private String contactName;

    private String channel;

    private String subChannel;

    private String phoneNumber;

    private String mobilePhoneNumber;

    private String address;

    /**
     * Null means the distance is unknown, and both check-in checks then allow the store.
     */
    private Double distance;

    /**
     * Written to JSON as text through DateFormatter and to a Parcel as epoch milliseconds.
     */
    private Date lastVisited;

    /**
     * The JSON constructor reads this with optLong, so a missing or non-numeric key gives 0 rather
     * than null.
     */
    private Long addressSeq;

    private String storeType;

    private Integer provinceCode;

    private Integer regencyCode;

    private String subDistrict;

    private String postalCode;

    private Double latitude;

    private Double longitude;

    private String scheduleDaysOfWeek;

    private String scheduleWeeksOfMonths;

    private String signedUrl;

    /**
     * Neither JSON output nor the Parcel carries this list, so it has to be set again after either
     * round trip.
     */
    private List<ImageItem> documentationList;

    /**
     * Like documentationList, this array is left out of both JSON output and the Parcel.
     */
    private JSONArray items;

    /**
     * Starts at 0, but a Parcel written while it was null restores it as null.
     */
    private Long creationQueueId = 0L;

    /**
     * Kept as JSON array text; getPriceListSeqsAsJsonArray parses it again on each call.
     */
    private String priceListSeqs;

    /**
     * Holds JSON array text that is exchanged under the plural key "discountIds".
     */
    private String discountId;

    /**
     * Holds JSON object text that is exchanged under the key "lastSubmission".
     */
    private String lastSubmissionMarketInfo;

    /**
     * The JSON constructor uses optString, so a missing key leaves an empty string here, not null.
     */
    private String clientRefId;

    /**
     * Two stores are equal only when both storeIds are non-null and equal, so two stores without
     * ids never compare equal. A non-Store argument is passed to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof  Store) {
            Integer compareTo = ((Store)obj).storeId;
            if( compareTo != null && storeId != null && storeId.equals(compareTo))
                return true;
            return false;
        }else
            return super.equals(obj);

    }

    /**
     * Hashes only storeId, which keeps it consistent with equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return storeId != null ? storeId.hashCode() : 0;
    }

    public String getAddress() {
        return address;
    }

    public Long getAddressSeq() {
        return addressSeq;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // The keys here must match the ones the JSON constructor reads ("discountIds",
        // "lastSubmission", "priceListSeqs") so a store survives a round trip. "creation_queue_id"
        // is the exception; the constructor reads "creationQueueId" first and falls back to it.
        JSONObject object = new JSONObject();

        try {

            object.put("storeId", getStoreId());

            object.put("storeName", getStoreName());

            object.put("channel", getChannel());

            object.put("subChannel", getSubChannel());

            object.put("contactName", getContactName());

            object.put("phoneNumber", getPhoneNumber());

            object.put("mobilePhoneNumber", getMobilePhoneNumber());

            object.put("address", getAddress());

            object.put("distance", getDistance());

            object.put("lastVisited", DateFormatter.getInstance().formatDateTime(getLastVisited()));

            object.put("addressSeq",getAddressSeq());

            object.put("signedUrl",getSignedUrl());

            object.putOpt("creation_queue_id", getCreationQueueId());

            object.putOpt("priceListSeqs", getPriceListSeqs());

            object.putOpt("discountIds", getDiscountId());

            object.putOpt("lastSubmission", getLastSubmissionMarketInfo());

            object.put("clientRefId",getClientRefId());

        } catch (JSONException e) {

            // On failure the error is logged, and the partly filled object is still returned
            // rather than null.
            e.printStackTrace();

            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());

        }

        return object;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public String getContactName() {
        return contactName;
    }

    public Long getCreationQueueId() {
        return creationQueueId;
    }

    public String getDiscountId() {
        return discountId;
    }

    /**
     * Parses the stored text each time. Null text (NullPointerException) or malformed text
     * (JSONException) gives a new empty array, so callers never get null. Changes to the returned
     * array are not written back to discountId.
     */
    public JSONArray getDiscountIdAsJsonArray() {

        try {
            JSONArray discountIdsArray = new JSONArray(discountId);
            return discountIdsArray;
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        return new JSONArray();
    }

    public Double getDistance() {
        return distance;
    }

    public List<ImageItem> getDocumentationList() {
        return documentationList;
    }

    public JSONArray getItems() {
        return items;
    }

    public String getLastSubmissionMarketInfo() {
        return lastSubmissionMarketInfo;
    }

    /**
     * Works like getDiscountIdAsJsonArray, returning an empty JSONObject when
     * lastSubmissionMarketInfo is null or is not valid object text.
     */
    public JSONObject getLastSubmissionMarketInfoAsJsonObject() {
        try {
            return new JSONObject(lastSubmissionMarketInfo);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public Date getLastVisited() {
        return lastVisited;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPriceListSeqs() {
        return priceListSeqs;
    }

    /**
     * Null or malformed priceListSeqs text gives an empty array. For example, "[3,7]" parses to a
     * two-element array.
     */
    public JSONArray getPriceListSeqsAsJsonArray() {

        try {
            JSONArray priceListSeqsArray = new JSONArray(priceListSeqs);
            return priceListSeqsArray;
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        return new JSONArray();
    }

    /**
     * Uses the short date format when a visit is recorded; otherwise returns a fixed
     * not-yet-visited message instead of null.
     */
    @Override
    public String getPrintableLastVisited() {

        if(getLastVisited() != null)
            return DateFormatter.getInstance().formatShortDate(getLastVisited());

        return "Toko belum pernah dikunjungi";
    }

    public Integer getProvinceCode() {
        return provinceCode;
    }

    public Integer getRegencyCode() {
        return regencyCode;
    }

    public String getScheduleDaysOfWeek() {
        return scheduleDaysOfWeek;
    }

    public String getScheduleWeeksOfMonths() {
        return scheduleWeeksOfMonths;
    }

    public String getSignedUrl() {
        return signedUrl;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    @Override
    public boolean isCheckinable() {
        // An unknown distance never blocks check-in
        if(getDistance() == null)
            return true;
        // The comparison is strict, so with a threshold of 100 a distance of 99.9 passes and 100
        // is refused.
        return this.distance < AppConfig.getInstance().getThreshold();
    }

    /**
     * Uses the same null-passes rule as isCheckinable, but against a fixed limit of 500 instead of
     * the configured threshold.
     */
    @Override
    public boolean isLocationWithinAllowedRadius() {
        if(getDistance() == null)
            return true;
        // For example, 499.9 gives true and 500 gives false.
        return this.distance < 500;
    }

    /**
     * A store carries no subject; this returns null and setSubject ignores its argument.
     */
    @Override
    public String getSubject() {
        return null;
    }

    /**
     * Lets ICheckinable callers get the store directly when the check-in target is already a
     * Store.
     */
    @Override
    public Store getStore() {
        return this;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressSeq(Long addressSeq) {
        this.addressSeq = addressSeq;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCreationQueueId(Long creationQueueId) {
        this.creationQueueId = creationQueueId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDocumentationList(List<ImageItem> documentationList) {
        this.documentationList = documentationList;
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }

    public void setLastSubmissionMarketInfo(String lastSubmissionMarketInfo) {
        this.lastSubmissionMarketInfo = lastSubmissionMarketInfo;
    }

    public void setLastVisited(Date lastVisited) {
        this.lastVisited = lastVisited;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPriceListSeqs(String priceListSeqs) {
        this.priceListSeqs = priceListSeqs;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * When Province finds no match for the name, the current provinceCode stays as it is and is
     * not cleared.
     */
    public void setProvinceCodeByName(String provinceName) {
        Province province = Province.findByName(provinceName);
        if(province != null)
            setProvinceCode(province.getCode());
    }

    public void setRegencyCode(Integer regencyCode) {
        this.regencyCode = regencyCode;
    }

    /**
     * As with the province, an unmatched regency name leaves regencyCode unchanged.
     */
    public void setRegencyCodeByName(String regencyName) {
        FormView regency = FormView.findByName(regencyName);
        if(regency != null)
            setRegencyCode(regency.getCode());
    }

    public void setScheduleDaysOfWeek(String scheduleDaysOfWeek) {
        this.scheduleDaysOfWeek = scheduleDaysOfWeek;
    }

    public void setScheduleWeeksOfMonths(String scheduleWeeksOfMonths) {
        this.scheduleWeeksOfMonths = scheduleWeeksOfMonths;
    }

    public void setSignedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
    }

    @Override
    public void setSubject(String subject) {

    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    /**
     * Android calls this to rebuild a Store from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order, and the 0/1 presence byte written before each boxed value, must match
        // Store(Parcel) exactly. Any mismatch shifts every later read. documentationList and
        // items are not written, so a copy taken from a Parcel has them null.
        if (this.storeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.storeId);
        }
        dest.writeString(this.storeName);
        dest.writeString(this.contactName);
        dest.writeString(this.channel);
        dest.writeString(this.subChannel);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.mobilePhoneNumber);
        dest.writeString(this.address);
        if (this.addressSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.addressSeq);
        }
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.distance);
        }
        dest.writeString(this.storeType);
        if (this.provinceCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.provinceCode);
        }
        if (this.regencyCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.regencyCode);
        }
        dest.writeString(this.subDistrict);
        dest.writeString(this.postalCode);
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.longitude);
        }
        dest.writeString(this.scheduleDaysOfWeek);
        dest.writeString(this.scheduleWeeksOfMonths);
        dest.writeString(this.signedUrl);
        if (this.creationQueueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.creationQueueId);
        }
        dest.writeString(this.priceListSeqs);
        dest.writeString(this.discountId);
        dest.writeString(this.lastSubmissionMarketInfo);
        dest.writeString(this.clientRefId);
        // lastVisited is written last as epoch milliseconds, and the Parcel constructor turns it
        // back into a Date.
        if (this.lastVisited == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.lastVisited.getTime());
        }
    }

    public Store() {
    }

    /**
     * Keys that are missing leave most fields null through the read helpers, except addressSeq,
     * creationQueueId and clientRefId, which use opt methods with non-null defaults. lastVisited
     * is parsed only when the key yields a string.
     */
    public  Store(JSONObject jsonObject) {
        this.setStoreId(readInteger(jsonObject, "storeId"));
        this.setStoreName(readString(jsonObject, "storeName"));
        this.setChannel(readString(jsonObject, "channel"));
        this.setSubChannel(readString(jsonObject, "subChannel"));
        this.setContactName(readString(jsonObject, "contactName"));
        this.setPhoneNumber(readString(jsonObject, "phoneNumber"));
        this.setMobilePhoneNumber(readString(jsonObject, "mobilePhoneNumber"));
        this.setAddress(readString(jsonObject, "address"));
        String lastVisited = readString(jsonObject, "lastVisited");

        if(lastVisited != null)
            this.setLastVisited(DateFormatter.getInstance().parseDateTime(lastVisited));

        this.setAddressSeq(jsonObject.optLong("addressSeq"));
        this.setDistance(readDouble(jsonObject, "distance"));
        this.setStoreType(readString(jsonObject, "storeType"));
        this.setProvinceCode(readInteger(jsonObject, "provinceCode"));
        this.setRegencyCode(readInteger(jsonObject, "regencyCode"));
        this.setSubDistrict(readString(jsonObject, "subDistrict"));
        this.setPostalCode(readString(jsonObject, "postalCode"));
        this.setLatitude(readDouble(jsonObject, "latitude"));
        this.setLongitude(readDouble(jsonObject, "longitude"));
        this.setScheduleDaysOfWeek(readString(jsonObject,"scheduleDaysOfWeek"));
        this.setScheduleWeeksOfMonths(readString(jsonObject,"scheduleWeeksOfMonths"));

        this.setSignedUrl(readString(jsonObject,"signedUrl"));
        // When neither key is present, creationQueueId likewise becomes 0, not null.
        this.setCreationQueueId(jsonObject.has("creationQueueId") ? jsonObject.optLong("creationQueueId") : jsonObject.optLong("creation_queue_id"));
        this.setClientRefId(jsonObject.optString("clientRefId"));

        // An array value is stored as its JSON text, so [1,2] is kept as the string "[1,2]".
        if( readJsonArray( jsonObject, "priceListSeqs" ) != null ) {
            this.priceListSeqs = readJsonArray( jsonObject, "priceListSeqs" ).toString();
        }else{
            priceListSeqs = null;
        }

        // Fall back to a plain string value when the field is not a JSON array
        if( priceListSeqs == null && jsonObject.has("priceListSeqs")) {
            priceListSeqs = readString( jsonObject, "priceListSeqs" );
        }

        // discountId has not been set yet in this constructor, so this reads the key whenever it
        // is present.
        if( discountId == null && jsonObject.has("discountIds")) {
            discountId = readString( jsonObject, "discountIds" );
        }

        // Like discountIds, the key is read only when present; otherwise the field stays null.
        if( lastSubmissionMarketInfo == null && jsonObject.has("lastSubmission")) {
            lastSubmissionMarketInfo = readString( jsonObject, "lastSubmission" );
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each presence byte of 0 restores a null,
     * and any other value means the boxed value follows.
     */
    protected Store(Parcel in) {
        if (in.readByte() == 0) {
            this.storeId = null;
        } else {
            this.storeId = in.readInt();
        }
        this.storeName = in.readString();
        this.contactName = in.readString();
        this.channel = in.readString();
        this.subChannel = in.readString();
        this.phoneNumber = in.readString();
        this.mobilePhoneNumber = in.readString();
        this.address = in.readString();
        if (in.readByte() == 0) {
            this.addressSeq = null;
        } else {
            this.addressSeq = in.readLong();
        }
        if (in.readByte() == 0) {
            this.distance = null;
        } else {
            this.distance = in.readDouble();
        }
        this.storeType = in.readString();
        if (in.readByte() == 0) {
            this.provinceCode = null;
        } else {
            this.provinceCode = in.readInt();
        }
        if (in.readByte() == 0) {
            this.regencyCode = null;
        } else {
            this.regencyCode = in.readInt();
        }
        this.subDistrict = in.readString();
        this.postalCode = in.readString();
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }

        this.scheduleDaysOfWeek = in.readString();
        this.scheduleWeeksOfMonths = in.readString();

        this.signedUrl = in.readString();

        // Unlike the JSON constructor, this path can leave creationQueueId null.
        if (in.readByte() == 0) {
            this.creationQueueId = null;
        } else {
            this.creationQueueId = in.readLong();
        }

        this.priceListSeqs  = in.readString();
        this.discountId = in.readString();
        this.lastSubmissionMarketInfo = in.readString();
        this.clientRefId = in.readString();
        if (in.readByte() == 0) {
            this.lastVisited = null;
        } else {
            this.lastVisited = new Date(in.readLong());
        }
    }
}
