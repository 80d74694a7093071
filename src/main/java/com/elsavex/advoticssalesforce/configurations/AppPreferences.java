/*
 * Keeps the app's session, user profile, visit context, feature flags and offline work lists in
 * one app-private SharedPreferences file, behind a single shared instance. initialize must run
 * with a Context before almost any other call, because nearly every accessor reads or edits the
 * prefs field it sets. Nullable int and long values are written as the sentinel -99999 and turned
 * back into null on read, while lists and model objects are stored as JSON strings and rebuilt
 * through their JSON constructors. The upsert, remove and merge helpers read a whole list, change
 * it in memory and write the whole list back. clearSession and resetToDefaults group the writes
 * that end a login or a visit.
 */
package com.elsavex.advoticssalesforce.configurations;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.response.LoginResponse2;
import app.api.response.ModulePreferenceResponse;
import app.security.CredentialCodec;
import app.util.Logger;
import lib.device.hardware.camera.support.util.CameraSupport;
import app.helper.main.listener.AppListener;

import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.models.Documentation;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.elsavex.advoticssalesforce.models.StockInventory;
import com.elsavex.advoticssalesforce.models.Store;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.elsavex.advoticssalesforce.components.ValidationUtils.hasValue;
import static com.elsavex.advoticssalesforce.components.ValidationUtils.isNotEmpty;

public class AppPreferences {

    /**
     * Created eagerly when the class loads, so getInstance never returns null, but the instance
     * has no backing store until initialize has been called.
     */
    private static final AppPreferences instance = new AppPreferences();
    /**
     * Set only by initialize and null before that, so an accessor that uses it without a null
     * check throws NullPointerException if called first; setAssignedCustomerPriceSeq is the one
     * method here that checks.
     */
    private SharedPreferences prefs;

