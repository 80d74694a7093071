/*
 * Drives a bill-and-invoice form: view setup inflates the layout, opens the camera for a receipt
 * photo (request 101) and prepares a horizontal photo row, and data setup requests distributors,
 * reads the coordinates passed to the screen and starts an editable list of order items. Camera
 * results arrive through onActivityResult and fill receiptImage, imageItems or a pending photo-row
 * slot. On submit, either the stored "code,name" distributor or the typed text is sent with
 * optional item JSON. The success listener then uploads the receipt and extra photos under the
 * returned activity id and opens the sent screen. onInitData uses the binding and imageItems that
 * onInitViews creates, so it relies on onInitViews running first.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.StorageService;
import app.api.response.ActivityResponse;
import app.api.response.DistributorListResponse;
import app.databinding3.BillAndInvoiceBinding;
import app.databinding3.BillInvoiceBinding;
import app.feature.FeatureRouter;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceIsSentActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.adapter.BillAndInvoiceAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.listener.BillActionListener;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.Distributor;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Product;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the form's bill-action listener and as the photo row's listener, so button and photo
 * events from the layout and the row adapter come back here.
 */
public class BillAndInvoicePresenter extends ActivityNavigator implements BillActionListener, PhotoInputRowAdapter.PhotoInputRowListener {

    /**
     * Assigned in onInitViews; every view access in this class goes through it, so it stays null
     * until then.
     */
    private BillInvoiceBinding binding;
    private BillAndInvoiceAdapter distributorListAdapter;

    /**
     * Shared by every order-item row once a product list has been bound. While it is null, each
     * row that gets bound issues its own product request.
     */
    private ProductSpinnerAdapter productAdapter;
    /**
     * Rows of the order-item list. It is created in onInitData with one empty row and grows
     * through addItem.
     */
    RecyclerAdapter<OrderItem> itemsAdapter;

    private ArrayAdapter<Distributor> distributorSpinnerAdapter;
    /**
     * Replaced with the whole list from each successful distributor response. While it is null or
     * empty, onSubmit sends the typed text instead of a stored selection.
     */
    private List<Distributor> distributors;

    /**
     * Extra photos that are uploaded after the receipt. They come from the entries after the first
     * in a 101 result and from onRetryRequested.
     */
    private List<ImageItem> imageItems;
    private ImageItem receiptImage;

    /**
     * After a spinner selection holds code and name joined by a comma; for example, code "D01"
     * with name "Toko A" gives "D01,Toko A".
     */
    private String distributorCode;

    private PhotoInputRowAdapter photoInputAdapter;
    /**
     * Resource flag read in onInitViews. It enables the binding and decides whether onSubmit sends
     * the item JSON.
     */
    private boolean additionalBillSection;

    /**
     * Remembers which photo-row slot asked for a picture, so onPhotoResult can fill that slot when
     * request 10 returns.
     */
    private ImageItem pendingImage;
    private int pendingImageIndex;

    /**
     * Filled from the ARG_LNG and ARG_LAT extras and left at 0.0 when an extra is absent; both are
     * passed to the submission.
     */
    private double longitude;
    private double latitude;

    public BillAndInvoicePresenter(AppCompatActivity activity) {
        super(activity);
    }


    /**
     * Resource flag that chooses between the spinner and the recycler list for showing
     * distributors.
     */
    private boolean isDistributorListMode() {
        return activity.getResources().getBoolean(R.bool.arm_billInvoice_distributor_list);
    }

