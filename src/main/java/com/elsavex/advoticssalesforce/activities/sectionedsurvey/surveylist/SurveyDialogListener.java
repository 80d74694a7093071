/*
 * Handles both buttons of the already-submitted popup by closing the bottom sheet and nothing
 * more; the activity given to the constructor is not kept.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveylist;

import android.view.View;

import app.ui.widget.dialog.PopupDialog;

class SurveyDialogListener implements PopupDialog.PopupDialogListener {

    SurveyDialogListener(NewSurveyListActivity activity) {

    }

    @Override
    public void onActionClick(View view, com.google.android.material.bottomsheet.BottomSheetDialog d) {
        d.dismiss();

    }

    @Override
    public void onDismissClick(View view, com.google.android.material.bottomsheet.BottomSheetDialog d) {
        d.dismiss();
    }
}
