/*
 * Click handler for a review row's price: it hides iconView and labelFour and shows searchInput so
 * the price can be edited. PriceEditorActionListener reverses this on Done.
 */
package app.pos.payment;

import android.view.View;

import app.databinding3.SearchFieldBinding2;

class ProductReviewToggleListener implements View.OnClickListener {

    final SearchFieldBinding2 binding;

    ProductReviewToggleListener(ProductReviewFragment fragment, SearchFieldBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.iconView.setVisibility(View.GONE);
        binding.labelFour.setVisibility(View.GONE);
        binding.searchInput.setVisibility(View.VISIBLE);
    }
}
