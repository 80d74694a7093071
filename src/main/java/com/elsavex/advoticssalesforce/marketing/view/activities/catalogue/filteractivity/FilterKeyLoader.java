/*
 * Fetches the product attribute keys for the filter screen and hands them to the activity.
 * loadKeys sends the request through the service taken from AppConfig. On success the JSON is
 * parsed into a ProductAttributeKeyResponse whose list goes to setAttributeKeys, and errors go to
 * the activity's error listener.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity;

import app.api.ApiService;
import app.api.response.ProductAttributeKeyResponse;

import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;

import org.json.JSONObject;

public class FilterKeyLoader {
    ProductCatalogueFilterActivity activity;
    ApiService requestQueue;

    public FilterKeyLoader(ProductCatalogueFilterActivity activity) {
        this.activity = activity;
        this.requestQueue = AppConfig.getInstance().createFallbackSyncTask();
    }

    /**
     * Each reply is delivered to the activity instance this loader was built with.
     */
    private VolleyResponseCallback<JSONObject> createResponseListener() {
        return new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ProductAttributeKeyResponse gr = new ProductAttributeKeyResponse(response);
                activity.setAttributeKeys(gr.getProductAttributes());
            }
        };
    }

    public void loadKeys() {
        this.requestQueue.getClientProductAttributeKeys(createResponseListener(), this.activity.getErrorListener2());
    }
}
