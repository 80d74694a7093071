/*
 * Handles a tap on a product-group chip by writing directly into the fields of its
 * ProductListFragment. The chip named "All" (any case) clears the selected group and reloads page
 * 1 of 10 unfiltered products. Any other chip becomes the selected group and is loaded by its
 * integer id. Both paths reset pageNumber and clear the current list before loading.
 */
package app.pos.payment;

import android.view.View;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;

class FilterClickListener implements View.OnClickListener {
    final ProductListFragment parentFragment;
    final ProductGroupModel productGroup;
    final RecyclerAdapter.BindingViewHolder holder;

    FilterClickListener(ProductListFragment parentFragment, ProductGroupModel productGroup, RecyclerAdapter.BindingViewHolder holder) {
        this.parentFragment = parentFragment;
        this.productGroup = productGroup;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (productGroup.getProductGroupName().equalsIgnoreCase("All")) {
            parentFragment.pageNumber = 1;
            parentFragment.viewModel.setSelectedGroup(null);
            parentFragment.viewModel.clearCompetitors();
            parentFragment.viewModel.loadCompetitors(1, 10, null, null, true, true, parentFragment.requestCallback);
        } else {
            parentFragment.pageNumber = 1;
            parentFragment.viewModel.setSelectedGroup(productGroup);
            parentFragment.viewModel.clearCompetitors();
            parentFragment.viewModel.loadCompetitorsByGroup(parentFragment.viewModel.getSelectedGroup().getProductGroupIdInteger(), parentFragment.requestCallback);
        }
        // Rebinds every chip so the highlight logic in the fragment's group adapter follows the
        // new selection.
        holder.getAdapter().notifyDataSetChanged();
    }
}
