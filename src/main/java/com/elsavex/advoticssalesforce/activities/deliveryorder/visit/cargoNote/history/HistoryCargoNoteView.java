/*
 * Callbacks the history presenter uses to drive its screen: the loading indicator, the error and
 * empty states, the paging flag and each loaded batch.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.history;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.android.volley.VolleyError;

import java.util.List;

interface HistoryCargoNoteView {
    void showLoading();
    void hideLoading();
    void showError(VolleyError error);
    void showEmptyState();
    void hideEmptyState();
    void setHasMore(boolean hasMore);
    void showCargoNotes(List<Cargo> cargos);
}
