/*
 * Loads the first page of monitored sales orders through SalesApi and publishes them into one
 * MutableLiveData. fetchSalesOrders starts the request and returns the LiveData at once; the list
 * arrives later when the response callback sets its value. Results are sorted by creationId
 * ascending, and failed requests leave the LiveData unchanged.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.SalesOrdersMonitorResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.SalesOrderForMonitor;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONObject;

public class SalesOrderMonitorRepository {

    /**
     * One holder per repository, so every fetch returns the same LiveData and a later response
     * replaces the earlier list for all observers.
     */
    private MutableLiveData<List<SalesOrderForMonitor>> salesOrdersData = new MutableLiveData<>();
    private SalesApi api;

    public SalesOrderMonitorRepository(Application application) {
        api = AppConfig.getInstance().createDialogHandler(application);
    }

    public LiveData<List<SalesOrderForMonitor>> fetchSalesOrders(String source, String sourceRefId, Integer size) {
        // Only page 1 is ever requested; size decides how many orders that page holds.
        Integer page = 1;
        String sort = "creationId,asc";
        requestSalesOrders(source, sourceRefId, page, size, sort);
        return salesOrdersData;
    }

    private void requestSalesOrders(String source, String sourceRefId, Integer page, Integer size, String sort) {
        api.getSalesOrdersMonitor(source, sourceRefId, page, size, sort, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SalesOrdersMonitorResponse myResponse = new SalesOrdersMonitorResponse(response);
                // setValue must run on the main thread, which holds because Volley delivers
                // responses there.
                salesOrdersData.setValue(myResponse.getSalesOrders());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
}
