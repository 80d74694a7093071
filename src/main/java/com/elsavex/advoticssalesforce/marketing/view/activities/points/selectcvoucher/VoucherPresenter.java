/*
 * Requests the vouchers for one redemption option and reports the outcome to a VoucherView. It
 * holds the view until detach clears it, and both response paths check for that null first. A
 * non-empty list goes to onVouchersLoaded. An empty list, or a request error, goes to
 * onVoucherError, with a null error for the empty case.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.selectcvoucher;

import app.api.ApiService;
import app.api.response.VendorRedemptionResponse;
import app.model.VoucherViewModel;

import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;

import java.util.List;

class VoucherPresenter {

    private VoucherView view;
    private ApiService apiService;
    private VoucherViewModel optionModel;

    VoucherPresenter(final VoucherView view, final ApiService apiService, final VoucherViewModel optionModel) {
        this.view = view;
        this.apiService = apiService;
        this.optionModel = optionModel;
    }

    void loadVouchers() {
        // Vendor code, campaign id and item type code all come from the option model passed to the
        // constructor.
        apiService.getVendorRedemptionItems(optionModel.getVendorCode(), optionModel.getCampaignId(), optionModel.getItemTypeCode(), response -> {
            final VendorRedemptionResponse vendorRedemptionResponse = new VendorRedemptionResponse(response);
            List<VendorRedemptionModel> vendorRedemptionModels = vendorRedemptionResponse.getVendorRedemptions();

            if (view != null) {
                if (vendorRedemptionModels.size() > 0) {
                    view.onVouchersLoaded(vendorRedemptionModels);
                } else {
                    // A null error tells the view the list was empty rather than the request
                    // failing.
                    view.onVoucherError(null);
                }
            }

        }, error -> {
            if (view != null) {
                view.onVoucherError(error);
            }
        });
    }

    /**
     * Called from the activity's onDestroy so responses that arrive afterwards are ignored.
     */
    void detach() {
        this.view = null;
    }
}
