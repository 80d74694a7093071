/*
 * Back-click callback receiving the view; the voucher detail screen finishes itself on it.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.view.View;

public interface BackButtonListener {
    void onBackPressed(View view);
}
