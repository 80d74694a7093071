package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.presenter.ProductDetailPresenter;

/**
 * Host of one catalogue product's detail. ProductDetailPresenter reads the extras the catalogue
 * list puts in and builds the layout.
 */
public class ProductCatalogueDetailActivity extends AppCompatActivity {

    private ProductDetailPresenter presenter;

    public interface DetailListener {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ProductDetailPresenter(this, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
