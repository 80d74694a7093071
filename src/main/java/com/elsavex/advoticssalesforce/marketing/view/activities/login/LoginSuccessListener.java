/*
 * Stores the login session in AppPreferences after the database clear that runs before login
 * succeeds, then opens the next screen. MarketingLoginActivity builds it with the response and
 * with values already read from that response. The clear then posts it to the UI thread.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.login;

import app.api.response.LoginResponse;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

class LoginSuccessListener extends ResultCallback<Boolean> {

  final MarketingLoginActivity activity;
  final String username;
  final LoginResponse response;
  /**
   * Saved as the advocate name; the login activity passes the response's advocate name here.
   */
  final String accessToken;
  /**
   * Saved as the outlet name; the login activity passes the response's outlet name here.
   */
  final String refreshToken;
  final Integer companyId;

  LoginSuccessListener(MarketingLoginActivity activity, String username, LoginResponse response, String accessToken, String refreshToken, Integer companyId) {
    this.activity = activity;
    this.username = username;
    this.response = response;
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.companyId = companyId;
  }

  @Override
  public void onSuccessResponse(Boolean result) {
    this.activity.showLoading(false);
    AppPreferences.getInstance().setClientName(this.username);
    AppPreferences.getInstance().setLoyaltyProgramName(response.getLoyaltyProgramName());
    AppPreferences.getInstance().setAdvocateName(this.accessToken);
    AppPreferences.getInstance().setOutletName(this.refreshToken);
    AppPreferences.getInstance().setUserId(this.companyId);
    AppPreferences.getInstance().setRights(response.getRights());
    AppPreferences.getInstance().setHideOrderPriceStatus(response.getHideOrderPrice());
    AppPreferences.getInstance().setHideDeliveryDateStatus(response.getHideDeliveryDate());
    AppPreferences.getInstance().setPinRights(response.getPinRights());
    AppPreferences.getInstance().setDisplayCartonQuantity(response.getDisplayCartonQuantity());
    AppPreferences.getInstance().setDisplayUnitQuantity(response.getDisplayUnitQuantity());
    if (app.AppConfig.armUrlEnabled) {
      AppPreferences.getInstance().setVisiteeId(app.AppConfig.defaultRequestId.intValue());
      AppPreferences.getInstance().setGamification(response.getUsedGamification());
      AppPreferences.getInstance().setHasPin(response.getHasPin());
      AppPreferences.getInstance().setActionHistory(response.getActivityHistory());

      // A null or empty point label from the server leaves the stored label as it was.
      if(response.getPoint() != null && !response.getPoint().equals("")) {
        AppPreferences.getInstance().setPointLabel(response.getPoint());
      }
    }
    activity.navigateToDashboard();
  }
}
