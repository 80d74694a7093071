package com.elsavex.advoticssalesforce.activities.assetforms;

import android.view.View;

/**
 * Opens the date picker. A DAT row must have been bound first to create datePickerDialog.
 */
class DialogShowClickListener implements View.OnClickListener {

    final QuestionInputFragment fragment;

    DialogShowClickListener(QuestionInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.datePickerDialog.show();
    }

}
