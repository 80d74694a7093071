/*
 * A flat holder for one visit's details: the visit, visitor and visitee ids, the store name and
 * visitee location, the subject, the first-visit flag, a photo URL and loan figures. All are read
 * once in the constructor through the base class helpers. They are exposed only through getters,
 * and the class has no setters.
 */
package app.api.response;

import org.json.JSONObject;

public class VisitDetailResponse extends BaseResponse {
    private Integer visitId;
    private Integer visitorId;
    private Integer visiteeId;
    private String storeName;
    private String visiteeAddress;
    private String visiteeRegencyName;

    private String visitSubject;
    private Boolean firstVisit;
    private String photoUrl;
    private Integer loanId;
    private Integer loanScheduleSeq;
    private Double loanAmount;
    private Integer loanOvd;
    private Integer loanPeriod;

    public VisitDetailResponse(JSONObject jsonObject) {
        super(jsonObject);
        visitId = readInteger(jsonObject, "visitId");
        readString(jsonObject, "startTime");
        visitorId = readInteger(jsonObject, "visitorId");
        visiteeId = readInteger(jsonObject, "visiteeId");
        storeName = readString(jsonObject, "storeName");
        visiteeAddress = readString(jsonObject, "visiteeAddress");
        visiteeRegencyName = readString(jsonObject, "visiteeRegencyName");
        visitSubject = readString(jsonObject, "visitSubject");
        readString(jsonObject, "visiteeEmail");
        readString(jsonObject, "visiteePhoneNumber");

        // In the loan block, loanAmount is read as a Double and the id, schedule sequence, loanOvd
        // and period as Integers. Whatever the helpers return for an absent key is stored
        // unchanged.
        firstVisit = readBoolean(jsonObject, "firstVisit");
        photoUrl = readString(jsonObject, "photoUrl");
        loanId = readInteger(jsonObject, "loanId");
        loanScheduleSeq = readInteger(jsonObject, "loanScheduleSeq");
        loanAmount = readDouble(jsonObject, "loanAmount");
        loanOvd = readInteger(jsonObject, "loanOvd");
        loanPeriod = readInteger(jsonObject, "loanPeriod");
    }

    /**
     * Returns the stored Boolean unchanged, unlike LoginResponse2.getFirstLogin, which turns null
     * into false. A caller that unboxes the result, for example in an if, must first make sure it
     * is not null.
     */
    public Boolean isFirstVisit() {
        return firstVisit;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public Integer getLoanOvd() {
        return loanOvd;
    }

    public Integer getLoanPeriod() {
        return loanPeriod;
    }

    public Integer getLoanScheduleSeq() {
        return loanScheduleSeq;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public String getVisitSubject() {
        return visitSubject;
    }

    public String getVisiteeAddress() {
        return visiteeAddress;
    }

    public Integer getVisiteeId() {
        return visiteeId;
    }

    public String getVisiteeRegencyName() {
        return visiteeRegencyName;
    }

    public Integer getVisitorId() {
        return visitorId;
    }
}
