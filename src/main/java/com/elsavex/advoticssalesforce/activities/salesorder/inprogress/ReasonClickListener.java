/*
 * Handles confirmation of the no-call reason dialog. With a reason chosen it posts a no-call sales
 * order for the current visit; otherwise it shows a message and leaves the dialog open. Success
 * and error both end with fragment.updateNoCallButton, through listeners the fragment builds.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.inprogress;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

class ReasonClickListener implements View.OnClickListener {

    final RadioGroup reasonGroup;
    final SalesOrderInProgressFragment fragment;
    final Dialog dialog;

    ReasonClickListener(SalesOrderInProgressFragment fragment, RadioGroup reasonGroup, Dialog dialog) {
        this.fragment = fragment;
        this.reasonGroup = reasonGroup;
        this.dialog = dialog;
    }

    private Runnable createRefreshAction(Dialog dialog) {
        return () -> {
            fragment.updateNoCallButton();
        };
    }

    @Override
    public void onClick(View view) {
        // View.NO_ID means no radio button is checked.
        if (reasonGroup.getCheckedRadioButtonId() != View.NO_ID) {
            dialog.dismiss();
            // The request id follows the same user id, hyphen and current millis pattern used
            // elsewhere.
            String requestId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
            Long transactionTime = System.currentTimeMillis();
            Integer visitId = AppPreferences.getInstance().getVisitId();
            // The reason sent is the label of the checked button, looked up in the dialog.
            String reason = ((RadioButton) dialog.findViewById(reasonGroup.getCheckedRadioButtonId())).getText().toString();
            // A new handler is created on each confirm and kept on the fragment as reasonLoader.
            fragment.reasonLoader = AppConfig.getInstance().createFeatureHandler(fragment.getContext());
            fragment.reasonLoader.postCreateSalesOrderNoCall(requestId, transactionTime, visitId, reason, false, fragment.createSubmitResponseListener(createRefreshAction(dialog)), fragment.createErrorListener(createRefreshAction(dialog)));

        } else {
            DialogHelper.getInstance().showInfoMessage(fragment.getString(R.string.error_no_reason_selected), fragment.getContext());
        }
    }
};
