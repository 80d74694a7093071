/*
 * Closes the form on confirm: the sheet is dismissed, the activity's result is set to the success
 * code defined by the type-select screen, and the activity finishes so that screen receives it;
 * cancel leaves everything open.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MemberPersonInChargeConfirmListener implements CountdownBottomAlert.BottomAlertListener {
    final MemberPersonInChargeFormActivity activity;

    MemberPersonInChargeConfirmListener(MemberPersonInChargeFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View confirmButton, BottomSheetDialog dialog) {
        dialog.dismiss();
        // setResult gets no data Intent, so the caller receives only the code, and it has to come
        // before finish to be delivered.
        activity.setResult(PersonInChargetypeSelectActivity.SUCCESS_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void onCancel(View cancelButton, BottomSheetDialog dialog) {

    }
}
