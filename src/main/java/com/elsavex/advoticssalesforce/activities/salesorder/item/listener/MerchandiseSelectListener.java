/*
 * Declares callbacks for a merchandise chosen at a position, and for dismissal.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.MerchandiseModel;

public interface MerchandiseSelectListener {
    void onMerchandiseSelected(Integer position, MerchandiseModel merchandise);

    void onDismiss();
}
