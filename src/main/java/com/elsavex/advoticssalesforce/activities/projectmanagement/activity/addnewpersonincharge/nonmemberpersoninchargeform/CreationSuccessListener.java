/*
 * Handles the buttons of the bottom alert shown after a person in charge is created. Confirming
 * closes the alert and ends the form activity with a success result, while cancelling does
 * nothing.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform;

import android.view.View;

import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CreationSuccessListener implements CountdownBottomAlert.BottomAlertListener {
    final NonMemberPersonInChargeFormActivity activity;

    CreationSuccessListener(NonMemberPersonInChargeFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view, BottomSheetDialog dialog) {

    }

    @Override
    public void onConfirm(View view, BottomSheetDialog dialog) {
        dialog.dismiss();
        // The result code comes from the type-select activity's constant, so whichever screen
        // started this form for a result can tell it succeeded. The code is set before finish, so
        // the result is in place when the activity closes.
        activity.setResult(PersonInChargetypeSelectActivity.SUCCESS_RESULT_CODE);
        activity.finish();
    }


}
