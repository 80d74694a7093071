/*
 * Click handler for a competitor product entry: a tap passes the stored ProductCompetitor to the
 * fragment's view model through addCompetitorAsProduct.
 */
package app.pos.payment;

import android.view.View;

import com.elsavex.advoticssalesforce.models.ProductCompetitor;

class CompetitorClickListener implements View.OnClickListener {

    final ProductListFragment screen;
    final ProductCompetitor competitor;

    CompetitorClickListener(ProductListFragment fragment, ProductCompetitor competitor) {
        screen = fragment;
        this.competitor = competitor;
    }

    @Override
    public void onClick(View view) {
        screen.viewModel.addCompetitorAsProduct(competitor);
    }
}
