/*
 * Click callbacks for the planogram screen: section toggles, adding rows by hand or by barcode
 * scan, the info popup and submit.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.view.View;

public interface PlanogramClickListener {
    void onAddProductClick(View view);
    void onClickAddPhoto(View view);
    void onClickProductDetail(View view);
    void onAddProductCompetitorClick(View v);
    void onWhatIsThisClicked(View v);
    void onSubmit(View v);
    void onScannerProductClick(View v);
    void onScannerProductCompetitorClick(View v);
}
