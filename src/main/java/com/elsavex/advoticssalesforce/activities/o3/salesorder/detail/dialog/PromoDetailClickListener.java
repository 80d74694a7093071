/*
 * Click handler for a promo row: it builds a PromoDetailSheet for its promo, stores it in the
 * dialog's promoDetailDialog field and shows it through the dialog's child fragment manager.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.view.View;

import com.elsavex.advoticssalesforce.models.Promo;

class PromoDetailClickListener implements View.OnClickListener {

  final SalesOrderPromoDialog fragment;
  final Promo promo;

  PromoDetailClickListener(SalesOrderPromoDialog fragment, Promo promo) {
    this.fragment = fragment;
    this.promo = promo;
  }

  @Override
  public void onClick(View v) {
    fragment.promoDetailDialog = PromoDetailSheet.newInstance(promo, false);
    fragment.promoDetailDialog.show(fragment.getChildFragmentManager(), "promo_detail_fragment");
  }
}
