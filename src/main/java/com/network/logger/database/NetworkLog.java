/*
 * Plain holder for one logged network call, with a getter and setter per column of the network_log
 * table. The no-argument constructor fills time as local wall-clock text; rows read back from the
 * database replace it through setTime. The other text fields start null, and uid stays 0 until
 * AppDatabase sets it.
 */
package com.network.logger.database;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One stored request/response pair of the network logger. The time is taken when the entry is made;
 * uid is given by the database on insert.
 */
public class NetworkLog {
    /**
     * 0 until AppDatabase copies the row id in; -1 when the insert failed.
     */
    private int uid;
    private String time;
    private String method;
    private String url;
    private String action;
    private String authorization;
    private String params;
    private String decryptedParams;
    private String response;
    /**
     * Kept as text, matching the TEXT column, not as a number.
     */
    private String responseStatus;

    public NetworkLog() {
        // Locale.US keeps the digits ASCII whatever the device locale; HH gives 24-hour time, so
        // the text sorts in time order within one time zone.
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getAuthorization() { return authorization; }
    public void setAuthorization(String authorization) { this.authorization = authorization; }
    public String getParams() { return params; }
    public void setParams(String params) { this.params = params; }
    public String getDecryptedParams() { return decryptedParams; }
    public void setDecryptedParams(String decryptedParams) { this.decryptedParams = decryptedParams; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }
    public String getResponseStatus() { return responseStatus; }
    public void setResponseStatus(String responseStatus) { this.responseStatus = responseStatus; }
}
