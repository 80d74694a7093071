/*
 * Runs a planogram capture screen. On start it opens the camera for a main shelf photo and loads
 * shelf brands into a list the user fills in. The user can also open an extra-photo strip and two
 * item lists that take rows typed in or scanned from barcodes. Brand rows come from two requests
 * that both append to planogramItems, and only the second one builds the shelf adapter. Camera and
 * scanner results all return through onActivityResult, keyed by request code; the extra-photo edit
 * flow carries its target through replacingItem and pendingPosition. Submitting checks every brand
 * row, posts the planogram with the last location fix, uploads the photos under the returned
 * activity id and opens the sent screen, whose return closes this one.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.PlanogramBinding;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.model.InventoryItemViewModel;
import app.model.PlanogramViewModel;
import app.model.ProductItem;
import app.api.ApiService;
import app.api.StorageService;
import app.api.response.ActivityIdResponse;
import app.api.response.BrandListResponse2;
import app.api.response.BrandResponse;
import app.api.response.ProductCompetitorResponse;
import app.api.response.ProductListResponse2;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.zxing.integration.android.IntentIntegrator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the three listener interfaces: the layout binding and the list adapters receive this
 * activity in onCreate and call back into it.
 */
public class PlanogramActivity extends BaseLocationActivity implements PlanogramClickListener, PlanogramItemListener, PhotoInputRowAdapter.PhotoInputRowListener {

    private PlanogramBinding binding;
    /**
     * Shared by both brand listeners, which append to it, by the shelf adapter built in
     * createProductListListener, and by onSubmit, which checks each row's value; positions here
     * match the adapter positions used to mark empty rows.
     */
    private List<ProductItem> planogramItems = new ArrayList<>();
    private PlanogramListAdapter planogramAdapter;
    /**
     * Read from preferences in onCreate; together with periodId it is a format argument for every
     * storage path this screen builds.
     */
    private Integer outletId;
    private Integer periodId;
    /**
     * Set once in onCreate for the main photo, then overwritten with an indexed name for each
     * extra photo in the upload loop, so the main photo's path must be built before that loop
     * runs.
     */
    private String photoFileName;
    /**
     * Set only when the camera returns 301 for request 103; the RESULT_OK path shows a photo
     * without setting it, and then no main photo is uploaded.
     */
    private ImageItem currentPhotoItem;
    private PhotoInputRowAdapter photoAdapter;
    /**
     * Extra photos to upload: onRetryRequested adds to it without duplicates, and confirming
     * removal of the photo strip empties it.
     */
    private List<ImageItem> photoItems;
    private List<InventoryItemViewModel> productItems = new ArrayList<>();
    private ProductListAdapter productAdapter;
    private List<PlanogramViewModel> competitorItems = new ArrayList<>();
    private ProductCompetitorListAdapter competitorAdapter;
    /**
     * Toggle state for the two optional sections; each flag flips on the first tap and flips back
     * only when the removal dialog is confirmed.
     */
    private Boolean isPhotoSectionShown = false, isProductSectionShown = false;
    /**
     * Decides which camera request a 878 result relaunches: true after onPickPhotoRequested, false
     * when onCreate launched the main photo.
     */
    private boolean isEditingPhoto;
    /**
     * Built in onPickPhotoRequested and reused if the camera asks to be relaunched with 878.
     */
    private String bucketPath;
    /**
     * The item being edited and, below, its adapter position; onPickPhotoRequested saves both and
     * request 104 with result 301 fills them in.
     */
    private ImageItem replacingItem;
    private int pendingPosition;
    /**
     * Activity reference used for toasts raised inside anonymous listeners.
     */
    private Context context;

    /**
     * Hides extraList, which holds the competitor adapter, together with its footer views.
     */
    private void hideProductViews() {
        binding.extraList.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.footerTitle.setVisibility(View.GONE);
    }

