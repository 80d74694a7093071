package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * A discount or tax step of a sales-order item: each step keeps the unit price left after it.
 */
public interface UndeterminedSalesOrderItem {

    Double getIndividualPriceDeducted();

    JSONObject getAsJsonObject();
}
