/*
 * Declares callbacks for choosing a discount set model or resetting the choice.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

public interface DiscountSetListener {

    void onDiscountSetSelected(DiscountSetModel discountSetModel);
    void onDiscountSetReset();

}
