/*
 * Requests staff login lists from the sales API and posts each reply into one LiveData shared by
 * all callers, so the latest reply to arrive wins. loadStaffLogins starts a fetch for today and
 * returns that LiveData, and fetchStaffLogins reuses it for other date spans and pages. A
 * successful reply posts the parsed list, and any error posts null, which observers read as
 * failure.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.staff;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.StaffLoginListResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.StaffLoginData;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class StaffLoginRepository {
    private SalesApi apiService;

    private MutableLiveData<List<StaffLoginData>> staffLogins = new MutableLiveData<>();

    public StaffLoginRepository(Context context) {
        // The API handler is created once with the given context and reused for every fetch.
        apiService = AppConfig.getInstance().createDialogHandler(context);
    }

    private Response.Listener<JSONObject> createStaffLoginListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                StaffLoginListResponse loginResponse = new StaffLoginListResponse(response);
                staffLogins.setValue(loginResponse.getStaffLoginData());
            }
        };
    }

    public LiveData<List<StaffLoginData>> loadStaffLogins(Integer userId) {
        // Today in "dd-MM-yyyy" is used for both ends of the span, with page 0.
        String date = formatDate(System.currentTimeMillis(), "dd-MM-yyyy");
        fetchStaffLogins(date, date, userId, 0);
        return staffLogins;
    }

    public void fetchStaffLogins(String dateStart, String dateEnd, Integer userId, Integer page) {
        apiService.getStaffLoginList(dateStart, dateEnd, userId, page, createStaffLoginListener(), createErrorListener());
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No status check here: every error gives null.
                staffLogins.setValue(null);
            }
        };
    }

    public static String formatDate(long date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        return sdf.format(c.getTime());
    }
}
