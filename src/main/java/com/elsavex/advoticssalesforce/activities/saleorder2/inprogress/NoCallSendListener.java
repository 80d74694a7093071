/*
 * Handles the server's reply to a no-call submission. On the UI thread it turns off the fragment's
 * loading state, records the no-call flag in AppPreferences, and shows a success message with
 * onSuccess as its callback.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.inprogress;

import android.app.Activity;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Response;

import org.json.JSONObject;

class NoCallSendListener implements Response.Listener<JSONObject> {
    final NoCallDialogListener dialogListener;
    final Runnable onSuccess;

    NoCallSendListener(NoCallDialogListener dialogListener, Runnable onSuccess) {
        this.dialogListener = dialogListener;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(JSONObject response) {
        // getContext is null once the fragment is detached, so a reply that arrives afterwards
        // changes nothing, not even the stored flag.
        Activity activity = (Activity) dialogListener.fragment.getContext();
        if (activity != null)
            activity.runOnUiThread(() -> {
                dialogListener.fragment.toggleLoading(false);
                AppPreferences.getInstance().setNoCall(true);
                DialogHelper.getInstance().showInfoWithCallback(dialogListener.fragment.getString(R.string.text_success_sending_data), dialogListener.fragment.getContext(), onSuccess);
            });
    }
}
