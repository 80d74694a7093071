/*
 * Sends one voucher redemption to the API and reports back through a VoucherRedeemView. redeem
 * shows loading, builds a JSON body from the voucher, and posts it with the cost and coordinates.
 * On reply it hides loading, then shows success or the error. detach drops the view so that late
 * replies are ignored.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemvoucher;

import app.api.ApiService;

import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;

import org.json.JSONException;
import org.json.JSONObject;

class VoucherRedeemer {
    private ApiService api;
    private VoucherRedeemView view;
    private VendorRedemptionModel voucher;

    VoucherRedeemer(VoucherRedeemView view, ApiService api, VendorRedemptionModel voucher) {
        this.view = view;
        this.api = api;
        this.voucher = voucher;
    }

    void detach() {
        this.view = null;
    }

    void redeem(double lat, double lng, double itemCost) {
        // This call has no null check, so redeem must run before detach.
        view.showLoading();

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("customer_number", "");
            requestBody.put("product_id", voucher.getItemTypeCode());
            requestBody.put("variant_id", voucher.getRedeemItemId());
            // quantity is always sent as the string "1".
            requestBody.put("quantity", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        api.postRedeemableItem(voucher.getRedeemCampaignId(), voucher.getRedeemItemSeq(),
                itemCost, lat, lng, requestBody.toString(), response -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showRedeemSuccess();
                    }
                }, error -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showError(error);
                    }
                });
    }
}