    private void showProductViews() {
        binding.extraList.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.footerTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Adds brands to planogramItems but builds no adapter; fetchProductList builds it, and a
     * brand answer that comes after it is shown through it.
     */
    private void fetchPhotoList(){
        final ApiService productService = AppConfig.getInstance().createFallbackSyncTask();
        productService.getBrandList(1, 10, createPhotoListListener(), getErrorListener2());
    }

    /**
     * Appends brands only when the answer is ok and has a list; the adapter is refreshed only if
     * fetchProductList's answer has already built it, otherwise the brands wait in planogramItems
     * for that adapter.
     */
    private Response.Listener<JSONObject> createPhotoListListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                BrandResponse brandResponse = new BrandResponse(response);
                if (brandResponse.isOk() && brandResponse.getBrands() != null) {
                    for(ProductItem productItem:brandResponse.getBrands()){
                        planogramItems.add(productItem);
                    }
                    if (planogramAdapter != null) {
                        planogramAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
    }

    private void fetchProductList(){
        final ApiService productService = AppConfig.getInstance().createFallbackSyncTask();
        productService.getSearchCompetitorsBrands(null, null,null,null,
                createProductListListener(), getErrorListener2());
    }

    private Response.Listener<JSONObject> createProductListListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                BrandListResponse2 rawResponse = new BrandListResponse2(response);
                if(rawResponse.isOk()){
                    for(ProductItem product:rawResponse.getBrands()){
                        planogramItems.add(product);
                    }
                }
                // Reverses the whole list, including brands fetchPhotoList added earlier, e.g.
                // [A1, A2] plus [B1, B2] becomes [B2, B1, A2, A1]; this and the adapter build also
                // run when the answer is not ok.
                Collections.reverse(planogramItems);
                // Built only here; onSubmit refuses to post until it exists.
                planogramAdapter = new PlanogramListAdapter(planogramItems);
                binding.shelfList.setAdapter(planogramAdapter);
                binding.shelfList.setLayoutManager(new LinearLayoutManager(PlanogramActivity.this));
            }
        };
    }
    /**
     * Hides gapList, which holds the product adapter, together with its bottom views.
     */
    private void hideCompetitorViews() {
        binding.gapList.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
    }

    private void showCompetitorViews() {
        binding.gapList.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
    }

    /**
     * Only swaps the header layout and icon backgrounds; called when the photo strip is removed.
     */
    private void showGpsDisabledDialog() {
        binding.headerLayout.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.border_blue_circle,null));
        binding.headerIcon.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_add_circle_white_24dp,null));
    }

    /**
     * Only swaps the content layout and product image backgrounds back to the add style; called
     * when the product section is removed.
     */
    private void isGpsEnabled() {
        binding.contentLayout.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.border_orange_circle,null));
        binding.productImage.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_add_circle_white_24dp,null));
    }

    /**
     * Only hides contentLayout; called when the photo strip is first shown.
     */
    private void checkLocationAndRequest(){
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Keeps the newest fix in the inherited lastLocation; onSubmit reads it at submit
                // time and sends null coordinates if it is still null.
                lastLocation = locationResult.getLastLocation();
            }
        };
    }

    /**
     * Gives the product-detail button a trash look while that section is open.
     */
    private void setProductDetailButtonTrash() {
        binding.contentLayout.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.border_dark_gray_circle_corner,null));
        binding.productImage.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_trash_icon,null));
    }

    /**
     * Dispatches by request code: 103 is the main-photo camera, 104 the extra-photo edit camera,
     * 102 the sent screen, and 49374 and 49375 the two barcode scanners.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == 103){
            if(resultCode == RESULT_OK){
                // The camera returns its images as a JSON array string, and only the first element
                // is read.
                String imageItemStr = intent.getStringExtra("imageItems");
                try{
                    JSONArray jsonArray = new JSONArray(imageItemStr);
                    ImageItem photoItem = new ImageItem(jsonArray.getJSONObject(0));
                    Bitmap bitmap = BitmapFactory.decodeFile(photoItem.getLocalImageUrl());
                    binding.shelfImage.setImageBitmap(bitmap);
                }catch (Exception e){
                    // A missing or malformed extra is only logged, and the shelf image stays
                    // unchanged.
                    e.printStackTrace();
                    Logger.getInstance().logError(PlanogramActivity.class.getSimpleName(), e.getLocalizedMessage());
                }
            }else if(resultCode == 301){
                String imageItemStr = intent.getStringExtra("imageItems");
                try{
                    JSONArray jsonArray = new JSONArray(imageItemStr);
                    currentPhotoItem = new ImageItem(jsonArray.getJSONObject(0));
                    File f = new File(currentPhotoItem.getLocalImageUrl());
                    Bitmap bitmap = ImageUtils.getInstance().loadBitmap(f);
                    binding.shelfImage.setImageBitmap(bitmap);
                }catch (Exception e){
                    e.printStackTrace();
                    Logger.getInstance().logError(PlanogramActivity.class.getSimpleName(), e.getLocalizedMessage());
                }
            }else if(resultCode == 878){
                if(isEditingPhoto){
                    FeatureRouter router = new FeatureRouter();
                    Intent galleryIntent = router.getCameraIntent(this);
                    galleryIntent.putExtra("requestCode", 10);
                    galleryIntent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                    galleryIntent.putExtra("uploadInActivity", false);
                    galleryIntent.putExtra("keepCacheFile", true);
                    galleryIntent.putExtra("blackAndWhite", false);
                    galleryIntent.putExtra("bucketPath", bucketPath);
                    startActivityForResult(galleryIntent, 104);
                }else{
                    FeatureRouter router = new FeatureRouter();
                    Intent galleryIntent = router.getCameraIntent(this);
                    galleryIntent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                    galleryIntent.putExtra("uploadInActivity", false);
                    galleryIntent.putExtra("blackAndWhite", false);
                    galleryIntent.putExtra("keepCacheFile", true);
                    startActivityForResult(galleryIntent, 103);
                }
            }else{
                // Any other result for the main photo, such as a cancel, closes the screen.
                finish();
            }
        }else if(requestCode == 104){
            // Only 301 is handled for edits; other results leave the slot as it was.
            if(resultCode == 301){
                String imageItemStr = intent.getStringExtra("imageItems");
                try{
                    JSONArray jsonArray = new JSONArray(imageItemStr);
                    ImageItem image = new ImageItem(jsonArray.getJSONObject(0));
                    // Copies the new image onto the same object handed to onPickPhotoRequested
                    // instead of replacing it.
                    replacingItem.setLocalImageUrl(image.getLocalImageUrl());
                    replacingItem.setRemoteImageUrl(image.getRemoteImageUrl());
                    replacingItem.setDescription(image.getDescription());
                    // onRetryRequested redraws the slot at pendingPosition and also appends
                    // replacingItem to photoItems unless it is already there.
                    onRetryRequested(photoAdapter, replacingItem, pendingPosition);
                    photoAdapter.ensureEmptySlot();
                }catch (Exception e){
                    e.printStackTrace();
                    Logger.getInstance().logError(PlanogramActivity.class.getSimpleName(), e.getLocalizedMessage());
                }
            }
        }else if(requestCode == 102){
            // The sent screen's return closes this screen with RESULT_OK, whatever result code
            // that screen sent.
            setResult(RESULT_OK);
            finish();
        }else if(requestCode == 49374 && resultCode == RESULT_OK){
            // 49374 is the request code set in onScannerProductClick; the scanned text is searched
            // as a product, the first match becomes a new row, and an empty result shows a toast.
            String result = intent.getStringExtra("SCAN_RESULT");
            Response.Listener<JSONObject> productListListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProductListResponse2 productListResponse = new ProductListResponse2(response);
                    Logger.getInstance().logDebug(getClass().getSimpleName(), "Result: " +productListResponse.getRaw());
                    List<Product> products = productListResponse.getProductList();
                    if(products.size() != 0){
                        InventoryItemViewModel item = new InventoryItemViewModel(products.get(0));
                        productAdapter.addItem(item);
                    }else{
                        Toast.makeText(context,"No Item Found",Toast.LENGTH_SHORT).show();
                    }

                }
            };
            AppConfig.getInstance().createSyncTask().getSearchProduct(result, null, null, null, productListListener, getErrorListener2());
        }else if(requestCode == 49375 && resultCode == RESULT_OK){
            // 49375 comes from onScannerProductCompetitorClick; the code is passed as the third
            // search argument, and the first competitor match becomes a new row.
            String result = intent.getStringExtra("SCAN_RESULT");
            Response.Listener<JSONObject> productCompetitorListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProductCompetitorResponse productCompetitorResponse = new ProductCompetitorResponse(response);
                    Logger.getInstance().logDebug(getClass().getSimpleName(), "Result: " +productCompetitorResponse.getRaw());
                    List<ProductCompetitor> competitors = productCompetitorResponse.getProductCompetitors();
                    if(competitors.size() != 0){
                        PlanogramViewModel item = new PlanogramViewModel(competitors.get(0));
                        competitorAdapter.addItem(item);
                    }else{
                        Toast.makeText(context,"No Item Found",Toast.LENGTH_SHORT).show();
                    }
                }
            };
            AppConfig.getInstance().createSyncTask().getSearchProductCompetitor(null, null, result, null, null, null, productCompetitorListener, getErrorListener2());
        }
    }

    /**
     * Adds an empty row for the user to fill by hand; the scanner path adds a filled one instead.
     */
    @Override
    public void onAddProductClick(View v) {
        InventoryItemViewModel productItem = new InventoryItemViewModel();
        productAdapter.addItem(productItem);
    }

    @Override
    public void onAddProductCompetitorClick(View v) {
        PlanogramViewModel productItem = new PlanogramViewModel();
        competitorAdapter.addItem(productItem);
    }

    @Override
    public void onBackPressed() {
        // This is the fully qualified app.AppConfig, not the imported one; when its flag is set,
        // back leads to the dashboard instead of the previous screen.
        if (app.AppConfig.armUrlEnabled) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The first tap shows the photo strip; the second asks before wiping every taken photo and
     * hiding the strip, and the flag flips only if the user confirms.
     */
    @Override
    public void onClickAddPhoto(View view) {
        if(!isPhotoSectionShown){
            binding.productList.setVisibility(View.VISIBLE);
            binding.productTitle.setVisibility(View.VISIBLE);
            checkLocationAndRequest();
            isPhotoSectionShown = !isPhotoSectionShown;
        }else{
            Runnable delete = new Runnable() {
                @Override
                public void run() {
                    // Clears the adapter's items and photoItems.
                    photoAdapter.clearItems();
                    photoItems.clear();
                    binding.productList.setVisibility(View.GONE);
                    binding.productTitle.setVisibility(View.GONE);
                    showGpsDisabledDialog();
                    isPhotoSectionShown = !isPhotoSectionShown;
                }
            };
            DialogHelper.getInstance().showOkDialog("Warning all photo that have you taken will be removed",this,delete);
        }
    }

    /**
     * Same toggle pattern for the product and competitor lists: opening shows both lists and the
     * trash button, and confirming removal empties both adapters and their lists.
     */
    @Override
    public void onClickProductDetail(View view) {
        if(!isProductSectionShown){
            showCompetitorViews();
            showProductViews();
            setProductDetailButtonTrash();
            isProductSectionShown = !isProductSectionShown;
        }else{
            Runnable delete = new Runnable() {
                @Override
                public void run() {
                    competitorAdapter.clear();
                    productAdapter.clear();
                    productItems.clear();
                    competitorItems.clear();
                    hideCompetitorViews();
                    hideProductViews();
                    isGpsEnabled();
                    isProductSectionShown = !isProductSectionShown;
                }
            };
            DialogHelper.getInstance().showOkDialog("Warning all Input that have you done will be removed",this,delete);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        outletId = AppPreferences.getInstance().getClientId();
        periodId = AppPreferences.getInstance().getAdvocateId();
        photoFileName = DateFormatter.getInstance().formatCompactNow()+".jpg";
        // The photo step is skipped only when the caller passes isPhotoRequired as false.
        boolean isPhotoRequired = true;
        if(getIntent().getExtras() != null){
            if(getIntent().hasExtra("isPhotoRequired")){
                isPhotoRequired = getIntent().getExtras().getBoolean("isPhotoRequired");
            }
        }
        if(isPhotoRequired) {
            isEditingPhoto = false;
            FeatureRouter router = new FeatureRouter();
            Intent intent = router.getCameraIntent(this);
            intent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
            intent.putExtra("uploadInActivity", false);
            intent.putExtra("blackAndWhite", false);
            intent.putExtra("keepCacheFile", true);
            // Launched before setContentView; the result is delivered later, after binding exists.
            startActivityForResult(intent, 103);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planogram);
        contentView = binding.scrollView;
        loadingLayout = binding.shelfLayout;

        // Folder for extra photos; onPickPhotoRequested appends a timestamped file name to it for
        // each edit.
        final String s3Folder = getString(R.string.s3_planogram_other_format_folder, outletId, periodId);
        photoAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, s3Folder, true, false, new ArrayList<ImageItem>(),this);
        binding.productList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.productList.setAdapter(photoAdapter);
        binding.productList.setVisibility(View.GONE);
        binding.productTitle.setVisibility(View.GONE);
        // Both requests run at once and may answer in either order, so the brand listener checks
        // for the shelf adapter before refreshing it.
        fetchPhotoList();
        fetchProductList();

        hideCompetitorViews();
        hideProductViews();

        // The product adapter goes in gapList and the competitor adapter in extraList, which is
        // why the competitor show/hide methods toggle the product list and the product ones toggle
        // the competitor list.
        productAdapter = new ProductListAdapter(productItems, this);
        binding.gapList.setLayoutManager(new LinearLayoutManager(this));
        binding.gapList.setAdapter(productAdapter);

        competitorAdapter = new ProductCompetitorListAdapter(competitorItems, this);
        binding.extraList.setLayoutManager(new LinearLayoutManager(this));
        binding.extraList.setAdapter(competitorAdapter);

        binding.setPlanogram(this);
        // Allocated last; the photo callbacks that use it run only after user action.
        photoItems = new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow goes through onBackPressed, so the same dashboard rule applies.
        if( id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScannerProductClick(View v) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setCameraId(0);
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(false);
        // The custom request code makes the scan result arrive in the 49374 branch of
        // onActivityResult.
        integrator.setRequestCode(49374);
        integrator.initiateScan();
    }

    /**
     * Same setup as the product scanner except that it beeps, and its result comes back under 49375.
     */
    @Override
    public void onScannerProductCompetitorClick(View v) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        integrator.setBarcodeImageEnabled(false);
        integrator.setRequestCode(49375);
        integrator.initiateScan();
    }


    /**
     * Checks every brand row first: rows whose value is null are collected by position, e.g. five
     * rows with empty values at 1 and 3 give [1, 3], and then nothing is posted.
     */
    @Override
    public void onSubmit(final View v) {
        final ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        List<Integer> invalidPositions = new ArrayList<>();
        int i = 0;
        for(ProductItem item:planogramItems){
            if(item.getValue() == null){
                invalidPositions.add(i);
            }
            i++;
        }
        if(invalidPositions.isEmpty()){
            Double lastLatitude = null, lastLongitude = null;
            if(lastLocation != null){
                lastLatitude = lastLocation.getLatitude();
                lastLongitude = lastLocation.getLongitude();
            }
            final Double finalLastLatitude = lastLatitude;
            final Double finalLastLongitude = lastLongitude;
            // Read when Submit is tapped, so edits made while the dialog is open are not sent.
            final String description = binding.searchInput.getEditableText().toString();


            Runnable doConfirm = new Runnable() {
                @Override
                public void run() {
                    // An empty planogramItems passes the check, so this guards the case where the
                    // shelf adapter was never built.
                    if (planogramAdapter == null) {
                        Toast.makeText(context, "Product list not loaded", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoading(true);
                    // Sends the shelf values, the product rows and the competitor rows from the
                    // three adapters; createUploadListener handles the answer.
                    apiService.postCreatePlanogram(finalLastLatitude, finalLastLongitude, description,
                            planogramAdapter.toPlanogramData(),
                            productAdapter.toDataModels(), competitorAdapter.toDataModels(),
                            createUploadListener(), getErrorListener2());
                }
            };

            Runnable doCancel = new Runnable() {
                @Override
                public void run() {
                    showLoading(false);
                }
            };
            DialogHelper.getInstance().showConfirmDialog(getString(R.string.planogram_reconfirm_text), this, doConfirm, doCancel);
        }else{
            for(Integer invalidPosition: invalidPositions){
                // findViewHolderForAdapterPosition gives null for rows not laid out on screen, and
                // the instanceof test skips those, so only visible empty rows get an error mark.
                if(binding.shelfList.findViewHolderForAdapterPosition(invalidPosition) instanceof PlanogramListAdapter.PlanogramViewHolder){
                    PlanogramListAdapter.PlanogramViewHolder viewHolder = (PlanogramListAdapter.PlanogramViewHolder) binding.shelfList.findViewHolderForAdapterPosition(invalidPosition);
                    viewHolder.getBinding().textField.setError("Mohon Diisi");
                }
            }

            Runnable afterConfirm = new Runnable() {
                @Override
                public void run() {
                    showLoading(false);
                }
            };

            DialogHelper.getInstance().showInfoWithDefaultIcon("Pastikan Semua Produk sudah diisi",this,afterConfirm);
        }
    }

    private Response.Listener<JSONObject> createUploadListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Loading ends before the answer is checked; a failed answer goes to the shared
                // error listener, and nothing is uploaded.
                showLoading(false);
                ActivityIdResponse rawResponse = new ActivityIdResponse(response);
                if (!rawResponse.isOk()) {
                    getErrorListener2().onErrorResponse(rawResponse.getError());
                    return;
                }
                // Every storage path below includes this new activity id.
                Integer newActivityId = rawResponse.getActivityId();
                StorageService storageService = AppConfig.getInstance().createStorageHelper(PlanogramActivity.this);
                // The sent screen opens without waiting for any upload; a failed upload only shows
                // a toast.
                Response.ErrorListener uploadErrorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context, "Photo upload failed", Toast.LENGTH_LONG).show();
                    }
                };
                // The main photo exists only after a 301 camera result.
                if (currentPhotoItem != null) {
                    File file = new File(currentPhotoItem.getLocalImageUrl());
                    // Uses photoFileName before the loop below overwrites it.
                    String bucketPath = getString(R.string.s3_planogram_main_format, outletId, periodId, newActivityId, photoFileName);

                    String description = currentPhotoItem.getDescription();
                    storageService.uploadFile(file, bucketPath, description, new Response.Listener<PutObjectResult>() {
                        @Override
                        public void onResponse(PutObjectResult response) {
                        }
                    }, uploadErrorListener);
                }
                int i = 0;
                for(ImageItem item: photoItems){
                    // Each extra photo gets the current compact timestamp plus its index, e.g.
                    // <stamp>_0.jpg then <stamp>_1.jpg, so photos named within the same timestamp
                    // still get distinct names.
                    photoFileName = DateFormatter.getInstance().formatCompactNow()+"_"+i+".jpg";
                    File otherPictureFile = new File(item.getLocalImageUrl());
                    String otherBucketPath = getString(R.string.s3_planogram_other_format, outletId, periodId, newActivityId, photoFileName);
                    storageService.uploadFile(otherPictureFile, otherBucketPath, item.getDescription(), new Response.Listener<PutObjectResult>() {
                        @Override
                        public void onResponse(PutObjectResult response) {
                        }
                    }, uploadErrorListener);
                    i++;
                }

                Intent intent = new Intent(PlanogramActivity.this, PlanogramSendActivity.class);
                // Request 102 brings control back to onActivityResult, which closes this screen.
                startActivityForResult(intent, 102);
            }
        };
    }

    @Override
    public void onWhatIsThisClicked(View v) {
        DialogHelper.getInstance().showInfoWithIconResource(getString(R.string.label_what_is_this_content), this, R.drawable.ic_launcher_apps_design_09);
    }

    /**
     * Decodes the photo from its local path into the slot at position and records the item for
     * upload; contains uses the item's equality, so the same item passed twice is added once.
     */
    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        adapter.setBitmapAt(BitmapFactory.decodeFile(item.getLocalImageUrl()), position);
        adapter.notifyItemChanged(position);
        if (!photoItems.contains(item)) {
            photoItems.add(item);
        }
    }

    /**
     * Remembers which slot is being edited, then opens the camera under 104 with a target of the
     * adapter's folder plus a timestamp, e.g. folder + <stamp>.jpg.
     */
    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        replacingItem = item;
        pendingPosition = position;
        isEditingPhoto = true;
        FeatureRouter router = new FeatureRouter();
        Intent intent = router.getCameraIntent(this);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
        intent.putExtra("uploadInActivity", false);
        intent.putExtra("keepCacheFile", true);
        intent.putExtra("blackAndWhite", false);
        bucketPath = adapter.getS3Folder()+DateFormatter.getInstance().formatCompactNow()+".jpg";
        intent.putExtra("bucketPath", bucketPath);
        startActivityForResult(intent, 104);
    }

    @Override
    public void onItemDeleted(int listType, int position) {
        // 1223 marks the product list; any other type is the competitor list
        if(listType == 1223){
            productAdapter.removeItem(position);
        }else{
            competitorAdapter.removeItem(position);
        }
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, this);
    }

    @Override
    public void onLoadingFinished() {
    }
}
