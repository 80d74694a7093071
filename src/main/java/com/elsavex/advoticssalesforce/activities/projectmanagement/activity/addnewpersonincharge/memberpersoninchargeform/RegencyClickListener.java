/*
 * Click handler for one regency row: it keeps that row's regency and, on a click, passes it to
 * PlaceSelectActivity.selectRegency, which stores it and rebinds the list.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.models.Regency;

class RegencyClickListener implements View.OnClickListener {
    final PlaceSelectActivity activity;
    final Regency regency;

    RegencyClickListener(PlaceSelectActivity activity, Regency regency) {
        this.activity = activity;
        this.regency = regency;
    }

    @Override
    public void onClick(View v) {
        activity.selectRegency(regency);
    }
}
