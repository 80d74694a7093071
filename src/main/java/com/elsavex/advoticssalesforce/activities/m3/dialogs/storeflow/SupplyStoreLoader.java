/*
 * Loads supply stores into a list view in two modes. Paged browsing fetches ten stores per
 * request, using a page counter and an end flag; the other mode runs a single name search.
 * onContextReady starts browsing from the current page.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import android.content.Context;

import app.api.SalesApi;
import app.api.response.CustomerListResponse;

import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.NotificationView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SupplyStoreView;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import java.util.List;

public class SupplyStoreLoader implements NotificationView {
    private SupplyStoreView listener;
    private int page = 1;
    /**
     * Set once a page returns fewer than ten stores, and never reset.
     */
    private boolean reachedEnd = false;

    public SupplyStoreLoader(SupplyStoreView listener) {
        this.listener = listener;
    }

    @Override
    public void onContextReady(Context context) {
        showNotification(context, null, true);
    }

    @Override
    public void showNotification(Context context, String value, boolean paged) {
        if (paged) { //load more data
            SalesApi api = AppConfig.getInstance().createDialogHandler(context);
            api.searchSupplyStores("RCH,NRC", "ACT", null, page, 10,
                    onSuccess -> {
                        CustomerListResponse response = new CustomerListResponse(onSuccess);
                        // After the end is reached, later responses are no longer shown, but the
                        // counter still advances.
                        if (response.isOk() && !reachedEnd) {
                            List<SupplyStoreModel> customers = response.getCustomers();

                            listener.showStores(customers);

                            if (customers.size() < 10) {
                                reachedEnd = true;
                            }
                        }
                        listener.setLoading(false);
                        // The counter advances on every successful response. For example, page 1
                        // with ten stores moves to page 2, and page 2 with four stores sets
                        // reachedEnd and moves to page 3.
                        page++;
                    },
                    onError -> {
                        listener.setLoading(false);
                    });
        } else {
            SalesApi api = AppConfig.getInstance().createDialogHandler(context);
            // Search mode sends the value with page and size 0 and leaves the page counter and end
            // flag untouched.
            api.searchSupplyStores("RCH,NRC", "ACT", value, 0, 0,
                    onSuccess -> {
                        CustomerListResponse response = new CustomerListResponse(onSuccess);
                        listener.setLoading(false);
                        if (response.isOk()) {
                            listener.showStores(response.getCustomers());
                            listener.setEmptyState(false);
                            // After the results are shown, the view filters them by the same
                            // value.
                            listener.filterByName(value);
                        } else {
                            listener.setEmptyState(true);
                        }
                    },
                    onError -> {
                        listener.setEmptyState(true);
                        listener.setLoading(false);
                    });
        }
    }
}
