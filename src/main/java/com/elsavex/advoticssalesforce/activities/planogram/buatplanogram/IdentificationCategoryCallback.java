/*
 * Handles a loaded category list for one form row: it prepends a placeholder, installs the
 * selection listener, refreshes the row's category adapter and reselects the entry's saved
 * category.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;

import java.util.List;

class IdentificationCategoryCallback extends ResultCallback<List<ProductIdentificationCategory>> {
    final PlanogramDetailAdapter.PlanogramFormViewHolder formViewHolder;
    final Integer position;
    final PlanogramEntry p;

    IdentificationCategoryCallback(PlanogramDetailAdapter.PlanogramFormViewHolder holder, PlanogramEntry planogram, Integer pos) {
        super();
        this.formViewHolder = holder;
        this.p = planogram;
        this.position = pos;
    }

    @Override
    public void onSuccessResponse(List<ProductIdentificationCategory> categories) {
        // Add default option
        categories.add(0, formViewHolder.adapter.createDefaultIdentificationCategory());
        // The listener and the adapter share this list after the placeholder insert, so spinner
        // position 0 is the placeholder and position n is fetched item n-1.
        formViewHolder.binding.typeSpinner.setOnItemSelectedListener(new IdentificationCategorySelectListener(this, categories));

        formViewHolder.identificationAdapter.setIdentificationCategories(categories);
        formViewHolder.identificationAdapter.notifyDataSetChanged();

        if (p.getIdentificationType() != null) {
            // indexOf relies on the category's equals; a saved category that is missing from the
            // fresh list gives -1.
            formViewHolder.binding.typeSpinner.setSelection(categories.indexOf(p.getIdentificationType()));
        } else {
            formViewHolder.binding.typeSpinner.setSelection(0);
        }
    }
}
