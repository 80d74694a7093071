/*
 * Carries one loan payment record, holding twenty-four fields. The sixteen-argument constructor
 * fills the entry fields and the setters fill the rest. writeToParcel and the Parcel constructor
 * move every field through a Parcel. A parcel carries no field names, so both sides must list the
 * fields in the same order and with the same encoding. Nullable numbers are written as a presence
 * byte followed by the value, and nullable Booleans as a single byte of 0, 1 or 2.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A loan payment as the collector enters it on a payment form (paid, promised or refused) or as the
 * server reports it. The forms fill it positionally; the confirmation screens read it back.
 */
public class PaymentDetail extends BaseModel implements Parcelable {
    private String title;
    private Integer loanId;
    private Integer scheduleSeq;
    private Double amount;
    private String paymentDate;
    private String method;
    private String paymentStatus;
    private String note;
    private String paymentTypes;
    private String paymentMethodUpload;
    private Double nextAmount;
    private String nextPaymentDate;
    private String nextPaymentMethod;
    private String nextVisitSubject;
    private String nextVisitLocation;
    private Boolean requestToProfCollector;
    private String generatePaymentNumber;
    private String photoUrl;
    private Boolean editable;
    private String contractNo;
    private String paymentNumber;
    private String methodName;
    private String nextPaymentMethodName;
    private String uploadedImage;

    /**
     * Every field stays null until its setter is called.
     */
    public PaymentDetail() {
    }

