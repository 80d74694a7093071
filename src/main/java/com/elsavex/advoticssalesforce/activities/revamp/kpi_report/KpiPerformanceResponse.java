/*
 * Flattens the "performances" array of a KPI response into a list of KpiCategory objects for
 * display. Every periodItem under every performance becomes one category named by its
 * periodItemName. Each category holds one KpiItem per performanceData entry, built from
 * kpiKeyName, value and targetValue. For example, 2 performances with 3 periodItems each give 6
 * categories, in response order.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.response.BaseResponse;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiCategory;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiItem;

public class KpiPerformanceResponse extends BaseResponse {
    JSONArray performances;

    public KpiPerformanceResponse(final JSONObject response) {
        super(response);
        // The array is stored once here; getPeriodItems re-parses it on each call and returns a
        // new list.
        setPerformances(readJsonArray(response, "performances"));
    }

    public void setPerformances(JSONArray performances) {
        this.performances = performances;
    }

    public List<KpiCategory> getPeriodItems() {
        List<KpiCategory> categories = new ArrayList<>();
        try {
            // If performances is null, length() throws a NullPointerException that the catch below
            // turns into an empty result.
            for (int i = 0; i < performances.length(); i++) {
                JSONObject performance = performances.getJSONObject(i);
                JSONArray periodItems = readJsonArray(performance, "periodItems");

                for (int j = 0; j < periodItems.length(); j++) {
                    JSONObject item = periodItems.getJSONObject(j);
                    // getString and getDouble throw when a key is missing or not convertible,
                    // which ends parsing for all remaining entries.
                    String name = item.getString("periodItemName");
                    KpiCategory category = new KpiCategory(name);

                    JSONArray performanceData = readJsonArray(item, "performanceData");
                    List<KpiItem> items = new ArrayList<>();
                    for (int k = 0; k < performanceData.length(); k++) {
                        JSONObject performanceDataItem = performanceData.getJSONObject(k);

                        KpiItem kpiItem = new KpiItem(
                                performanceDataItem.getString("kpiKeyName"),
                                performanceDataItem.getDouble("value"),
                                performanceDataItem.getDouble("targetValue")
                        );
                        items.add(kpiItem);
                    }
                    category.setItems(items);
                    categories.add(category);
                }
            }
        } catch (Exception e) {
            // Categories added before the failure are kept, so a bad entry yields a partial list
            // rather than an error.
            e.printStackTrace();
        }

        return categories;
    }
}
