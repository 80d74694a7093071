/*
 * Declares callbacks for a unit chosen in the unit measurement dialog, with its position, and for
 * a dismiss click on a View.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import android.view.View;

import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderUnitMeasurementDialog;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

public interface UnitMeasurementListener {
    void onUnitSelected(SalesOrderUnitMeasurementDialog dialog, SalesOrderItemUnitMeasurement UnitMeasurement, int position);
    void onDismissClick(View view);
}
