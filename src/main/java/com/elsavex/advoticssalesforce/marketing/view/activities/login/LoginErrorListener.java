/*
 * Error callback for the database clear before login; it only hides the login screen's loading
 * state.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.login;

import app.network.ErrorCallback;

class LoginErrorListener extends ErrorCallback {

  final MarketingLoginActivity activity;

  LoginErrorListener(MarketingLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponseListener() {
    activity.showLoading(false);
  }
}
