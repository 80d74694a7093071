/*
 * Declares three click callbacks, each receiving the source view: one for exchanging points and
 * two for voucher actions.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.view.View;

public interface RedeemTrsActionListener {

    void onExchangePoint(View view);

    void onUseVoucher(View view);

    void onUsedVoucher(View view);
}
