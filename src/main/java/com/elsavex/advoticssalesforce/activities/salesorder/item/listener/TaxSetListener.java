/*
 * Declares callbacks for choosing a tax set or clearing it.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

public interface TaxSetListener {
    void onTaxSetSelected(TaxSetModel value);

    void onTaxSetCleared();
}