    /**
     * Private, so getInstance is the only way to reach the shared instance and all callers share
     * one prefs reference and one listener list.
     */
    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return AppPreferences.instance;
    }

    /**
     * Default for isOfflineMode when no value is stored: offline when app.AppConfig.armUrlEnabled
     * is false, online when it is true.
     */
    private boolean getDefaultOfflineMode() {

        return !app.AppConfig.armUrlEnabled;

    }

    // USER

    /**
     * @param userToken nullable
     */
    public void setUserToken(String userToken) {
        // The token written here is the key that getDecryptedSecretKey and isSessionValid use to
        // decrypt the stored secret key, so replacing it changes whether that secret can be read
        // back.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("userToken", userToken);
        editor.apply();
    }

    /**
     * Returns null both when nothing was ever stored and after a null was written, because
     * putString with null removes the key.
     */
    public String getUserToken() {
        return this.prefs.getString("userToken", null);
    }

    public void setUserTypeRef(String userTypeRef) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // A null argument removes the key, so getUserTypeRef falls back to its null default.
        if (userTypeRef == null) {
            editor.putString("userTypeRef", null);
        } else {
            editor.putString("userTypeRef", userTypeRef);
        }

        editor.apply();
    }

    public String getUserTypeRef() {
        return this.prefs.getString("userTypeRef", null);
    }

    /**
     * @param userId nullable
     */
    public void setUserId(Integer userId) {
        // Null is stored as the sentinel -99999, which getUserId maps back to null; a real id of
        // -99999 would also read back as null.
        SharedPreferences.Editor editor = this.prefs.edit();
        if (userId == null) {
            editor.putInt("userId", -99999);
        } else {
            editor.putInt("userId", userId);
        }

        editor.apply();
    }

    public Integer getUserId() {
        // -99999 is also the read default, so a never-stored id returns null as well; the boxed
        // value is unboxed for the comparison with the int literal.
        Integer userId = this.prefs.getInt("userId", -99999);
        if (userId != -99999) {
            return userId;
        }

        return null;
    }

    public void setUsername(String username) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("username", username);

        // The listener comes from AppConfig.getInstance() and may be absent; it is told about the
        // new name only when one is registered and hasValue accepts the name, so clearing the name
        // with null is stored but not announced.
        AppListener inst = AppConfig.getInstance().getListener();
        if (inst != null && hasValue(username)) {
            inst.onUsernameChanged(username);
        }

        editor.apply();
    }

    public String getUsername() {
        return this.prefs.getString("username", null);
    }

    /**
     * @param companyId nullable
     */
    public void setCompanyId(Integer companyId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same -99999 sentinel scheme as setUserId; getCompanyId returns null for it.
        if (companyId == null) {
            editor.putInt("companyId", -99999);
        } else {
            editor.putInt("companyId", companyId);
        }
        editor.apply();
    }

    public Integer getCompanyId() {
        Integer companyId = this.prefs.getInt("companyId", -99999);
        if (companyId != -99999) {
            return companyId;
        }

        return null;
    }

    /**
     * @param groupId nullable
     */
    public void setGroupId(Integer groupId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same sentinel scheme: null is written as -99999.
        if (groupId == null) {
            editor.putInt("groupId", -99999);
        } else {
            editor.putInt("groupId", groupId);
        }
        editor.apply();
    }

    public String getRegion() {
        // "-" is returned both when the key is missing and when the stored value is rejected by
        // hasValue; setRegion(null) removes the key, so the getter then returns "-" as well.
        String region = this.prefs.getString("region", "-");
        if (hasValue(region)) {
            return region;
        }

        return "-";
    }

    public void setRegion(String region) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("region", region);
        editor.apply();
    }

    public String getAddress() {
        // Same "-" fallback as getRegion, applied to the stored address.
        String address = this.prefs.getString("address", "-");
        if (hasValue(address)) {
            return address;
        }

        return "-";
    }

    public void setAddress(String address) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("address", address);
        editor.apply();
    }

    public String getTeamLeader() {
        // Same "-" fallback as getRegion, applied to the stored team leader.
        String teamLeader = this.prefs.getString("teamLeader", "-");
        if (hasValue(teamLeader)) {
            return teamLeader;
        }

        return "-";
    }

    public void setTeamLeader(String teamLeader) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("teamLeader", teamLeader);
        editor.apply();
    }

    public String getClientRefId() {
        // Same "-" fallback as getRegion, applied to the client reference id.
        String clientRefId = this.prefs.getString("clientRefId", "-");
        if (hasValue(clientRefId)) {
            return clientRefId;
        }

        return "-";
    }

    public void setClientRefId(String clientRefId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("clientRefId", clientRefId);
        editor.apply();
    }

    //PHOTO

    public void setPhotoPath(String photoPath) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Null is stored as an empty string, so getProfilePhotoPath returns "" rather than null,
        // and callers test for emptiness, not for null.
        if (photoPath == null) {
            editor.putString("photoPath", "");
        } else {
            editor.putString("photoPath", photoPath);
        }

        editor.apply();
    }

    public String getProfilePhotoPath() {
        // Reads the key written by setPhotoPath; "" when it was never set.
        return this.prefs.getString("photoPath", "");
    }

    public void setPhotoUrl(String photoUrl) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (photoUrl == null) {
            editor.putString("photoUrl", null);
        } else {
            editor.putString("photoUrl", photoUrl);
        }

        editor.apply();
    }

    public String getPhotoUrl() {
        String photoUrl = this.prefs.getString("photoUrl", null);
        // Returns the stored URL or null; setPhotoUrl(null) removes the key, which also gives null
        // here.
        if (photoUrl != null) {
            return photoUrl;
        }

        return null;
    }

    public void setPhotoSizeMin(Integer photoSizeMin) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Null is stored as 0, which is also the read default, so the minimum photo size reads as
        // 0 whenever nothing meaningful was set.
        if (photoSizeMin == null) {
            editor.putInt("photoSizeMin", 0);
        } else {
            editor.putInt("photoSizeMin", photoSizeMin);
        }

        editor.apply();
    }

    public Integer getPhotoSizeMin() {
        // getInt returns a primitive that is boxed, so this getter never returns null.
        return this.prefs.getInt("photoSizeMin", 0);
    }

    public void setCustomerCard(String customerCardImage) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("customerCard", customerCardImage);
        editor.apply();
    }

    public void setClientId(Integer clientId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same -99999 sentinel scheme; getClientId maps it back to null unless the override below
        // applies.
        if (clientId == null) {
            editor.putInt("clientId", -99999);
        } else {
            editor.putInt("clientId", clientId);
        }

        editor.apply();
    }

    public Integer getClientId() {
        // When app.AppConfig.armUrlEnabled is true the stored value is ignored and
        // app.AppConfig.defaultRequestId is returned as an int, so setClientId has no visible
        // effect in that mode.
        if (app.AppConfig.armUrlEnabled) {
            return app.AppConfig.defaultRequestId.intValue();
        }

        // Otherwise null when nothing was stored or when setClientId(null) wrote the sentinel.
        int clientId = this.prefs.getInt("clientId", -99999);
        if (clientId != -99999) {
            return clientId;
        }

        return null;
    }

    public void initialize(Context context) {
        // Opens the preferences file with Context.MODE_PRIVATE so only this app can read it; every
        // other accessor depends on this having run first.
        this.prefs = context.getSharedPreferences("elsavexSf", Context.MODE_PRIVATE);
    }

    /**
     * @param token nullable
     */
    public void setToken(String token) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // A null token removes the key, yet the expiry below is still moved to the end of today;
        // clearSession overrides that by calling setExpiryDate right after.
        if (token == null) {
            editor.putString("token", null);
        } else {
            editor.putString("token", token);
        }
        editor.apply();

        // The session expires at the end of the current day, Jakarta time.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"));
        // Only hour, minute and second are set, so the date stays today in Jakarta time and
        // milliseconds keep the current value. Example: a token saved at 09:15 Jakarta time
        // (UTC+7) expires at 23:59:59 that day, which is 16:59:59 UTC.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        final Date finalDate = cal.getTime();

        // Stored as epoch milliseconds through setExpiryDate and later read by isExpired.
        setExpiryDate(finalDate);

    }

    public String getToken() {
        return this.prefs.getString("token", null);
    }

    public void setExpiryDate(Date expiryDate) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Null is stored as 0, the epoch start, which isExpired treats as already past.
        if (expiryDate == null) {
            editor.putLong("expiryDate", 0);
        } else {
            editor.putLong("expiryDate", expiryDate.getTime());
        }

        editor.apply();
    }

    public boolean isExpired() {
        // A missing key also reads as 0, so a device that never stored an expiry counts as
        // expired.
        Date expiryDate = new Date(this.prefs.getLong("expiryDate", 0));
        // Expired only when the expiry lies strictly before now; an expiry equal to the current
        // millisecond is not yet expired.
        return expiryDate.compareTo(new Date()) < 0;
    }

    public boolean isSessionValid() {
        // Reads the stored access key, the stored encrypted secret key and the user token, then
        // lets isCredentialsValid decide; no network call is made.
        String accessKey = this.getCloudStorageAccessKey();
        String secretKey = this.getCloudStorageSecretKey();
        String userToken = this.getUserToken();

        return isCredentialsValid(accessKey, secretKey, userToken);
    }

    public void setOnBoardingRequired(boolean onBoardingRequired) {
        final SharedPreferences prefs = this.prefs;
        prefs.edit()
                .putBoolean("ON_BOARDING_REQUIRED", onBoardingRequired)
                .apply();
    }

    public boolean isOnBoardingRequired() {
        final SharedPreferences prefs = this.prefs;
        return prefs.getBoolean("ON_BOARDING_REQUIRED", false);
    }

    public void setTutorial(boolean tutorial) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("tutorial", tutorial);
        editor.apply();
    }

    public boolean isTutorial() {
        return this.prefs.getBoolean("tutorial", false);
    }

    public void setLoginSelfieTaken(boolean loginSelfieTaken) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("loginSelfieTaken", loginSelfieTaken);
        editor.apply();
    }

    public boolean isLoginSelfieTaken() {
        return this.prefs.getBoolean("loginSelfieTaken", false);
    }

    public void setOfflineMode(Boolean enabled) {
        // Null is treated as false and written explicitly, so after any call the
        // getDefaultOfflineMode default no longer applies.
        boolean value = enabled == null ? false : enabled;
        this.prefs.edit()
                .putBoolean("isOfflineMode", value)
                .apply();
    }

    public boolean isOfflineMode() {
        // Until setOfflineMode has been called, the result follows app.AppConfig.armUrlEnabled
        // through getDefaultOfflineMode.
        return this.prefs.getBoolean("isOfflineMode", getDefaultOfflineMode());
    }

    /**
     * Whether an offline payment may use its temporary id as the payment number; off unless set.
     */
    public boolean isOfflinePaymentNumberAllowed() {
        return this.prefs.getBoolean("offlinePaymentNumberAllowed", false);
    }

    /**
     * @param queueModel nullable
     */
    public void setActiveQueueModel(QueueModel queueModel) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // The queue model is stored as the JSON text of getAsJsonObject; null removes the key.
        if (queueModel == null) {
            editor.putString("activeQm", null);
        } else {
            editor.putString("activeQm", queueModel.getAsJsonObject().toString());
        }
        // commit writes synchronously and blocks until the data is on disk, unlike the apply calls
        // used by most other setters.
        editor.commit();
    }

    public QueueModel getActiveQueueModel() {
        try {
            // With no stored model, "{}" is parsed, so a QueueModel built from an empty object is
            // returned instead of null; null comes back only when parsing or the QueueModel
            // constructor throws JSONException.
            JSONObject queueModel = new JSONObject(this.prefs.getString("activeQm", "{}"));
            return new QueueModel(queueModel);
        } catch (JSONException e) {

            e.printStackTrace();
            return null;
        }
    }

    public void setPendingCount(Integer pendingCount) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // pendingCount is unboxed for putInt, so a null argument throws NullPointerException;
        // clearSession passes 0.
        editor.putInt("pendingCount", pendingCount);
        editor.apply();
    }

    public Integer getPendingCount() {
        return this.prefs.getInt("pendingCount", 0);
    }

    public String getBatteryLevel() {
        // The battery level is kept as text; "0" when nothing has been stored.
        return this.prefs.getString("batteryLevel", "0");
    }

    /**
     * @param batteryLevel nullable
     */
    public void setBatteryLevel(String batteryLevel) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("batteryLevel", batteryLevel);
        editor.apply();
    }

    public void saveStore(Store store) {
        // The store id becomes the id read back by getVisiteeId, getSelectedVisiteeId and
        // getAdvocateId; a null store clears all three, which makes getAdvocateId return -99999
        // and the other two return null.
        Integer displayedPharmacistId = store != null ? store.getStoreId() : null;
        // setStore stamps the store's last-visited time before serialising it.
        setStore(store);
        setVisiteeId(displayedPharmacistId);
        setAdvocateId(displayedPharmacistId);
    }

    public Boolean getFirstLogin() {
        return this.prefs.getBoolean("firstLogin", false);
    }

    public void setFirstLogin(Boolean enabled) {
        // The Boolean argument is unboxed by putBoolean, so null throws NullPointerException; the
        // other Boolean flag setters below behave the same way.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("firstLogin", enabled);
        editor.apply();
    }

    public boolean isAllowZeroPrice() {
        // Defaults to true, so zero prices are allowed until false is stored.
        return this.prefs.getBoolean("allowZeroPrice", true);
    }

    public void setAllowZeroPrice(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("allowZeroPrice", enabled);
        editor.apply();
    }

    public boolean isAllowZeroInventory() {
        // Defaults to true, so zero inventory is allowed until false is stored.
        return this.prefs.getBoolean("allowZeroInventory", true);
    }

    public void setAllowZeroInventory(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("allowZeroInventory", enabled);
        editor.apply();
    }

    public void setHideDeliveryDateStatus(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("hideDeliveryDateStatus", enabled);
        editor.apply();
    }

    public Boolean getHideDeliveryDateStatus() {
        return this.prefs.getBoolean("hideDeliveryDateStatus", false);
    }

    public void setDisplayUnitQuantity(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("displayUnitQuantity", enabled);
        editor.apply();
    }

    public Boolean getDisplayUnitQuantity() {
        // When app.AppConfig.defaultRequestId is 0 the stored flag is ignored and true is
        // returned; otherwise the stored flag applies with a false default.
        if (app.AppConfig.defaultRequestId.longValue() == 0L) {
            return true;
        }

        return this.prefs.getBoolean("displayUnitQuantity", false);
    }

    public boolean isRequestIdEnabled() {
        return this.prefs.getBoolean("requestIdEnabled", false);
    }

    public void setDisplayCartonQuantity(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("displayCartonQuantity", enabled);
        editor.apply();
    }

    public Boolean getDisplayCartonQuantity() {
        // Same override as getDisplayUnitQuantity: true whenever app.AppConfig.defaultRequestId is
        // 0.
        if (app.AppConfig.defaultRequestId.longValue() == 0L) {
            return true;
        }

        return this.prefs.getBoolean("displayCartonQuantity", false);
    }

    public void setHideOrderPriceStatus(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("hideOrderPriceStatus", enabled);
        editor.apply();
    }

    public Boolean getHideOrderPriceStatus() {
        return this.prefs.getBoolean("hideOrderPriceStatus", false);
    }

    public void setHasPin(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("hasPin", enabled);
        editor.apply();
    }

    public Boolean getHasPin() {
        return this.prefs.getBoolean("hasPin", false);
    }

    public void setPinRights(List<String> pinRights) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // The rights are stored as a JSON array of strings; null removes the key, so getPinRights
        // then returns an empty list.
        if (pinRights != null) {
            JSONArray jarray = new JSONArray();
            for (int i = 0; i < pinRights.size(); i++) {
                jarray.put(pinRights.get(i));
            }
            editor.putString("pinRights", jarray.toString());
        } else {
            editor.putString("pinRights", null);
        }
        editor.apply();
    }

    public List<String> getPinRights() {

        List<String> pinRights = new ArrayList<>();

        try {
            // A missing key parses "[]" into an empty list; if the stored text fails to parse, the
            // exception is printed and whatever was added before the failure is returned.
            JSONArray arr = new JSONArray(this.prefs.getString("pinRights", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                pinRights.add(arr.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pinRights;
    }

    public void setCameraSoundStatus(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("cameraSoundStatus", enabled);
        editor.apply();
    }

    public Boolean getCameraSoundStatus() {
        // Defaults to true, so the camera sound is on until false is stored.
        return this.prefs.getBoolean("cameraSoundStatus", true);
    }

    public void setUseExternalCamera(Boolean useExternalCamera) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("useExternalCamera", useExternalCamera);
        editor.apply();
    }

    public Boolean getUseExternalCamera(Context context) {
        // The default is computed on every call: an external camera is used when CameraSupport
        // reports no internal camera, until a value is stored explicitly.
        return this.prefs.getBoolean("useExternalCamera", !CameraSupport.hasInternalCamera(context));
    }

    public Boolean getGamification() {
        // Defaults to true until a value is stored.
        return this.prefs.getBoolean("gamification", true);
    }

    public void setGamification(Boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("gamification", enabled);
        editor.apply();
    }

    public void setNoCall(boolean isNoCall) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isNoCall", isNoCall);
        editor.apply();
    }

    public boolean isNoCall() {
        return this.prefs.getBoolean("isNoCall", false);
    }

    public long getTempVisitId() {
        // Unlike the int id getters, the -99999 default is returned as is rather than mapped to
        // null; resetToDefaults stores 0 here, not the sentinel.
        return this.prefs.getLong("tempVisitId", -99999);
    }

    public void setTempVisitId(long tempVisitId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("tempVisitId", tempVisitId);
        editor.apply();
    }

    public void setActionHistory(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("actionhistory", value);
        editor.apply();
    }

    public void setFirstVisit(Boolean firstVisit) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (firstVisit == null) {
            editor.putBoolean("firstVisit", false);
        } else {
            editor.putBoolean("firstVisit", firstVisit);
        }
        editor.apply();
    }

    public Long getLastSyncNew() {
        // Same sentinel scheme for a long: -99999 is returned as null, and setLastSyncNew(null)
        // writes -99999.
        Long lastSync = this.prefs.getLong("lastSyncNew", -99999);
        if (lastSync != -99999) {
            return lastSync;
        }

        return null;
    }

    public void setLastSyncNew(Long lastSync) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (lastSync == null) {
            editor.putLong("lastSyncNew", -99999);
        } else {
            editor.putLong("lastSyncNew", lastSync);
        }

        editor.apply();
    }

    public Long getLiveTrackingUpdateInterval() {
        // 1000 * 60 * 15 = 900000 milliseconds is returned until setLiveTrackingUpdateInterval
        // stores a value; a null duration there throws on unboxing.
        return this.prefs.getLong("liveTrackingUpdateInterval", 1000 * 60 * 15); // fifteen minutes
    }

    public void setLiveTrackingUpdateInterval(Long duration) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("liveTrackingUpdateInterval", duration);
        editor.apply();
    }

    /**
     * @param store nullable
     */
    public void setStore(Store store) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (store == null) {
            editor.putString("store", null);
        } else {
            // The passed Store object itself is changed: its last-visited time is set to now
            // before serialising, so the caller sees the new time too.
            store.setLastVisited(new Date());
            editor.putString("store", store.getAsJsonObject().toString());
        }
        editor.apply();
    }

    public Store getStore() {
        // Returns null when no store was saved or after setStore(null) removed the key.
        String storeString = this.prefs.getString("store", null);
        if (storeString == null) {
            return null;
        } else {
            try {
                JSONObject storeJson = new JSONObject(storeString);
                return new Store(storeJson);
            } catch (JSONException e) {
                // Parse failures are printed and logged through Logger, and the caller gets null
                // just as if no store were saved.
                e.printStackTrace();
                Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
                return null;
            }
        }
    }

    public void setMarketInventories(List<ProductDetail> marketInventories) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // The list is stored as a JSON array of each item's getAsJsonObject; null removes the key,
        // so getMarketInventories then returns an empty list.
        if (marketInventories != null) {
            JSONArray jarray = new JSONArray();
            for (int i = 0; i < marketInventories.size(); i++) {
                jarray.put(marketInventories.get(i).getAsJsonObject());
            }
            editor.putString("marketInventories", jarray.toString());
        } else {
            editor.putString("marketInventories", null);
        }
        editor.apply();
    }

    public List<ProductDetail> getMarketInventories() {
        List<ProductDetail> marketInventories;

        try {
            // Capacity is sized to the parsed array; a missing key parses "[]" into an empty list.
            JSONArray arr = new JSONArray(this.prefs.getString("marketInventories", "[]"));
            marketInventories = new ArrayList<>(arr.length());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                marketInventories.add(new ProductDetail(obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error any items already parsed are discarded and a fresh empty list is
            // returned, unlike getStockInventories, which keeps the entries read before the error.
            marketInventories = new ArrayList<>();
            Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return marketInventories;
    }

    public void setSelectedMarketInventories(List<ProductDetail> marketInventories) {
        SharedPreferences.Editor editor = this.prefs.edit();
        JSONArray jarray = new JSONArray();
        // Unlike the other list setters, a null list writes "[]" instead of removing the key.
        if (marketInventories != null) {
            for (int i = 0; i < marketInventories.size(); i++) {
                jarray.put(marketInventories.get(i).getAsJsonObject());
            }
            editor.putString("selectedMarketInventories", jarray.toString());
        } else {
            editor.putString("selectedMarketInventories", jarray.toString());
        }
        editor.apply();
    }

    /**
     * @param stockInventories nullable
     */
    public void setStockInventories(List<StockInventory> stockInventories) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same JSON array scheme; null removes the key and getStockInventories then returns an
        // empty list.
        if (stockInventories != null) {
            JSONArray jarray = new JSONArray();
            for (int i = 0; i < stockInventories.size(); i++) {
                jarray.put(stockInventories.get(i).getAsJsonObject());
            }
            editor.putString("stockInventories", jarray.toString());
        } else {
            editor.putString("stockInventories", null);
        }
        editor.apply();
    }

    public List<StockInventory> getStockInventories() {
        List<StockInventory> stockInventories = new ArrayList<>();

        try {
            // Entries are rebuilt in stored order; on a parse error the entries read so far are
            // kept and the error is logged.
            JSONArray arr = new JSONArray(this.prefs.getString("stockInventories", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                stockInventories.add(new StockInventory(obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return stockInventories;
    }

    public void upsertStockInventory(StockInventory stockInventory) {
        // Read-modify-write over the whole stored list: the full list is parsed, changed in memory
        // and serialised back by setStockInventories.
        List<StockInventory> stockInventories = this.getStockInventories();

        if (stockInventories == null) {
            stockInventories = new ArrayList<>();
        }

        boolean existing = false;
        for (StockInventory invent : stockInventories) {
            // Matching uses equals on the stored entry's id, so stored entries need a non-null
            // getStockInventoryId.
            if (invent.getStockInventoryId().equals(stockInventory.getStockInventoryId())) {
                // Only the first entry with the same id is replaced, and it keeps its position;
                // set does not change the list's size, so the for-each loop is not disturbed, and
                // the break ends the scan.
                stockInventories.set(stockInventories.indexOf(invent), stockInventory);

                existing = true;
                break;
            }
        }

        // An id not found is appended at the end of the list.
        if (!existing) {
            stockInventories.add(stockInventory);
        }

        this.setStockInventories(stockInventories);
    }

    public void removeStockInventory(StockInventory stockInventory) {
        List<StockInventory> stockInventories = this.getStockInventories();

        StockInventory pendingRemove = null;
        // The loop keeps the last entry with a matching id, so with duplicate ids one call removes
        // only one of them.
        for (StockInventory invent : stockInventories) {
            if (invent.getStockInventoryId().equals(stockInventory.getStockInventoryId())) {
                pendingRemove = invent;
            }
        }

        // When nothing matches, the list is written back unchanged.
        if (pendingRemove != null) {
            stockInventories.remove(pendingRemove);
        }

        this.setStockInventories(stockInventories);
    }

    /**
     * @param visitId nullable
     */
    public void setVisitId(Integer visitId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same -99999 sentinel scheme; writing this key also triggers the listeners added by
        // addVisitChangeListener.
        if (visitId == null) {
            editor.putInt("visitId", -99999);
        } else {
            editor.putInt("visitId", visitId);
        }

        editor.apply();
    }

    public Integer getVisitId() {
        Integer visitId = this.prefs.getInt("visitId", -99999);
        if (visitId != -99999) {
            return visitId;
        }

        return null;
    }

    public String getOutletName() {
        return this.prefs.getString("outletName",null);
    }

    /**
     * @param outletName nullable
     */
    public void setOutletName(String outletName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("outletName", outletName);
        editor.apply();
    }

    /**
     * @param visitorId nullable
     */
    public void setVisitorId(Integer visitorId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (visitorId == null) {
            editor.putInt("visitorId", -99999);
        } else {
            editor.putInt("visitorId", visitorId);
        }

        editor.apply();
    }

    public Integer getVisitorId() {
        Integer userId = this.prefs.getInt("visitorId", -99999);
        if (userId != -99999) {
            return userId;
        }

        return null;
    }

    /**
     * @param visiteeId nullable
     */
    public void setVisiteeId(Integer visiteeId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (visiteeId == null) {
            editor.putInt("visiteeId", -99999);
        } else {
            editor.putInt("visiteeId", visiteeId);
        }

        editor.apply();
    }

    public Integer getVisiteeId() {
        Integer visiteeId = this.prefs.getInt("visiteeId", -99999);
        if (visiteeId != -99999) {
            return visiteeId;
        }

        return null;
    }

    /**
     * @param visiteeSubject nullable
     */
    public void setVisiteeSubject(String visiteeSubject) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (visiteeSubject == null) {
            editor.putString("visiteeSubject", null);
        } else {
            editor.putString("visiteeSubject", visiteeSubject);
        }

        editor.apply();
    }

    public String getVisitType() {
        // Reads the key written by setVisiteeSubject; there is no separate visit type key.
        String visiteeSubject = this.prefs.getString("visiteeSubject", null);
        if (visiteeSubject != null) {
            return visiteeSubject;
        }

        return null;
    }

    /**
     * @param visiteeAddress nullable
     */
    public void setVisiteeAddress(String visiteeAddress) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (visiteeAddress == null) {
            editor.putString("visiteeAddress", null);
        } else {
            editor.putString("visiteeAddress", visiteeAddress);
        }

        editor.apply();
    }

    public String getVisiteeAddress() {
        String visiteeAddress = this.prefs.getString("visiteeAddress", null);
        if (visiteeAddress != null) {
            return visiteeAddress;
        }

        return null;
    }

    /**
     * @param visiteeRegencyName nullable
     */
    public void setVisiteeRegencyName(String visiteeRegencyName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (visiteeRegencyName == null) {
            editor.putString("visiteeRegencyName", null);
        } else {
            editor.putString("visiteeRegencyName", visiteeRegencyName);
        }

        editor.apply();
    }

    public String getVisiteeRegencyName() {
        String visiteeRegencyName = this.prefs.getString("visiteeRegencyName", null);
        if (visiteeRegencyName != null) {
            return visiteeRegencyName;
        }

        return null;
    }

    public Integer getSelectedVisiteeId() {
        // Reads the same visiteeId key as getVisiteeId, so both return the same value.
        Integer visiteeId = this.prefs.getInt("visiteeId", -99999);
        if (visiteeId != -99999) {
            return visiteeId;
        }

        return null;
    }

    public String getClientName() {
        // Defaults to an empty string rather than null.
        return this.prefs.getString("clientName", "");
    }



    /**
     * @param clientName nullable
     */
    public void setClientName(String clientName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("clientName", clientName);
        editor.apply();
    }

    public String getBluetoothName() {
        return this.prefs.getString("bluetoothName", null);
    }

    /**
     * @param bluetoothName nullable
     */
    public void setBluetoothName(String bluetoothName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("bluetoothName", bluetoothName);
        editor.apply();
    }

    public String getChannel() {
        // Returns "AST" until a channel is stored.
        return this.prefs.getString("channel", "AST");
    }

    public void setChannel(String channel) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("channel", channel);
        editor.apply();
    }

    public String getStoreName() {
        String storeName = this.prefs.getString("storeName", null);
        if (storeName != null) {
            return storeName;
        }

        return null;
    }

    public void setStoreName(String storeName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (storeName == null) {
            editor.putString("storeName", null);
        } else {
            editor.putString("storeName", storeName);
        }
        editor.apply();
    }

    public String getAdvocateName() {
        return this.prefs.getString("advocateName", null);
    }

    public void setAdvocateName(String adovocateName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("advocateName", adovocateName);
        editor.apply();
    }

    public Integer getAdvocateId() {
        // Unlike the other id getters, -99999 is returned as is when no id is stored or after
        // setAdvocateId(null), so callers compare against -99999 rather than null.
        return this.prefs.getInt("advocateId", -99999);
    }

    /**
     * @param advocateId nullable
     */
    public void setAdvocateId(Integer advocateId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (advocateId == null) {
            editor.putInt("advocateId", -99999);
        } else {
            editor.putInt("advocateId", advocateId);
        }
        editor.apply();
    }

    public Integer getLoginEventId() {
        // Defaults to 0; setLoginEventId unboxes its argument, so passing null throws.
        return this.prefs.getInt("loginEventId", 0);
    }

    public void setLoginEventId(Integer loginEventId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("loginEventId", loginEventId);
        editor.apply();
    }

    public void setPassword(String password) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // A null password removes the key; clearSession uses this.
        editor.putString("password", password);
        editor.apply();
    }

    /**
     * @param cloudStorageAccessKey nullable
     */
    public void setCloudStorageAccessKey(String cloudStorageAccessKey) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("cloudStorageAccessKey", cloudStorageAccessKey);
        editor.apply();
    }

    public String getCloudStorageAccessKey() {
        return this.prefs.getString("cloudStorageAccessKey", null);
    }

    /**
     * @param cloudStorageSecretKey nullable
     */
    public void setCloudStorageSecretKey(String cloudStorageSecretKey) {
        // The value stored here is what getDecryptedSecretKey decrypts with the user token, so it
        // is expected to be the encrypted form of the secret.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("cloudStorageSecretKey", cloudStorageSecretKey);
        editor.apply();
    }

    public String getCloudStorageSecretKey() {
        return this.prefs.getString("cloudStorageSecretKey", null);
    }

    public String getDecryptedSecretKey() {
        // The stored secret and the user token are read separately, so the decryption key is
        // whatever token is current at call time.
        String encryptedSecretKey = this.prefs.getString("cloudStorageSecretKey", null);
        String token = this.getUserToken();
        String decryptedSecretKey = null;
        try {
            // Decryption runs only when both values pass hasValue; otherwise, or when
            // CredentialCodec.decrypt throws, null is returned and the exception is only printed.
            if (hasValue(encryptedSecretKey) && hasValue(token)) {
                decryptedSecretKey = CredentialCodec.decrypt(encryptedSecretKey, this.getUserToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptedSecretKey;
    }

    public boolean isCredentialsValid(String accessKey, String secretKey, String token) {
        try {
            // Decryption runs before the presence checks, so any input that makes
            // CredentialCodec.decrypt throw ends in the catch block and yields false.
            String decryptedSecretKey = CredentialCodec.decrypt(secretKey, token);
            // The flag records whether any of the four values is missing, and the method returns
            // its negation: true only when access key, secret key, token and decrypted secret all
            // pass hasValue.
            boolean isValid = !hasValue(accessKey) ||
                    !hasValue(secretKey) ||
                    !hasValue(token) ||
                    !hasValue(decryptedSecretKey);
            return !isValid;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void setNewOpenOutletType(LoginResponse2.OpenOutletType outletType) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (outletType != null) {
            // Only the enum's code string is stored; null removes the key so getNewOpenOutletType
            // falls back to CUSTOMER.
            editor.putString("newOpenOutletType", outletType.getCode());
        } else {
            editor.putString("newOpenOutletType", null);
        }
        editor.apply();
    }

    public LoginResponse2.OpenOutletType getNewOpenOutletType() {
        // The default is CUSTOMER's code, so a missing key leads to CUSTOMER through the final
        // return.
        String typeCode = this.prefs.getString("newOpenOutletType", LoginResponse2.OpenOutletType.CUSTOMER.getCode());
        if (hasValue(typeCode)) {
            if (typeCode.equals(LoginResponse2.OpenOutletType.PROJECT.getCode())) {
                return LoginResponse2.OpenOutletType.PROJECT;
            } else if (typeCode.equals(LoginResponse2.OpenOutletType.PROJECT_TASK.getCode())) {
                return LoginResponse2.OpenOutletType.PROJECT_TASK;
            } else if (typeCode.equals(LoginResponse2.OpenOutletType.CUSTOMER_TASK.getCode())) {
                return LoginResponse2.OpenOutletType.CUSTOMER_TASK;
            }
        }

        // Any stored code that is not PROJECT, PROJECT_TASK or CUSTOMER_TASK maps to CUSTOMER.
        // Example: a stored PROJECT_TASK code gives PROJECT_TASK, while an unknown code such as
        // "xyz" gives CUSTOMER.
        return LoginResponse2.OpenOutletType.CUSTOMER;
    }

    /**
     * @param props nullable
     */
    public void setNewOpenOutletTypeProperties(String props) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("newOpenOutletTypeProperties", props);
        editor.apply();
    }

    public String getNewOpenOutletTypeProperties() {
        return this.prefs.getString("newOpenOutletTypeProperties", null);
    }

    public String getOneSignalUserId() {
        // Read live from the OneSignal SDK's subscription state each time; nothing is stored in
        // preferences for it.
        return OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
    }

    /**
     * @param loanAmount nullable
     */
    public void setLoanAmount(Double loanAmount) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (loanAmount == null) {
            editor.putString("loanAmount", null);
        } else {
            // Stored as text through Double.toString, for example 1500.5 becomes "1500.5";
            // Double.valueOf in getLoanAmount parses it back to the same double.
            editor.putString("loanAmount", loanAmount.toString());
        }
        editor.apply();
    }

    public Double getLoanAmount() {
        String loanAmount = this.prefs.getString("loanAmount", null);
        if (loanAmount != null) {
            // Text that is not a number would make Double.valueOf throw NumberFormatException; in
            // this class only setLoanAmount writes this key.
            return Double.valueOf(loanAmount);
        }
        return null;
    }

    /**
     * @param loanId nullable
     */
    public void setLoanId(Integer loanId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (loanId == null) {
            editor.putInt("loanId", -99999);
        } else {
            editor.putInt("loanId", loanId);
        }

        editor.apply();
    }

    public Integer getLoanId() {
        Integer loanId = this.prefs.getInt("loanId", -99999);
        if (loanId != -99999) {
            return loanId;
        }

        return null;
    }

    /**
     * @param loanOvd nullable
     */
    public void setLoanOvd(Integer loanOvd) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (loanOvd == null) {
            editor.putInt("loanOvd", -99999);
        } else {
            editor.putInt("loanOvd", loanOvd);
        }
        editor.apply();
    }

    /**
     * @param loanPeriod nullable
     */
    public void setLoanPeriod(Integer loanPeriod) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (loanPeriod == null) {
            editor.putInt("loanPeriod", -99999);
        } else {
            editor.putInt("loanPeriod", loanPeriod);
        }
        editor.apply();
    }

    public Integer getLoanScheduleSeq() {
        // Same sentinel scheme: -99999 or a missing key gives null.
        int seq = this.prefs.getInt("loanScheduleSeq", -99999);
        if (seq != -99999) {
            return seq;
        }

        return null;
    }

    /**
     * @param loanScheduleSeq nullable
     */
    public void setLoanScheduleSeq(Integer loanScheduleSeq) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (loanScheduleSeq == null) {
            editor.putInt("loanScheduleSeq", -99999);
        } else {
            editor.putInt("loanScheduleSeq", loanScheduleSeq);
        }
        editor.apply();
    }

    public String getContractNo() {
        String contractNo = this.prefs.getString("contractNo", null);
        if (contractNo != null) {
            return contractNo;
        }

        return null;
    }

    public void setContractNo(String contractNo) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (contractNo == null) {
            editor.putString("contractNo", null);
        } else {
            editor.putString("contractNo", contractNo);
        }
        editor.apply();
    }

    public void upsertServiceTicket(ServiceTicket serviceTicket) {
        // Read-modify-write of the stored ticket list, matched by ticket number instead of an id.
        List<ServiceTicket> serviceTickets = this.getServiceTickets();

        if (serviceTickets == null) {
            serviceTickets = new ArrayList<>();
        }

        boolean existing = false;
        for (ServiceTicket serv : serviceTickets) {
            // equals is called on the stored ticket's number, so stored tickets need a non-null
            // getTicketNo; the first match is replaced in place.
            if (serv.getTicketNo().equals(serviceTicket.getTicketNo())) {
                serviceTickets.set(serviceTickets.indexOf(serv), serviceTicket);

                existing = true;
                break;
            }
        }

        if (!existing) {
            serviceTickets.add(serviceTicket);
        }

        // setServiceTickets logs each ticket's JSON at info level before storing the list.
        this.setServiceTickets(serviceTickets);
    }

    public void removeServiceTicket(ServiceTicket serviceTicket) {
        List<ServiceTicket> serviceTickets = this.getServiceTickets();

        ServiceTicket pendingRemove = null;
        for (ServiceTicket serv : serviceTickets) {
            if (serv.getTicketNo().equals(serviceTicket.getTicketNo())) {
                pendingRemove = serv;
            }
        }

        if (pendingRemove != null) {
            serviceTickets.remove(pendingRemove);
        }

        this.setServiceTickets(serviceTickets);
    }

    public void upsertProductComparison(ProductComparison productComparison) {
        // Same upsert pattern, keyed by getProductComparisonId: the first match is replaced in
        // place, otherwise the comparison is appended.
        List<ProductComparison> productComparisons = this.getProductComparisons();

        if (productComparisons == null) {
            productComparisons = new ArrayList<>();
        }

        boolean existing = false;
        for (ProductComparison comp : productComparisons) {
            if (comp.getProductComparisonId().equals(productComparison.getProductComparisonId())) {
                productComparisons.set(productComparisons.indexOf(comp), productComparison);

                existing = true;
                break;
            }
        }

        if (!existing) {
            productComparisons.add(productComparison);
        }

        this.setProductComparisons(productComparisons);
    }

    public void removeProductComparison(ProductComparison productComparison) {
        List<ProductComparison> productComparisons = this.getProductComparisons();

        ProductComparison pendingRemove = null;
        for (ProductComparison comp : productComparisons) {
            if (comp.getProductComparisonId().equals(productComparison.getProductComparisonId())) {
                pendingRemove = comp;
            }
        }

        if (pendingRemove != null) {
            productComparisons.remove(pendingRemove);
        }

        this.setProductComparisons(productComparisons);
    }

    public void upsertDocumentation(Documentation documentation) {
        // Same upsert pattern, keyed by getDocumentationId.
        List<Documentation> documentations = this.getDocumentations();

        if (documentations == null) {
            documentations = new ArrayList<>();
        }

        boolean existing = false;
        for (Documentation doc : documentations) {
            if (doc.getDocumentationId().equals(documentation.getDocumentationId())) {
                documentations.set(documentations.indexOf(doc), documentation);

                existing = true;
                break;
            }
        }

        if (!existing) {
            documentations.add(documentation);
        }

        this.setDocumentations(documentations);
    }

    public void mergeDocumentations(List<Documentation> documentations) {
        // getDocumentations never returns null, so copies holds the stored list, or an empty list
        // when nothing is stored.
        List<Documentation> copies = this.getDocumentations();
        if (copies == null) {
            copies = new ArrayList<>();
        }

        // With a null or empty input the stored list is parsed and written back as it was, with no
        // entries added or removed.
        if (!isNotEmpty(documentations)) {
            this.setDocumentations(copies);

            return;
        }

        // The map's initial capacity is the larger of the two sizes; for example 3 stored and 5
        // incoming gives 5, and the map grows past that if needed.
        int maxSize = documentations.size() <= copies.size() ? copies.size() : documentations.size();
        HashMap<String, Documentation> collector = new HashMap<>(maxSize);

        // Stored entries go in first, keyed by documentation id; a duplicate id among them keeps
        // only the last one.
        for (Documentation doc : copies) {
            collector.put(doc.getDocumentationId(), doc);
        }

        // Incoming entries go in second, so an incoming documentation replaces a stored one with
        // the same id. Example: stored A1 and B1 merged with incoming B2 and C1 gives A1, B2 and
        // C1.
        for (Documentation doc : documentations) {
            collector.put(doc.getDocumentationId(), doc);
        }

        // HashMap values come back in hash order, so the merged list does not keep the stored or
        // the incoming order.
        List<Documentation> collected = new ArrayList<>(collector.values());
        this.setDocumentations(collected);
    }

    public void removePendingDocumentation(Documentation documentation) {
        List<Documentation> documentations = this.getDocumentations();

        Documentation pendingRemove = null;
        // Same removal rule as removeStockInventory: the last entry with a matching id is removed,
        // and the list is rewritten either way.
        for (Documentation doc : documentations) {
            if (doc.getDocumentationId().equals(documentation.getDocumentationId())) {
                pendingRemove = doc;
            }
        }

        if (pendingRemove != null) {
            documentations.remove(pendingRemove);
        }

        this.setDocumentations(documentations);
    }

    public void setRights(List<String> rights) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (rights != null) {
            // Each right is logged at info level as it is added to the JSON array; null removes
            // the key and getRights then returns an empty list.
            JSONArray jarray = new JSONArray();
            for (int i = 0; i < rights.size(); i++) {
                Logger.getInstance().logInfo(AppPreferences.class.getCanonicalName(), rights.get(i));
                jarray.put(rights.get(i));
            }

            editor.putString("rights", jarray.toString());
        } else {
            editor.putString("rights", null);
        }
        editor.apply();
    }

    public List<String> getRights() {
        List<String> rights = new ArrayList<>();

        try {
            // A missing key gives an empty list; on a parse error the error is logged and the
            // rights read so far are returned.
            JSONArray arr = new JSONArray(this.prefs.getString("rights", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                rights.add(arr.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return rights;
    }

    public void setPointLabel(String pointLabel) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("pointLabel", pointLabel);
        editor.apply();
    }

    public String getPointLabel() {
        // Returns "poin" until a label is stored.
        return this.prefs.getString("pointLabel", "poin");
    }

    public void setLoyaltyProgramName(String loyaltyProgramName) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("danoneLoyaltyProgramName", loyaltyProgramName);
        editor.apply();
    }

    public void setServiceTickets(List<ServiceTicket> serviceTickets) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Each ticket is serialised twice, once for the log line and once for the array; null
        // removes the key.
        if (serviceTickets != null) {
            JSONArray jarray = new JSONArray();
            for (ServiceTicket serv : serviceTickets) {
                Logger.getInstance().logInfo(AppPreferences.class.getCanonicalName(), serv.getAsJsonObject().toString());
                jarray.put(serv.getAsJsonObject());
            }

            editor.putString("serviceTickets", jarray.toString());
        } else {
            editor.putString("serviceTickets", null);
        }
        editor.apply();
    }

    public List<ServiceTicket> getServiceTickets() {
        List<ServiceTicket> serviceTickets = new ArrayList<>();

        try {
            // Missing key gives an empty list; on a parse error the tickets read so far are kept
            // and the error is logged.
            JSONArray arr = new JSONArray(this.prefs.getString("serviceTickets", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                serviceTickets.add(new ServiceTicket(obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return serviceTickets;
    }

    public void setProductComparisons(List<ProductComparison> productComparisons) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same JSON array scheme with an info log line for each comparison; null removes the key.
        if (productComparisons != null) {
            JSONArray jarray = new JSONArray();
            for (int i = 0; i < productComparisons.size(); i++) {
                Logger.getInstance().logInfo(AppPreferences.class.getCanonicalName(), productComparisons.get(i).getAsJsonObject().toString());
                jarray.put(productComparisons.get(i).getAsJsonObject());
            }

            editor.putString("productComparisons", jarray.toString());
        } else {
            editor.putString("productComparisons", null);
        }
        editor.apply();
    }

    public List<ProductComparison> getProductComparisons() {
        List<ProductComparison> productComparisons = new ArrayList<>();

        try {
            JSONArray arr = new JSONArray(this.prefs.getString("productComparisons", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                productComparisons.add(new ProductComparison(obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return productComparisons;
    }

    public void setDocumentations(List<Documentation> documentations) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Same JSON array scheme with an info log line for each documentation; null removes the
        // key.
        if (documentations != null) {
            JSONArray jarray = new JSONArray();
            for (int i = 0; i < documentations.size(); i++) {
                Logger.getInstance().logInfo(AppPreferences.class.getCanonicalName(), documentations.get(i).getAsJsonObject().toString());
                jarray.put(documentations.get(i).getAsJsonObject());
            }

            editor.putString("documentations", jarray.toString());
        } else {
            editor.putString("documentations", null);
        }
        editor.apply();
    }

    public List<Documentation> getDocumentations() {
        List<Documentation> documentations = new ArrayList<>();

        try {
            // Missing key gives an empty list; on a parse error the entries read so far are kept
            // and the error is logged.
            JSONArray arr = new JSONArray(this.prefs.getString("documentations", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                documentations.add(new Documentation(obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(AppPreferences.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return documentations;
    }

    /**
     * Holds the registered listeners so removeVisitChangeListeners can unregister them;
     * SharedPreferences keeps only weak references to its listeners, so this list is also what
     * keeps them alive.
     */
    private final List<SharedPreferences.OnSharedPreferenceChangeListener> visitChangeListeners = new ArrayList<>();

    public void addVisitChangeListener(Runnable runnable) {
        // The listener is called for changes to any key, but only a change to visitId is acted on.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
            switch (key) {
                case "visitId":
                    Integer value = getVisitId();
                    // Clearing the visit writes the -99999 sentinel, which getVisitId reads as
                    // null, so the runnable runs only for a real visit id. Example: setVisitId(42)
                    // runs it, setVisitId(null) skips it.
                    if (value == null) break;

                    runnable.run();
                    break;
            }
        };
        visitChangeListeners.add(listener);
        // Uses prefs directly, so initialize must have run before a listener is added.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removeVisitChangeListeners() {
        // Unregisters every listener added through addVisitChangeListener and then empties the
        // list, so the runnables stop firing and can be collected.
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : visitChangeListeners) {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
        visitChangeListeners.clear();
    }

    public String getActionHistory() {
        return this.prefs.getString("actionhistory", null);
    }


    public void clearSession() {
        // Ends the login: the name, password, token, pending count and outlet type settings are
        // cleared, while user id, company id, user token and the cloud storage keys are left
        // untouched.
        this.setUsername(null);
        this.setPassword(null);
        // setToken also sets the expiry to the end of today, so the next line must follow it to
        // make the session expire now.
        this.setToken((String) null);
        // Expiry is set to the current instant, and isExpired returns true as soon as the clock
        // moves past it.
        this.setExpiryDate(new Date());
        this.setPendingCount(0);
        this.setNewOpenOutletType(null);
        this.setNewOpenOutletTypeProperties(null);
        this.setLoginSelfieTaken(false);

    }

    public void resetToDefaults() {
        // Ends the current visit: the visit id, the store and the visit's stored lists are
        // cleared.
        this.setVisitId(null);
        // 0 is stored rather than the -99999 default, so getTempVisitId returns 0 after a reset.
        this.setTempVisitId(0);

        // saveStore(null) also clears visiteeId and sets advocateId to -99999.
        this.saveStore((Store) null);
        this.updateProducts((List<Product>) null);
        this.setStockInventories((List<StockInventory>) null);
        this.setMarketInventories((List<ProductDetail>) null);
        this.setSelectedMarketInventories((List<ProductDetail>) null);
        this.setProductComparisons((List<ProductComparison>) null);
        this.setDocumentations((List<Documentation>) null);
        this.setServiceTickets((List<ServiceTicket>) null);

        this.setNoCall(false);
        // setActiveQueueModel uses commit, so this call blocks until the removal is on disk.
        this.setActiveQueueModel(null);

    }

    public void setAssignedCustomerPriceSeq(String ids) {
        final SharedPreferences sp = this.prefs;
        // The one setter that tolerates an instance that has not been initialised: it returns
        // silently instead of throwing.
        if (sp == null) {
            return;
        }

        // commit writes synchronously, unlike the apply used by most setters.
        sp.edit().putString("assignedCustomerPriceSeq", ids).commit();
    }

    /**
     * Keys for the remembered login fields; neither clearSession nor resetToDefaults writes them,
     * so they survive logout and visit resets.
     */
    private static final String PREF_REMEMBER_ME_COMPANY_ID_KEY = "rememberedCompanyId";
    private static final String PREF_REMEMBER_ME_FRONTLINER_ID_KEY = "rememberedFrontlinerId";

    public String getRememberedCompanyId() {
        return prefs.getString(PREF_REMEMBER_ME_COMPANY_ID_KEY, null);
    }

    public void setRememberedCompanyId(String companyId) {
        this.prefs.edit().putString(PREF_REMEMBER_ME_COMPANY_ID_KEY, companyId).apply();
    }

    public String getRememberedFrontlinerId() {
        return prefs.getString(PREF_REMEMBER_ME_FRONTLINER_ID_KEY, null);
    }

    public void setRememberedFrontlinerId(String frontlinerId) {
        this.prefs.edit().putString(PREF_REMEMBER_ME_FRONTLINER_ID_KEY, frontlinerId).apply();
    }

    /**
     * Does nothing.
     *
     * @param productList list _nullable_ of products
     */
    public void updateProducts(List<Product> productList) {
        return;

    }

    /**
     * Held only in memory and not persisted, so it is null after the process restarts until
     * setDataSource is called again.
     */
    private ModulePreferenceResponse dataSource;
    public void setDataSource(ModulePreferenceResponse dataSource) {
        this.dataSource = dataSource;
    }

    public ModulePreferenceResponse getDataSource() {
        return dataSource;
    }

    /**
     * Kept in memory only; setProducts stores the given reference, so the list getProducts returns
     * is shared with any caller that changes it.
     */
    ArrayList<Product> products = new ArrayList<>();

    public ArrayList<Product> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }
}
