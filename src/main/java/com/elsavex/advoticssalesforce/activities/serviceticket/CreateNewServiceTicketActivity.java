/*
 * Runs the screen that creates a service ticket for a store passed in the launching intent,
 * loading its reference data in a fixed chain before the form can be used. onCreate binds the
 * views, then loadTicketNumber starts the chain: a ticket number enables submit and builds the
 * photo row, then loadCategories fills the category spinner, then loadAssetTypes and its sub-type
 * request fill the asset spinners and reveal the form. A failed step offers a dialog that either
 * reruns that step or cancels the screen. The spinner and radio listeners keep categoryCode,
 * assetId and priority current; validateForm and the submit listener read them. Photos go from the
 * adapter to the camera and back through onActivityResult, and are then either uploaded at once or
 * queued when offline.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AssetSpinnerAdapter;
import app.adapters.AssetTypeAdapter;
import app.api.SalesApi;
import app.api.StorageService;
import app.api.response.AssetSubTypeResponse;
import app.api.response.AssetTypeResponse;
import app.api.response.ServiceTicketCategoryResponse;
import app.api.response.TicketNoResponse;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.CategorySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.PrioritySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.AssetTypeModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;
import com.elsavex.advoticssalesforce.models.Store;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the photo row callbacks so the adapter can ask this screen to pick, retry or preview
 * a photo for a given row position.
 */
