/*
 * Holds one loan installment payment: the current payment, the planned next payment or visit, and
 * display and sync fields, and moves it between three forms. The JSON constructor fills it from an
 * incoming object, and getAsJsonObject builds an outgoing object with a different, smaller set of
 * keys, so a JSON round trip does not keep every field. writeToParcel and the Parcel constructor
 * carry every field across Android parcels in one fixed order with flag bytes, so the two must
 * always change together. The other constructors each fill one subset of fields and leave the rest
 * at their field defaults. The formatting getters turn null or empty values into empty strings for
 * display.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CurrencyFormatter;
import app.util.DateFormatter;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDetailNew extends BaseModel implements Parcelable {
    private Integer localId;
    private Integer visitId;
    private Long recordId;
    private Integer storeId;
    private String storeName;
    private Integer loanId;
    private Integer scheduleSeq;
    private String paymentNumber;
    private String contractNumber;
    private String statusCode;
    private String statusName;
    private String methodCode;
    private String methodName;
    /**
     * Starts at 0.0 rather than null, so getAmountStr shows an empty string until a non-zero
     * amount is set; setters and the parcel path can still store null here.
     */
    private Double amount = 0.0;
    private String date;
    /**
     * Defaults to "-" for instances whose constructor never sets a note; the JSON and parcel paths
     * overwrite it with whatever they read.
     */
    private String note = "-";
    private String structImage;
    private String imageUrl = "";
    private Double nextAmount = 0.0;
    private String nextDate;
    private String nextMethodCode;
    private String nextMethodName;
    private String nextSubject;
    private String nextLocation;
    private String collectorName;
    /**
     * generateReport, requestToCollector and queueStatusCode start at false, false and 500; the
     * JSON constructor sets requestToCollector but leaves the other two at these defaults.
     */
    private Boolean generateReport = false;
    private Integer queueStatusCode = 500;
    private Boolean requestToCollector = false;
    private String mobTempId;
    private String createdDate;

    public PaymentDetailNew() {
    }

    /**
     * Replaces any existing payment number with a new random UUID string, in the 36-character
     * hyphenated form that UUID.toString produces.
     */
    public void generatePaymentNumber() {
        this.paymentNumber = UUID.randomUUID().toString();
    }

    public Double getAmount() {
        return amount;
    }

    public String getAmountStr() {
        // Null and exactly 0.0 both give "", so a zero payment shows as blank instead of a
        // formatted zero; any other value, negative included, goes through formatRupiah.
        if (getAmount() == null || getAmount().doubleValue() == 0.0) {
            return "";
        } else {
            return CurrencyFormatter.getInstance().formatRupiah(getAmount());
        }
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Only sixteen fields are written; storeId, storeName, contractNumber, statusName, both
        // method names, imageUrl, structImage, collectorName, generateReport, queueStatusCode,
        // recordId, localId and createdDate are left out.
        JSONObject outputObject = new JSONObject();

        try {
            // With org.json, putting a null value removes the key, so any null field is absent
            // from the output rather than written as JSON null.
            outputObject.put("loanId", getLoanId());
            outputObject.put("scheduleSeq", getScheduleSeq());
            outputObject.put("paymentStatus", getStatusCode());
            outputObject.put("amount", getAmount());
            outputObject.put("paymentDate", getDate());
            outputObject.put("method", getMethodCode());
            outputObject.put("note", getNote());
            outputObject.put("nextAmount", getNextAmount());
            outputObject.put("nextPaymentDate", getNextDate());
            outputObject.put("nextPaymentMethod", getNextMethodCode());
            outputObject.put("nextVisitSubject", getNextSubject());
            outputObject.put("nextVisitLocation", getNextLocation());
            outputObject.put("requetsToProfCollector", getRequestToCollector());
            outputObject.put("visitId", getVisitId());
            outputObject.put("paymentNumber", getPaymentNumber());
            outputObject.put("mobTempId", getMobTempId());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return outputObject;
    }

    public String getCollectorName() {
        return collectorName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDate() {
        return date;
    }

    /**
     * A null or empty date returns "" so the formatter only ever receives non-empty strings;
     * getNextDateFormatted applies the same rule to nextDate.
     */
    public String getDateFormatted() {
        if (getDate() != null && !getDate().equals("")) {
            String dateFormatted = DateFormatter.getInstance().reformatShortYearTime(getDate());
            return dateFormatted;
        }
        return "";
    }

    public Boolean getGenerateReport() {
        return generateReport;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public Integer getLocalId() {
        return localId;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getMobTempId() {
        return mobTempId;
    }

    public Double getNextAmount() {
        return nextAmount;
    }

    /**
     * Same rule as getAmountStr, written as the inverted test: null or 0.0 gives "", and any other
     * value is formatted as rupiah.
     */
    public String getNextAmountStr() {
        if (getNextAmount() != null && getNextAmount().doubleValue() != 0.0) {
            return CurrencyFormatter.getInstance().formatRupiah(getNextAmount());
        } else {
            return "";
        }
    }

    public String getNextDate() {
        return nextDate;
    }

    public String getNextDateFormatted() {
        if (getNextDate() != null && !getNextDate().equals("")) {
            String dateFormatted = DateFormatter.getInstance().reformatShortYearTime(getNextDate());
            return dateFormatted;
        }
        return "";
    }

    public String getNextLocation() {
        return nextLocation;
    }

    public String getNextMethodCode() {
        return nextMethodCode;
    }

    public String getNextMethodName() {
        return nextMethodName;
    }

    public String getNextSubject() {
        return nextSubject;
    }

    public String getNote() {
        return note;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public Integer getQueueStatusCode() {
        return queueStatusCode;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Boolean getRequestToCollector() {
        return requestToCollector;
    }

    /**
     * Three-way result: true gives "Ya", false gives "Tidak", and null gives "". The null check
     * must come first because unboxing null would throw.
     */
    public String getRequestToCollectorStr() {
        if (getRequestToCollector() != null) {
            return requestToCollector ? "Ya" : "Tidak";
        } else {
            return "";
        }
    }

    public Integer getScheduleSeq() {
        return scheduleSeq;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStructImage() {
        return structImage;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCollectorName(String collectorName) {
        this.collectorName = collectorName;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGenerateReport(Boolean generateReport) {
        this.generateReport = generateReport;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMobTempId(String mobTempId) {
        this.mobTempId = mobTempId;
    }

    public void setNextAmount(Double nextAmount) {
        this.nextAmount = nextAmount;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setNextLocation(String nextLocation) {
        this.nextLocation = nextLocation;
    }

    public void setNextMethodCode(String nextMethodCode) {
        this.nextMethodCode = nextMethodCode;
    }

    public void setNextMethodName(String nextMethodName) {
        this.nextMethodName = nextMethodName;
    }

    public void setNextSubject(String nextSubject) {
        this.nextSubject = nextSubject;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setQueueStatusCode(Integer queueStatusCode) {
        this.queueStatusCode = queueStatusCode;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setRequestToCollector(Boolean requestToCollector) {
        this.requestToCollector = requestToCollector;
    }

    public void setScheduleSeq(Integer scheduleSeq) {
        this.scheduleSeq = scheduleSeq;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStructImage(String structImage) {
        this.structImage = structImage;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back in the same order.
     * Adding, removing or reordering a field here needs the same change there, or every later
     * field is read from the wrong position. Each nullable number gets a flag byte (1 present, 0
     * null), followed by the value only when it is present.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (localId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.localId);
        }
        if (visitId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.visitId);
        }
        // Same flag scheme as the other numbers, with the branches swapped; getRecordId reads the
        // same field.
        if (getRecordId() != null) {
            dest.writeByte((byte) 1);
            dest.writeLong(this.recordId);
        } else {
            dest.writeByte((byte) 0);
        }
        if (loanId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.loanId);
        }
        if (scheduleSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.scheduleSeq);
        }
        // writeString carries null itself, so string fields need no flag byte.
        dest.writeString(this.paymentNumber);
        dest.writeString(this.contractNumber);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusName);
        dest.writeString(this.methodCode);
        dest.writeString(this.methodName);
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.amount);
        }
        dest.writeString(this.date);
        dest.writeString(this.note);
        dest.writeString(this.structImage);
        dest.writeString(this.imageUrl);
        if (nextAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.nextAmount);
        }
        dest.writeString(this.nextDate);
        dest.writeString(this.nextMethodCode);
        dest.writeString(this.nextMethodName);
        dest.writeString(this.nextSubject);
        dest.writeString(this.nextLocation);
        dest.writeString(this.collectorName);
        // Each Boolean is packed into one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (this.generateReport == null ? 0 : this.generateReport ? 1 : 2));
        dest.writeByte((byte) (this.requestToCollector == null ? 0 : this.requestToCollector ? 1 : 2));
        if (queueStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.queueStatusCode);
        }
        dest.writeString(this.mobTempId);
        dest.writeString(this.createdDate);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel, both single objects
     * through the Parcel constructor and typed arrays.
     */
    public static final Parcelable.Creator<PaymentDetailNew> CREATOR = new Parcelable.Creator<PaymentDetailNew>() {
        @Override
        public PaymentDetailNew createFromParcel(Parcel source) {
            return new PaymentDetailNew(source);
        }

        @Override
        public PaymentDetailNew[] newArray(int size) {
            return new PaymentDetailNew[size];
        }
    };

    /**
     * Fills fields from a JSON object through the BaseModel read helpers. localId, visitId,
     * storeId, storeName, structImage, collectorName, generateReport and queueStatusCode are not
     * read and keep their defaults.
     */
    public PaymentDetailNew(JSONObject object) {
        super();
        setLoanId(readInteger(object, "loanId"));
        setContractNumber(readString(object, "contractNo"));
        setScheduleSeq(readInteger(object, "scheduleSeq"));
        // optLong returns 0 when the key is missing or not a number, so a missing record id
        // becomes 0 rather than null, and the parcel then writes it as present.
        setRecordId(object.optLong("recordId"));
        setStatusCode(readString(object, "paymentStatus"));
        // The status display name comes from the "title" key, and the contract number above comes
        // from "contractNo", not from keys that match the field names.
        setStatusName(readString(object, "title"));
        setAmount(readDouble(object, "amount"));
        setDate(readString(object, "paymentDate"));
        setMethodCode(readString(object, "method"));
        setMethodName(readString(object, "methodName"));
        setPaymentNumber(readString(object, "paymentNumber"));
        setNote(readString(object, "note"));
        setNextAmount(readDouble(object, "nextAmount"));
        setNextDate(readString(object, "nextPaymentDate"));
        setNextMethodCode(readString(object, "nextPaymentMethod"));
        setNextMethodName(readString(object, "nextPaymentMethodName"));
        setNextSubject(readString(object, "nextVisitSubject"));
        setNextLocation(readString(object, "nextVisitLocation"));
        setRequestToCollector(readBoolean(object, "requestToProfCollector"));
        setImageUrl(readString(object, "photoUrl"));
        setCreatedDate(readString(object, "submitTime"));
        setMobTempId(readString(object, "mobTempId"));
    }

    /**
     * Sets twenty-one fields, including the store and next-visit fields. localId, recordId,
     * paymentNumber, structImage, imageUrl, collectorName, queueStatusCode, mobTempId and
     * createdDate keep their defaults; generatePaymentNumber can fill the payment number
     * afterwards.
     */
    public PaymentDetailNew(Integer storeId, String storeName, Integer loanId, Integer scheduleSeq, String statusCode, String statusName, Double amount, String date, String methodCode, String methodName, String note, Double nextAmount, String nextDate, String nextMethodCode, String nextMethodName,
                            String nextSubject, String nextLocation, Boolean requestToCollector, Boolean generateReport, Integer visitId, String contractNumber) {
        super();
        setStoreId(storeId);
        setStoreName(storeName);
        setLoanId(loanId);
        setScheduleSeq(scheduleSeq);
        setStatusCode(statusCode);
        setStatusName(statusName);
        setAmount(amount);
        setDate(date);
        setMethodCode(methodCode);
        setMethodName(methodName);
        setNote(note);
        setNextAmount(nextAmount);
        setNextDate(nextDate);
        setNextMethodCode(nextMethodCode);
        setNextMethodName(nextMethodName);
        setNextSubject(nextSubject);
        setNextLocation(nextLocation);
        setRequestToCollector(requestToCollector);
        setGenerateReport(generateReport);
        setVisitId(visitId);
        setContractNumber(contractNumber);
    }

    /**
     * Current-payment variant: sets the payment and structImage but no next-payment or next-visit
     * fields, so nextAmount stays 0.0 and nextDate stays null.
     */
    public PaymentDetailNew(Integer loanId, Integer scheduleSeq, String statusCode, String statusName, Double amount, String date, String methodCode, String methodName, String note, Boolean generateReport, Integer visitId, String structImage, String contractNumber) {
        super();
        setLoanId(loanId);
        setScheduleSeq(scheduleSeq);
        setStatusCode(statusCode);
        setStatusName(statusName);
        setAmount(amount);
        setDate(date);
        setMethodCode(methodCode);
        setMethodName(methodName);
        setNote(note);
        setGenerateReport(generateReport);
        setVisitId(visitId);
        setStructImage(structImage);
        setContractNumber(contractNumber);
    }

    /**
     * Same as the previous overload plus the next amount, date and method codes and names;
     * next-visit subject, location and requestToCollector keep their defaults.
     */
    public PaymentDetailNew(Integer loanId, Integer scheduleSeq, String statusCode, String statusName, Double amount, String date, String methodCode, String methodName, String note, Double nextAmount, String nextDate, String nextMethodCode, String nextMethodName, Boolean generateReport, Integer visitId, String structImage, String contractNumber) {
        super();
        setLoanId(loanId);
        setScheduleSeq(scheduleSeq);
        setStatusCode(statusCode);
        setStatusName(statusName);
        setAmount(amount);
        setDate(date);
        setMethodCode(methodCode);
        setMethodName(methodName);
        setNote(note);
        setNextAmount(nextAmount);
        setNextDate(nextDate);
        setNextMethodCode(nextMethodCode);
        setNextMethodName(nextMethodName);
        setGenerateReport(generateReport);
        setVisitId(visitId);
        setStructImage(structImage);
        setContractNumber(contractNumber);
    }

    /**
     * Next-payment variant: amount stays 0.0, so getAmountStr returns "" while getNextAmountStr
     * shows the given next amount. In this parameter list, note comes after the next-payment
     * fields.
     */
    public PaymentDetailNew(Integer loanId, Integer scheduleSeq, String statusCode, String statusName, Double nextAmount, String nextDate, String nextMethodCode, String nextMethodName, String note, Integer visitId, String contractNumber) {
        super();
        setLoanId(loanId);
        setScheduleSeq(scheduleSeq);
        setStatusCode(statusCode);
        setStatusName(statusName);
        setNextAmount(nextAmount);
        setNextDate(nextDate);
        setNextMethodCode(nextMethodCode);
        setNextMethodName(nextMethodName);
        setNote(note);
        setVisitId(visitId);
        setContractNumber(contractNumber);
    }

    /**
     * Next-visit variant: sets the next visit's subject, date and location plus
     * requestToCollector, and both amount and nextAmount stay 0.0. Here nextDate is filled from
     * the visit date parameter.
     */
    public PaymentDetailNew(Integer loanId, Integer scheduleSeq, String statusCode, String statusName, String note, String nextSubject, String nextDate, String nextLocation, Boolean requestToCollector, Integer visitId, String contractNumber) {
        super();
        setLoanId(loanId);
        setScheduleSeq(scheduleSeq);
        setStatusCode(statusCode);
        setStatusName(statusName);
        setNote(note);
        setNextSubject(nextSubject);
        setNextDate(nextDate);
        setNextLocation(nextLocation);
        setRequestToCollector(requestToCollector);
        setVisitId(visitId);
        setContractNumber(contractNumber);
    }

    /**
     * Reads in exactly the order writeToParcel writes; each flag byte decides whether a value
     * follows it.
     */
    protected PaymentDetailNew(Parcel in) {
        if (in.readByte() == 0) {
            this.localId = null;
        } else {
            this.localId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.visitId = null;
        } else {
            this.visitId = in.readInt();
        }
        // Unlike the other flags, a zero here leaves recordId untouched, and it keeps its default
        // of null.
        if (in.readByte() > 0) {
            this.recordId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.loanId = null;
        } else {
            this.loanId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.scheduleSeq = null;
        } else {
            this.scheduleSeq = in.readInt();
        }
        this.paymentNumber = in.readString();
        this.contractNumber = in.readString();
        this.statusCode = in.readString();
        this.statusName = in.readString();
        this.methodCode = in.readString();
        this.methodName = in.readString();
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        this.date = in.readString();
        this.note = in.readString();
        this.structImage = in.readString();
        this.imageUrl = in.readString();
        if (in.readByte() == 0) {
            nextAmount = null;
        } else {
            nextAmount = in.readDouble();
        }
        this.nextDate = in.readString();
        this.nextMethodCode = in.readString();
        this.nextMethodName = in.readString();
        this.nextSubject = in.readString();
        this.nextLocation = in.readString();
        this.collectorName = in.readString();
        // A byte of 0 becomes null, 1 becomes true, and any other value (2 from writeToParcel)
        // becomes false.
        byte generateReportTmp = in.readByte();
        this.generateReport = generateReportTmp == 0 ? null : generateReportTmp == 1;
        byte requestToCollectorTmp = in.readByte();
        this.requestToCollector = requestToCollectorTmp == 0 ? null : requestToCollectorTmp == 1;
        if (in.readByte() == 0) {
            this.queueStatusCode = null;
        } else {
            this.queueStatusCode = in.readInt();
        }
        this.mobTempId = in.readString();
        this.createdDate = in.readString();
    }

}
