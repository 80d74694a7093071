/*
 * Parses a login reply into session state: user, company, sales group and client ids, the token
 * and its expiry, rights, a live tracking interval, the outlet-opening mode and a few flags. Most
 * values pass straight through the base class read helpers. Two are derived: newOpenOutletType is
 * mapped from a short code onto OpenOutletType, and the custom properties array is kept as JSON
 * text. All fields are set once in the constructor and read afterwards through getters.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginResponse2 extends BaseResponse {
    private String fullName;
    private String userTypeRef;
    private String token;
    private String tokenExpirationDate;
    private List<String> rights;
    private Integer userId;
    private Integer clientId;
    private String clientName;
    private String newOpenOutletCustomProperties;
    private Long liveTrackingUpdateInterval;
    private Integer companyId;
    private Integer salesGroupId;
    private Integer loginEventId;
    private String teamLeaderName;
    private String region;
    private OpenOutletType openOutletType;
    private String address;
    private String clientRefId;
    private Boolean offlineMode;
    private Boolean firstLogin;
    private Integer photoSizeMin;

    public LoginResponse2(JSONObject jsonObject) {
        super(jsonObject);

        fullName = readString(jsonObject, "fullName");
        userId = readInteger(jsonObject, "userId");
        readString(jsonObject, "userType");
        userTypeRef = readString(jsonObject, "userTypeRef");
        companyId = readInteger(jsonObject, "companyId");
        salesGroupId = readInteger(jsonObject, "salesGroupId");
        readString(jsonObject, "salesGroupName");
        clientId = readInteger(jsonObject, "clientId");
        clientName = readString(jsonObject, "clientName");
        readBoolean(jsonObject, "client");
        firstLogin = readBoolean(jsonObject, "firstLogin");
        readInteger(jsonObject, "fulfillerId");
        rights = readListOfString(jsonObject, "rights");
        token = readString(jsonObject, "token");
        loginEventId = readInteger(jsonObject, "loginEventId");
        openOutletType = parseOpenOutletType(jsonObject);
        tokenExpirationDate = readString(jsonObject, "tokenExpirationDate");
        JSONArray customPropArr = readJsonArray(jsonObject, "newOpenOutletCustomProperties");
        // Both an absent array and an empty array end up as null, so callers test a single case. A
        // non-empty array is stored as its JSON text from toString.
        this.newOpenOutletCustomProperties = customPropArr == null || customPropArr.length() <= 0 ? null : customPropArr.toString();
        // Presence is decided by has(). When the key exists, optLong returns its value, or 0 if
        // the value cannot be read as a number. So a present but non-numeric value gives 0, not
        // the default below.
        if (jsonObject.has("liveTrackingUpdateInterval")) {
            liveTrackingUpdateInterval = jsonObject.optLong("liveTrackingUpdateInterval");
        } else {
            // This value is used only when the key is missing entirely.
            Long DEFAULT_LIVE_TRACKING_INTERVAL = 900000L;
            liveTrackingUpdateInterval = DEFAULT_LIVE_TRACKING_INTERVAL;
        }
        teamLeaderName = readString(jsonObject, "teamLeaderName");
        region = readString(jsonObject, "region");
        address = readString(jsonObject, "address");
        clientRefId = readString(jsonObject, "clientRefId");
        offlineMode = readBoolean(jsonObject, "offlineMode");
        photoSizeMin = readInteger(jsonObject, "photoSizeMin");
    }

    /**
     * Maps the code by exact, case-sensitive equals. "PRJ" gives PROJECT, "PRK" gives PROJECT_TASK
     * and "CSK" gives CUSTOMER_TASK. Any other string, including "CST" or "prj", and any value
     * hasValue rejects, gives CUSTOMER. Every branch returns a constant, so the result is never
     * null.
     */
    private OpenOutletType parseOpenOutletType(JSONObject jsonObject) {
        String strOpenOutletType = readString(jsonObject, "newOpenOutletType");


        if (ValidationUtils.hasValue(strOpenOutletType)) {
            if (strOpenOutletType.equals(OpenOutletType.PROJECT.code)) {
                return OpenOutletType.PROJECT;
            } else if (strOpenOutletType.equals(OpenOutletType.PROJECT_TASK.code)) {
                return OpenOutletType.PROJECT_TASK;
            } else if (strOpenOutletType.equals(OpenOutletType.CUSTOMER_TASK.code)) {
                return OpenOutletType.CUSTOMER_TASK;
            } else {
                return OpenOutletType.CUSTOMER;
            }
        } else {
            return OpenOutletType.CUSTOMER;
        }
    }


    public Integer getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * A null firstLogin reads as false here. getOfflineMode, by contrast, returns its stored
     * Boolean unchanged.
     */
    public Boolean getFirstLogin() {
        return firstLogin == null ? false : firstLogin;
    }

    public String getFullName() {
        return fullName;
    }

    public Long getLiveTrackingUpdateInterval() {
        return liveTrackingUpdateInterval;
    }

    public Integer getLoginEventId() {
        return loginEventId;
    }

    public OpenOutletType getOpenOutletType() {
        return openOutletType;
    }

    public String getNewOpenOutletCustomProperties() {
        return newOpenOutletCustomProperties;
    }

    public Integer getPhotoSizeMin() {
        return photoSizeMin;
    }

    public String getRegion() {
        return region;
    }

    public List<String> getRights() {
        return rights;
    }

    public Integer getSalesGroupId() {
        return salesGroupId;
    }

    public String getTeamLeaderName() {
        return teamLeaderName;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserTypeRef() {
        return userTypeRef;
    }

    public Boolean getOfflineMode() {
        return offlineMode;
    }

    public String getAddress() {
        return address;
    }

    /**
     * parseOpenOutletType compares these codes directly. A new constant also needs a branch there,
     * or its code will parse as CUSTOMER.
     */
    public enum OpenOutletType {
        CUSTOMER("CST"), PROJECT("PRJ"), PROJECT_TASK("PRK"), CUSTOMER_TASK("CSK");

        private String code;

        OpenOutletType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
