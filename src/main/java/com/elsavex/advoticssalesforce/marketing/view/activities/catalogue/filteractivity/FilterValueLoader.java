/*
 * Loads the selectable values for one filter attribute and passes them to
 * FilterValueSelectActivity.setValues. The keys GROUP and BRAND are served from the product group
 * and brand lists, with each name wrapped in double quotes and tagged with its key. Every other
 * key is fetched from the attribute value endpoint and parsed by ProductAttributeValueResponse.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity;

import app.api.ApiService;
import app.api.response.ProductAttributeValueResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeValues;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FilterValueLoader {
    private ApiService requestQueue;
    private FilterValueSelectActivity activity;

    public FilterValueLoader(FilterValueSelectActivity activity) {
        this.activity = activity;
        this.requestQueue = AppConfig.getInstance().createFallbackSyncTask();
    }

    private VolleyResponseCallback<JSONObject> createResponseListener() {
        return new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ProductAttributeValueResponse gr = new ProductAttributeValueResponse(response);
                activity.setValues(gr.getProductAttributeValues());
            }
        };
    }

    /**
     * attributeKey must not be null, since equals is called on it; matching is exact and
     * case-sensitive, so "group" goes to the generic endpoint.
     */
    public void loadValues(String attributeKey) {
        if(attributeKey.equals("GROUP")){
            AppConfig.getInstance().createRequestHandler(activity).getProductGroups(new ResultCallback<List<ProductGroupModel>>() {
                @Override
                public void onSuccessResponse(List<ProductGroupModel> entries) {
                    List<ClientProductAttributeValues> productAttributeValues = new ArrayList<>();
                    for(ProductGroupModel x: entries){
                        // Example: a group named Snacks becomes the value "Snacks" with its quotes
                        // kept; screens strip the quotes only when they show labels.
                        productAttributeValues.add(new ClientProductAttributeValues(String.format("\"%s\"",x.getProductGroupName()), "GROUP"));
                    }
                    activity.setValues(productAttributeValues);
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {

                }
            });
        }
        else if(attributeKey.equals("BRAND")){
            AppConfig.getInstance().createRequestHandler(activity).getBrands(new ResultCallback<List<BrandModel>>() {
                @Override
                public void onSuccessResponse(List<BrandModel> entries) {
                    List<ClientProductAttributeValues> productAttributeValues = new ArrayList<>();
                    for(BrandModel x: entries){
                        productAttributeValues.add(new ClientProductAttributeValues(String.format("\"%s\"",x.getBrandName()), "BRAND"));
                    }
                    activity.setValues(productAttributeValues);
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                }
            });
        } else {
            // Other keys report failures through the activity's Volley error listener.
            this.requestQueue.getClientProductAttributeValues(attributeKey, createResponseListener(), this.activity.getErrorListener2());
        }
    }
}
