/*
 * Displays one product comparison without editing. It fills the name and the Rupiah-formatted
 * price from the intent's parcelable, builds a photo adapter over an S3 folder with an empty list,
 * and places a ProductComparisonFragment holding the comparison's items. The fragment gets this
 * activity as its photo row listener through getProductListener. Of the row actions, only image
 * clicks do something here: they open a popup.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.productcomparison.list.ProductComparisonFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public class ViewProductComparisonActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener,
                ProductComparisonFragment.ProductComparisonListener
{
    private ProductComparison productComparison;
    private PhotoInputRowAdapter photoAdapter;
    private ProductComparisonFragment comparisonItemsFragment;

    // HELPER METHODS
    private void bindProductInfo(Activity activity, ProductComparison productComparison){
        final TextView etName = (TextView)activity.findViewById(R.id.textView_productName);
        final EditText etPrice = (ThousandSeparatorEditText)activity.findViewById(R.id.editText_productPrice);

        etName.setText(productComparison.getProductName());
        // The price is formatted as Rupiah text instead of being written raw into the field.
        etPrice.setText(CurrencyFormatter.getInstance().formatRupiah(productComparison.getProductPrice()));
    }

    // RESPONSE LISTENER
    @Override
    public void onLoadingFinished() {
        // The progress bar is looked up by id and hidden when the fragment reports that loading
        // finished.
        final CircularProgressBar loadingLayout = (CircularProgressBar) findViewById(R.id.progress);
        loadingLayout.setVisibility(View.GONE);
    }

    // MAIN METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_product_comparison);

        // If extras exist but lack the key, an empty comparison is used. If there are no extras at
        // all, productComparison stays null until the items fragment is created.
        if(getIntent() != null && getIntent().getExtras() != null){
            if(getIntent().getExtras().containsKey("productComparison")) {
                productComparison = getIntent().getExtras().getParcelable("productComparison");
                // The product info is bound only when the extra is present; an empty comparison
                // leaves the fields as the layout defines them.
                bindProductInfo(this, productComparison);
            } else {
                productComparison = new ProductComparison();
            }
        }

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.product_comparison).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final Integer clientId = AppPreferences.getInstance().getCompanyId();
        // Unlike the edit screen, the stored ids are always used here, whatever the offline mode.
        final Integer outletId = AppPreferences.getInstance().getVisiteeId();
        final Integer visitId = AppPreferences.getInstance().getVisitId();
        // With no extras, productComparison is still null here, so the literal "null" goes into
        // the folder path.
        final String productCode = productComparison != null ? productComparison.getProductCode() : "null";
        final String s3Folder = AppConfig.getInstance().createStorageHelper(this)
                .formatMessage(R.string.s3_product_comparison_self_folder_format, clientId, outletId, visitId, productCode);
        // The photo list starts empty; stored photos are not loaded into it here.
        photoAdapter = new PhotoInputRowAdapter(this, s3Folder, false, true, new ArrayList<ImageItem>(), this);

        RecyclerView poItemRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_photoItems);
        poItemRecyclerView.setAdapter(photoAdapter);

        // Guarantees a comparison exists before its item list is handed to the fragment.
        if (productComparison == null) {
            productComparison = new ProductComparison();
        }

        comparisonItemsFragment = ProductComparisonFragment.newInstance(productComparison, (ArrayList)productComparison.getProductComparisonItemList());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_productComparisonItemsContainer, comparisonItemsFragment);
        fragmentTransaction.commit();
    }

    @Override
    public PhotoInputRowAdapter.PhotoInputRowListener getProductListener() {
        // Returning this routes the fragment's photo row events, including image clicks, to this
        // activity.
        return this;
    }

    @Override
    public void onImageClicked(ImageItem item) {
        DialogHelper.getInstance().showImagePopup(item, this);
    }

    /**
     * Picking a photo does nothing on this screen.
     */
    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {

    }

    /**
     * Retrying an upload does nothing on this screen.
     */
    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {

    }
}
