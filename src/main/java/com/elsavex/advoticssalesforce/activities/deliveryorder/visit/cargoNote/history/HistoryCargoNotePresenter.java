/*
 * Fetches one page of history cargo notes for the stored user and reports the outcome to the
 * attached view. It reports loading, results or the empty state, errors, and whether more pages
 * exist. detachView drops the view, and both callbacks check for null before touching it.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.history;

import app.api.SalesApi;
import app.api.response.CargoNotesResponse;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

class HistoryCargoNotePresenter {

    private HistoryCargoNoteView view;
    private SalesApi apiService;

    /**
     * Read once, when the presenter is created.
     */
    private Integer userId = AppPreferences.getInstance().getUserId();

    HistoryCargoNotePresenter(HistoryCargoNoteView view, SalesApi apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    void detachView() {
        view = null;
    }

    void loadCargoNotes(int page, int pageSize) {
        // Calls the view without a null check, so it is meant to be called only while a view is
        // attached.
        view.showLoading();
        view.hideEmptyState();
        // Passes the fixed string "3" where the in-progress presenter passes "2". The eight nulls
        // are the same in both requests.
        apiService.deliveryOrder(userId, page, pageSize, "3",
                null, null, null, null, null, null, null, null, object -> {
                    if (view != null) {
                        view.hideLoading();

                        CargoNotesResponse response = new CargoNotesResponse(object);

                        // More pages exist while the requested page is below the total. For
                        // example, page 2 of 3 gives true and page 3 of 3 gives false.
                        view.setHasMore(page < response.getTotalPage());

                        if (response.getCargos() != null && !response.getCargos().isEmpty()) {
                            view.showCargoNotes(response.getCargos());
                        } else {
                            view.showEmptyState();
                        }
                    }
                }, error -> {
                    if (view != null) {
                        view.hideLoading();
                        view.showError(error);
                    }
                });
    }

}
