/*
 * Parses a login response into user, advocate and display settings, copies the rights and pin
 * rights arrays into lists, and writes the session token, its expiry and several user values into
 * the shared AppPreferences instance. The constructor reads every value through a JsonUtils getter
 * and stores it with a setter. The preference writes come last because they read values back
 * through this object's getters. Every construction calls setToken and setExpiryDate, whatever the
 * JSON holds, so building a LoginResponse always changes stored app state.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.DateFormatter;
import app.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse extends BaseResponse {
    /**
     * Initialised at declaration, so the lists exist before the constructor body fills them and
     * stay empty when the JSON has no such arrays.
     */
    private List<String> rights = new ArrayList<>();
    private List<String> pinRights = new ArrayList<>();
    /**
     * Boxed so that a null can reach the fallback near the end of the constructor, which treats
     * null as true.
     */
    private Boolean allowZeroInventory;
    private Boolean allowZeroPrice;
    private String point;
    /**
     * The cloud storage keys stay on this object only; the constructor does not write them to
     * AppPreferences.
     */
    private String cloudStorageAccessKey;
    private String cloudStorageSecretKey;
    /**
     * Unlike advocateId and loginEventId, this value is not written to AppPreferences.
     */
    private Integer userId;
    private String userTypeRef;
    private String userToken;
    private Integer advocateId;
    private String advocateName;
    private String outletName;
    private Integer loginEventId;
    private Boolean usedGamification;
    private String activityHistory;
    private String clientName;
    private Boolean firstLogin;
    private Boolean hideOrderPrice;
    private Boolean hideDeliveryDate;
    private Boolean displayCartonQuantity;
    private Boolean displayUnitQuantity;
    private String customerCard;
    private String loyaltyProgramName;
    private Boolean hasPin;

    public LoginResponse(JSONObject jsonObject) {

        super(jsonObject);

        // The JsonUtils call chosen for each key matches the field's type: strings, ints and
        // booleans each have their own getter.
        setUsername(JsonUtils.getInstance().getStringOrNull(jsonObject, "username"));

        setUserId(JsonUtils.getInstance().getIntOrZero(jsonObject, "userId"));

        setUserType(JsonUtils.getInstance().getStringOrNull(jsonObject, "userType"));

        setUserTypeRef(JsonUtils.getInstance().getStringOrNull(jsonObject, "userTypeRef"));

        setCompanyId(JsonUtils.getInstance().getIntOrZero(jsonObject, "companyId"));

        setAdvocateId(JsonUtils.getInstance().getIntOrZero(jsonObject, "advocateId"));

        setAdvocateName(JsonUtils.getInstance().getStringOrNull(jsonObject, "advocateName"));

        setClientRefId(JsonUtils.getInstance().getIntOrZero(jsonObject, "clientRefId"));

        setOutletName(JsonUtils.getInstance().getStringOrNull(jsonObject, "outletName"));

        setClient(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "isClient"));

        setLoginEventId(JsonUtils.getInstance().getIntOrZero(jsonObject, "loginEventId"));

        setFulfillerId(JsonUtils.getInstance().getIntOrZero(jsonObject, "fulfillerId"));

        // These arrays are fetched here but copied only after all the scalar values are set. The
        // locals shadow the fields, which is why the copy loops write through this.rights and
        // this.pinRights.
        final JSONArray rights = JsonUtils.getInstance().getJsonArray(jsonObject, "rights");

        final JSONArray pinRights = JsonUtils.getInstance().getJsonArray(jsonObject, "pinRights");

        setAllowZeroInventory(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "allowZeroInventory"));

        setAllowZeroPrice(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "allowZeroPrice"));

        setPoint(JsonUtils.getInstance().getStringOrNull(jsonObject, "point"));

        setCloudStorageAccessKey(JsonUtils.getInstance().getStringOrNull(jsonObject, "cloudStorageAccessKey"));

        setCloudStorageSecretKey(JsonUtils.getInstance().getStringOrNull(jsonObject, "cloudStorageSecretKey"));

        setUserToken(JsonUtils.getInstance().getStringOrNull(jsonObject, "userToken"));

        setUsedGamification(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "isUsedGamification"));

        setActivityHistory(JsonUtils.getInstance().getStringOrNull(jsonObject, "activityHistory"));

        setClientName(JsonUtils.getInstance().getStringOrNull(jsonObject, "clientName"));

        setCustomerCard(JsonUtils.getInstance().getStringOrNull(jsonObject, "customerCard"));

        setFirstLogin(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "firstLogin"));

        setHasPin(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "hasPin"));

        setLoyaltyProgramName(JsonUtils.getInstance().getStringOrNull(jsonObject, "danoneLoyaltyProgramName"));

        setHideOrderPrice(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "hideOrderPrice"));

        setHideDeliveryDate(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "hideDeliveryDate"));

        setDisplayCartonQuantity(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "displayCartonQuantity"));

        setDisplayUnitQuantity(JsonUtils.getInstance().getBooleanOrFalse(jsonObject, "displayUnitQuantity"));

        // A null array counts as zero, so the loop is skipped without dereferencing null.
        final int rightsCount = rights == null ? 0 : rights.length();
        if (rightsCount > 0) {
            for (int i = 0; i < rightsCount; i++) {
                try {
                    this.rights.add(rights.getString(i));
                } catch (JSONException e) {
                    // The copy stops at the first element for which getString throws. With five
                    // entries and a failure at index 2, the list keeps entries 0 and 1.
                    e.printStackTrace();
                    break;
                }
            }
        }

        // Same rules as the rights copy: null means empty, and a failure ends the copy early.
        final int pinRightsCount = pinRights == null ? 0 : pinRights.length();
        if (pinRightsCount > 0) {
            for (int i = 0; i < pinRightsCount; i++) {
                try {
                    this.pinRights.add(pinRights.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }

        // The token and its expiry are read only to go into AppPreferences; no field on this
        // object keeps them.
        String token = JsonUtils.getInstance().getStringOrNull(jsonObject, "token");
        Date expirationDate = DateFormatter.getInstance().parseDateTime(JsonUtils.getInstance().getStringOrNull(jsonObject, "tokenExpirationDate"));

        // These writes must follow the setters above, because four of them read their values back
        // through this object's getters.
        AppPreferences.getInstance().setToken(token);
        AppPreferences.getInstance().setExpiryDate(expirationDate);
        AppPreferences.getInstance().setUserTypeRef(getUserTypeRef());
        AppPreferences.getInstance().setAdvocateId(getAdvocateId());
        AppPreferences.getInstance().setLoginEventId(getLoginEventId());
        AppPreferences.getInstance().setCustomerCard(getCustomerCard());

        boolean allowZeroPrice;
        boolean allowZeroInventory;

        // A null flag becomes true before it is stored, and a non-null flag is stored as it is:
        // null, true and false map to true, true and false.
        allowZeroInventory = getAllowZeroInventory() == null ? true : getAllowZeroInventory();
        allowZeroPrice = getAllowZeroPrice() == null ? true : getAllowZeroPrice();
        AppPreferences.getInstance().setAllowZeroInventory(allowZeroInventory);
        AppPreferences.getInstance().setAllowZeroPrice(allowZeroPrice);
    }

    /**
     * The constructor is the first caller of these setters. Later calls change only this object,
     * not the values already written to AppPreferences.
     */
    public void setAdvocateId(Integer advocateId) {
        this.advocateId = advocateId;
    }

    public void setUserTypeRef(String userTypeRef) {
        this.userTypeRef = userTypeRef;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDisplayCartonQuantity(Boolean displayCartonQuantity) {
        this.displayCartonQuantity = displayCartonQuantity;
    }

    public void setDisplayUnitQuantity(Boolean displayUnitQuantity) {
        this.displayUnitQuantity = displayUnitQuantity;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setActivityHistory(String activityHistory) {
        this.activityHistory = activityHistory;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setAdvocateName(String advocateName) {
        this.advocateName = advocateName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setHasPin(Boolean hasPin) {
        this.hasPin = hasPin;
    }

    public void setLoginEventId(Integer loginEventId) {
        this.loginEventId = loginEventId;
    }

    public void setHideOrderPrice(Boolean hideOrderPrice) {
        this.hideOrderPrice = hideOrderPrice;
    }

    public void setHideDeliveryDate(Boolean hideDeliveryDate) {
        this.hideDeliveryDate = hideDeliveryDate;
    }

    public void setCustomerCard(String customerCard) {
        this.customerCard = customerCard;
    }

    public void setLoyaltyProgramName(String loyaltyProgramName) {
        this.loyaltyProgramName = loyaltyProgramName;
    }

    public Boolean getHasPin() {
        return this.hasPin;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletName() {
        return outletName;
    }

    /**
     * The constructor also passes this value to AppPreferences.setAdvocateId.
     */
    public Integer getAdvocateId() {
        return this.advocateId;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public Integer getLoginEventId() {
        return loginEventId;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public Boolean getDisplayCartonQuantity() {
        return this.displayCartonQuantity;
    }

    public Boolean getDisplayUnitQuantity() {
        return this.displayUnitQuantity;
    }

    public Boolean getHideOrderPrice() {
        return hideOrderPrice;
    }

    public Boolean getHideDeliveryDate() {
        return hideDeliveryDate;
    }

    public String getCustomerCard() {
        return customerCard;
    }

    public String getLoyaltyProgramName() {
        return loyaltyProgramName;
    }

    public String getPoint() {
        return point;
    }

    public String getUserTypeRef() {
        return this.userTypeRef;
    }

    public void setAllowZeroInventory(Boolean allowZeroInventory) {
        this.allowZeroInventory = allowZeroInventory;
    }

    /**
     * Returns the raw parsed value. When it is null, this differs from the true that the
     * constructor stored in AppPreferences.
     */
    public Boolean getAllowZeroInventory() {
        return this.allowZeroInventory;
    }

    public void setAllowZeroPrice(Boolean allowZeroPrice) {
        this.allowZeroPrice = allowZeroPrice;
    }

    /**
     * Returns the raw parsed value. When it is null, this differs from the true that the
     * constructor stored in AppPreferences.
     */
    public Boolean getAllowZeroPrice() {
        return this.allowZeroPrice;
    }

    public String getCloudStorageAccessKey() {
        return this.cloudStorageAccessKey;
    }

    public void setCloudStorageAccessKey(String accessKey) {
        this.cloudStorageAccessKey = accessKey;
    }

    public String getCloudStorageSecretKey() {
        return this.cloudStorageSecretKey;
    }

    public void setCloudStorageSecretKey(String secretKey) {
        this.cloudStorageSecretKey = secretKey;
    }

    public String getAdvocateName() {
        return advocateName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setUsedGamification(Boolean usedGamification) {
        this.usedGamification = usedGamification;
    }

    public Boolean getUsedGamification() {
        return usedGamification;
    }

    public String getActivityHistory() {
        return activityHistory;
    }

    public void setFirstLogin(Boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Boolean getFirstLogin() {
        return firstLogin;
    }

    /**
     * Returns the live list, so changes a caller makes show through this object.
     */
    public List<String> getPinRights() {
        return pinRights;
    }

    /**
     * Returns the live list, so changes a caller makes show through this object.
     */
    public List<String> getRights() {
        return rights;
    }

    public void setClientRefId(Integer clientRefId) {}

    public void setClient(Boolean client) {}

    public void setCompanyId(Integer companyId) {}

    public void setFulfillerId(Integer fulfillerId) {}

    public void setUserType(String userType) {}

    public void setUsername(String username) {}
}
