/*
 * Submit callback that the redeem layout invokes through RedeemPresenter.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemlisteners;

import android.view.View;

public interface RedeemClickListener {

    void onSubmitClick(View view);
}
