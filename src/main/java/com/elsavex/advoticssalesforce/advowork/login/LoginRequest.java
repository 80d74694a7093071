/*
 * Mutable holder for one login attempt's values, filled by the activity and read field by field by
 * the presenter when it calls the login API.
 */
package com.elsavex.advoticssalesforce.advowork.login;

class LoginRequest {
    // Fields:
    private String username;
    private String password;
    private String companyCode;
    private String imei;
    private String deviceToken;
    /**
     * Boxed so the coordinates stay null until a location is known; the activity sets them only
     * when one is available.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Set by the activity from the parsed battery level string; a value of 0 stops the attempt
     * before it is sent.
     */
    private Integer versionCode;

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPassword() {
        return password;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
