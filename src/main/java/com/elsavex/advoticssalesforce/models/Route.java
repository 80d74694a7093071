/*
 * Describes one planned store visit on a sales route: store identity, address, coordinates,
 * distance and visit history. It is built from server JSON or rebuilt from a Parcel, and
 * implements ICheckinable so check-in screens can ask whether the visit is allowed and obtain a
 * Store view of it. getStore and getAsStoreDetail copy fields into new Store objects, and the
 * Store never shares state with the Route afterwards. writeToParcel and the Parcel constructor
 * must read and write the same fields in the same order, with a presence byte before each nullable
 * number.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class Route extends BaseModel implements Parcelable, ICheckinable {
    /**
     * Derived key, not read from JSON: the JSON constructor sets it to storeId joined with
     * plannedDate, and the Parcel path restores it as written.
     */
    private String id;
    private Integer storeId;
    private String storeName;
    private Integer addressSeq;
    private String address;
    private Double distance;
    private String lastVisited;
    private Integer dayOfWeek;
    private Integer weekOfMonth;
    private String channel;
    private String subChannel;
    private String subject;
    private Double longitude;
    private Double latitude;
    private String plannedDate;
    /**
     * Holds the text form of a JSON array, not a parsed list; callers must parse it again to use
     * the values.
     */
    private String priceListSeqs;
    /**
     * Taken from AppPreferences when parsed from JSON, not from the payload itself.
     */
    private Integer companyId;

    public Route() {
    }

    public String getAddress() {
        return address;
    }

    public Integer getAddressSeq() {
        return addressSeq;
    }

    /**
     * Smaller copy than getStore: only id, name, address and coordinates are set, so distance,
     * channels and last-visit data stay unset on the result.
     */
    public Store getAsStoreDetail() {
        Store store = new Store();
        store.setStoreId(storeId);
        store.setStoreName(storeName);
        store.setAddress(address);
        store.setLatitude(latitude);
        store.setLongitude(longitude);
        return store;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public Double getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getLastVisited() {
        return lastVisited;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPlannedDate() {
        return plannedDate;
    }

    public String getPriceListSeqs() {
        return priceListSeqs;
    }

    @Override
    public String getPrintableLastVisited() {
        if (getLastVisited() != null) {
            Date lastVisitedDate = DateFormatter.getInstance().parseDateTime(getLastVisited());
            return DateFormatter.getInstance().formatShortDate(lastVisitedDate);
        }
        return "Toko belum pernah dikunjungi";
    }

    @Override
    public Store getStore() {
        Store store = new Store();
        store.setStoreId(getStoreId());
        store.setDistance(getDistance());
        store.setStoreName(getStoreName());
        store.setChannel(getChannel());
        store.setSubChannel(getSubChannel());
        store.setAddress(getAddress());
        if (getAddressSeq() != null) {
            store.setAddressSeq((long) getAddressSeq());
        }
        store.setLatitude(getLatitude());
        store.setLongitude(getLongitude());
        store.setLastVisited(DateFormatter.getInstance().parseDateTime(getLastVisited()));
        return store;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubChannel() {
        return subChannel;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    public Integer getWeekOfMonth() {
        return weekOfMonth;
    }

    @Override
    public boolean isCheckinable() {
        // A missing distance counts as not check-in-able, so a route without a known distance is
        // never allowed.
        if (getDistance() == null) return false;
        // Strict comparison against the configured threshold: a distance exactly equal to the
        // threshold is rejected.
        return getDistance() < AppConfig.getInstance().getThreshold();
    }

    /**
     * Compares calendar days by formatting both dates with the same short-date format and checking
     * the strings for equality, so time of day plays no part in the result. Returns false when
     * there is no last visit.
     */
    public boolean isLastVisitedToday() {
        if (getLastVisited() == null) return false;
        Date lastVisitedDateTime = DateFormatter.getInstance().parseDateTime(getLastVisited());
        Calendar todayMorningCalendar = Calendar.getInstance();
        // Only the hour is reset; the date part stays today, which is all the short-date
        // comparison below depends on.
        todayMorningCalendar.set(Calendar.HOUR_OF_DAY, 0);
        Date todayMorning = todayMorningCalendar.getTime();

        String printableLastVisited = DateFormatter.getInstance().formatShortDate(lastVisitedDateTime);
        String printableTodayMorning = DateFormatter.getInstance().formatShortDate(todayMorning);

        return printableLastVisited.equals(printableTodayMorning);
    }

    @Override
    public boolean isLocationWithinAllowedRadius() {
        if (getDistance() == null) return false;
        return getDistance() < 500;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressSeq(Integer addressSeq) {
        this.addressSeq = addressSeq;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastVisited(String lastVisited) {
        this.lastVisited = lastVisited;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPlannedDate(String plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPriceListSeqs(String priceListSeqs) {
        this.priceListSeqs = priceListSeqs;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    @Override
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWeekOfMonth(Integer weekOfMonth) {
        this.weekOfMonth = weekOfMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        if (storeId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.storeId);
        }
        dest.writeString(this.storeName);
        if (addressSeq == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.addressSeq);
        }
        dest.writeString(this.address);
        if (distance == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.distance);
        }
        dest.writeString(this.lastVisited);
        if (dayOfWeek == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.dayOfWeek);
        }
        if (weekOfMonth == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.weekOfMonth);
        }
        dest.writeString(this.channel);
        dest.writeString(this.subChannel);
        dest.writeString(this.subject);
        if (latitude == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.longitude);
        }
        dest.writeString(this.plannedDate);
        dest.writeString(this.priceListSeqs);
        // Written with no presence byte, as a plain int, so the reader reads it back
        // unconditionally.
        dest.writeInt(companyId);
    }

    /**
     * Reads every field with the BaseModel helpers, which may leave any of them null when a key is
     * absent.
     */
    public Route(JSONObject json) {
        this.setStoreId(readInteger(json, "storeId"));
        this.setStoreName(readString(json, "storeName"));
        this.setChannel(readString(json, "channel"));
        this.setSubChannel(readString(json, "subChannel"));
        this.setSubject(readString(json, "subject"));
        this.setAddressSeq(readInteger(json, "addressSeq"));
        this.setAddress(readString(json, "address"));
        this.setLatitude(readDouble(json, "latitude"));
        this.setLongitude(readDouble(json, "longitude"));
        this.setDistance(readDouble(json, "distance"));
        this.setLastVisited(readString(json, "lastVisited"));
        this.setDayOfWeek(readInteger(json, "dayOfWeek"));
        this.setWeekOfMonth(readInteger(json, "weekOfMonth"));
        this.setPlannedDate(readString(json, "plannedDate"));
        // priceListSeqs is stored as the array's JSON text, for example an array of 3 and 7
        // becomes the string "[3,7]"; a missing array leaves the field null.
        if (readJsonArray(json, "priceListSeqs") != null) {
            this.setPriceListSeqs(readJsonArray(json, "priceListSeqs").toString());
        } else {
            this.setPriceListSeqs(null);
        }
        // Integer plus String concatenates, so storeId 12 and plannedDate "abc" give the id
        // "12abc"; a null part is written as the text "null".
        this.id = storeId + plannedDate;
        companyId = AppPreferences.getInstance().getCompanyId();
    }

    /**
     * Mirrors writeToParcel field by field: each presence byte is read first, and 0 means the
     * value was null, so no number follows and none is consumed.
     */
    protected Route(Parcel in) {
        this.id = in.readString();
        if (in.readByte() == 0) {
            this.storeId = null;
        } else {
            this.storeId = in.readInt();
        }
        this.storeName = in.readString();
        if (in.readByte() == 0) {
            this.addressSeq = null;
        } else {
            this.addressSeq = in.readInt();
        }
        this.address = in.readString();
        if (in.readByte() == 0) {
            this.distance = null;
        } else {
            this.distance = in.readDouble();
        }
        this.lastVisited = in.readString();
        if (in.readByte() == 0) {
            this.dayOfWeek = null;
        } else {
            this.dayOfWeek = in.readInt();
        }
        if (in.readByte() == 0) {
            this.weekOfMonth = null;
        } else {
            this.weekOfMonth = in.readInt();
        }
        this.channel = in.readString();
        this.subChannel = in.readString();
        this.subject = in.readString();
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
        this.plannedDate = in.readString();
        this.priceListSeqs = in.readString();
        this.companyId = in.readInt();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild Route objects and arrays from a
     * Parcel.
     */
    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
