/*
 * Captures a bill or invoice receipt with the camera, lets the user pick a submission option, then
 * reports it to the server and uploads the photos. onCreate opens the camera right away (request
 * 101); its result sets receiptImageItem and adds any further images to imageItems. Extra photo
 * slots come from the horizontal PhotoInputRowAdapter: each pick (request 10) updates the chosen
 * item in place and adds it to imageItems. onSubmit validates the radio choice and needs a known
 * lastLocation before calling submitBillAndInvoice. On success, showGpsDisabledDialog's listener
 * uploads the receipt and every image in imageItems, then opens the sent screen (request 102),
 * whose return ends this activity with RESULT_OK.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.api.StorageService;
import app.api.response.ActivityResponse;
import app.databinding3.BillInvoiceBinding3;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.model.BillInvoiceViewModel;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.spinner.adapters.SimpleListAdapter;
import com.elsavex.advoticssalesforce.components.spinner.adapters.SimpleRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillAndInvoiceActivity extends BaseLocationActivity implements BillAndInvoiceListener, PhotoInputRowAdapter.PhotoInputRowListener {

    /**
     * Holds the typed amount and free text, fed by afterTextChanged, and decides through
     * shouldFocusInput how the input reacts to radio changes.
     */
    private BillInvoiceViewModel viewModel;
    private BillInvoiceBinding3 binding;

    /**
     * Remembers which slot started a photo pick, so updateSelectedImage can update that item when
     * request 10 returns.
     */
    private ImageItem selectedImageItem;
    private int selectedImagePosition;

    private PhotoInputRowAdapter imageAdapter;

    /**
     * Replaced with a new fallback sync task on each passing submit.
     */
    private ApiService apiRequest;
    /**
     * Main receipt photo; null until the request 101 camera result arrives, and uploaded first
     * after a successful submit.
     */
    private ImageItem receiptImageItem;

    /**
     * Additional photos, uploaded after the receipt with position-numbered file names.
     */
    private List<ImageItem> imageItems;

    /**
     * Sends requestSubDistributors with an empty string and null, handing the response to
     * createResponseListener's listener and errors to getErrorListener2.
     */
    private void isGpsEnabled() {
        AppConfig.getInstance().createFallbackSyncTask().requestSubDistributors("", null, createResponseListener(), getErrorListener2());


    }

    /**
     * True when some option is selected and, if it is the radioCheck option, its free-text input
     * is not empty. Example: radioCheck selected with "" typed gives false, and onSubmit shows
     * error_no_distributor.
     */
    private boolean checkLocationAndRequest() {
        int checkedId = binding.optionGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId() returns View.NO_ID when nothing is selected.
        boolean locationChecked = checkedId != View.NO_ID;
        if (checkedId == binding.radioCheck.getId() && binding.input.getText().toString().isEmpty()) {
            locationChecked = false;
        }
        return locationChecked;
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObject) {

            }
        };
    }

    /**
     * One watcher serves two fields, told apart by the identity of the Editable; text from any
     * other Editable is ignored.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        if (s == binding.thousandSeparatorInput.getEditableText()) {
            viewModel.setAmount(value);
        } else if (s == binding.input.getEditableText()) {
            viewModel.setInputText(value);
        }
    }


    /**
     * Each new item is appended to imageItems once, and every entry there is uploaded after a
     * successful submit.
     */
    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // Reloads the bitmap from the item's local file and redraws only that row.
        adapter.setBitmapAt(BitmapFactory.decodeFile(imageItem.getLocalImageUrl()), position);
        adapter.notifyItemChanged(position);
        if (!imageItems.contains(imageItem)) {
            imageItems.add(imageItem);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 is the camera opened from onCreate.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap;

                // The camera returns its images as a JSON array in the "imageItems" extra.
                String imageItemsJson = data.getStringExtra("imageItems");
                try {
                    JSONArray imageItemsArray;
                    List<ImageItem> imageItemList = new ArrayList<>();
                    imageItemsArray = new JSONArray(imageItemsJson);

                    for (int i = 0; i < imageItemsArray.length(); i++) {
                        JSONObject imageItemObject = imageItemsArray.getJSONObject(i);

                        ImageItem imageItem = new ImageItem(imageItemObject);
                        // Each decoded bitmap replaces the icon, so the last image stays on
                        // screen. With three items, the icon shows the third, the first becomes
                        // receiptImageItem and the second and third go into imageItems.
                        bitmap = BitmapFactory.decodeFile(imageItem.getLocalImageUrl());

                        binding.iconImage.setImageBitmap(bitmap);

                        imageItemList.add(imageItem);
                    }

                    if (!imageItemList.isEmpty()) {
                        this.receiptImageItem = imageItemList.get(0);
                        // For a single image subList(1, 1) is empty, so only the receipt is set.
                        imageItems.addAll(imageItemList.subList(1, imageItemList.size()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.getInstance().logError(BillAndInvoiceActivity.class.getSimpleName(), e.getLocalizedMessage());
                }
            } else if (resultCode == 301) {
                String imageItemsJson = data.getStringExtra("imageItems");
                try {
                    JSONArray imageItemsJsonArray = new JSONArray(imageItemsJson);
                    ImageItem imageItem = new ImageItem(imageItemsJsonArray.getJSONObject(0));

                    this.receiptImageItem = new ImageItem();
                    this.receiptImageItem.setLocalImageUrl(imageItem.getLocalImageUrl());
                    this.receiptImageItem.setRemoteImageUrl(imageItem.getRemoteImageUrl());
                    this.receiptImageItem.setDescription(imageItem.getDescription());

                    File imageLoc = new File(this.receiptImageItem.getLocalImageUrl());
                    Bitmap imageBitmap = ImageUtils.getInstance().loadBitmap(imageLoc);
                    binding.iconImage.setImageBitmap(imageBitmap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other result code, RESULT_CANCELED included, closes the screen, since no
                // receipt was captured.
                finish();
            }

        } else if (requestCode == 102) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 10) {
            updateSelectedImage(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // This flag comes from app.AppConfig, a different class from the imported configurations
        // AppConfig. When it is set, back opens the dashboard and finishes instead of the default
        // back behaviour.
        if (app.AppConfig.armUrlEnabled) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // If the view model asks for focus the free-text input is focused; otherwise the input is
        // cleared, so text typed for one option is not kept after switching.
        if (viewModel.shouldFocusInput()) {
            binding.input.requestFocus();
        } else {
            binding.input.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_and_invoice);

        if (viewModel == null) {
            viewModel = new BillInvoiceViewModel();
        }
        // contentView and loadingLayout are inherited fields, pointed here at the scroll container
        // and the button container.
        contentView = binding.scrollContainer;
        loadingLayout = binding.buttonContainer;
        binding.setBillInvoice(this);
        binding.setViewModel(viewModel);

        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer advocateId = AppPreferences.getInstance().getAdvocateId();

        String timestamp = DateFormatter.getInstance().formatCompactNow();
        String filename = timestamp + ".jpg";

        // The camera opens as soon as the screen is created; its single result is handled under
        // request 101.
        Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
        cameraIntent.putExtra("actionMode", CameraActionMode.BILLANDINVOICE.toString());
        cameraIntent.putExtra("uploadInActivity", false);
        cameraIntent.putExtra("fileSize", 800);
        cameraIntent.putExtra("keepCacheFile", true);

        startActivityForResult(cameraIntent, 101);

        // The receipt folder path is formatted from clientId and advocateId; the adapter keeps it,
        // and onPickPhotoRequested later appends a timestamped file name to it.
        String bucketPath = getString(R.string.s3_scan_receipt_format_folder, clientId, advocateId);
        // The adapter starts with an empty list; slots are filled through onRetryRequested.
        imageAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, bucketPath, true, false, new ArrayList<>(), this);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(imageAdapter);

        // Both dropdown adapters start with empty lists.
        SimpleListAdapter adapterDescription = new SimpleListAdapter(getApplicationContext(), R.layout.simple_list_item,new ArrayList<>());
        SimpleRowAdapter adapterAmount = new SimpleRowAdapter(getApplicationContext(), R.layout.simple_list_item,new ArrayList<>());

        binding.descriptionInput.setAdapter(adapterDescription);
        binding.amountInput.setAdapter(adapterAmount);

        // Initialised before any camera result can call onRetryRequested.
        imageItems = new ArrayList<>();
        // Runs after imageItems exists and the bindings are set.
        isGpsEnabled();

    }

    /**
     * Each location update overwrites the inherited lastLocation, which onSubmit reads and
     * requires to be non-null.
     */
    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                lastLocation = locationResult.getLastLocation();
            }

        };
    }

    @Override
    public void onGuidelines(View btn) {
        DialogHelper.getInstance().showInfoWithIconResource(getString(R.string.label_guideline_content), this, R.drawable.ic_launcher_apps_design_09);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any item other than the home button goes to the default handling.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The up button follows onBackPressed, so the armUrlEnabled rule applies to it too.
        onBackPressed();
        return true;
    }


    @Override
    public void onLoadingFinished() {

    }

    /**
     * Validation runs first, then the location check, and only then loading is shown. A missing
     * location therefore shows error_location_not_detected without entering the loading state.
     */
    @Override
    public void onSubmit(View btn) {
        if (checkLocationAndRequest()) {
            apiRequest = AppConfig.getInstance().createFallbackSyncTask();
            int checkedId = binding.optionGroup.getCheckedRadioButtonId();
            boolean isCheck = checkedId == binding.radioCheck.getId();

            String description = "";
            String amount = "";
            String option = "";

            // The option is derived from the radio choice. For radioCheck it is the typed text,
            // for radioOptionAlt it is "TRS", and any other selection gives "PTT". Example:
            // radioOptionAlt selected gives option "TRS", with description read from
            // descriptionInput.
            if (isCheck) {
                description = binding.input.getEditableText().toString();
                option = description;
            } else {
                if (checkedId == binding.radioOptionAlt.getId()) {
                    option = "TRS";
                } else {
                    option = "PTT";
                }

                if (option.equals("TRS")) {
                    description = binding.descriptionInput.getText().toString();
                } else {
                    amount = binding.amountInput.getText().toString();
                }
            }

            if (this.lastLocation == null) {
                DialogHelper.getInstance().showInfoMessage(getString(R.string.error_location_not_detected), this);
                return;
            }

            showLoading(true);


            Double latitude = this.lastLocation.getLatitude();
            Double longitude = this.lastLocation.getLongitude();
            // The radius is always sent as 0.
            Double radius = 0D;


            if (!option.equals("")) {
                // Only the option reaches the request, with an empty JSONObject;
                // showGpsDisabledDialog() supplies the success listener and getErrorListener2 the
                // error listener.
                apiRequest.submitBillAndInvoice(latitude, longitude, radius, option, new JSONObject(), showGpsDisabledDialog(), getErrorListener2());
            } else {
                DialogHelper.getInstance().showInfoMessage("Silahkan pilih distributor terlebih dulu", this);
            }
        } else {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_no_distributor), this);
        }
    }

    /**
     * Despite its name, this returns the submit response listener. On an ok response it hides
     * loading, uploads the receipt under a path built from clientId, advocateId, the returned
     * activityId and a timestamped file name, then uploads each extra image. Other responses pass
     * their error to getErrorListener2.
     */
    public Response.Listener<JSONObject> showGpsDisabledDialog() {
        return responseObject -> {
            ActivityResponse activityResponse = new ActivityResponse(responseObject);
            if (activityResponse.isOk()) {
                showLoading(false);
                Integer clientId = AppPreferences.getInstance().getClientId();
                Integer advocateId = AppPreferences.getInstance().getAdvocateId();
                Integer activityId = activityResponse.getActivityId();
                String timestamp = DateFormatter.getInstance().formatCompactNow();
                String filename = timestamp + ".jpg";
                // Requires receiptImageItem, which is set by the camera result for request 101.
                File image = new File(receiptImageItem.getLocalImageUrl());
                String bucketPath = getString(R.string.s3_scan_receipt_format, clientId, advocateId, activityId, filename);
                String uploadText = this.receiptImageItem.getDescription();


                // The upload callbacks are empty, so upload outcomes are not reported on this
                // screen.
                StorageService storageHelper = AppConfig.getInstance().createStorageHelper(this);
                storageHelper.uploadFile(image, bucketPath, uploadText, putObjectResult -> {
                }, error -> {
                });


                int position = 0;
                for (ImageItem imageItem : imageItems) {
                    timestamp = DateFormatter.getInstance().formatCompactNow();
                    // Extra images are named timestamp_position.jpg, for example ts_0.jpg and
                    // ts_1.jpg, so the index keeps names apart even when two timestamps come out
                    // equal.
                    filename = timestamp + "_" + position + ".jpg";
                    image = new File(imageItem.getLocalImageUrl());
                    bucketPath = getString(R.string.s3_scan_receipt_format, clientId, advocateId, activityId, filename);
                    uploadText = imageItem.getDescription();

                    storageHelper.uploadFile(image, bucketPath, uploadText, putObjectResult -> {
                    }, error -> {
                    });

                    position++;
                }


                // The sent screen opens straight after the uploads are started and does not wait
                // for their callbacks; its return arrives as request 102.
                startActivityForResult(new Intent(this, BillAndInvoiceIsSentActivity.class), 102);
            } else {
                // A failed response goes to the same error listener as network errors.
                getErrorListener2().onErrorResponse(activityResponse.getError());
            }

        };
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // Stored so the request 10 result can be applied to this item and position.
        this.selectedImageItem = imageItem;
        this.selectedImagePosition = position;
        Intent intent = new FeatureRouter().getCameraIntent(this);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.BILLANDINVOICE.toString());
        intent.putExtra("fileSize", 800);
        intent.putExtra("uploadInActivity", false);
        // The target path is the adapter's folder plus a compact timestamp and ".jpg".
        intent.putExtra("bucketPath", adapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg");

        startActivityForResult(intent, 10);
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, this);
    }

    /**
     * Only result code 301 is handled, and only the first returned entry is used. Its paths and
     * description are copied into the remembered item object itself, which updates that slot's
     * data in place. It then goes through onRetryRequested for redraw and recording, and the
     * adapter is asked to ensure an empty slot.
     */
    private void updateSelectedImage(int resultCode, Intent data) {
        if (resultCode == 301) {
            String imageItemJson = data.getStringExtra("imageItems");
            try {
                JSONArray imageItemsArray = new JSONArray(imageItemJson);
                ImageItem imageItem = new ImageItem(imageItemsArray.getJSONObject(0));
                selectedImageItem.setLocalImageUrl(imageItem.getLocalImageUrl());
                selectedImageItem.setRemoteImageUrl(imageItem.getRemoteImageUrl());
                selectedImageItem.setDescription(imageItem.getDescription());
                onRetryRequested(imageAdapter, selectedImageItem, selectedImagePosition);
                imageAdapter.ensureEmptySlot();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
