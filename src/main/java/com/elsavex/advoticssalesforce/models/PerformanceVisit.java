/*
 * Turns one day's JSON into a raw login time, a raw logout time and a list of
 * PerformanceVisitActivity objects, one per object entry in visitActivities. The times stay as
 * strings. Each printable getter parses its string again on every call through parse and the
 * DateFormatter singleton, then formats the Date, or returns "-" when parse gives null.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One working day of a staff member: login and logout time and the store visits made.
 */
public class PerformanceVisit extends BaseModel {
    private String loginTime;
    private String logoutTime;
    /**
     * Starts empty, so a reply without visitActivities leaves an empty list, never null; the
     * getter returns this list itself.
     */
    private List<PerformanceVisitActivity> visitActivityList = new ArrayList<>();

    public PerformanceVisit(JSONObject jsonObject) {
        this.loginTime = readString(jsonObject, "loginTime");
        this.logoutTime = readString(jsonObject, "logoutTime");
        JSONArray activities = readJsonArray(jsonObject, "visitActivities");
        if (activities != null) {
            for (int i = 0; i < activities.length(); i++) {
                // Entries that are not JSON objects give null here and are skipped, so list
                // positions may differ from the array's.
                JSONObject activity = activities.optJSONObject(i);
                if (activity != null) {
                    visitActivityList.add(new PerformanceVisitActivity(activity));
                }
            }
        }
    }

    public List<PerformanceVisitActivity> getVisitActivityList() {
        return visitActivityList;
    }

    /**
     * The login day in long-month form, or "-" when the time is missing or unreadable.
     */
    public String getPrintableLogInDate() {
        Date date = parse(loginTime);
        return date == null ? "-" : DateFormatter.getInstance().formatLongMonth(date);
    }

    public String getPrintableLogInTime() {
        Date date = parse(loginTime);
        return date == null ? "-" : DateFormatter.getInstance().formatTime(date);
    }

    public String getPrintableLogOutTime() {
        Date date = parse(logoutTime);
        return date == null ? "-" : DateFormatter.getInstance().formatTime(date);
    }

    private Date parse(String time) {
        return time == null ? null : DateFormatter.getInstance().parseDateTime(time);
    }
}
