/*
 * Lets the question list's rows take focus again when a text field is tapped, undoing the focus
 * block set by the choice handlers.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.view.View;
import android.view.ViewGroup;

class FocusClearClickListener implements View.OnClickListener {

    final QuestionInputFragment fragment;

    FocusClearClickListener(QuestionInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.mRecyclerList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

}
