/*
 * Makes the response rows act as a radio group that can also be cleared: a click selects this
 * row's model and clears the others, or clears it if it was already selected, then refreshes the
 * submit button and every row.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation;

import android.view.View;

import com.elsavex.advoticssalesforce.models.ResponModel;

class ResponSelectListener implements View.OnClickListener {

    final ResponModel model;
    final CreateProductEducationActivity activity;

    ResponSelectListener(CreateProductEducationActivity activity, ResponModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        if(this.model.isSelected()){
            this.model.setSelected(false);

        } else {
            // The other models are cleared first so that only one stays selected.
            for (ResponModel data: this.activity.responList) {
                if(!data.equals(this.model)){
                    data.setSelected(false);
                }
            }
            this.model.setSelected(true);
            this.activity.selectedRespon =  this.model;
        }

        this.activity.updateSubmitButton();
        // Every row is rebound because any of them may have just lost its selection.
        this.activity.responAdapter.notifyItemRangeChanged(0,this.activity.responList.size());

    }
}
