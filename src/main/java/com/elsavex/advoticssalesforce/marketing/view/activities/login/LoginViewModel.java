/*
 * Holds the login form's username, password and remember-me flag; the username and password
 * setters notify bound views by property id.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.login;

import app.model.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

  private String username;
  private String password;
  private boolean rememberMe;

  public LoginViewModel() {}

  public void setPassword(String password) {
    this.password = password;
    this.notifyPropertyChanged(24);
  }

  public void setUsername(String username) {
    this.username = username;
    this.notifyPropertyChanged(175);
  }

  public String getPassword() {
    return password;
  }

  public String getUsername() {
    return username;
  }

  public boolean isRememberMe() {
    return rememberMe;
  }

  /**
   * Sets both fields without any change notification; the login activity starts with two empty
   * strings.
   */
  public LoginViewModel(String username, String password) {
    this.username = username;
    this.password = password;
  }

  /**
   * Unlike the other two setters, this one sends no change notification.
   */
  public void setRememberMe(boolean rememberMe) {
    this.rememberMe = rememberMe;
  }
}
