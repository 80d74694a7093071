/*
 * Declares one callback, onPointExchanged, that receives the source view.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.view.View;

public interface PointExchangeListener {
    public void onPointExchanged(View view);
}
