/*
 * Shows one service ticket that arrives as a parcelable extra: its status icons, priority, asset
 * details, photos and earlier responds. It also lets the user add a response of their own. The
 * respond button works in two phases: the first tap fetches a response sequence id, reveals the
 * form and rebinds the screen so a report photo row tied to that id exists; the next tap validates
 * the form and posts the follow-up. Photos go through a camera activity started with request code
 * 10. The fields selectedImageItem, selectedImageIndex and bucketPath carry the chosen slot and
 * target path from the launch to onActivityResult. Each picked photo is then either queued for
 * offline upload or uploaded straight away.
 */
package com.elsavex.advoticssalesforce.activities.servicereport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ResponseSequenceResponse;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.EditTextChecks;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.StatusSpinnerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.ServiceReport;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditServiceReportItemDetailActivity extends BaseActivity {
    private ImageView submittedImage, scheduledImage, checkedImage, resolvedImage, priorityOneImage,
            priorityTwoImage, priorityThreeImage;
    private TextView salesStaffNameView, salesStaffPhoneView, titleView, serviceReportNumberView,
            descriptionView, submittedDateView, respondView, assetTypeView, assetNameView;
    private LinearLayout expandButtonLayout, descriptionLayout, assetLayout;
    private ServiceReport serviceReport;
    private EditText technicianNameEdit, technicianPhoneEdit, descriptionEdit;
    private ImageView expandButtonImage;
    private Button respondButton;
    private ConstraintLayout respondLayout;
    private Spinner statusSpinner;
    private RecyclerView serviceTicketPhotosRecycler, serviceReportPhotosRecycler, respondRecycler;
    private PhotoInputRowAdapter serviceTicketPhotoAdapter, serviceReportPhotoAdapter ;
    /**
     * Filled only in the branch where the upgraded S3 folder resource is off, from the
     * comma-separated image list of the ticket.
     */
    private ArrayList<ImageItem> imageItems;
    /**
     * Set by onPickPhotoRequested and read by handleImageResult, so a camera result always lands
     * in the slot picked most recently.
     */
    private int selectedImageIndex;
    private ImageItem selectedImageItem;
    /**
     * Remembers the last upload path so a retake relaunch (result 878) targets the same object key
     * as the first shot.
     */
    private String bucketPath;
    /**
     * Stays null until fetchServiceReportId stores the server's response sequence; bindData builds
     * the report photo row only once it is set, and submitResponse passes it with the follow-up.
     */
    private Integer serviceReportId;

    /**
     * Key under which the caller must put the ServiceReport parcelable; onCreate reads it without
     * a null check.
     */
    public static String serviceReportExtraKey = "serviceReport";

    /**
     * Fills every view from serviceReport and rebuilds the photo and respond adapters, so calling
     * it a second time replaces the earlier adapters. It runs once from onCreate and again after
     * the response id is fetched.
     */
    private void bindData() {
        // The client reference wins over the ticket number when present; the same choice is used
        // for the toolbar title.
        String ticketNumber = serviceReport.getClientRefId() != null ? serviceReport.getClientRefId() : serviceReport.getTicketNo();
        // Each status flag only ever swaps in its highlighted drawable, so a false flag keeps
        // whatever image the layout defines.
        if (serviceReport.getSubmitted()) {
            submittedImage.setImageResource(R.drawable.service_ticket_submitted);
        }

        if (serviceReport.getScheduled()) {
            scheduledImage.setImageResource(R.drawable.service_ticket_scheduled);
        }

        if (serviceReport.getChecked()) {
            checkedImage.setImageResource(R.drawable.service_ticket_checked);
        }

        if (serviceReport.getResolved()) {
            resolvedImage.setImageResource(R.drawable.service_ticket_resolved);
        }

        salesStaffNameView.setText(serviceReport.getSalesStaffName());
        salesStaffPhoneView.setText(serviceReport.getSalesStaffPhoneNo());
        titleView.setText(serviceReport.getTitle());
        titleView.setTypeface(null, Typeface.BOLD);
        serviceReportNumberView.setText(ticketNumber);
        descriptionView.setText(serviceReport.getDescription());

        submittedDateView.setText(CurrencyFormatter.getInstance().formatDateTime(
                serviceReport.getSubmittedDate()
        ));

        if (serviceReport.getIsAsset()) {
            assetLayout.setVisibility(View.VISIBLE);
            assetTypeView.setText(serviceReport.getAssetType());
            assetNameView.setText(serviceReport.getAssetName());
        } else {
            assetLayout.setVisibility(View.GONE);
        }

        // Priority sets how many icons remain visible: 1 shows one, 2 hides the third so two show,
        // 3 shows all three, and any other value such as 0 hides all three.
        switch (serviceReport.getPriority()) {
            case 1:
                priorityTwoImage.setVisibility(View.GONE);
                priorityThreeImage.setVisibility(View.GONE);
                break;
            case 2:
                priorityThreeImage.setVisibility(View.GONE);
                break;
            case 3:
                break;
            default:
                priorityOneImage.setVisibility(View.GONE);
                priorityTwoImage.setVisibility(View.GONE);
                priorityThreeImage.setVisibility(View.GONE);
                break;
        }

		String clientId = String.valueOf(AppPreferences.getInstance().getClientId());
        String advocateId = String.valueOf(AppPreferences.getInstance().getAdvocateId());
        String visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
        String ticketNo = serviceReport.getTicketNo();

        String serviceTicketFolder;
        // A boolean resource picks the folder layout. The upgraded layout adds today's year-month
        // and day-of-month between client and advocate ids and starts with an empty photo list.
        // The older layout omits the date and preloads the ticket's existing image URLs.
        if (getResources().getBoolean(R.bool.service_ticket_s3_upgrade)) {
			Date today = new Date();
			String todayDateOfMonth = DateFormatter.getInstance().formatDayOfMonth(today);
			String todayMonthOfYear = DateFormatter.getInstance().formatYearMonth(today);
            serviceTicketFolder = getString(R.string.s3_service_ticket_folder_format, clientId, todayMonthOfYear, todayDateOfMonth, advocateId, ticketNo);

            serviceTicketPhotoAdapter = new PhotoInputRowAdapter(EditServiceReportItemDetailActivity.this, R.layout.photo_input_row_horizontal_medium, serviceTicketFolder, false, true, new ArrayList<ImageItem>(), createPhotoCallback(serviceTicketFolder, serviceTicketPhotosRecycler));
        } else {
            serviceTicketFolder = getString(R.string.s3_service_ticket_folder_format, clientId, advocateId, ticketNo);
            imageItems = new ArrayList<>();
            String imageList = serviceReport.getImageList();
            // For example "a.jpg,b.jpg" gives two slots with only a remote URL set; only entries
            // passing ValidationUtils.hasValue become slots.
            String[] eachImageList = imageList.split(",");
            for (String each : eachImageList) {
                ImageItem imageItem = new ImageItem();
                if (ValidationUtils.hasValue(each)) {
                    imageItem.setRemoteImageUrl(each);
                    imageItems.add(imageItem);
                }
            }
            serviceTicketPhotoAdapter = new PhotoInputRowAdapter(EditServiceReportItemDetailActivity.this, R.layout.photo_input_row_horizontal_medium, null, false, false, imageItems, createPhotoCallback(serviceTicketFolder, serviceTicketPhotosRecycler));
        }
        Logger.getInstance().logDebug2("photoAdapter", String.valueOf(serviceTicketPhotoAdapter.getItemCount()));
        serviceTicketPhotosRecycler.setLayoutManager(new LinearLayoutManager(EditServiceReportItemDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        serviceTicketPhotosRecycler.setAdapter(serviceTicketPhotoAdapter);

        // The respond list gets a photo callback bound to the ticket folder and the ticket photo
        // recycler, not to the report folder.
        ServiceReportRespondAdapter respondAdapter = new ServiceReportRespondAdapter(
                ticketNo, ticketNumber, serviceReport.getPriority(),
                serviceReport.getServiceReportResponds(), createPhotoCallback(serviceTicketFolder, serviceTicketPhotosRecycler),
                this);
        respondRecycler.setLayoutManager(new LinearLayoutManager(this));
        respondRecycler.setAdapter(respondAdapter);

        // False on the first bind from onCreate. After the respond button fetches the sequence,
        // the report photo row gets a folder that includes that id, for example client, advocate,
        // ticket and sequence 3.
        if (this.serviceReportId != null) {
            String reportFolder = getString(R.string.s3_service_report_responses_folder_format, clientId, advocateId, ticketNo, String.valueOf(this.serviceReportId));
            serviceReportPhotoAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, reportFolder, true, false, new ArrayList<ImageItem>(), createPhotoCallback(reportFolder, serviceReportPhotosRecycler));
            serviceReportPhotosRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            serviceReportPhotosRecycler.setAdapter(serviceReportPhotoAdapter);
        }
    }

    /**
     * Used as the confirming action of the submit failure dialog; it reruns the whole submit,
     * field checks included, with whatever the form holds at that moment.
     */
    private Runnable createReloadRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                submitResponse();
            }
        };
    }

    /**
     * Given to the back-press dialog; when run it closes the screen with RESULT_CANCELED, so the
     * caller sees no result data.
     */
    private Runnable createCancelRunnable() {
        return () -> {
            setResult(RESULT_CANCELED);
            finish();
        };
    }

    /**
     * Has to run after setContentView, because every findViewById here reads the inflated layout;
     * onCreate keeps that order.
     */
    private void initViews() {
        submittedImage = findViewById(R.id.imageview_submitted);
        scheduledImage = findViewById(R.id.imageview_scheduled);
        checkedImage = findViewById(R.id.imageview_checked);
        resolvedImage = findViewById(R.id.imageview_resolved);

        salesStaffNameView = findViewById(R.id.textView_sales_staff_name);
        salesStaffPhoneView = findViewById(R.id.textView_sales_staff_phone);
        titleView = findViewById(R.id.textView_service_report_name);
        serviceReportNumberView = findViewById(R.id.textView_service_report_number);

        descriptionView = findViewById(R.id.textView_description);
        submittedDateView = findViewById(R.id.textView_service_report_date);

        descriptionLayout = findViewById(R.id.linearLayout_description);
        expandButtonImage = findViewById(R.id.imageView_expand_button);
        expandButtonLayout = findViewById(R.id.linearLayout_expand_button);

        assetLayout = findViewById(R.id.layAsset);
        assetTypeView = findViewById(R.id.textView_asset_type);
        assetNameView = findViewById(R.id.textView_asset_name);

        priorityOneImage = findViewById(R.id.imageView_priority_one);
        priorityTwoImage = findViewById(R.id.imageView_priority_two);
        priorityThreeImage = findViewById(R.id.imageView_priority_three);

        technicianNameEdit = findViewById(R.id.editText_technician_name);
        technicianPhoneEdit = findViewById(R.id.editText_technician_phone);
        descriptionEdit = findViewById(R.id.editText_description);
        respondLayout = findViewById(R.id.constraintLayout_respond);
        respondButton = findViewById(R.id.button_add_respond);
        respondView = findViewById(R.id.textView_respond);
        statusSpinner = findViewById(R.id.spinner_status);
        // The status sent with a response is the toString of the spinner item this adapter
        // supplies.
        var statusSpinnerAdapter = new StatusSpinnerAdapter(getApplicationContext());
        statusSpinner.setAdapter(statusSpinnerAdapter);

        serviceTicketPhotosRecycler = findViewById(R.id.recyclerView_serviceTicketPhotos);
        respondRecycler = findViewById(R.id.rv_respond);
        serviceReportPhotosRecycler = findViewById(R.id.recyclerView_serviceReportPhotos);
    }

    /**
     * Checks name, then phone, then description, and stops at the first empty one: with the name
     * filled and the phone empty, only the phone gets the error and focus, and the description is
     * not checked.
     */
    private void submitResponse() {
        if (EditTextChecks.isTextEmpty(technicianNameEdit)) {
            technicianNameEdit.setError(getString(R.string.fill_the_column));
            technicianNameEdit.requestFocus();
        } else if (EditTextChecks.isTextEmpty(technicianPhoneEdit)) {
            technicianPhoneEdit.setError(getString(R.string.fill_the_column));
            technicianPhoneEdit.requestFocus();
        } else if (EditTextChecks.isTextEmpty(descriptionEdit)) {
            descriptionEdit.setError(getString(R.string.fill_the_column));
            descriptionEdit.requestFocus();
        } else {
            showLoading(true);
            // The visit id comes from preferences, not from the ticket, so the response is tied to
            // the visit active at send time.
            Integer respondVisitId = AppPreferences.getInstance().getVisitId();
            // Despite its name this holds the ticket number; the fetched sequence id travels
            // separately as serviceReportId.
            String respondServiceReportId = serviceReport.getTicketNo();
            String respondTechnicianName = technicianNameEdit.getText().toString();
            String respondTechnicianPhone = technicianPhoneEdit.getText().toString();
            String respondDescription = descriptionEdit.getText().toString();
            String respondStatus = statusSpinner.getSelectedItem().toString();
            Long timeStamp = System.currentTimeMillis();
            // One timestamp feeds both the request id and the timestamp argument so they match;
            // user 42 at time 5000 gives "42-5000".
            String requestId = AppPreferences.getInstance().getUserId() + "-" + timeStamp;
            AppConfig.getInstance().createFeatureHandler(getApplicationContext()).postFollowUpServiceReport(respondVisitId, respondServiceReportId, respondTechnicianName, respondTechnicianPhone, respondDescription, respondStatus, serviceReportId, requestId, timeStamp, createSendSuccessListener(serviceReport), createSubmitErrorListener());
        }
    }

    /**
     * Network errors come back off the main thread, so every view and dialog step is posted to the
     * UI thread.
     */
    private Response.ErrorListener createSubmitErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EditServiceReportItemDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                        Logger.getInstance().logError(getClass().getCanonicalName(), error.getLocalizedMessage());
                        // The retry runnable sits in the slot that pairs with the yes label, so
                        // confirming reruns submitResponse; the cancel slot gets null.
                        DialogHelper.getInstance().showConfirmDialogStyled(
                                getString(R.string.dialog_service_report_respond_failed),
                                getString(R.string.dialog_reload_service_report_respond),
                                EditServiceReportItemDetailActivity.this, createReloadRunnable(),
                                null,
                                getString(R.string.text_confirmation_yes),
                                getString(R.string.text_confirmation_cancel),
                                R.drawable.asset__40_save_confirmation,
                                R.drawable.button_green,
                                R.drawable.button_red);
                    }
                });
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 is shared by every camera launch in this screen, from both the ticket
        // and report photo rows.
        if (requestCode == 10) {
            // The result is handled before the retake check, so a 301 result is stored even though
            // the branch below only reacts to 878.
            handleImageResult(resultCode, data);
            // The camera asked for the photo to be taken again
            if (resultCode == 878) {
                Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                cameraIntent.putExtra("uploadInActivity", false);
                // Reuses the stored bucketPath rather than generating a new name, so a retake goes
                // to the same key as the rejected shot.
                cameraIntent.putExtra("bucketPath", bucketPath);
                startActivityForResult(cameraIntent, 10);
            }
        }
    }

    @Override
    public void onBackPressed() {
        DialogHelper.getInstance().showConfirmDialogStyled(getString(R.string.dialog_general_cancel),
                "",
                this,
                null,
                createCancelRunnable(),
                getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_yes),
                null,
                R.drawable.button_red,
                R.drawable.button_green);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, then views, then toolbar: initViews needs the inflated layout, and the title
        // needs serviceReport read from the intent.
        setContentView(R.layout.activity_edit_service_report_item_detail);
        initViews();

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // getExtras() and the parcelable are both used without a null check, so starting this
        // screen without the extra fails here or in the title line below.
        serviceReport = getIntent().getExtras().getParcelable(serviceReportExtraKey);

        ActionBar helper = getSupportActionBar();
        if (helper != null) {
            String toolbarTitle = serviceReport.getClientRefId() != null ? serviceReport.getClientRefId() : serviceReport.getTicketNo();
            // Uppercases the same ticket label bindData shows, for example client ref "ab-12"
            // becomes "AB-12".
            helper.setTitle(toolbarTitle.toUpperCase());
            helper.setDisplayHomeAsUpEnabled(true);
        }

        // Assigned here, before any showLoading call this class makes, including the ones in
        // bindData's callbacks.
        loadingLayout = findViewById(R.id.progress);
        contentView = findViewById(R.id.sv_mainView);

        expandButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the description block and flips the arrow drawable to match the new
                // state.
                if (descriptionLayout.getVisibility() == View.GONE) {
                    descriptionLayout.setVisibility(View.VISIBLE);
                    expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_up);
                } else {
                    descriptionLayout.setVisibility(View.GONE);
                    expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_down);
                }
            }
        });

        respondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden form means the first tap: it fetches the sequence id before showing the
                // form. Once visible, the same button is relabelled save and submits instead.
                if (respondLayout.getVisibility() == View.GONE) {
                    showLoading(true);
                    fetchServiceReportId(new Runnable() {
                        @Override
                        public void run() {
                            respondLayout.setVisibility(View.VISIBLE);
                            respondButton.setText(R.string.save);
                            respondView.setVisibility(View.VISIBLE);
                            // Rebinding now creates the report photo row, because serviceReportId
                            // has just been set.
                            bindData();
                        }
                    });
                } else {
                    submitResponse();
                }
            }
        });

        // First bind, with serviceReportId still null, so only the ticket photos and responds are
        // built here.
        bindData();
    }

    /**
     * Runs the load-state reset synchronously, then reports the upload outcome to the report photo
     * adapter for the uploaded slot.
     */
    private Response.Listener<PutObjectResult> createUploadSuccessListener(ImageItem imageItem, int imageIndex) {
		return new Response.Listener<PutObjectResult>() {
			@Override
			public void onResponse(PutObjectResult putObjectResult) {
				createUpdateItemRunnable(imageItem, imageIndex).run();
				serviceReportPhotoAdapter.setUploadFailed(imageItem, true, imageIndex);
			}
        };
    }

    private void fetchServiceReportId(Runnable onDone) {
        // The respond button already shows the loading view before calling this; the repeat keeps
        // it shown if another caller forgets.
        showLoading(true);
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).postRespondServiceReport(
                serviceReport.getTicketNo(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        EditServiceReportItemDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(false);
                                // The sequence parsed from the reply becomes serviceReportId
                                // before onDone, so the bindData inside onDone sees it.
                                var responseSequence = new ResponseSequenceResponse(response);
                                EditServiceReportItemDetailActivity.this.serviceReportId = responseSequence.getResponseSequence();
                                onDone.run();
                            }
                        });
                    }
                },
                getErrorListener2()
        );
    }

    private Response.Listener createSendSuccessListener(final ServiceReport serviceReport) {
        return new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // The screen finishes only after the user dismisses the success info dialog, and
                // no result code is set beforehand.
                EditServiceReportItemDetailActivity.this.runOnUiThread(() -> DialogHelper.getInstance().showInfoWithCallback(getString(R.string.text_success_sending_data), EditServiceReportItemDetailActivity.this, () -> finish()));
            }
        };
    }

    /**
     * Each listener closes over one folder and one recycler, so the ticket row, the report row and
     * the respond list can share this code with different targets.
     */
    private PhotoInputRowAdapter.PhotoInputRowListener createPhotoCallback(final String s3Folder, final RecyclerView recyclerView) {
        return new PhotoInputRowAdapter.PhotoInputRowListener() {
            @Override
            public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem targetImage, int imageIndex) {
                // Stores the tapped slot in fields because the camera result comes back through
                // onActivityResult, which has no reference to this listener.
                selectedImageItem = targetImage;
                selectedImageIndex = imageIndex;
                Intent cameraIntent = new FeatureRouter().getCameraIntent(EditServiceReportItemDetailActivity.this);
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                cameraIntent.putExtra("uploadInActivity", false);
                String imageName = DateFormatter.getInstance().formatCompactNow();
                // The object key is the folder followed by a compact timestamp and ".jpg"; a
                // folder "F" and a name "N" give "FN.jpg".
                String ticketPath = s3Folder + imageName + ".jpg";
                bucketPath = ticketPath;
                cameraIntent.putExtra("bucketPath", ticketPath);
                startActivityForResult(cameraIntent, 10);
            }

            @Override
            public void onRetryRequested(PhotoInputRowAdapter photoInputRowAdapter, ImageItem targetImage, final int imageIndex) {
                // Marks the slot loading first; the upload listeners clear that state when the
                // upload ends in either outcome.
                photoInputRowAdapter.setItemLoadState(targetImage, true, imageIndex);
                // The remote URL on the item is used as the upload key and the local file as the
                // content, so both must be set first, as handleImageResult does.
                String targetPath = targetImage.getRemoteImageUrl();
                String photoDescription = targetImage.getDescription();
                File imageFile = prepareImageFile(photoInputRowAdapter, targetImage, imageIndex);
                AppConfig.getInstance().createStorageHelper(EditServiceReportItemDetailActivity.this).uploadFile(imageFile, targetPath, photoDescription, createUploadSuccessListener(targetImage, imageIndex), createUploadErrorListener(targetImage, imageIndex));
            }

            @Override
            public void onLoadingFinished() {
                // Reveals the recycler only when the adapter reports its loading is done.
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onImageClicked(ImageItem previewItem) {
                DialogHelper.getInstance().showImagePopup(previewItem, EditServiceReportItemDetailActivity.this);
            }
        };
    }

    /**
     * Decodes the local file into the adapter slot for preview and redraws the slot. It returns
     * the same file for upload.
     */
    private File prepareImageFile(PhotoInputRowAdapter photoInputRowAdapter, ImageItem targetImage, int imageIndex) {
        String imageFilePath = (targetImage.getLocalImageUrl());
        File imageFile = new File(imageFilePath);
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and that null is what
        // the slot then receives.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
        photoInputRowAdapter.setBitmapAt(bitmap, imageIndex);
        photoInputRowAdapter.notifyItemChanged(imageIndex);
        return imageFile;
    }

    private Response.ErrorListener createUploadErrorListener(ImageItem imageItem, int imageIndex) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Mirrors the success listener: the loading flag is cleared first, then the
                // adapter is told the upload outcome with the opposite flag.
                createUpdateItemRunnable(imageItem, imageIndex).run();
                serviceReportPhotoAdapter.setUploadFailed(imageItem, false, imageIndex);
            }
        };
    }

    private void handleImageResult(int resultCode, Intent data) {
        // The camera returned the taken images
        if (resultCode == 301) {
            String imagesData = data.getStringExtra("imageItems");

            try {
                boolean isOfflineMode = AppPreferences.getInstance().isOfflineMode();
                JSONArray imageArray = new JSONArray(imagesData);
                // Only the first image in the returned array is used, since one pick fills one
                // slot.
                JSONObject imageJsonObject = imageArray.getJSONObject(0);
                ImageItem imageItem = new ImageItem(imageJsonObject);

                // Copies into the slot object the adapter handed to onPickPhotoRequested, so the
                // adapter's own item changes in place and no new item is added.
                selectedImageItem.setLocalImageUrl(imageItem.getLocalImageUrl());
                selectedImageItem.setRemoteImageUrl(imageItem.getRemoteImageUrl());
                selectedImageItem.setDescription(imageItem.getDescription());

                // Offline, the upload is stored as a queue entry that depends on the active queue
                // model and runs later; online, it starts at once.
                if (isOfflineMode) {
                    var queueModel = new QueueModel();
                    queueModel.setQueueType("uploadServiceReportImage");
                    queueModel.setBody(imageItem.getAsJsonObject().toString());
                    queueModel.setDependantId(
                            AppPreferences.getInstance().getActiveQueueModel().getId());
                    AppConfig.getInstance()
                            .createRequestHandler(this)
                            .addQueue(queueModel, new ResultCallback<Long>() {
                                @Override
                                public void onSuccessResponse(Long result) {
                                    // The preview and the extra empty slot are added only after
                                    // the queue insert succeeds; on failure only a log line is
                                    // written and the slot shows no new photo.
                                    queueModel.setId(result);
                                    prepareImageFile(
                                            serviceReportPhotoAdapter,
                                            selectedImageItem,
                                            selectedImageIndex);
                                    serviceReportPhotoAdapter.ensureEmptySlot();
                                }
                            }, new ErrorCallback() {
                                @Override
                                public void onErrorResponseListener() {
                                    Logger.getInstance().logError(
                                            getClass().getCanonicalName(),
                                            getString(R.string.error_db_checkin_photo_queue));
                                }
                            });
                } else {
                    // A throwaway listener reuses the retry path for the first upload; its null
                    // recycler matters only for onLoadingFinished, which this call does not use.
                    PhotoInputRowAdapter.PhotoInputRowListener photoCallback = createPhotoCallback(
                            serviceReportPhotoAdapter.getS3Folder(), null);
                    photoCallback.onRetryRequested(
                            serviceReportPhotoAdapter, selectedImageItem, selectedImageIndex);
                    // Appends a fresh empty slot so another photo can be added after the one just
                    // filled.
                    serviceReportPhotoAdapter.ensureEmptySlot();
                }
            } catch (JSONException e) {
                // A payload that fails to parse is only printed; no dialog or slot change follows.
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by both upload listeners and run at once instead of posted, so it clears the loading
     * state on whatever thread delivered the upload callback.
     */
    private Runnable createUpdateItemRunnable(final ImageItem imageItem, final int imageIndex) {
        return new Runnable() {
            @Override
            public void run() {
                serviceReportPhotoAdapter.setItemLoadState(imageItem, false, imageIndex);
            }
        };
    }

    /** Holds the screen that FinishEditRunnable ends. */
    static class EditServiceReportCallback {
        /**
         * Final and set only by the constructor, so each instance stays tied to the one activity
         * it was built with.
         */
        final EditServiceReportItemDetailActivity activity;

        EditServiceReportCallback(EditServiceReportItemDetailActivity activity) {
            this.activity = activity;
        }
    }
}
