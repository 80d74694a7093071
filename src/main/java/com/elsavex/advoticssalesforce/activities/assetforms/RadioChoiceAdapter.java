/*
 * Radio choice list whose stable ids come from each choice's response id.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ResponseChoicesModel;

import java.util.List;

class RadioChoiceAdapter extends RecyclerAdapter<ResponseChoicesModel> {

    final QuestionInputFragment fragment;

    RadioChoiceAdapter(QuestionInputFragment fragment, List items, int layoutRes, RecyclerAdapter.Binder<ResponseChoicesModel> binder) {
        super(items, layoutRes, binder);
        this.fragment = fragment;
    }

    @Override
    public long getItemId(int position) {
        // Looks the item up through the fragment's current choiceAdapter and parses its response
        // id as a decimal int, so "5" gives id 5 and a non-numeric id throws
        // NumberFormatException.
        return Integer.parseInt(fragment.choiceAdapter.getItems().get(position).getRespChoiceId());
    }

}
