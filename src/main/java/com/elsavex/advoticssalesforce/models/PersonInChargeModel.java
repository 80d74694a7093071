/*
 * Wraps a person-in-charge JSON object: the constructor keeps the object as data and copies its
 * keys into typed fields, while selected and queueId exist only on the device. getAsJsonObject and
 * getData return the kept object. For a Parcel, writeToParcel sends the JSON text, the selected
 * byte and an optional queueId. The Parcel constructor reads them in that same order and rebuilds
 * the typed fields by running the JSON constructor on the parsed text.
 */
package com.elsavex.advoticssalesforce.models;

import java.util.concurrent.atomic.AtomicInteger;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A project's person in charge as the server sends it. The source object is kept as data, so the
 * same JSON can be sent back; the Parcel carries that JSON text plus the local selection and
 * queue id.
 */
public class PersonInChargeModel extends BaseModel implements Parcelable {
    private JSONObject data;
    private Integer advocateId;
    private String clientRefId;
    private String name;
    private String birthDate;
    private String gender;
    private String phoneNumber;
    private String address;
    private String provinceCode;
    private String regencyCode;
    private String postalCode;
    private String assignmentRoleCode;
    private String assignmentRoleName;
    private int point;
    private boolean selected;
    private Long queueId;
    // Stable adapter id: every model gets a distinct one within the process.
    private static final AtomicInteger bindIdIncremental = new AtomicInteger(0);
    /**
     * Taken when the object is built, so a copy rebuilt from a Parcel gets a new bindId rather
     * than the sender's.
     */
    private final int bindId = bindIdIncremental.incrementAndGet();

    public PersonInChargeModel(JSONObject data) {
        this.data = data;
        this.advocateId = readInteger(data, "advocateId");
        this.clientRefId = readString(data, "clientRefId");
        this.name = readString(data, "name");
        this.birthDate = readString(data, "dateOfBirth");
        this.gender = readString(data, "gender");
        this.phoneNumber = readString(data, "phoneNumber");
        this.address = readString(data, "address");
        this.provinceCode = readString(data, "provinceCode");
        this.regencyCode = readString(data, "regencyCode");
        this.postalCode = readString(data, "postalCode");
        this.assignmentRoleCode = readString(data, "assignmentRoleCode");
        this.assignmentRoleName = readString(data, "assignmentRoleName");
        // A null point is stored as 0, so getPoint never returns null; a reply without point shows
        // 0.
        Integer point = readInteger(data, "point");
        this.point = point == null ? 0 : point;
    }

    protected PersonInChargeModel(Parcel in) {
        // Read order must match writeToParcel: text, then selected, then queueId. Text that is
        // null or does not parse reaches the JSON constructor as null.
        this(parse(in.readString()));
        this.selected = in.readByte() != 0;
        // A leading byte marks whether a long follows, so a null queueId stays apart from any real
        // id, 0 included.
        this.queueId = in.readByte() == 0 ? null : in.readLong();
    }

    private static JSONObject parse(String json) {
        try {
            // Null input and unparsable text both end as null, the latter after its stack trace is
            // printed.
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final Creator<PersonInChargeModel> CREATOR = new Creator<PersonInChargeModel>() {
        @Override
        public PersonInChargeModel createFromParcel(Parcel in) {
            return new PersonInChargeModel(in);
        }

        @Override
        public PersonInChargeModel[] newArray(int size) {
            return new PersonInChargeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the kept JSON travels for the typed fields; the other side rebuilds them from it,
        // so they match what the constructor read.
        dest.writeString(data == null ? null : data.toString());
        dest.writeByte((byte) (selected ? 1 : 0));
        if (queueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(queueId);
        }
    }

    @Override
    public JSONObject getAsJsonObject() {
        // The kept object itself, not a copy, so a caller's change to it also shows in later
        // Parcel writes.
        return data;
    }

    public JSONObject getData() {
        return data;
    }

    public Integer getAdvocateId() {
        return advocateId;
    }

    public String getAdvocateIdInString() {
        // Checked first so a missing id gives null rather than text.
        return advocateId == null ? null : String.valueOf(advocateId);
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public String getName() {
        return name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRegencyCode() {
        return regencyCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getAssignmentRoleCode() {
        return assignmentRoleCode;
    }

    public String getAssignmentRoleName() {
        return assignmentRoleName;
    }

    public int getBindId() {
        return bindId;
    }

    public int getPoint() {
        return point;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Long getQueueId() {
        return queueId;
    }

    public void setQueueId(Long queueId) {
        this.queueId = queueId;
    }
}
