/*
 * Declares the data-access contract for SalesOrderPredefinedAttributes. It offers a list insert, a
 * full read, and a table clear. It also sets or clears a last-submission string keyed by company
 * id and attribute field name.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes;

import java.util.List;

public interface SalesOrderPredefinedAttributesDao {

    void insertAllSalesOrderPRedefinedAttributes(List<SalesOrderPredefinedAttributes> salesOrderPredefinedAttributes);

    List<SalesOrderPredefinedAttributes> getAllSalesOrderPredefinedAttributes();

    void clearSalesOrderPredefinedAttributeTable();

    void updateLastSubmissionValue(Integer companyId, String attributeFieldName, String lastSubmissionValue);

    void clearLastSubmissionValue(Integer companyId, String attributeFieldName);
}
