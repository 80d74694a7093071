/*
 * Reads one payment's detail fields from a JSON response and converts them into a PaymentDetail
 * model. The constructor logs the raw JSON, then fills each field with BaseResponse's typed read
 * helpers; toPaymentDetail copies every field across through the getters and changes only the
 * title. All fields use boxed types, so each can hold null and the getters pass such values on
 * unchanged.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PaymentDetail;

import org.json.JSONObject;

import app.util.Logger;

public class PaymentDetailResponse extends BaseResponse {
    private String title;
    private Integer loanId;
    private Integer scheduleSeq;
    private String paymentStatus;
    private Double amount;
    private String paymentDate;
    private String method;
    private String note;
    private Double nextAmount;
    private String nextPaymentDate;
    private String nextPaymentMethod;
    private String nextVisitSubject;
    private String nextVisitLocation;
    private Boolean requestToProfCollector;
    private Boolean editable;
    private String photoUrl;
    private String contractNo;
    private String paymentNumber;
    private String methodName;
    private String nextPaymentMethodName;

    public PaymentDetailResponse(JSONObject jsonObject) {
        super(jsonObject);

        // Logs the whole payload under the "PaymentDetail" tag before any field is read, so the
        // raw input is recorded as received.
        Logger.getInstance().logDebug2("PaymentDetail", jsonObject.toString());

        // Each JSON key fills the field of the same name; the helper used decides the stored type:
        // Integer for ids and sequence, Double for amounts, Boolean for flags, and String for
        // dates, methods and text.
        title = readString(jsonObject, "title");
        loanId = readInteger(jsonObject, "loanId");
        scheduleSeq = readInteger(jsonObject, "scheduleSeq");
        paymentStatus =readString(jsonObject, "paymentStatus");
        // amount and nextAmount are Doubles, so money values carry binary floating-point rounding.
        amount = readDouble(jsonObject, "amount");
        paymentDate = readString(jsonObject, "paymentDate");
        method = readString(jsonObject, "method");
        note = readString(jsonObject, "note");
        nextAmount = readDouble(jsonObject, "nextAmount");
        nextPaymentDate = readString(jsonObject, "nextPaymentDate");
        nextPaymentMethod = readString(jsonObject, "nextPaymentMethod");
        nextVisitSubject = readString(jsonObject, "nextVisitSubject");
        nextVisitLocation = readString(jsonObject, "nextVisitLocation");
        // requestToProfCollector and editable are boxed Booleans; unboxing one that holds null
        // throws NullPointerException.
        requestToProfCollector = readBoolean(jsonObject, "requestToProfCollector");
        photoUrl = readString(jsonObject, "photoUrl");
        editable = readBoolean(jsonObject, "editable");
        contractNo = readString(jsonObject, "contractNo");
        paymentNumber = readString(jsonObject, "paymentNumber");
        methodName = readString(jsonObject, "methodName");
        nextPaymentMethodName = readString(jsonObject, "nextPaymentMethodName");
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Creates a new PaymentDetail on each call; every value is copied as read except the title,
     * which gains the status.
     */
    public PaymentDetail toPaymentDetail() {
        PaymentDetail paymentDetail = new PaymentDetail();

        String t = getTitle();
        String s = getPaymentStatus();
        // The status goes in parentheses with a trailing space: title "Installment 3" and status
        // "PAID" give "Installment 3 (PAID) "; a null part turns into the text "null" through
        // string concatenation.
        String title = t + " (" + s + ") ";
        paymentDetail.setTitle(title);
        paymentDetail.setLoanId(getLoanId());
        paymentDetail.setScheduleSeq(getScheduleSeq());
        // The plain status is also set on its own, so the model carries it both inside the title
        // and as a separate field.
        paymentDetail.setPaymentStatus(s);
        paymentDetail.setAmount(getAmount());
        paymentDetail.setPaymentDate(getPaymentDate());
        paymentDetail.setMethod(getMethod());
        paymentDetail.setNote(getNote());
        paymentDetail.setNextAmount(getNextAmount());
        paymentDetail.setNextPaymentDate(getNextPaymentDate());
        paymentDetail.setNextPaymentMethod(getNextPaymentMethod());
        paymentDetail.setNextVisitSubject(getNextVisitSubject());
        paymentDetail.setNextVisitLocation(getNextVisitLocation());
        paymentDetail.setRequestToProfCollector(getRequestToProfCollector());
        paymentDetail.setPhotoUrl(getPhotoUrl());
        paymentDetail.setEditable(getEditable());
        paymentDetail.setContractNo(getContractNo());
        paymentDetail.setPaymentNumber(getPaymentNumber());
        paymentDetail.setMethodName(getMethodName());
        paymentDetail.setNextPaymentMethodName(getNextPaymentMethodName());

        return paymentDetail;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Boolean getEditable() {
        return editable;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public String getMethod() {
        return method;
    }

    public String getMethodName() {
        return methodName;
    }

    public Double getNextAmount() {
        return nextAmount;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public String getNextPaymentMethod() {
        return nextPaymentMethod;
    }

    public String getNextPaymentMethodName() {
        return nextPaymentMethodName;
    }

    public String getNextVisitLocation() {
        return nextVisitLocation;
    }

    public String getNextVisitSubject() {
        return nextVisitSubject;
    }

    public String getNote() {
        return note;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Boolean getRequestToProfCollector() {
        return requestToProfCollector;
    }

    public Integer getScheduleSeq() {
        return scheduleSeq;
    }

    /**
     * Returns the title as read, without the status suffix that toPaymentDetail adds.
     */
    public String getTitle() {

        return title;
    }
}
