/*
 * Presenter for the balance summary. It fetches the point balance through ApiService, formats
 * token and point counts as numbers and dates in long-month form, and hands a list of title/value
 * rows to MutationView. The view reference is the only shared state. detach() clears it, and both
 * callbacks check for null so replies after detach are dropped.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation;

import app.api.ApiService;
import app.api.response.PointBalanceResponse;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.ArrayList;
import java.util.List;

class MutationPresenter {
    private MutationView view;
    private ApiService api;

    MutationPresenter(MutationView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Sends one request. The row list is built only if the view is still attached when the reply
     * arrives.
     */
    void loadBalances() {
        api.getPointBalance(response -> {
            if(view != null) {
                PointBalanceResponse pointBalanceResponse = new PointBalanceResponse(response);

                List<MutationItem> mutations = new ArrayList<>();
                CurrencyFormatter currencyFormatter = CurrencyFormatter.getInstance();
                DateFormatter dateFormatter = DateFormatter.getInstance();

                // Each value is read from a fresh toPointBalanceModel() conversion of the same
                // response.
                String token = currencyFormatter.formatGermanNumber(pointBalanceResponse.toPointBalanceModel().getTokenBalance());
                String activePoint = currencyFormatter.formatGermanNumber(pointBalanceResponse.toPointBalanceModel().getTotalPointBalance());
                String pendingPoint = currencyFormatter.formatGermanNumber(pointBalanceResponse.toPointBalanceModel().getTotalUnallocatedPoint());
                String pointActivePoint = dateFormatter.parseDateTimeToLongMonth(pointBalanceResponse.toPointBalanceModel().getActivePointExpirationDate());
                String pendingPointDate = dateFormatter.parseDateTimeToLongMonth(pointBalanceResponse.toPointBalanceModel().getNextActivationPointIntervalDate());

                // With gamification the list has 5 rows, with the token row first; without it the
                // list has 4.
                if(AppPreferences.getInstance().getGamification()) {
                    mutations.add(new MutationItem("Jumlah Token", token + " token"));
                }
                mutations.add(new MutationItem("Jumlah Poin Aktif", activePoint + " poin"));
                mutations.add(new MutationItem("Masa Berlaku Poin Aktif", pointActivePoint));
                mutations.add(new MutationItem("Jumlah Poin Pending", pendingPoint + " poin"));
                mutations.add(new MutationItem("Masa Aktivasi Poin Pending", pendingPointDate));

                view.showMutations(mutations);
            }
        }, error -> {
            if(view != null) {
                view.showError(error);
            }
        });
    }

    /**
     * Call this when the view is destroyed. Loading is not restarted afterwards.
     */
    void detach() {
        view = null;
    }
}
