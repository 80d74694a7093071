/*
 * Logs a fixed database-failure message under the activity's class name when a documentation
 * request fails; the user sees nothing.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.android.volley.VolleyError;

class DocumentationErrorListener extends ErrorCallback {

    private final DocumentationActivity activity;

    DocumentationErrorListener(DocumentationActivity appDocumentationActivity) {

        this.activity = appDocumentationActivity;
    }

    @Override
    public void onErrorResponseListener() {
        // The VolleyError only wraps the error_db_fail text so its message can be logged; it is
        // never thrown.
        Exception exception = new VolleyError(activity.getString(R.string.error_db_fail));
        Logger.getInstance().logError(activity.getClass().getCanonicalName(), exception.getLocalizedMessage());
    }
}