    /**
     * Only OK responses are handled. The list is shown in the spinner when the flag is set, or in
     * the second recycler otherwise. In either mode an empty list reveals the manual entry field.
     */
    private Response.Listener<JSONObject> createDistributorListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DistributorListResponse distributorListResponse = new DistributorListResponse(response);
                if (distributorListResponse.isOk()) {
                    if (distributors == null) {
                        distributors = new ArrayList<Distributor>();
                    }
                    distributors = distributorListResponse.getDistributors();
                    if (isDistributorListMode()) {
                        // Rows are built by getCustomView from the distributors field by position,
                        // so they show whatever list the field holds when each row is drawn.
                        distributorSpinnerAdapter = new ArrayAdapter<Distributor>(activity.getBaseContext(), android.R.layout.simple_spinner_item,distributors) {
                            @Override
                            public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
                                return getCustomView(position, cnvtView, prnt);
                            }

                            @Override
                            public View getView(int pos, View cnvtView, ViewGroup prnt) {
                                return getCustomView(pos, cnvtView, prnt);
                            }

                            // Inflates a new view on every call without reusing convertView, and
                            // shows only the distributor name.
                            public View getCustomView(int position, View convertView, ViewGroup parent) {
                                LayoutInflater inflater = LayoutInflater.from(activity);
                                View mySpinner = inflater.inflate(R.layout.simple_list_item, null,
                                        false);
                                Distributor selectedItem = distributors.get(position);
                                TextView main_text =  mySpinner.findViewById(android.R.id.text1);
                                main_text.setText(selectedItem.getName());
                                return mySpinner;
                            }
                        };
                        // A selection writes "code,name" to shared preferences under
                        // DISTRIBUTOR_CODE. onSubmit reads it back from there, not from the field.
                        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                Distributor selectedItem = distributors.get(i);
                                String nameDistributor = selectedItem.getName();
                                distributorCode = selectedItem.getCode();
                                distributorCode = distributorCode + "," + nameDistributor;
                                SharedPrefsHelper.getInstance(activity).putString("DISTRIBUTOR_CODE", distributorCode);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        binding.spinner.setVisibility(View.VISIBLE);
                        binding.spinner.setAdapter(distributorSpinnerAdapter);
                    } else {
                        // List mode hands the same distributor list to BillAndInvoiceAdapter in
                        // the second recycler.
                        distributorListAdapter = new BillAndInvoiceAdapter(activity.getBaseContext(), distributors);
                        binding.secondRecycler.setLayoutManager(new LinearLayoutManager(activity));
                        binding.secondRecycler.setAdapter(distributorListAdapter);
                    }
                    // An empty list reveals editText, so the user can type the distributor that
                    // onSubmit then sends.
                    if (distributors.size() == 0){
                        binding.editText.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }


