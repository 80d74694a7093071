/*
 * Edits or creates a product comparison: the main product picked from autocomplete suggestions,
 * its price, photos, and a list of comparison items held in a child fragment. onCreate takes an
 * existing comparison from the intent extra or starts a blank one. It then loads products, and
 * only in that success callback wires the views, the photo adapter with its S3 folder, and the
 * items fragment; if loading fails, the screen closes. Picking a photo resolves the product from
 * the field's text, remembers the pending adapter, item and position, and starts the camera with
 * request code 10. handleImageResult fills the pending item and passes it to onRetryRequested,
 * which queues it offline or uploads it online. Saving requires at least one item and upserts the
 * comparison into preferences.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.productcomparison.fragments.ComparisonItemsFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.ProductAutoCompleteAdapter;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.elsavex.advoticssalesforce.models.ProductComparisonItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EditProductComparisonActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener,
                ComparisonItemsFragment.ComparisonItemsListener
{
    /**
     * Package-private so that ProductLookupListener can write the name, price and code into it. It
     * is set in onCreate and is non-null afterwards.
     */
    ProductComparison productComparison;
    private ProductAutoCompleteAdapter productSuggestionAdapter;
    private ElsavexEditText productEditText;
    /**
     * Package-private for ProductLookupListener. It is assigned only in the products success
     * callback, so the price watcher and the lookup listener run only after that point.
     */
    ThousandSeparatorEditText priceEditText;
    private List<ImageItem> photoItems;
    private PhotoInputRowAdapter photoAdapter;
    private ComparisonItemsFragment comparisonItemsFragment;
    /**
     * pendingImageItem and pendingPosition are set in onPickPhotoRequested before the camera
     * starts, and read back in handleImageResult when the camera returns.
     */
    private ImageItem pendingImageItem;
    private int pendingPosition;
    /**
     * Becomes false only when the intent carries a comparison; the photo adapter receives the
     * negated value.
     */
    private boolean isNew = true;

    // HELPER METHODS
    private Runnable createCancelAction() {
        // Used as the "no" action of the back dialog: it drops unsaved edits and returns
        // RESULT_CANCELED.
        return new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }
    private Runnable createSubmitAction() {
        // Used as the "yes" action of the back dialog. It reuses the save listener, so the same
        // validation applies. The listener does not read its view argument, and if there are no
        // items the error message shows and the screen stays open.
        return new Runnable() {
            @Override
            public void run() {
                Button btnSave = (Button) findViewById(R.id.button_submit);
                createSaveClickListener().onClick(btnSave);
            }
        };
    }
    private TextWatcher createPriceWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Double productPrice = 0d;

                // Empty text stores 0 instead of parsing; for example, clearing the field sets the
                // price to 0.0.
                if (!TextUtils.isEmpty(editable.toString())) {
                    productPrice = priceEditText.getCurrencyDouble();
                }

                productComparison.setProductPrice(productPrice);
            }
        };
    }
    private View.OnClickListener createSaveClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment exists only after products have loaded, and at least one item is
                // required. Otherwise the error_empty_po message is shown and nothing is saved.
                if(comparisonItemsFragment != null && comparisonItemsFragment.getItems() != null && comparisonItemsFragment.getItems().size() > 0) {
                    // The items are copied into the comparison before the upsert, so the stored
                    // record includes them.
                    productComparison.setProductComparisonItemList(comparisonItemsFragment.getItems());
                    AppPreferences.getInstance().upsertProductComparison(productComparison);

                    setResult(RESULT_OK);
                    finish();
                } else {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_empty_po), EditProductComparisonActivity.this);
                }
            }
        };
    }
    private AdapterView.OnItemClickListener createSuggestionClickListener() {
        return (adapterView, view1, i, l) -> {
            // Choosing a suggestion reveals the items container. The lookup then lets
            // ProductLookupListener fill in the price, name and code.
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout_productComparisonItemsContainer);
            frameLayout.setVisibility(View.VISIBLE);

            final String searchQuery = productEditText.getText().toString();
            // The field holds the product's name: the repository's name lookup is getProductByCode
            // (getProductByName looks up a scanned barcode).
            AppConfig.getInstance().createRequestHandler(EditProductComparisonActivity.this).getProductByCode(searchQuery,
                    new ProductLookupListener(EditProductComparisonActivity.this),
                    createDbErrorListener()
            );
        };
    }

    // RESPONSE LISTENER
    @Override
    public void onFinished(){
        // Locks the product field against further edits.
        productEditText.setEnabled(false);
    }

    // INTENT HANDLERS
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 matches the request code passed to the camera in onPickPhotoRequested; results for
        // any other code are ignored.
        if(requestCode == 10) {
            handleImageResult(resultCode, data);
        }
    }
    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. The dialog's yes runs the save path, no cancels,
        // and the third action passed is null.
        DialogHelper.getInstance().showConfirmDialogWithCancel(
                getString(R.string.dialog_cancel_input),
                "",
                EditProductComparisonActivity.this,
                createSubmitAction(),
                createCancelAction(),
                null,
                getString(R.string.text_confirmation_yes),
                getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_cancel),
                R.drawable.asset__40_save_confirmation,
                R.drawable.button_green,
                R.drawable.button_red,
                R.drawable.button_grey);
    }

    // MAIN METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_product_comparison);

        // contentView and loadingLayout are assigned here, before showLoading(true) is called
        // below.
        contentView = findViewById(R.id.linearLayout_mainContainer);
        loadingLayout = findViewById(R.id.progress);

        final Intent intent = getIntent();
        // An incoming comparison marks the screen as editing, not new, and its fields are shown
        // once products load.
        if(intent != null && intent.hasExtra("productComparison")) {
            productComparison = (ProductComparison)intent.getParcelableExtra("productComparison");
            isNew = false;
        } else{
            productComparison = new ProductComparison();
        }

        showLoading(true);
        final boolean isAllowZeroPrice = AppPreferences.getInstance().isAllowZeroPrice();
        final boolean isAllowZeroInventory = AppPreferences.getInstance().isAllowZeroInventory();
        // All view wiring waits for this product list. The two zero-value flags from preferences
        // are passed through to the query.
        AppConfig.getInstance().createRequestHandler(this).getProducts(isAllowZeroPrice, isAllowZeroInventory,
                new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccessResponse(List<Product> response) {
                        showLoading(false);

                        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(getString(R.string.product_comparison).toUpperCase());
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }

                        productSuggestionAdapter = new ProductAutoCompleteAdapter(EditProductComparisonActivity.this, response);
                        productEditText = (ElsavexEditText)findViewById(R.id.editText_product);
                        productEditText.setAdapter(productSuggestionAdapter);
                        productEditText.setOnItemClickListener(createSuggestionClickListener());
                        // The drop-down is the screen width minus a margin. For example, a 1080 px
                        // wide screen with a 32 px offset gives a 1048 px drop-down.
                        productEditText.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin_2));

                        priceEditText = (ThousandSeparatorEditText) findViewById(R.id.editText_productPrice);
                        // The watcher is attached before the setText calls below. Restoring a
                        // saved price therefore fires it and writes back the value parsed from the
                        // field.
                        priceEditText.addTextChangedListener(createPriceWatcher());

                        if(productComparison.getProductName() != null){
                            productEditText.setText(productComparison.getProductName());
                        }

                        if(productComparison.getProductPrice() != null) {
                            priceEditText.setText(String.valueOf(productComparison.getProductPrice()));
                        }

                        // Starts empty: stored photos of an existing comparison are not put into
                        // this list here.
                        photoItems = new ArrayList<>();

                        final Integer clientId = AppPreferences.getInstance().getCompanyId();
                        String outletId, visitId;
                        if (!AppPreferences.getInstance().isOfflineMode()) {
                            // Online, the real ids are used; for example, visitee 12 and visit 34
                            // become "12" and "34" in the folder path.
                            outletId = String.valueOf(AppPreferences.getInstance().getVisiteeId());
                            visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
                        } else {
                            // placeholders used in offline mode
                            outletId = "{{storeId}}";
                            visitId = "{{visitId}}";
                        }
                        final String productCode = productComparison.getProductCode();
                        // The folder is formatted once, with whatever product code the comparison
                        // holds now; a new comparison may have no code yet at this point.
                        final String s3Folder = AppConfig.getInstance().createStorageHelper(EditProductComparisonActivity.this)
                                .formatMessage(R.string.s3_product_comparison_self_folder_format, clientId, outletId, visitId, productCode);
                        photoAdapter = new PhotoInputRowAdapter(EditProductComparisonActivity.this, s3Folder, true, !EditProductComparisonActivity.this.isNew, photoItems, EditProductComparisonActivity.this);

                        RecyclerView poItemRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_photoItems);
                        poItemRecyclerView.setAdapter(photoAdapter);

                        comparisonItemsFragment = ComparisonItemsFragment.newInstance(productComparison, productComparison.getProductComparisonItemList());
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout_productComparisonItemsContainer, comparisonItemsFragment);
                        fragmentTransaction.commit();

                        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout_productComparisonItemsContainer);
                        // The container becomes visible at this point only if the comparison
                        // already has items. For a new comparison, choosing a suggestion reveals
                        // it.
                        if(EditProductComparisonActivity.this.productComparison != null
                                && EditProductComparisonActivity.this.productComparison.getProductComparisonItemList() != null
                                && productComparison.getProductComparisonItemList().size() > 0){
                            frameLayout.setVisibility(View.VISIBLE);
                        }

                        Button btnSave = (Button) findViewById(R.id.button_save);
                        btnSave.setOnClickListener(createSaveClickListener());
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        showLoading(false);
                        DialogHelper.getInstance().showInfoMessage(getString(R.string.error_unable_to_load_products),
                                EditProductComparisonActivity.this);
                        // Without the product list the screen cannot work, so it closes after
                        // showing the message.
                        finish();
                    }
                }
        );
    }
    private Response.Listener<PutObjectResult> createUploadSuccessCallback(final ImageItem item, int position) {
        // Both upload callbacks first clear the row's loading state through
        // createRemoveImageRunnable. They then pass an outcome flag to setUploadFailed: true here,
        // false in the error callback.
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult result) {
                createRemoveImageRunnable(item, position).run();
                photoAdapter.setUploadFailed(item, true, position);
            }
        };
    }
    private Runnable createRemoveImageRunnable(final ImageItem item, final int position) {
        return new Runnable() {
            @Override
            public void run() {
                photoAdapter.setItemLoadState(item, false, position);
            }
        };
    }
    private void handleImageResult(int resultCode, Intent data) {
        // Only result code 301 is handled. Any other result leaves the pending item as it was, and
        // data is read only in this branch.
        if(resultCode == 301){
            final String imageJson = data.getStringExtra("imageItems");
            try {
                final JSONArray array = new JSONArray(imageJson);
                // Only the first image in the returned array is used.
                ImageItem item = new ImageItem(array.getJSONObject(0));
                final String productCode = productComparison.getProductCode();
                // The {{productCode}} placeholder is filled with the code set in
                // onPickPhotoRequested. For example, ".../{{productCode}}/a.jpg" with code "P01"
                // becomes ".../P01/a.jpg".
                item.setRemoteImageUrl(item.getRemoteImageUrl().replace("{{productCode}}", productCode));

                // The captured values are copied into the row's existing item, so the adapter's
                // reference to that item sees the update.
                pendingImageItem.setLocalImageUrl(item.getLocalImageUrl());
                pendingImageItem.setRemoteImageUrl(item.getRemoteImageUrl());
                pendingImageItem.setDescription(item.getDescription());

                // The new photo goes through the retry path, which queues it offline or uploads it
                // online.
                onRetryRequested(photoAdapter, pendingImageItem, pendingPosition);
            } catch (JSONException ex) {
                // A parse failure is only printed; the pending item keeps its old values and
                // nothing is uploaded.
                ex.printStackTrace();
            }
        }
    }
    private Response.ErrorListener createUploadErrorCallback(final ImageItem item, final int position) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                createRemoveImageRunnable(item, position).run();
                photoAdapter.setUploadFailed(item, false, position);
            }
        };
    }

    // PROVIDERS AND ACTION
    @Override
    public PhotoInputRowAdapter.PhotoInputRowListener provideItemAction(ProductComparisonItem comparisonItem) {
        // Wraps a per-item listener, so photo actions on a comparison row are tied to that item.
        return new PhotoInputRowAdapter.PhotoInputRowListener() {
            @Override
            public void onLoadingFinished() {
                // Adds the item to the fragment once its row reports that loading finished.
                comparisonItemsFragment.addItem(comparisonItem);
            }

            @Override
            public void onPickPhotoRequested(PhotoInputRowAdapter photoAdapter, ImageItem item, int position) {
                // A photo cannot be taken until the competitor product has both a code and a name.
                if(comparisonItem.getProductCode() == null || comparisonItem.getProductName() == null){
                    DialogHelper.getInstance().showInfoMessage(
                            getString(R.string.error_competitor_is_not_selected),
                            EditProductComparisonActivity.this);
                } else {
                    // The fragment is updated with the item before the shared photo flow starts.
                    comparisonItemsFragment.updateItem(comparisonItem);

                    EditProductComparisonActivity.this.onPickPhotoRequested(photoAdapter, item, position);
                }
            }

            @Override
            public void onRetryRequested(PhotoInputRowAdapter photoAdapter, ImageItem item, int position) {
                EditProductComparisonActivity.this.onRetryRequested(photoAdapter, item, position);
            }

            @Override
            public void onImageClicked(ImageItem item) {
                EditProductComparisonActivity.this.onImageClicked(item);
            }
        };
    }
    @Override
    public void onPickPhotoRequested(final PhotoInputRowAdapter adapter, final ImageItem item, final int position) {
        // The product is looked up again from the field's text at the moment of picking. A null
        // result shows a message and the camera is not started.
        AppConfig.getInstance().createRequestHandler(EditProductComparisonActivity.this).getProductByCode(productEditText.getText().toString(), new ResultCallback<Product>() {
            @Override
            public void onSuccessResponse(Product product) {
                if(product == null) {
                    DialogHelper.getInstance().showInfoMessage(
                            getString(R.string.error_product_not_selected_yet),
                            EditProductComparisonActivity.this);
                } else {
                    photoAdapter = adapter;
                    pendingImageItem = item;
                    pendingPosition = position;
                    // The photo is kept under the product the field resolved to, picked from the
                    // suggestions or typed; handleImageResult reads its code.
                    productComparison.setProductCode(product.getProductCode());

                    // The file name is a compact timestamp plus ".jpg", appended to the adapter's
                    // folder to form the bucket path.
                    final String dateCaptured = DateFormatter.getInstance().formatCompactNow() + ".jpg";
                    final String bucketPath = adapter.getS3Folder() + dateCaptured;

                    final FeatureRouter featureRouter = new FeatureRouter();
                    final Intent i = featureRouter.getCameraIntent(EditProductComparisonActivity.this);
                    i.putExtra("requestCode",10);
                    i.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                    i.putExtra("bucketPath", bucketPath);
                    // With this extra set to false, the upload is done here afterwards, through
                    // handleImageResult and onRetryRequested.
                    i.putExtra("uploadInActivity", false);
                    startActivityForResult(i, 10);

                    // The product field is locked once a photo is taken, so the stored product
                    // code matches the captured photos.
                    productEditText.setEnabled(false);
                }
            }
        }, createDbErrorListener());
    }
    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        final String downloadUrl = item.getLocalImageUrl();
        // Offline, the image is stored as a queue entry whose body is the item's JSON, linked to
        // the active queue model's id. Success is only logged.
        if(AppPreferences.getInstance().isOfflineMode()) {
            final QueueModel o = new QueueModel();
            o.setQueueType("uploadProductComparisonImage");
            o.setBody(item.getAsJsonObject().toString());
            o.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

            AppConfig.getInstance().createRequestHandler(this).addQueue(o, new ResultCallback<Long>() {
                @Override
                public void onSuccessResponse(Long response) {
                    Logger.getInstance().logInfo(getClass().getCanonicalName(), getString(R.string.success_db_query));
                }
            }, createDbErrorListener());
        } else {
            // Online, the row is marked as loading, and the local file is uploaded under the
            // item's remote URL as the key.
            adapter.setItemLoadState(item, true, position);
            final String s3Key = item.getRemoteImageUrl();
            final String description = item.getDescription();
            final File uploadedFile = new File(downloadUrl);
            AppConfig.getInstance().createStorageHelper(this).uploadFile(
                    uploadedFile,
                    s3Key, description,
                    createUploadSuccessCallback(item, position),
                    createUploadErrorCallback(item, position)
            );
        }

        // In both modes, the row preview is decoded from the local file; BitmapFactory.decodeFile
        // returns null if the file cannot be decoded.
        adapter.setBitmapAt(BitmapFactory.decodeFile(downloadUrl), position);
        adapter.notifyItemChanged(position);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onImageClicked(ImageItem item) {
        DialogHelper.getInstance().showImagePopup(item, this);
    }

    @Override
    public void onItemChanged(ProductComparisonItem productComparisonItem) {
    }
    @Override
    public void onLoadingFinished() {
    }
}