public class CreateNewServiceTicketActivity extends BaseActivity
        implements PhotoInputRowAdapter.PhotoInputRowListener {
    /**
     * progressView and contentView2 are swapped by setLoadingVisibility; assetLayout is shown or
     * hidden by the asset radio group.
     */
    View progressView, contentView2, assetLayout;
    private Store store;
    TextView unavailableText;
    Spinner categorySpinner, assetTypeSpinner, assetSpinner, prioritySpinner;
    EditText titleEdit, descriptionEdit;
    RadioGroup assetRadioGroup;
    Button submitButton;
    RecyclerView photoRecycler;
    /**
     * bucketPath is the S3 key built in onPickPhotoRequested and kept so that a camera relaunch in
     * onActivityResult can reuse the same key.
     */
    private String categoryCode, bucketPath;

    private PhotoInputRowAdapter photoAdapter;
    /**
     * pendingImage and pendingImageIndex remember which row launched the camera, so
     * handleImageResult can write the result back into that row.
     */
    private ImageItem pendingImage;
    private int pendingImageIndex;
    /**
     * Created only in bindAssetLists, before the asset type spinner gets its adapter, so the type
     * listener never filters a null adapter.
     */
    private AssetSpinnerAdapter assetSubTypeAdapter;
    /**
     * Created in initStoreData and used for every loading request, but not for the final submit.
     */
    SalesApi ticketApi;
    /**
     * One-based: spinner position + 1, so position 0 gives priority 1, and 0 means no priority
     * chosen.
     */
    private int priority;
    /**
     * Zero means no asset chosen; validateForm rejects zero only when the asset radio says yes.
     */
    private int assetId;
    /**
     * Star icons handed to PrioritySpinnerAdapter to draw the priority choices.
     */
    private int[] priorityStarIcons = {R.drawable.service_ticket_priority_star, R.drawable.service_ticket_priority_star_two,
            R.drawable.service_ticket_priority_star_three};
    /**
     * ticketNumber starts empty, so validateForm rejects a submit until loadTicketNumber has
     * succeeded; errorMessage is rebuilt on each validation.
     */
    String errorMessage, ticketNumber = "";

    /**
     * Submits only when validateForm passes; otherwise shows the message that validateForm
     * collected.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(validateForm()) {
                String title = titleEdit.getText().toString();
                String ticketDesc = descriptionEdit.getText().toString();
                Integer requesterId = AppPreferences.getInstance().getVisitId();
                Long timestamp = System.currentTimeMillis();
                // Builds the token from the user id and the same timestamp that is also sent on
                // its own, e.g. user 42 at time 1234567 gives "42-1234567".
                String accessToken = AppPreferences.getInstance().getUserId() + "-" + timestamp;
                // Uses a new handler from createFeatureHandler for the post instead of ticketApi,
                // which serves the loading requests.
                SalesApi submitApi = AppConfig.getInstance().createFeatureHandler(getApplicationContext());

                // assetId is sent as it stands, whatever the asset radio shows: the last selected
                // asset or 0.
                submitApi.postServiceTicket(requesterId,
                        store.getAddressSeq(), assetId,
                        ticketNumber, title, categoryCode,
                        priority, ticketDesc, accessToken, timestamp,
                        createSubmitSuccessListener(), createSubmitErrorListener());
            }
            else {
                DialogHelper.getInstance().showInfoMessage(errorMessage, CreateNewServiceTicketActivity.this);
            }
        }
    };

    /**
     * On a failed submit only the error message is logged; no dialog is shown and the form stays
     * as it is.
     */
    private Response.ErrorListener createSubmitErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.getInstance().logDebug2(CreateNewServiceTicketActivity.class.getCanonicalName(), error.getMessage());
            }
        };
    }

    /**
     * Volley may call back off the UI thread as far as this code assumes, so the success dialog is
     * posted with runOnUiThread; SubmitResultRunnable is handed to the dialog as its callback.
     */
    private Response.Listener createSubmitSuccessListener() {
        return new Response.Listener() {
            @Override
            public void onResponse(Object text) {
                runOnUiThread(() ->
                        DialogHelper.getInstance().showInfoWithCallback(getString(R.string.text_success_sending_data),
                                CreateNewServiceTicketActivity.this, new SubmitResultRunnable(CreateNewServiceTicketActivity.this)));
            }
        };
    }

    /**
     * Expects the intent to carry extras, since getExtras() is dereferenced directly; store stays
     * null if the "store" key is absent. Ends by starting the loading chain.
     */
    private void initStoreData() {
        if (getIntent().getExtras().containsKey("store")) {
            store = getIntent().getExtras().getParcelable("store");
        }
        ticketApi = AppConfig.getInstance().createDialogHandler(getApplicationContext());
        loadTicketNumber();
    }

    /**
     * Starts from the general error text and appends one line for each failed check, so the user
     * sees every problem at once. For example, an empty title and an empty description give the
     * base text, then "\n" and the title message, then "\n" and the description message.
     */
    private boolean validateForm() {
        errorMessage = getString(R.string.error_service_ticket_submit);
        // the form is valid only if every check passes; each failed check adds its message
        boolean valid = true;
        // The asset check below applies only when the "yes" button of the asset radio group is
        // checked.
        boolean hasAsset = assetRadioGroup.getCheckedRadioButtonId() == R.id.isAsset_True;

        // The ticket-number line uses " \n", with a leading space, unlike the other checks.
        if(ticketNumber.equals("")) {
            valid = false;
            errorMessage += " \n" + getString(R.string.error_service_ticket_submit_number_empty);
        }

        // categoryCode comes from loadCategories or from the category spinner listener.
        if(categoryCode.equals("")) {
            valid = false;
            errorMessage += "\n" + getString(R.string.error_service_ticket_submit_category_empty);
        }

        if(hasAsset && assetId == 0) {
            valid = false;
            errorMessage += "\n" + getString(R.string.error_service_ticket_submit_asset_empty);
        }

        if(titleEdit.getText().toString().equals("")) {
            valid = false;
            errorMessage += "\n" + getString(R.string.error_service_ticket_submit_title_empty);
        }

        if(priority == 0) {
            valid = false;
            errorMessage += "\n" + getString(R.string.error_service_ticket_submit_priority_empty);
        }

        if(descriptionEdit.getText().toString().equals("")) {
            valid = false;
            errorMessage += "\n" + getString(R.string.error_service_ticket_submit_description_empty);
        }
        return valid;
    }

    /**
     * Orders asset types by type name and asset sub-types by asset name; a pair of mixed or other
     * types compares as equal (0).
     */
    private Comparator<Object> createAssetComparator() {
        return new Comparator<Object>() {
            @Override
            public int compare(Object object, Object comparedObject) {
                if (object instanceof AssetTypeModel && comparedObject instanceof  AssetTypeModel) {
                    AssetTypeModel assetType1 = (AssetTypeModel)object;
                    AssetTypeModel assetType2 = (AssetTypeModel)comparedObject;
                    return assetType1.getAssetTypeName().compareTo(assetType2.getAssetTypeName());
                }
                else if (object instanceof AssetSubTypeModel && comparedObject instanceof AssetSubTypeModel) {
                    AssetSubTypeModel clientAsset = (AssetSubTypeModel)object;
                    AssetSubTypeModel compareAsset = (AssetSubTypeModel)comparedObject;
                    return clientAsset.getAssetName().compareTo(compareAsset.getAssetName());
                }
                return 0;
            }
        };
    }

    /**
     * Shared by the retry dialogs and the back-press dialog: it reports RESULT_CANCELED to the
     * caller and closes the screen.
     */
    private Runnable createCancelAction() {
        return new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    /**
     * The asset section starts hidden, and priority is seeded from the spinner's current position
     * because onItemSelected may not fire before a submit.
     */
    private void setupListeners() {
        setAssetSectionVisible(false);
        priority = prioritySpinner.getSelectedItemPosition() + 1;

        assetRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The asset section is visible only while the "yes" button is checked.
                setAssetSectionVisible(i == R.id.isAsset_True);
            }
        });

        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServiceTicketCategory category = (ServiceTicketCategory) categorySpinner.getSelectedItem();
                // Overwrites the code that loadCategories read from the first selection.
                categoryCode = category.getCategoryCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        assetTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AssetTypeModel assetType = (AssetTypeModel) assetTypeSpinner.getSelectedItem();
                // Filters the sub-type spinner by the chosen type's name; which items match
                // depends on AssetSpinnerAdapter's filter.
                assetSubTypeAdapter.getFilter().filter(assetType.getAssetTypeName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        assetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AssetSubTypeModel asset = (AssetSubTypeModel) assetSpinner.getSelectedItem();
                // The last selected asset stays in assetId even if the asset section is hidden
                // again.
                assetId = asset.getAssetId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        prioritySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same one-based mapping as in the seed above: position + 1.
                priority = prioritySpinner.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        submitButton.setOnClickListener(submitClickListener);
    }

    /**
     * Builds the S3 folder for this ticket's photos from the client id, advocate id and ticket
     * number. When the service_ticket_s3_upgrade flag is set, the year-month and day of today are
     * added. The local bucketPath here hides the field, which is left unchanged. The row is
     * created only once a ticket number exists, which is why loadTicketNumber calls this only
     * after it succeeds.
     */
    private void setupPhotoList() {
        String bucketPath;
        if (ticketNumber != null) {
            String clientId = String.valueOf(AppPreferences.getInstance().getClientId());
            String userId = String.valueOf(AppPreferences.getInstance().getAdvocateId());

            if (getResources().getBoolean(R.bool.service_ticket_s3_upgrade)) {
                String dayOfMonth = DateFormatter.getInstance().formatDayOfMonth(new Date());
                String yearMonth = DateFormatter.getInstance().formatYearMonth(new Date());
                bucketPath = getString(R.string.s3_service_ticket_folder_format, clientId, yearMonth, dayOfMonth, userId, ticketNumber);
            } else {
                bucketPath = getString(R.string.s3_service_ticket_folder_format, clientId, userId, ticketNumber);
            }

            List<ImageItem> images = new ArrayList<>();
            // The adapter starts with an empty image list and reports picks, retries and clicks
            // back to this activity.
            photoAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, bucketPath, true, false, images, this);

            photoRecycler = (RecyclerView) findViewById(R.id.recyclerView_serviceTicketPhotos);
            // Photos scroll horizontally in one row.
            photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoRecycler.setAdapter(photoAdapter);
        }
    }

    /**
     * Binds the toolbar and form views, then shows the progress view and hides the form until the
     * asset data arrives.
     */
    private void initViews() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setTitle(R.string.service_ticket);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        progressView = findViewById(R.id.progress);
        contentView2 = findViewById(R.id.scrollView_content);
        assetLayout = findViewById(R.id.layAsset);
        unavailableText = findViewById(R.id.unavailable_asset_text);
        categorySpinner = findViewById(R.id.spinner_category);
        assetTypeSpinner = findViewById(R.id.spinner_typeAsset);
        assetSpinner = findViewById(R.id.spinner_pickAsset);
        prioritySpinner = findViewById(R.id.spinner_priority);
        // The priority spinner gets its adapter here, before setupListeners reads its selected
        // position.
        PrioritySpinnerAdapter priorityAdapter = new PrioritySpinnerAdapter(getApplicationContext(), priorityStarIcons);
        prioritySpinner.setAdapter(priorityAdapter);
        titleEdit = findViewById(R.id.editText_title);
        descriptionEdit = findViewById(R.id.editText_description);
        assetRadioGroup = findViewById(R.id.radiogroup_isAsset);
        submitButton = findViewById(R.id.button_submit);

        setLoadingVisibility(View.VISIBLE, View.GONE);
    }

    /**
     * Disables the asset radio buttons and shows the unavailable text, then asks for asset types
     * and, only when that response is ok, for the store's asset sub-types. If the type response is
     * not ok, nothing further runs and the asset controls stay disabled. A network failure in
     * either request shows a dialog to retry this method or cancel the screen.
     */
    private void loadAssetTypes() {
        setFormEnabled(false);
        ticketApi.getAssetTypes(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                AssetTypeResponse typeResposne = new AssetTypeResponse( (JSONObject) response);
                if(typeResposne.isOk()) {
                    List<AssetTypeModel> assetTypes = typeResposne.getClientAssetTypes();

                    // Sub-types are fetched for the current visitee and the store's address
                    // sequence, so store must have been set by initStoreData.
                    ticketApi.fetchAssetSubTypes(AppPreferences.getInstance().getVisiteeId(),
                            store.getAddressSeq(),
                            createAssetSubTypeListener(assetTypes),
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    showAssetLoadError();
                                    Logger.getInstance().logDebug2(CreateNewServiceTicketActivity.class.getCanonicalName(), error.getMessage());
                                }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAssetLoadError();
                Logger.getInstance().logDebug2(CreateNewServiceTicketActivity.class.getCanonicalName(), error.getMessage());
            }
        });
    }

    /**
     * Second step of the chain: on an ok response it binds the categories and then starts
     * loadAssetTypes; a not-ok response ends the chain silently. A network failure goes to the
     * retry dialog below.
     */
    private void loadCategories() {
        ticketApi.fetchServiceTicketCategories(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                ServiceTicketCategoryResponse ticketResponse = new ServiceTicketCategoryResponse( (JSONObject)response);
                if (ticketResponse.isOk()) {
                    List<ServiceTicketCategory> categoryList = ticketResponse.getCategories();
                    CategorySpinnerAdapter catAdapter = new CategorySpinnerAdapter(getApplicationContext(), categoryList);
                    categorySpinner.setAdapter(catAdapter);
                    // Reads the initial selection at once so that categoryCode is set even before
                    // the spinner listener fires.
                    ServiceTicketCategory cat = (ServiceTicketCategory) categorySpinner.getSelectedItem();
                    categoryCode = cat.getCategoryCode();
                    loadAssetTypes();
                }
            }
        }, createCategoryErrorListener());
    }

    /**
     * "Yes" reruns loadCategories; "cancel" closes the screen through createCancelAction.
     */
    private Response.ErrorListener createCategoryErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_service_ticket_category_failed),
                        getString(R.string.dialog_reload_service_ticket_category),
                        CreateNewServiceTicketActivity.this,
                        () -> { loadCategories(); },
                        createCancelAction(),
                        getString(R.string.text_confirmation_yes),
                        getString(R.string.text_confirmation_cancel),
                        R.drawable.asset__40_save_confirmation,
                        R.drawable.button_green,
                        R.drawable.button_red);
            }
        };
    }

    /**
     * First step of the chain. On an ok response the order matters: ticketNumber must be set
     * before setupPhotoList builds the folder from it, and loadCategories continues the chain. A
     * not-ok response does nothing further, while a network failure disables submit and offers a
     * retry.
     */
    private void loadTicketNumber() {
        ticketApi.getServiceTicketNo(AppPreferences.getInstance().getVisitId(),
                AppPreferences.getInstance().getVisiteeId(),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        TicketNoResponse ticketResponse = new TicketNoResponse( (JSONObject) response);
                        if(ticketResponse.isOk()) {
                            ticketNumber = ticketResponse.getTicketNo();
                            submitButton.setEnabled(true);
                            setupPhotoList();
                            loadCategories();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showTicketNumberError();
                        Logger.getInstance().logDebug2(getClass().getCanonicalName(), error.getMessage());
                    }
                }
        );
    }

    /**
     * Submit stays disabled while the ticket number is missing; a retry that succeeds enables it
     * again.
     */
    private void showTicketNumberError() {
        submitButton.setEnabled(false);
        DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_service_ticket_number_failed),
                getString(R.string.dialog_reload_service_ticket_number),
                CreateNewServiceTicketActivity.this,
                () -> { loadTicketNumber(); },
                createCancelAction(),
                getString(R.string.text_confirmation_yes),
                getString(R.string.text_confirmation_cancel),
                R.drawable.asset__40_save_confirmation,
                R.drawable.button_green,
                R.drawable.button_red
        );
    }

    /**
     * "Yes" reruns the whole asset load, types and sub-types.
     */
    private void showAssetLoadError() {
        DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_service_ticket_asset_failed),
                getString(R.string.dialog_reload_service_ticket_asset),
                CreateNewServiceTicketActivity.this,
                () -> { loadAssetTypes(); },
                createCancelAction(),
                getString(R.string.text_confirmation_yes),
                getString(R.string.text_confirmation_cancel),
                R.drawable.asset__40_save_confirmation,
                R.drawable.button_green,
                R.drawable.button_red);
    }

    /**
     * Reveals the photo row once loading reports finished, but only if setupPhotoList has already
     * created it.
     */
    @Override
    public void onLoadingFinished() {
        if (photoRecycler != null) {
            photoRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 is the camera launch from onPickPhotoRequested.
        if (requestCode == 10) {
            handleImageResult(resultCode, data);
        }

        // Checked separately from the request code: result 878 relaunches the camera with the same
        // extras and the bucketPath stored by the last photo pick.
        if (resultCode == 878) {
            Intent cameraIntent = new FeatureRouter().getCameraIntent(CreateNewServiceTicketActivity.this);
            cameraIntent.putExtra("requestCode", 10);
            cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
            cameraIntent.putExtra("uploadInActivity", false);
            cameraIntent.putExtra("bucketPath", bucketPath);
            startActivityForResult(cameraIntent, 10);
        }
    }

    /**
     * Asks before leaving. Going by the argument order of the retry dialogs, the cancel action is
     * paired with the "yes" label and no action with "no".
     */
    @Override
    public void onBackPressed() {
        DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_general_cancel),
                "",
                CreateNewServiceTicketActivity.this,
                null,
                createCancelAction(),
                getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_yes),
                null,
                R.drawable.button_red,
                R.drawable.button_green);
    }

    /**
     * initViews must come first because initStoreData's requests and their callbacks use the bound
     * views; setupListeners runs while those requests are still pending.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_new_service_ticket);
        initViews();
        initStoreData();
        setupListeners();
    }

    /**
     * Clears the row's loading state; callers run it directly instead of posting it.
     */
    private Runnable createPhotoStatusRunnable(ImageItem item, int position) {
        return new Runnable() {
            @Override
            public void run() {
                photoAdapter.setItemLoadState(item, false, position);
            }
        };
    }

    /**
     * Enables or disables each button of the asset radio group and shows the unavailable text only
     * while they are disabled.
     */
    private void setFormEnabled(boolean enabled) {
        for (int i = 0; i<assetRadioGroup.getChildCount(); i++) {
            assetRadioGroup.getChildAt(i).setEnabled(enabled);
        }
        unavailableText.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Any sub-type response, ok or not, hides the progress view and shows the form. The asset
     * spinners are bound only when both the type list and the sub-type list are non-empty;
     * otherwise the asset controls stay disabled.
     */
    private Response.Listener<JSONObject> createAssetSubTypeListener(List<AssetTypeModel> assetTypes) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                setLoadingVisibility(View.GONE, View.VISIBLE);
                AssetSubTypeResponse subTypeResponse = new AssetSubTypeResponse(response);

                if (subTypeResponse.isOk()) {
                    List<AssetSubTypeModel> assetSubTypes = subTypeResponse.getAssetSubTypes();
                    if (ValidationUtils.isNotEmpty(assetTypes) && ValidationUtils.isNotEmpty(assetSubTypes)) {
                        bindAssetLists(assetTypes, assetSubTypes);
                    }
                }
            }
        };
    }

    /**
     * Decodes the full local file into a bitmap for the row and redraws the slot before returning
     * the file to upload.
     */
    private File prepareImageFile(PhotoInputRowAdapter photoAdapter, ImageItem item, int position) {
        String path = item.getLocalImageUrl();
        File file = new File(path);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // passed on to the adapter.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        photoAdapter.setBitmapAt(bitmap, position);
        photoAdapter.notifyItemChanged(position);
        return file;
    }

    /**
     * Sorts the caller's lists in place, so bindAssetLists walks the sub-types in name order.
     */
    private void sortAssetLists(List<AssetTypeModel> assetTypes, List<AssetSubTypeModel> assetSubTypes) {
        Collections.sort(assetTypes, createAssetComparator());
        Collections.sort(assetSubTypes, createAssetComparator());
    }

    private void setAssetSectionVisible(Boolean visible) {
        Integer visibility = visible ? View.VISIBLE : View.GONE;
        assetLayout.setVisibility(visibility);
    }

    /**
     * Logs, clears the row's loading state, then updates the row's upload flag through
     * setUploadFailed.
     */
    private Response.Listener<PutObjectResult> createUploadSuccessListener(ImageItem item, int position) {
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult response) {
                Logger.getInstance().logDebug2("upload status", "success");
                createPhotoStatusRunnable(item, position).run();
                photoAdapter.setUploadFailed(item, true, position);
            }
        };
    }

    /**
     * Marks the row as loading, shows its local image, then uploads the file under the item's
     * remote URL with its description as the file name. handleImageResult also calls this for the
     * first upload when online.
     */
    @Override
    public void onRetryRequested(PhotoInputRowAdapter photoAdapter, ImageItem item, int position) {
        photoAdapter.setItemLoadState(item, true, position);
        String path = item.getRemoteImageUrl();
        String fileName = item.getDescription();
        File file = prepareImageFile(photoAdapter, item, position);
        StorageService helper = AppConfig.getInstance().createStorageHelper(this);
        Logger.getInstance().logDebug2("imagepath", path);
        // A storage helper is created for each upload; its listeners update the row at the same
        // position when the upload ends.
        helper.uploadFile(file, path, fileName, createUploadSuccessListener(item, position), createUploadFailureListener(item, position));
    }

    /**
     * Offers in the type spinner only the types that at least one sub-type refers to, matching
     * each sub-type's asset number against the type list. Types are added in the order their first
     * sub-type appears in the name-sorted sub-types, without duplicates. For example, sub-types
     * with numbers C, A, C against types [A, B, C] give [C, A].
     */
    private void bindAssetLists(List<AssetTypeModel> assetTypes, List<AssetSubTypeModel> assetSubTypes) {
        List<AssetTypeModel> assetTypeList = new ArrayList<>();
        sortAssetLists(assetTypes, assetSubTypes);

        for (AssetSubTypeModel asset : assetSubTypes) {
            String assetType = asset.getAssetNumber();
            // A probe object with a null first field; contains and indexOf find the full type
            // through AssetTypeModel's equals.
            AssetTypeModel typeModel = new AssetTypeModel(null, assetType);

            if (assetTypes.contains(typeModel)) {
                AssetTypeModel assetTypeObj = assetTypes.get(assetTypes.indexOf(typeModel));
                if (!assetTypeList.contains(assetTypeObj)) {
                    assetTypeList.add(assetTypeObj);
                }
            }
        }

        // This tests the full type list, not the filtered assetTypeList, so the spinners are bound
        // even if no type matched.
        if (ValidationUtils.isNotEmpty(assetTypes)) {
            AssetTypeAdapter typeAdapter = new AssetTypeAdapter(CreateNewServiceTicketActivity.this, assetTypeList);
            assetSubTypeAdapter = new AssetSpinnerAdapter(CreateNewServiceTicketActivity.this, assetSubTypes);
            assetTypeSpinner.setAdapter(typeAdapter);
            assetSpinner.setAdapter(assetSubTypeAdapter);
            // Asset choices become usable only once both spinners have adapters.
            setFormEnabled(true);
        }
    }

    /**
     * Mirrors the success listener: it logs, clears the loading state and updates the upload flag
     * with the opposite value.
     */
    private Response.ErrorListener createUploadFailureListener(ImageItem item, int position) {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger.getInstance().logDebug2("upload status", "failed");
                createPhotoStatusRunnable(item, position).run();
                photoAdapter.setUploadFailed(item, false, position);

            }
        };
    }

    /**
     * The first argument sets the progress view and the second the form, e.g. (GONE, VISIBLE)
     * reveals the form.
     */
    private void setLoadingVisibility(Integer progressMode, Integer formMode) {
        progressView.setVisibility(progressMode);
        contentView2.setVisibility(formMode);
    }

    /**
     * Remembers the row and launches the camera with request code 10. The S3 key is the adapter's
     * folder plus a compact current time and ".jpg"; it is stored in the bucketPath field so a
     * relaunch can reuse it.
     */
    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter photoAdapter, ImageItem item, int position) {
        pendingImage = item;
        pendingImageIndex = position;
        Intent intent = new FeatureRouter().getCameraIntent(CreateNewServiceTicketActivity.this);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("uploadInActivity", false);
        bucketPath = photoAdapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg";
        intent.putExtra("bucketPath", bucketPath);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onImageClicked(ImageItem item) {
        DialogHelper.getInstance().showImagePopup(item, CreateNewServiceTicketActivity.this);
    }

    /**
     * Handles only result 301: it reads a JSON array from the "imageItems" extra and copies the
     * first item's local URL, remote URL and description into the row that launched the camera.
     */
    private void handleImageResult(int resultCode, Intent data) {
        if (resultCode == 301) {
            String ret = data.getStringExtra("imageItems");
            try {
                boolean isOffline = AppPreferences.getInstance().isOfflineMode();
                JSONArray arrayItems = new JSONArray(ret);
                JSONObject json = arrayItems.getJSONObject(0); //assume array only has one item
                ImageItem item = new ImageItem(json);
                pendingImage.setLocalImageUrl(item.getLocalImageUrl());
                pendingImage.setRemoteImageUrl(item.getRemoteImageUrl());
                pendingImage.setDescription(item.getDescription());

                if (isOffline) {
                    // offline: store the upload in the local queue instead of sending it now
                    final QueueModel queueModel = new QueueModel();
                    // The queue entry carries the item's JSON as its body, under a fixed queue
                    // type string.
                    queueModel.setQueueType("uploadServiceTicketCreationImage");
                    queueModel.setBody(item.getAsJsonObject().toString());
                    // Ties the entry to the id of the active queue model, which must exist in
                    // offline mode or this line fails.
                    queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
                    AppConfig.getInstance().createRequestHandler(this).addQueue(queueModel, new ResultCallback<Long>() {
                        @Override
                        public void onSuccessResponse(Long queueId) {
                            queueModel.setId(queueId);
                            // Only after the entry is stored does the row show the photo and get a
                            // new empty slot; if storing fails, only an error is logged.
                            prepareImageFile(photoAdapter, pendingImage, pendingImageIndex);
                            photoAdapter.ensureEmptySlot();
                        }
                    }, new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {
                            Logger.getInstance().logError(getClass().getCanonicalName(), getString(R.string.error_db_checkin_photo_queue));
                        }
                    });
                } else {
                    // Online, the photo is uploaded at once through the retry path, and an empty
                    // slot is added for the next photo.
                    onRetryRequested(photoAdapter, pendingImage, pendingImageIndex);
                    photoAdapter.ensureEmptySlot();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
