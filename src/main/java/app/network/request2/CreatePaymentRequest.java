/*
 * Records a loan payment for the "createPayment" action, sent with HTTP method 1. Besides the
 * payment itself, it carries the follow-up plan (next amount, date, method, and visit subject and
 * location), the requestToProfCollector flag, and identifiers such as requestId, visitId,
 * paymentNumber and mobTempId. populateParams puts all seventeen fields on every call, with no
 * null checks.
 */
package app.network.request2;

public class CreatePaymentRequest extends ApiRequest {

    /**
     * Every field is a wrapper type, so each one left unset is put into params as null, not as
     * zero or false.
     */
    private Integer loanId;
    private String requestId;
    private Integer scheduleSeq;
    private String paymentStatus;
    private Double amount;
    /**
     * Dates are Strings sent as given. No format is checked or applied here.
     */
    private String paymentDate;
    private String method;
    private String note;
    private Double nextAmount;
    private String nextPaymentDate;
    private String nextPaymentMethod;
    private String nextVisitSubject;
    private String nextVisitLocation;
    /**
     * This is a Boolean, not a boolean, so null, true and false are three distinct values in
     * params.
     */
    private Boolean requestToProfCollector;
    private Integer visitId;
    private String paymentNumber;
    /**
     * mobTempId and requestId are plain Strings passed through unchanged. Nothing here generates
     * or checks them.
     */
    private String mobTempId;

    {
        setHttpMethod(1);
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public void setScheduleSeq(Integer scheduleSeq) {
        this.scheduleSeq = scheduleSeq;
    }

    public void setNextPaymentMethod(String nextPaymentMethod) {
        this.nextPaymentMethod = nextPaymentMethod;
    }

    public void setNextVisitLocation(String nextVisitLocation) {
        this.nextVisitLocation = nextVisitLocation;
    }

    public void setNextVisitSubject(String nextVisitSubject) {
        this.nextVisitSubject = nextVisitSubject;
    }

    @Override
    protected void populateParams() {
        // Keys match the field names one for one. A new field needs a matching put here, or it
        // never reaches params.
        params.put("loanId", this.loanId);
        params.put("requestId", this.requestId);
        params.put("scheduleSeq", this.scheduleSeq);
        params.put("paymentStatus", this.paymentStatus);
        params.put("amount", this.amount);
        params.put("paymentDate", this.paymentDate);
        params.put("method", this.method);
        params.put("note", this.note);
        params.put("nextAmount", this.nextAmount);
        params.put("nextPaymentDate", this.nextPaymentDate);
        params.put("nextPaymentMethod", this.nextPaymentMethod);
        params.put("nextVisitSubject",this.nextVisitSubject);
        params.put("nextVisitLocation",this.nextVisitLocation);
        params.put("requestToProfCollector", this.requestToProfCollector);
        params.put("visitId", this.visitId);
        params.put("paymentNumber", this.paymentNumber);
        params.put("mobTempId", this.mobTempId);
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setNextAmount(Double nextAmount) {
        this.nextAmount = nextAmount;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    public void setRequestToProfCollector(Boolean requestToProfCollector) {
        this.requestToProfCollector = requestToProfCollector;
    }

    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }

    public void setMobTempId(String mobTempId) {
        this.mobTempId = mobTempId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    protected String getAction() {
        return "createPayment";
    }
}
