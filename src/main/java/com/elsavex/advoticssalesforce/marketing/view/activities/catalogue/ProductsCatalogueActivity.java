/*
 * Catalogue screen that hands all layout, loading and click handling to a presenter built in
 * onCreate. When the filter screen returns, it copies the chosen filter lists into that presenter
 * and asks it to reload. The action bar's up arrow behaves like back.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.presenter.ProductCataloguePresenter;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;

public class ProductsCatalogueActivity extends AppCompatActivity {

    private ProductCataloguePresenter presenter;

    public interface ProductClickListener {
        void onProductClick(CatalogueProduct item);
    }

    public interface CatalogueListener {

    }

    @Override
    protected void onActivityResult(int index, int position, Intent intent) {
        super.onActivityResult(index, position, intent);
        // Reacts only when the request code is 13, the code the presenter's filter button passes
        // to startActivityForResult, and the result code is 14. Any other result is left to the
        // superclass alone.
        if (index == 13 && position == 14) {
            presenter.setFilterKeys(intent.getStringArrayListExtra("filter_keys"));
            presenter.setFilterValues(intent.getStringArrayListExtra("filter_values"));
            presenter.setFilterGroups(intent.getStringArrayListExtra("filter_group"));
            presenter.setFilterBrands(intent.getStringArrayListExtra("filter_brand"));
            presenter.setSavedFilters(intent.getParcelableArrayListExtra("saved_filter"));
            // The reload comes after all five setters so that the rebuilt query sees the complete
            // new filter set at once.
            presenter.reloadProducts();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor already starts the first product load and wires the search,
        // filter and sort controls.
        presenter = new ProductCataloguePresenter(this, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
