/*
 * Callbacks MutationPresenter uses to deliver balance rows or a request error.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation;

import com.android.volley.VolleyError;

import java.util.List;

interface MutationView {
    void showMutations(List<MutationItem> mutations);

    void showError(VolleyError error);
}
