/*
 * Holds one loan schedule entry: loan id, contract number, overdue count, scheduled amount and
 * sequence, each read from JSON by field name. toString returns the contract number, and emptyLoan
 * fills the id and contract on an existing instance.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;

import org.json.JSONObject;

public class Loans extends BaseModel{

    private Integer loanId;
    private String contractNo;
    private Integer overdue;
    private Double scheduleAmount;
    private Integer scheduleSeq;

    public Loans(){}

    public Loans(JSONObject jsonObject){
        setLoanId(readInteger(jsonObject,"loanId"));
        setContractNo(readString(jsonObject, "contractNo"));
        setOverdue(readInteger(jsonObject, "overdue"));
        setScheduleAmount(readDouble(jsonObject, "scheduleAmount"));
        setScheduleSeq(readInteger(jsonObject, "scheduleSeq"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Always an empty object; none of the fields are written.
        return new JSONObject();
    }

    public String getContractNo()
    {
        return contractNo;
    }

    public Integer getLoanId()
    {
        return loanId;
    }

    public Integer getOverdue()
    {
        return overdue;
    }

    public Double getScheduleAmount()
    {
        return scheduleAmount;
    }

    public Integer getScheduleSeq()
    {
        return scheduleSeq;
    }

    public void setContractNo(String contractNo)
    {
        this.contractNo = contractNo;
    }

    public void setLoanId(Integer loanId)
    {
        this.loanId = loanId;
    }

    public void setOverdue(Integer overdue)
    {
        this.overdue = overdue;
    }

    public void setScheduleAmount(Double scheduleAmount)
    {
        this.scheduleAmount = scheduleAmount;
    }

    public void setScheduleSeq(Integer scheduleSeq)
    {
        this.scheduleSeq = scheduleSeq;
    }

    @Override
    public String toString() {
        // Returns null when no contract number was set.
        return getContractNo();
    }


    protected Loans(Parcel in) {
        // Reads primitives in this order, so every numeric field comes back non-null.
        this.loanId = in.readInt();
        this.contractNo = in.readString();
        this.overdue = in.readInt();
        this.scheduleAmount = in.readDouble();
        this.scheduleSeq = in.readInt();
    }

    public Loans emptyLoan(int loanId, String contractNo){
        // Mutates and returns this same instance, so new Loans().emptyLoan(5, contract) gives an
        // entry with only the id and contract set, leaving overdue, amount and sequence null.
        this.loanId = loanId;
        this.contractNo = contractNo;
        return this;
    }
}
