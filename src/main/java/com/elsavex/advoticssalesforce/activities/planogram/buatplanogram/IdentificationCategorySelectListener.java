/*
 * Reacts to a choice in a form row's identification category spinner. It stores the category on
 * the bound entry, reloads that category's options, rechecks every row to toggle submit, and then
 * restores or clears the identification value text, reaching the holder, entry and position
 * through the callback that created it.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.view.View;
import android.widget.AdapterView;

import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;

import java.util.List;

class IdentificationCategorySelectListener implements AdapterView.OnItemSelectedListener {
    final IdentificationCategoryCallback callback;
    final List categories;

    IdentificationCategorySelectListener(IdentificationCategoryCallback callback, List categories) {
        this.callback = callback;
        this.categories = categories;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ProductIdentificationCategory category = (ProductIdentificationCategory) categories.get(position);
        callback.formViewHolder.binding.getPlanogram().setIdentificationType(category);

        callback.formViewHolder.productAdapter.clear();

        // The code picks the option source: BRN loads brands, NME products and GRP product groups;
        // the placeholder's empty code, like any other code, empties the entry's options.
        switch (category.getProductIdentificationCode()) {
            case "BRN": {
                callback.formViewHolder.loadBrands(callback.p);
                break;
            }
            case "NME": {
                callback.formViewHolder.loadProducts(callback.p);
                break;
            }
            case "GRP": {
                callback.formViewHolder.loadProductGroups(callback.p);
                break;
            }
            default:
                callback.formViewHolder.resetProductList(callback.p);
        }

        PlanogramDetailAdapter adapter = callback.formViewHolder.adapter;
        if (adapter.areAllItemsValid(adapter.items)) {
            adapter.listener.enableSubmit();
        } else {
            adapter.listener.disableSubmit();
        }

        // After a row removal every row is rebound and reselects its category, so
        // keepValueOnSelect makes this pass put the saved value back instead of clearing it.
        if (adapter.keepValueOnSelect) {
            callback.formViewHolder.binding.editComment.setText(callback.p.getIdentificationValue());
        } else {
            callback.formViewHolder.binding.editComment.setText("");
        }

        // Only the row bound at the last position switches the flag back off.
        if (callback.position == adapter.getItemCount() - 1) {
            adapter.keepValueOnSelect = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
