package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.ContextCallback;
import com.elsavex.advoticssalesforce.activities.m3.providers.v1.ProviderList.ProviderItem;

import java.util.List;

/**
 * List helpers over ProviderItem: index lookup by visit id, moving items, joining sources, totals
 * and query filtering.
 */
public interface ProductListView extends ContextCallback {

    int findIndex(List<ProviderItem> list, int visitId);

    void moveItem(List<ProviderItem> list, int from, int to);

    String joinSources(List<ProviderItem> list);

    String formatTotal(List<ProviderItem> list, Double amount);

    List<ProviderItem> filterProviders(String query);
}
