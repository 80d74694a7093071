package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.providers.v1.ProviderList.ProviderItem;

import java.util.List;

/**
 * Unit-of-measure helpers over ProviderItem: quantity per level, base unit label, totals and
 * parsing the product's measurement levels.
 */
public interface ProductListView {

    int getQuantityForLevel(List<ProviderItem> list, int priority);

    void setQuantityForLevel(List<ProviderItem> list, int priority, int quantity);

    String getBaseUnitLabel(List<ProviderItem> list);

    String formatTotals(List<ProviderItem> list, Double amount);

    List<ProviderItem> parseMeasurements(String measurements);
}
