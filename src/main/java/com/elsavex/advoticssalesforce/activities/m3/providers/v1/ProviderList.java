package com.elsavex.advoticssalesforce.activities.m3.providers.v1;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The measurement levels of a product as quantity providers, one per level, in array order.
 * Entries that are not JSON objects are skipped.
 */
public class ProviderList {
    private final List<ProviderItem> providers = new ArrayList<>();

    public ProviderList(JSONArray jsonArray) {
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject level = jsonArray.optJSONObject(i);
                if (level != null) {
                    providers.add(new ProviderItem(level));
                }
            }
        }
    }

    public List<ProviderItem> getProviders() {
        return providers;
    }

    /**
     * A measurement level with the quantity entered for it. The source is the level whose
     * conversion factor prices the quantity; at first the item itself.
     */
    public static class ProviderItem extends SalesOrderItemUnitMeasurement {
        private SalesOrderItemUnitMeasurement source;

        public ProviderItem(JSONObject jsonObject) {
            super(jsonObject);
            this.source = this;
        }

        public SalesOrderItemUnitMeasurement getSource() {
            return source;
        }

        public void setSource(SalesOrderItemUnitMeasurement source) {
            this.source = source;
        }
    }
}
