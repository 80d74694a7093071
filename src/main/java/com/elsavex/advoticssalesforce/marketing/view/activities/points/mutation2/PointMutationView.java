/*
 * Lists the calls the presenter makes on its screen: loading on and off, error display, hiding the
 * empty state, and one setter for each of the three parsed record lists.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation2;

import app.api.response.PendingPointMutationResponse.PendingPointMutation;
import app.api.response.TokenMutationResponse.TokenMutation;
import app.api.response.TransactionResponse.TransactionItem;

import com.android.volley.VolleyError;

import java.util.List;

interface PointMutationView {
    void showError(VolleyError error);

    void hideLoading();

    void showLoading();

    void hideEmptyState();

    void showTokenMutations(List<TokenMutation> mutations);

    void showPointMutations(List<PendingPointMutation> mutations);

    void showPendingMutations(List<TransactionItem> mutations);
}
