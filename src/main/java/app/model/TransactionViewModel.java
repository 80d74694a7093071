/*
 * Carries the fields of one points transaction for a details layout. Setters store raw strings,
 * and most getters pass their field through the inherited formatValue before the layout reads it.
 * When the model is built with a PointsBinding, refreshBinding pushes the model into that binding.
 */
package app.model;

import app.databinding3.PointsBinding;

public class TransactionViewModel extends BaseViewModel {

    /**
     * Null when the no-argument constructor is used, which is why refreshBinding checks it before
     * use.
     */
    private PointsBinding listener;
    private String status;
    private String description;
    private String terminalId;
    private String paymentChannel;
    private String nominal;
    private String transactionType;
    private String customerName;
    private String referenceNo;
    private String transactionDate;
    private String storeName;
    private String note;
    private String redeemId;
    private String strikerName;
    private String storeCode;
    private String invoiceCode;
    private String strikerCode;
    private String smartId;

    public TransactionViewModel() {
    }

    /**
     * super.refreshBinding runs first, and only then is this model set on the binding again.
     */
    @Override
    public void refreshBinding(boolean invalidate) {
        super.refreshBinding(invalidate);
        if (listener != null) {
            listener.setPointsModel(this);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes the same field as setFormattedNominal, so whichever is called last decides what
     * getNominal shows.
     */
    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getNominal() {
        return formatValue(nominal);
    }

    public String getReferenceNo() {
        return formatValue(referenceNo);
    }

    public String getStoreName() {
        return formatValue(storeName);
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTransactionType() {
        return formatValue(transactionType);
    }

    /**
     * Shares its field with setRedeemDate, so the later of the two calls wins.
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getCustomerName() {
        return formatValue(customerName);
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Unlike the other getters, this one returns the note without passing it through formatValue.
     */
    public String getNote() {
        return note;
    }

    public String getTransactionDate() {
        return formatValue(transactionDate);
    }

    /**
     * This constructor is the only place listener gets a value.
     */
    public TransactionViewModel(PointsBinding listener) {
        this.listener = listener;
    }

    public String getStatus() {
        return formatValue(status);
    }

    public String getDescription() {
        return formatValue(description);
    }

    public String getPaymentChannel() {
        return formatValue(paymentChannel);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTerminalId() {
        return formatValue(terminalId);
    }

    public void setRedeemId(String redeemId) {
        this.redeemId = redeemId;
    }

    public void setStrikerName(String strikerName) {
        this.strikerName = strikerName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setStrikerCode(String strikerCode) {
        this.strikerCode = strikerCode;
    }

    public void setSmartId(String smartId) {
        this.smartId = smartId;
    }

    /**
     * The redemption's date is this transaction's date.
     */
    public void setRedeemDate(String redeemDate) {
        this.transactionDate = redeemDate;
    }

    /**
     * The formatted amount is the nominal that the views show.
     */
    public void setFormattedNominal(String formattedNominal) {
        this.nominal = formattedNominal;
    }
}
