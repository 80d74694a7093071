/*
 * Turns a mutation type into one ApiService request and passes the parsed result to a
 * PointMutationView. "Poin Aktif" maps to the active-point request, whose reply is parsed as a
 * TransactionResponse and given to showPendingMutations. "Token" maps to the token list. "Poin
 * Pending" maps to the pending-point request, whose reply goes to showPointMutations. Every
 * success path hides loading, passes the list and hides the empty state when there are items.
 * Every error path hides loading and forwards the error.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation2;

import app.api.ApiService;
import app.api.response.PendingPointMutationResponse;
import app.api.response.TokenMutationResponse;
import app.api.response.TransactionResponse;

class PointMutationPresenter {
    /**
     * Set to null by detach. Every async callback checks it, so replies that arrive after detach
     * are ignored.
     */
    private PointMutationView view;
    private ApiService mutationRepository;

    PointMutationPresenter(PointMutationView view, ApiService mutationRepository) {
        this.view = view;
        this.mutationRepository = mutationRepository;
    }

    void detach() {
        this.view = null;
    }

    private void fetchPointMutations(String startDate, String endDate) {
        // The success lambda turns the raw response into a PendingPointMutationResponse and builds
        // the list from it. An empty list still reaches the view, which then shows an empty
        // adapter.
        mutationRepository.getPendingPointMutations(startDate, endDate, response -> {
            if (view != null) {
                view.hideLoading();
                PendingPointMutationResponse pointMutationResponse = new PendingPointMutationResponse(response);
                view.showPointMutations(pointMutationResponse.buildPendingPointMutations());
                if (!pointMutationResponse.buildPendingPointMutations().isEmpty()) {
                    view.hideEmptyState();
                }
            }
        }, error -> {
            // On failure the view is told to stop loading before it shows the error, so the
            // divider does not stay visible.
            if (view != null) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }

    private void fetchTokenMutations(String startDate, String endDate) {
        mutationRepository.getListTokenMutation(startDate, endDate, response -> {
            if (view != null) {
                view.hideLoading();
                TokenMutationResponse tokenMutationResponse = new TokenMutationResponse(response);
                view.showTokenMutations(tokenMutationResponse.getTokenMutations());
                if (!tokenMutationResponse.getTokenMutations().isEmpty()) {
                    view.hideEmptyState();
                }
            }
        }, error -> {
            if (view != null) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }

    private void fetchPendingMutations(String startDate, String endDate) {
        mutationRepository.getListActivePointMutation(startDate, endDate, response -> {
            if (view != null) {
                view.hideLoading();
                TransactionResponse pendingMutationResponse = new TransactionResponse(response);
                view.showPendingMutations(pendingMutationResponse.buildTransactionItems());
                if (!pendingMutationResponse.buildTransactionItems().isEmpty()) {
                    view.hideEmptyState();
                }
            }
        }, error -> {
            if (view != null) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }

    void loadMutations(String mutationType, String startDate, String endDate) {
        // The view is used here without a null check, so this must only be called while the
        // presenter is attached. Loading is shown before the request starts, and one of the
        // callbacks above hides it again.
        view.showLoading();
        // A type that matches no case starts no request, so no callback ever calls hideLoading.
        switch (mutationType) {
            case "Poin Aktif":
                fetchPendingMutations(startDate, endDate);
                break;
            case "Token":
                fetchTokenMutations(startDate, endDate);
                break;
            case "Poin Pending":
                fetchPointMutations(startDate, endDate);
                break;
        }
    }
}