    /**
     * On an OK response, the receipt and then each extra photo are uploaded. Each path is
     * formatted from the client id, advocate id, returned activity id and a timestamp file name.
     * Upload results are only logged.
     */
    private Response.Listener<JSONObject> createReceiptListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ActivityResponse activityResponse = new ActivityResponse(response);
                if (activityResponse.isOk()) {
                    Integer clientId = AppPreferences.getInstance().getClientId();
                    Integer advocateId = AppPreferences.getInstance().getAdvocateId();
                    //upload receipt
                    Integer activityId = activityResponse.getActivityId();
                    String receiptRemotePath = DateFormatter.getInstance().formatCompactNow() + ".jpg";
                    // receiptImage is set by the receipt camera result for request 101, so the
                    // receipt upload depends on that result having arrived.
                    File receiptFile = new File(receiptImage.getLocalImageUrl());
                    // The receipt and item uploads share one format, so all files for one
                    // submission land under the same activity id.
                    String receiptS3Uri = activity.getString(R.string.s3_scan_receipt_format, clientId, advocateId, activityId, receiptRemotePath);

                    String receiptDescription = receiptImage.getDescription();
                    StorageService storageService = AppConfig.getInstance().createStorageHelper(activity);
                    storageService.uploadFile(receiptFile, receiptS3Uri, receiptDescription,
                            result -> Logger.getInstance().logDebug2("uploadStatus", "sukses"),
                            e -> Logger.getInstance().logDebug2("uploadError", e.getMessage()));
                    //upload imageItems
                    int counter = 0;
                    for (ImageItem imageItem : imageItems) {
                        String imageItemRemotePath = DateFormatter.getInstance().formatCompactNow() + "_" + counter + ".jpg";
                        File itemFile = new File(imageItem.getLocalImageUrl());
                        String itemS3Uri = activity.getString(R.string.s3_scan_receipt_format, clientId, advocateId, activityId, imageItemRemotePath);
                        String itemDescription = imageItem.getDescription();
                        storageService.uploadFile(itemFile, itemS3Uri, itemDescription,
                                result -> Logger.getInstance().logDebug2("uploadStatus", "sukses"),
                                e -> Logger.getInstance().logDebug2("uploadError", e.getMessage()));
                        counter++;
                    }

                    // Started as soon as the uploads are queued, without waiting for their
                    // callbacks.
                    Intent billCompleteIntent = new Intent(activity, BillAndInvoiceIsSentActivity.class);
                    activity.startActivity(billCompleteIntent);
                } else {
                    // A response that isn't OK is sent through the base error listener with a
                    // blank VolleyError.
                    createErrorListener().onErrorResponse(new VolleyError());
                }
            }
        };
    }

    @Override
    public void onGuidelines(View view) {
        DialogHelper.getInstance().showInfoWithIconResource(activity.getString(R.string.label_guideline_content), activity, R.drawable.ic_launcher_apps_design_09);
    }

    @Override
    public void onSubmit(View view) {
        // Defaults to an empty string, which counts as no selection.
        String distributorSelected = SharedPrefsHelper.getInstance(activity).getString("DISTRIBUTOR_CODE","");
        String spcSelected = binding.editText.getText().toString();
        // Item JSON is sent only when the extra section is on and a product list with at least one
        // product has been loaded; otherwise the parameter is null.
        JSONObject parameter = additionalBillSection && productAdapter != null && productAdapter.getCount() > 0 ? buildItemsJson() : null;

        // kalau spinner kosong, nanti bisa masukkin manual
        if(distributors == null || distributors.size() == 0){
            // The typed text goes in the distributor position of the call. An empty text shows the
            // no-distributor message and sends nothing.
            if (!spcSelected.equals("")){
                AppConfig.getInstance().createFallbackSyncTask().submitBillAndInvoice(latitude,longitude,0.0, spcSelected, parameter, createReceiptListener(), super.createErrorListener());
            }else {
                DialogHelper.getInstance().showInfoMessage(activity.getResources().getString(R.string.error_no_distributor), activity);
            }
        }else {
            if (!distributorSelected.equals("")){
                // The stored "code,name" value is what gets sent, not the distributorCode field.
                AppConfig.getInstance().createFallbackSyncTask().submitBillAndInvoice(latitude,longitude,0.0, distributorSelected, parameter, createReceiptListener(), super.createErrorListener());
            }else {
                DialogHelper.getInstance().showInfoMessage(activity.getResources().getString(R.string.error_no_distributor), activity);
            }
            // Both keys are removed after every submit attempt in this branch, including the error
            // case. A later submit therefore only sees a value written after this point.
            SharedPrefsHelper.getInstance(activity).remove("DISTRIBUTOR_SELECTED");
            SharedPrefsHelper.getInstance(activity).remove("DISTRIBUTOR_CODE");
        }


    }

    /**
     * Builds {"data":[...]} from the rows that have a product and skips the others; for example,
     * three rows with one lacking a product give a two-element array. With no rows it returns {}
     * without a "data" key.
     */
    private JSONObject buildItemsJson() {
        JSONObject result = new JSONObject();
        if (itemsAdapter.getItems() == null || itemsAdapter.getItems().size() <= 0) return result;
        try {
            JSONArray items = new JSONArray();
            for (OrderItem item : itemsAdapter.getItems()) {
                if (item.getProduct() != null)
                    items.put(item.toJson());
            }
            result.put("data", items);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onLoadingFinished() {

    }

    /**
     * Shows the decoded file in that slot and appends the item to imageItems so it is uploaded on
     * success. Each call appends, whether or not the item is already listed.
     */
    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int index) {
        adapter.setBitmapAt(BitmapFactory.decodeFile(imageItem.getLocalImageUrl()), index);
        adapter.notifyItemChanged(index);
        imageItems.add(imageItem);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        loadDistributors();
        // Coordinates are overwritten only when their keys are present.
        Bundle bundle = activity.getIntent().getExtras();
        if(bundle.containsKey("ARG_LAT")){
            latitude = bundle.getDouble("ARG_LAT");
        }
        if(bundle.containsKey("ARG_LNG")){
            longitude = bundle.getDouble("ARG_LNG");
        }
        // Each bind sets the row model, the quantity and price watchers, the remove click and the
        // product selection listener.
        itemsAdapter = new RecyclerAdapter<>(new ArrayList<OrderItem>(), R.layout.bill_and_invoice_detail_item, (holder, orderItem) -> {
            final BillAndInvoiceBinding itemBinding = (BillAndInvoiceBinding) holder.getBinding();
            itemBinding.setModel(orderItem);
            // The remove icon is hidden on the row at index 0 and shown on the rest, so the first
            // row can't be removed through it. indexOf matches by equals.
            itemBinding.icon.setVisibility(itemsAdapter.getItems().indexOf(orderItem) > 0 ? View.VISIBLE : View.INVISIBLE);
            itemBinding.icon.setOnClickListener(new ItemRemoveClickListener(BillAndInvoicePresenter.this,holder));
            itemBinding.etUnit.addTextChangedListener(new QuantityTextWatcher(BillAndInvoicePresenter.this,orderItem,itemBinding));
            itemBinding.etCarton.addTextChangedListener(new PriceTextWatcher(BillAndInvoicePresenter.this,orderItem,itemBinding));
            itemBinding.spinner.setOnItemSelectedListener(new ProductSelectedListener(BillAndInvoicePresenter.this,itemBinding,orderItem));

            // Until productAdapter exists, each row bound before the first product response issues
            // its own request.
            if (productAdapter == null)
                AppConfig.getInstance().createRequestHandler(activity).getProducts(true, true, new ProductListListener(BillAndInvoicePresenter.this,itemBinding),  new ProductListErrorListener(BillAndInvoicePresenter.this,itemBinding));
            else {
                itemBinding.spinner.setAdapter(productAdapter);
                if (orderItem.getProduct() != null) {
                    // Restores the spinner to the position of the saved product in the shared
                    // product list.
                    itemBinding.spinner.setSelection(productAdapter.getProducts().indexOf(orderItem.getProduct()));
                }
                itemBinding.executePendingBindings();
            }
        });
        binding.firstRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.firstRecycler.setAdapter(itemsAdapter);
        // The button is disabled for 1500 ms after a click to absorb repeated taps. The current
        // item count is the index the new row takes at the end.
        binding.imageView.setOnClickListener(v -> {
            v.setEnabled(false);
            addItem(true, itemsAdapter.getItemCount());
            new Handler().postDelayed(() -> v.setEnabled(true),1500);
        });
        // A new screen has no rows, so the click is performed in code to start the form with one
        // empty row.
        if (itemsAdapter.getItems().size() <= 0)
            binding.imageView.performClick();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Read before the binding is created so that setEnabled below receives it.
        additionalBillSection = activity.getResources().getBoolean(R.bool.additional_bill_section);
        setHomeAsUpEnabled(true);
        setTitleRes(R.string.bill_and_invoice);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_bill_and_invoice_2);
        binding.setViewModel(this);
        binding.setEnabled(additionalBillSection);
        //Feature Router
        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer advocateId = AppPreferences.getInstance().getAdvocateId();
        final String fileName = DateFormatter.getInstance().formatCompactNow() + ".jpg";
        // The receipt camera opens as soon as the screen is set up, with request code 101 handled
        // in onActivityResult. The photos are uploaded later by createReceiptListener after
        // submission.
        Intent receiptIntent = new FeatureRouter().getCameraIntent(activity);
        receiptIntent.putExtra("actionMode",CameraActionMode.BILLANDINVOICE.toString());
        receiptIntent.putExtra("uploadInActivity",false);
        receiptIntent.putExtra("fileSize", 800);
        receiptIntent.putExtra("keepCacheFile", true);
        activity.startActivityForResult(receiptIntent,101);

        // Folder path from the client and advocate ids. The photo row starts with an empty list.
        String s3Folder = activity.getString(R.string.s3_scan_receipt_format_folder , clientId, advocateId);
        photoInputAdapter = new PhotoInputRowAdapter(activity, R.layout.photo_input_row_horizontal_medium, s3Folder, true, false, new ArrayList<>() , this);
        binding.thirdRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.thirdRecycler.setAdapter(photoInputAdapter);
        // Created here, so onActivityResult and onRetryRequested depend on onInitViews having run.
        imageItems = new ArrayList<>();
    }

    public void forceLogout(){
        activity.startActivity(new Intent(activity, DashboardActivity.class));
    }

    /**
     * Asynchronous; the result is handled by createDistributorListener and errors by the base
     * listener.
     */
    public void loadDistributors(){
        AppConfig.getInstance().createFallbackSyncTask().getDistributor(createDistributorListener(), createErrorListener());
    }


    /**
     * Folds cartons into units; for example, 2 units plus 3 cartons at 12 per carton give 38 units
     * and 0 cartons. The item must have a product.
     */
    void resetOrderItem(OrderItem item) {
        item.setUnit(item.getUnit() + item.getCartonQuantity() * item.getProduct().getUnitPerCarton());
        item.setCartonQuantity(0);
    }


    /**
     * Replaces the shared productAdapter, so rows bound later reuse it. It selects the first
     * product when the list is non-empty.
     */
    void bindProductSpinner(BillAndInvoiceBinding itemBinding,List<Product> products) {
        productAdapter = new ProductSpinnerAdapter(products);
        itemBinding.spinner.setAdapter(productAdapter);
        if (products.size() > 0) itemBinding.spinner.setSelection(0);
        itemBinding.executePendingBindings();
    }

    /**
     * Appends an empty OrderItem and notifies its position. With refreshData set, it scrolls to
     * the bottom so the new row is visible.
     */
    private void addItem(boolean refreshData, int newlyAddedIndex) {
        itemsAdapter.add(new OrderItem());
        itemsAdapter.notifyItemInserted(newlyAddedIndex);
        if (refreshData)
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Dispatches by request code: 101 is the receipt camera, 102 closes with OK, and 10 is the
     * photo row. The activity must forward its results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            // The first image becomes the receipt and the rest go to imageItems. The button shows
            // each bitmap in turn, so the last one stays; with three images, #0 is the receipt, #1
            // and #2 are appended, and #2 is shown.
            if (resultCode == Activity.RESULT_OK) {
                String imageResultJson = data.getStringExtra("imageItems");
                try {
                    JSONArray jsonArray = new JSONArray(imageResultJson);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ImageItem imageItem = new ImageItem(jsonObject);
                        Bitmap bitmap = BitmapFactory.decodeFile(imageItem.getLocalImageUrl());
                        binding.imageButton.setImageBitmap(bitmap);
                        if (i == 0) {
                            this.receiptImage = imageItem;
                        } else {
                            imageItems.add(imageItem);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.getInstance().logError(BillAndInvoicePresenter.class.getSimpleName(), e.getLocalizedMessage());
                }
            } else if(resultCode == 301){
                String imageResultJson = data.getStringExtra("imageItems");
                try {
                    JSONArray jsonArray = new JSONArray(imageResultJson);
                    ImageItem croppedImageItem = new ImageItem(jsonArray.getJSONObject(0));
                    this.receiptImage = new ImageItem();
                    receiptImage.setLocalImageUrl(croppedImageItem.getLocalImageUrl());
                    receiptImage.setRemoteImageUrl(croppedImageItem.getRemoteImageUrl());
                    receiptImage.setDescription(croppedImageItem.getDescription());
                    File imageUri = new File(receiptImage.getLocalImageUrl());
                    binding.imageButton.setImageBitmap(ImageUtils.getInstance().loadBitmap(imageUri));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else  {
                activity.finish();
            }


        }  else if (requestCode == 102){
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (requestCode == 10) {
            onPhotoResult(resultCode, data);
        }
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int pendingImageIndex) {
        this.pendingImage = imageItem;
        this.pendingImageIndex = pendingImageIndex;
        Intent intent = new FeatureRouter().getCameraIntent(activity);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode",CameraActionMode.BILLANDINVOICE.toString());
        intent.putExtra("fileSize", 800);
        intent.putExtra("uploadInActivity",false);
        intent.putExtra("bucketPath", adapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg");
        activity.startActivityForResult(intent,10);
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, activity);
    }

    /**
     * Only result code 301 is handled. The cropped data is copied into the pending slot, which is
     * then shown and appended through onRetryRequested before ensureEmptySlot is called.
     */
    private void onPhotoResult(int resultCode, Intent intent) {
        if (resultCode == 301 ) {
            String imageResultJson = intent.getStringExtra("imageItems");
            try {
                JSONArray jsonArray = new JSONArray(imageResultJson );
                ImageItem croppedImageItem = new ImageItem(jsonArray.getJSONObject(0));
                pendingImage.setLocalImageUrl(croppedImageItem.getLocalImageUrl());
                pendingImage.setRemoteImageUrl(croppedImageItem.getRemoteImageUrl());
                pendingImage.setDescription(croppedImageItem.getDescription());
                onRetryRequested(photoInputAdapter, pendingImage, pendingImageIndex);
                photoInputAdapter.ensureEmptySlot();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Product list shared by the order-item spinners. Each row is freshly inflated and shows the
     * display name when it has a value, or the product name otherwise.
     */
    private class ProductSpinnerAdapter extends BaseAdapter {

        private List<Product> products;

        public ProductSpinnerAdapter(List<Product> products) {
            this.products = products;
        }

        public List<Product> getProducts() {
            return products;
        }

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is the product's brand id.
            return products.get(position).getProductBrandId();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = activity.getLayoutInflater().inflate(R.layout.category_spinner_item, null);
            TextView txtPeriod = view.findViewById(R.id.textViewPeriode);
            Product product = products.get(i);
            txtPeriod.setText(ValidationUtils.hasValue(product.getProductDisplayName()) ? product.getProductDisplayName() : product.getProductName());
            return view;
        }
    }
}
