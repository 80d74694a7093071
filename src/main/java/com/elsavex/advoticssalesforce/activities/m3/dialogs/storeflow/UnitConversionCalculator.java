/*
 * Works on a product's unit measurements parsed from a JSON array. It computes price and base-unit
 * totals, finds the label of the lowest-level unit, and reads or writes the quantity at a given
 * level. The constructor ignores its argument and the class keeps no state.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ProductListView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SelectableView;
import com.elsavex.advoticssalesforce.activities.m3.providers.v1.ProviderList;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UnitConversionCalculator implements ProductListView {

    public UnitConversionCalculator(SelectableView selectableView) {}

    @Override
    public String formatTotals(List<ProviderList.ProviderItem> parsedData, Double price) {
        Double totals = 0d;
        int fullQuantity = 0;
        for (ProviderList.ProviderItem item : parsedData) {
            SalesOrderItemUnitMeasurement source = item.getSource();
            totals += multiplyFactors(price, source.getConversionFactor(), item.getQuantity());
            fullQuantity += source.getConversionFactor() * item.getQuantity();
        }
        // Price times factor times quantity is summed over the items. For example, price 2.0 with
        // items (factor 12, qty 3) and (factor 1, qty 5) gives totals 82.0 and fullQuantity 41,
        // returned as "82.0;41".
        return totals + ";" + fullQuantity;
    }

    @Override
    public String getBaseUnitLabel(List<ProviderList.ProviderItem> parsedData) {
        SalesOrderItemUnitMeasurement baseUnit = null;
        for (ProviderList.ProviderItem providerItem : parsedData) {
            SalesOrderItemUnitMeasurement source = providerItem;
            if (baseUnit == null) {
                baseUnit = source;
            }
            // The lowest level wins and ties keep the earlier item; an empty list returns "Unit".
            if (baseUnit.getLevel() > source.getLevel()) {
                baseUnit = source;
            }
        }

        if (baseUnit == null) {
            return "Unit";
        }
        return baseUnit.getLabel();
    }

    @Override
    public int getQuantityForLevel(List<ProviderList.ProviderItem> parsedData, int priority) {
        for (ProviderList.ProviderItem item : parsedData) {
            SalesOrderItemUnitMeasurement source = item;
            if (priority == source.getLevel()) {
                // Returns the first match; a level with no item gives 0.
                return source.getQuantity();
            }
        }
        return 0;
    }

    public Double multiplyFactors(Double price, Integer conversionFactor, Integer quantity) {
        return price * conversionFactor * quantity;
    }

    @Override
    public void setQuantityForLevel(List<ProviderList.ProviderItem> parsedData, int priority, int quantity) {
        for (ProviderList.ProviderItem item : parsedData) {
            // Every item at the level is updated, not just the first one.
            if (item.getLevel() == priority) {
                item.setQuantity(quantity);
                // Each matching item becomes its own source, so formatTotals then reads that
                // item's conversion factor from the item itself.
                item.setSource(item);
            }
        }
    }

    @Override
    public List<ProviderList.ProviderItem> parseMeasurements(String measurementsString) {
        if (measurementsString != null && !measurementsString.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(measurementsString);
                ProviderList measurementsList = new ProviderList(jsonArray);
                return measurementsList.getProviders();
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON, like null or empty input, gives a new empty list rather than
                // null.
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }
}
