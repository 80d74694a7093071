/*
 * Reads a staff member's details as strings in the constructor. toStaffDetail copies seven of them
 * into a StaffDetail, renaming some on the way.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StaffDetail;

import org.json.JSONObject;

public class StaffDetailResponse extends BaseResponse {

    private String salesId;
    private String salesName;
    private String phoneNumber;
    private String leaderName;
    private String region;
    private String address;
    private String salesStatus;

    public StaffDetailResponse(JSONObject jsonObject) {
        super(jsonObject);
        salesId = readString(jsonObject, "salesId");
        salesName = readString(jsonObject, "salesName");
        phoneNumber = readString(jsonObject, "phoneNumber");
        leaderName = readString(jsonObject, "leaderName");
        region = readString(jsonObject, "region");
        address = readString(jsonObject, "address");
        salesStatus = readString(jsonObject, "salesStatus");
        String signedUrl = readString(jsonObject, "signedUrl");
    }

    /**
     * Returns a new StaffDetail on each call. salesId becomes the id, salesName the name, and
     * leaderName the team leader; the other fields keep their meaning.
     */
    public StaffDetail toStaffDetail() {
        StaffDetail staffDetail = new StaffDetail();
        staffDetail.setId(salesId);
        staffDetail.setName(salesName);
        staffDetail.setPhoneNumber(phoneNumber);
        staffDetail.setTeamLeader(leaderName);
        staffDetail.setRegion(region);
        staffDetail.setAddress(address);
        staffDetail.setSalesStatus(salesStatus);
        return staffDetail;
    }
}