    /**
     * The arguments are positional and several share a type, so swapping two String or two Double
     * arguments still compiles but stores the values in the wrong fields. scheduleSeq, photoUrl,
     * editable, contractNo, paymentNumber, methodName, nextPaymentMethodName and uploadedImage are
     * not parameters and stay null until they are set.
     */
    public PaymentDetail(String title, Integer loanId, Double amount, String paymentDate, String method, String paymentStatus, String note, String paymentTypes, String paymentMethodUpload, Double nextAmount, String nextPaymentDate, String nextPaymentMethod, String nextVisitSubject, String nextVisitLocation, Boolean requestToProfCollector, String generatePaymentNumber) {
        this.title = title;
        this.loanId = loanId;
        this.amount = amount;
        this.paymentDate = paymentDate;
        this.method = method;
        this.paymentStatus = paymentStatus;
        this.note = note;
        this.paymentTypes = paymentTypes;
        this.paymentMethodUpload = paymentMethodUpload;
        this.nextAmount = nextAmount;
        this.nextPaymentDate = nextPaymentDate;
        this.nextPaymentMethod = nextPaymentMethod;
        this.nextVisitSubject = nextVisitSubject;
        this.nextVisitLocation = nextVisitLocation;
        this.requestToProfCollector = requestToProfCollector;
        this.generatePaymentNumber = generatePaymentNumber;
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them. Each read advances the
     * parcel position, so one missing or extra read shifts every field after it.
     */
    protected PaymentDetail(Parcel in) {
        title = in.readString();
        // A 0 byte means the value was null and nothing else follows. Any other byte is followed
        // by the int; for example, loanId 57 arrives as byte 1 and then int 57.
        loanId = in.readByte() == 0 ? null : in.readInt();
        scheduleSeq = in.readByte() == 0 ? null : in.readInt();
        amount = in.readByte() == 0 ? null : in.readDouble();
        paymentDate = in.readString();
        method = in.readString();
        paymentStatus = in.readString();
        note = in.readString();
        paymentTypes = in.readString();
        paymentMethodUpload = in.readString();
        nextAmount = in.readByte() == 0 ? null : in.readDouble();
        nextPaymentDate = in.readString();
        nextPaymentMethod = in.readString();
        nextVisitSubject = in.readString();
        nextVisitLocation = in.readString();
        // The byte is kept in a local so that it is read from the parcel only once but tested
        // twice. A value of 0 gives null, 1 gives true, and any other value, 2 as written, gives
        // false.
        byte tmpRequestToProfCollector = in.readByte();
        requestToProfCollector = tmpRequestToProfCollector == 0 ? null : tmpRequestToProfCollector == 1;
        generatePaymentNumber = in.readString();
        photoUrl = in.readString();
        byte tmpEditable = in.readByte();
        editable = tmpEditable == 0 ? null : tmpEditable == 1;
        contractNo = in.readString();
        paymentNumber = in.readString();
        methodName = in.readString();
        nextPaymentMethodName = in.readString();
        uploadedImage = in.readString();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so a field added here must
     * be read at the same point there. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null number is written as a single 0 byte with no value after it, so the reader has to
        // check the byte before reading a number.
        if (loanId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(loanId);
        }
        if (scheduleSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(scheduleSeq);
        }
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(paymentDate);
        dest.writeString(method);
        dest.writeString(paymentStatus);
        dest.writeString(note);
        dest.writeString(paymentTypes);
        dest.writeString(paymentMethodUpload);
        // nextAmount uses the same presence byte as amount, so if it was null it is still null
        // after a round trip.
        if (nextAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(nextAmount);
        }
        dest.writeString(nextPaymentDate);
        dest.writeString(nextPaymentMethod);
        dest.writeString(nextVisitSubject);
        dest.writeString(nextVisitLocation);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false, which matches
        // the reader. For example, Boolean.FALSE is written as byte 2 and read back as false, not
        // as null.
        dest.writeByte((byte) (requestToProfCollector == null ? 0 : requestToProfCollector ? 1 : 2));
        dest.writeString(generatePaymentNumber);
        dest.writeString(photoUrl);
        // Uses the same three-way byte encoding as requestToProfCollector above.
        dest.writeByte((byte) (editable == null ? 0 : editable ? 1 : 2));
        dest.writeString(contractNo);
        dest.writeString(paymentNumber);
        dest.writeString(methodName);
        dest.writeString(nextPaymentMethodName);
        dest.writeString(uploadedImage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field written to the parcel is a file descriptor.
        return 0;
    }

    /**
     * Android uses this Creator to rebuild a PaymentDetail from a parcel through the Parcel
     * constructor and to allocate arrays of it.
     */
    public static final Creator<PaymentDetail> CREATOR = new Creator<PaymentDetail>() {
        @Override
        public PaymentDetail createFromParcel(Parcel in) {
            return new PaymentDetail(in);
        }

        @Override
        public PaymentDetail[] newArray(int size) {
            return new PaymentDetail[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public Integer getScheduleSeq() {
        return scheduleSeq;
    }

    public void setScheduleSeq(Integer scheduleSeq) {
        this.scheduleSeq = scheduleSeq;
    }

    /**
     * May return null, so unboxing the result straight into a double throws a
     * NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(String paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public String getPaymentMethodUpload() {
        return paymentMethodUpload;
    }

    public void setPaymentMethodUpload(String paymentMethodUpload) {
        this.paymentMethodUpload = paymentMethodUpload;
    }

    public Double getNextAmount() {
        return nextAmount;
    }

    public void setNextAmount(Double nextAmount) {
        this.nextAmount = nextAmount;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public String getNextPaymentMethod() {
        return nextPaymentMethod;
    }

    public void setNextPaymentMethod(String nextPaymentMethod) {
        this.nextPaymentMethod = nextPaymentMethod;
    }

    public String getNextVisitSubject() {
        return nextVisitSubject;
    }

    public void setNextVisitSubject(String nextVisitSubject) {
        this.nextVisitSubject = nextVisitSubject;
    }

    public String getNextVisitLocation() {
        return nextVisitLocation;
    }

    public void setNextVisitLocation(String nextVisitLocation) {
        this.nextVisitLocation = nextVisitLocation;
    }

    /**
     * May return null when the value was never set or was written as null, so unboxing it straight
     * into a boolean throws a NullPointerException.
     */
    public Boolean getRequestToProfCollector() {
        return requestToProfCollector;
    }

    public void setRequestToProfCollector(Boolean requestToProfCollector) {
        this.requestToProfCollector = requestToProfCollector;
    }

    public String getGeneratePaymentNumber() {
        return generatePaymentNumber;
    }

    public void setGeneratePaymentNumber(String generatePaymentNumber) {
        this.generatePaymentNumber = generatePaymentNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Can be null just like requestToProfCollector, so check it before unboxing.
     */
    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getNextPaymentMethodName() {
        return nextPaymentMethodName;
    }

    public void setNextPaymentMethodName(String nextPaymentMethodName) {
        this.nextPaymentMethodName = nextPaymentMethodName;
    }

    public String getUploadedImage() {
        return uploadedImage;
    }

    public void setUploadedImage(String uploadedImage) {
        this.uploadedImage = uploadedImage;
    }
}
