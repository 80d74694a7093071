/*
 * Validates and sends the no-call reason chosen in the dialog. If a radio button is checked, it
 * closes the dialog, shows the fragment's loading state, and posts the reason with a generated
 * mobile id, the current time and the stored visit id. If none is checked, it only shows an error
 * message and leaves the dialog open. The success and failure listeners each receive a
 * RefreshNoCallRunnable.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.inprogress;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

class ReasonSubmitListener implements View.OnClickListener {
    ReasonSubmitListener(NoCallDialogListener dialogListener, RadioGroup group, Dialog dialog) {
        this.dialogListener = dialogListener;
        this.group = group;
        this.dialog = dialog;
    }

    final NoCallDialogListener dialogListener;
    final RadioGroup group;
    final Dialog dialog;

    private Runnable createRefreshRunnable(Dialog dialog) {
        return new RefreshNoCallRunnable(this);
    }

    @Override
    public void onClick(View v) {
        if(group.getCheckedRadioButtonId() != View.NO_ID) {
            dialog.dismiss();

            dialogListener.fragment.toggleLoading(true);

            // The id joins the user id and the current time in milliseconds, so user 42 at 1000 ms
            // gives 42-1000. The timestamp on the next line is read separately and can differ by a
            // few milliseconds.
            String mobTempId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
            Long timestampSelection = System.currentTimeMillis();
            Integer visitId = AppPreferences.getInstance().getVisitId();
            // The checked id is the one the group generated for the button, so this lookup returns
            // the button whose text is the chosen reason.
            String reason = ((RadioButton) dialog.findViewById(group.getCheckedRadioButtonId())).getText().toString();

            dialogListener.fragment.pendingRequest = AppConfig.getInstance().createFeatureHandler(dialogListener.fragment.getContext());
            dialogListener.fragment.pendingRequest.postCreateSalesOrderNoCall(mobTempId, timestampSelection, visitId, reason, false, dialogListener.createResponseListener(createRefreshRunnable(dialog)), dialogListener.fragment.createErrorListener(createRefreshRunnable(dialog)));
        } else {
            DialogHelper.getInstance().showInfoMessage(dialogListener.fragment.getString(R.string.error_no_reason_selected), dialogListener.fragment.getContext());
        }
    }
}
