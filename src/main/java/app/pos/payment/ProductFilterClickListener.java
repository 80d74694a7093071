/*
 * Handles a click on one product group card in ProductFilterDialog. It stores that card's group as
 * the dialog's pending selection and redraws the grid.
 */
package app.pos.payment;

import android.view.View;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;

class ProductFilterClickListener implements View.OnClickListener {

    final ProductFilterDialog dialog;
    final ProductGroupModel productGroup;
    final RecyclerAdapter.BindingViewHolder holder;

    ProductFilterClickListener(ProductFilterDialog dialog, ProductGroupModel group, RecyclerAdapter.BindingViewHolder holder) {
        this.dialog = dialog;
        this.productGroup = group;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
           // A group named All, in any letter case, sets the selection to null, which the dialog
           // draws as the All card highlighted. notifyDataSetChanged rebinds every card so the old
           // highlight is repainted.
           if (productGroup.getProductGroupName().equalsIgnoreCase("All")) {
                dialog.selectedGroup = null;
            } else {
                dialog.selectedGroup = productGroup;
            }
            holder.getAdapter().notifyDataSetChanged();
    }

}
