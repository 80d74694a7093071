/*
 * Sends the login request and turns its outcome into session state and view calls. Every reply
 * first saves the remember choice. An accepted first login then stores the client id and sends a
 * verification code, which leads the view to the OTP screen. Any other accepted login is saved to
 * the session and produces a photo bucket path for onLoginSuccess. The last response is kept so
 * retryLogin can finish a first login after OTP verification, and callbacks that touch the view
 * check for the null that detachView sets.
 */
package com.elsavex.advoticssalesforce.advowork.login;

import app.api.SalesApi;
import app.api.StorageService;
import app.api.response.LoginResponse2;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

import java.util.Date;
import java.util.List;

class LoginPresenter {

    private StorageService stringFormatter;
    private SalesApi loginApi;
    private AppPreferences session;
    /**
     * Last parsed login response; retryLogin depends on a login call having set it.
     */
    private LoginResponse2 response;
    private LoginView view;


    LoginPresenter(LoginView view, SalesApi loginApi, StorageService stringFormatter, AppPreferences session) {
        this.view = view;
        this.loginApi = loginApi;
        this.stringFormatter = stringFormatter;
        this.session = session;
    }

    void login(LoginRequest loginRequest, boolean remember) {
        loginApi.login(loginRequest.getLatitude(), loginRequest.getLongitude(), loginRequest.getPassword(),
                loginRequest.getCompanyCode(), loginRequest.getImei(), loginRequest.getVersionCode(),
                loginRequest.getUsername(), loginRequest.getDeviceToken(), jsonObject -> {
                    // Runs for every server reply, accepted or not, before the response is
                    // inspected.
                    saveCredentials(loginRequest, remember);

                    response = new LoginResponse2(jsonObject);

                    if (response.isOk()) {
                        // Boolean.TRUE.equals treats a null first-login value as false, which
                        // sends it to the normal success path.
                        if (Boolean.TRUE.equals(response.getFirstLogin())) {
                            // Save client ID
                            session.setClientId(response.getClientId());
                            requestPhoneNumber(loginRequest.getPassword());
                        }
                        else {
                            handleLoginSuccess(response);
                        }
                    }
                    else {
                        // A reply that is not ok goes to the same view method as a network error.
                        if (view != null)
                            view.showErrorMessage(response.getError());
                    }
                }, error -> {
                    if (view != null)
                        view.showErrorMessage(error);
                }
        );
    }

    void detachView() {
        view = null;
    }

    /**
     * Called after the OTP screen returns OK; completes the stored first-login response as a
     * normal success.
     */
    void retryLogin() {
        handleLoginSuccess(response);
    }

    private void saveCredentials(LoginRequest loginRequest, boolean remember) {
        // With remember on, the username and password are stored under the remembered company and
        // frontliner keys that the activity reads back on creation; otherwise both keys are
        // cleared.
        if (remember) {
            session.setRememberedCompanyId(loginRequest.getUsername());
            session.setRememberedFrontlinerId(loginRequest.getPassword());
        }
        else {
            session.setRememberedCompanyId(null);
            session.setRememberedFrontlinerId(null);
        }
    }

    private void saveLoginResponse(LoginResponse2 loginResponse) {
        Integer previousUserId = session.getUserId();
        String username = loginResponse.getFullName();
        Integer userId = loginResponse.getUserId();
        Integer companyId = loginResponse.getCompanyId();
        Integer clientId = loginResponse.getClientId();
        Integer groupId = loginResponse.getSalesGroupId();
        Integer loginEventId = loginResponse.getLoginEventId();
        Long liveTrackingUpdateInterval = loginResponse.getLiveTrackingUpdateInterval();
        String userTypeRef = loginResponse.getUserTypeRef();
        String token = loginResponse.getToken();
        String clientName = loginResponse.getClientName();
        String teamLeader = loginResponse.getTeamLeaderName();
        String region = loginResponse.getRegion();
        String address = loginResponse.getAddress();
        String clientRefId = loginResponse.getClientRefId();
        // A missing first-login flag is stored as false.
        boolean firstLogin = loginResponse.getFirstLogin() == null ? false : loginResponse.getFirstLogin();
        Boolean offlineMode = loginResponse.getOfflineMode();
        Integer photoSizeMin = loginResponse.getPhotoSizeMin();

        String tokenExpirationDate = loginResponse.getTokenExpirationDate();
        Date expiryDate = null;
        // The expiry string is parsed only when present; an empty or null value leaves expiryDate
        // null.
        if (ValidationUtils.hasValue(tokenExpirationDate)) {
            expiryDate = DateFormatter.getInstance().parseDateTime(tokenExpirationDate);
        }

        LoginResponse2.OpenOutletType newOpenOutletType = loginResponse.getOpenOutletType();
        String newOpenOutletTypeProperties = loginResponse.getNewOpenOutletCustomProperties();

        List<String> userRights = loginResponse.getRights();

        // The expiry date is written only when the user differs from the one stored before and a
        // date was parsed, so a re-login by the same user keeps the earlier expiry. Example:
        // stored user 7 and reply user 9 with a date writes it, while reply user 7 does not.
        if (!userId.equals(previousUserId) && expiryDate != null) {
            session.setExpiryDate(expiryDate);
        }
        session.setUsername(username);
        session.setUserId(userId);
        session.setCompanyId(companyId);
        session.setClientId(clientId);
        session.setGroupId(groupId);
        session.setUserTypeRef(userTypeRef);
        session.setToken(token);
        session.setRights(userRights);
        session.setLoginEventId(loginEventId);
        session.setLiveTrackingUpdateInterval(liveTrackingUpdateInterval);
        session.setNewOpenOutletType(newOpenOutletType);
        session.setNewOpenOutletTypeProperties(newOpenOutletTypeProperties);
        session.setClientName(clientName);
        session.setTeamLeader(teamLeader);
        session.setRegion(region);
        session.setAddress(address);
        session.setClientRefId(clientRefId);
        session.setFirstLogin(firstLogin);
        session.setOfflineMode(offlineMode);
        session.setPhotoSizeMin(photoSizeMin);
    }

    void openSendPhoneNumber() {
        view.showSendPhoneNumberScreen();
    }

    /**
     * Sends a verification code using the password as the access code. On success the view opens
     * the OTP screen with that value and the phoneNumber field, which optString returns as empty
     * when absent.
     */
    private void requestPhoneNumber(String accessCode) {
        loginApi.sendVerificationCode(accessCode, jsonResponse -> {
            if (view != null) {
                String phoneNumberAdv = jsonResponse.optString("phoneNumber");
                view.showVerifyOtpScreen(accessCode, phoneNumberAdv);
            }
        }, error -> {
            if (view != null) view.showServerError(error);
        });
    }

    private void handleLoginSuccess(LoginResponse2 response) {
        // Session fields are saved before the bucket path is built and the view is told.
        saveLoginResponse(response);

        // The bucket path comes from a format string resource filled with the response's company,
        // user and login-event ids.
        String bucketPath = stringFormatter.formatMessage(
                R.string.s3_logins_picture_format,
                response.getCompanyId(),
                response.getUserId(),
                response.getLoginEventId()
        );

        if (view != null) {
            view.onLoginSuccess(bucketPath);
        }
    }

    /**
     * Sets the showDailyTask preference to true; the activity calls this on every creation.
     */
    void setShowDailyTaskFlag(SharedPrefsHelper sharedPrefsHelper) {
        sharedPrefsHelper.putBoolean("showDailyTask", true);
    }
}
