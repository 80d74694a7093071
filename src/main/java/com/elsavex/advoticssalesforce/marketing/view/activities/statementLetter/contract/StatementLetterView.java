/*
 * Callbacks the presenter uses: listeners for the submission's outcome and a dialog to show once
 * the photo upload has succeeded.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.contract;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;

import org.json.JSONObject;

public interface StatementLetterView {
    Response.ErrorListener getErrorListener();

    Response.Listener<JSONObject> getSuccessListener(ImageItem imageItem);

    void showSuccessDialog();
}
