/*
 * Shows one service ticket's details: status icons, sales staff, title, number, description,
 * submit date, priority, photos and asset fields, plus a mark-finished action. onCreate reads the
 * ticket and two flags from the intent extras, looks up the views and sets the toolbar title. When
 * isLoadFromServer is set it fetches the ticket by number and binds the response; otherwise it
 * binds the passed ticket directly. bindTicket builds the photo adapter in one of two modes chosen
 * by a boolean resource. Picking a photo opens the camera with request code 10, and the returned
 * photo is copied into the chosen slot and uploaded through the retry path.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ServiceTicketResponse2;
import app.feature.FeatureRouter;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to view detail of a service ticket.
 *
 */
public class ViewServiceTicketItemDetailActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener {
    /**
     * Starts as the intent's parcel and is replaced by the server copy when loaded from the
     * server; onCreate and bindTicket dereference it without a null check, so the extra must be
     * present.
     */
    private ServiceTicket serviceTicket;
    private boolean isVisitless = false;
    /**
     * Decides between fetching the ticket by number and binding the passed parcel as it is.
     */
    private boolean isLoadFromServer = false;

    private TextView salesStaffNameText;
    private ImageView submittedImage;
    private ImageView scheduledImage;
    private ImageView checkedImage;
    private ImageView resolvedImage;
    private TextView salesStaffPhoneText;
    private TextView titleText;
    private TextView ticketNumberText;
    private TextView descriptionText;
    private TextView submittedDateText;
    private TextView assetNameText;
    private TextView assetTypeText;
    private LinearLayout expandButtonLayout;
    private ImageView expandButtonImage;
    private LinearLayout descriptionLayout;
    private ImageView priorityOneImage;
    private ImageView priorityTwoImage;
    private ImageView priorityThreeImage;
    private RecyclerView photoRecyclerView;
    private LinearLayout checkedLayout;
    private LinearLayout markFinishedLayout;
    private Button markFinishedButton;
    private LinearLayout assetLayout;

    /**
     * Stays null when the resource flag is off and the ticket has no images; the RecyclerView then
     * gets a null adapter and shows nothing.
     */
    private PhotoInputRowAdapter photoAdapter;
    private ArrayList<ImageItem> imageItems;
    /**
     * Set in onPickPhotoRequested and reused unchanged when the camera asks for another photo, so
     * every shot in one camera session gets the same path.
     */
    private String bucketPath;
    /**
     * Remember which slot opened the camera so handlePhotoResult can fill it; only
     * onPickPhotoRequested sets them.
     */
    private ImageItem selectedImageItem;
    private int selectedImagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_service_ticket_item_detail);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Set a Toolbar to replace the ActionBar.
        setSupportActionBar(mToolbar);
        // Each key is read only when present, so a missing flag keeps its false default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("serviceTicket"))
                serviceTicket = bundle.getParcelable("serviceTicket");
            if(bundle.containsKey("isVisitless")) {
                this.isVisitless = bundle.getBoolean("isVisitless");
            }
            if(bundle.containsKey("isLoadFromServer")) {
                this.isLoadFromServer = bundle.getBoolean("isLoadFromServer");
            }
        }
        // Runs after the extras are read because it uses isVisitless and serviceTicket to decide
        // whether the mark-finished row is shown.
        initViews();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title prefers the client reference number and falls back to the ticket number,
            // the same rule bindTicket uses for the number field.
            String ticketNumber = serviceTicket.getClientRefId();
            if(ticketNumber == null){
                ticketNumber = serviceTicket.getTicketNo();
            }
            if (app.AppConfig.armUrlEnabled) {
                actionBar.setTitle(ticketNumber.toUpperCase());
            } else {
                actionBar.setTitle(ticketNumber.toUpperCase());
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Set listener for Description layout expand button
        expandButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the description between hidden and shown and swaps the arrow icon to
                // match; the starting state comes from the layout.
                if (descriptionLayout.getVisibility() == View.GONE){
                    descriptionLayout.setVisibility(View.VISIBLE);
                    expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_up);
                } else {
                    descriptionLayout.setVisibility(View.GONE);
                    expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_down);
                }
            }
        });
        // The loading overlay stays up until the fetch returns. On success the response replaces
        // serviceTicket before binding; on error the listener finishes the activity. The
        // mark-finished row keeps the visibility initViews chose from the passed ticket.
        if(isLoadFromServer) {
            showLoading(true);

            AppConfig.getInstance().createDialogHandler(this.getApplicationContext()).fetchServiceTicket(serviceTicket.getTicketNo(), response -> {
                showLoading(false);
                ServiceTicketResponse2 serviceTicketResponse2 = new ServiceTicketResponse2(response);

                serviceTicket = serviceTicketResponse2.getServiceTicket();

                bindTicket();

            }, createErrorListener(this::finish));
        } else {
            bindTicket();
        }

    }

    /**
     * Fills every view from the current serviceTicket; it runs once, either straight from onCreate
     * or after the fetch succeeds.
     */
    private void bindTicket(){
        String ticketNumber = serviceTicket.getClientRefId();
        if(ticketNumber == null){
            ticketNumber = serviceTicket.getTicketNo();
        }

        // Updating the status icons
        if (serviceTicket.getSubmitted()){
            submittedImage.setImageResource(R.drawable.service_ticket_submitted);
        }
        // Each flag is checked on its own, not as exclusive stages, so every true flag sets its
        // active icon and the others keep the layout's default image.
        if (serviceTicket.getScheduled()){
            scheduledImage.setImageResource(R.drawable.service_ticket_scheduled);
        }
        if (serviceTicket.getChecked()){
            checkedImage.setImageResource(R.drawable.service_ticket_checked);
        }
        if (serviceTicket.getResolved()){
            resolvedImage.setImageResource(R.drawable.service_ticket_resolved);
        }
        salesStaffNameText.setText(serviceTicket.getSalesStaffName());
        salesStaffPhoneText.setText(serviceTicket.getSalesStaffPhone());
        titleText.setText(serviceTicket.getTitle());
        titleText.setTypeface(null, Typeface.BOLD);
        ticketNumberText.setText(ticketNumber);
        descriptionText.setText(serviceTicket.getDescription());
        submittedDateText.setText(CurrencyFormatter.getInstance().formatDateTime(serviceTicket.getSubmittedDate()));
        // Here visibility is only ever set to GONE, starting from the layout's state; priority 2
        // hides only the third icon, and values outside 1 to 3 hide all three.
        switch (serviceTicket.getPriority()){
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

        // The client and staff ids are used only to build the folder path in the resource-enabled
        // branch.
        String clientId = String.valueOf(AppPreferences.getInstance().getClientId());
        String salesforceId = String.valueOf(AppPreferences.getInstance().getAdvocateId());
        String serviceTicketNumber = serviceTicket.getTicketNo();
        // With the resource flag on, the adapter starts with no items and gets a folder made from
        // client id, the current year-month and day, staff id and ticket number; the device's date
        // is used, not the ticket's submit date. With it off, the adapter gets no folder and the
        // ticket's stored image URLs.
        if(getResources().getBoolean(R.bool.service_ticket_s3_upgrade)) {
            String day = DateFormatter.getInstance().formatDayOfMonth(new Date());
            String serviceTicketImagesPath = getString(R.string.s3_service_ticket_folder_format, clientId
                    , DateFormatter.getInstance().formatYearMonth(new Date()), day, salesforceId, serviceTicketNumber);
            photoAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, serviceTicketImagesPath,
                    false, true, new ArrayList<>(), this);
        }
        else
        {
            imageItems = new ArrayList<>();
            String imgStr = serviceTicket.getImageList();

            // The image list is split on commas into one item per remote URL, so "a,b" gives two
            // items; an empty string creates no adapter, and the call needs a non-null string.
            if(!imgStr.equals("")) {
                String[] imgArr =imgStr.split(",");

                for(String img : imgArr){
                    ImageItem item = new ImageItem();

                    item.setRemoteImageUrl(img);
                    imageItems.add(item);
                }
                photoAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, null,
                        false, false, imageItems, this);
            }
        }
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoRecyclerView.setAdapter(photoAdapter);

        // The listener is attached whether or not the mark-finished row is visible; a click can
        // only come when initViews showed that row.
        markFinishedButton.setOnClickListener(createMarkFinishedListener());
        // Asset fields are filled only for asset tickets; otherwise the whole asset block is
        // hidden.
        if (serviceTicket.getIsAsset()){
            assetLayout.setVisibility(View.VISIBLE);
            assetNameText.setText(serviceTicket.getAssetName());
            assetTypeText.setText(serviceTicket.getAssetType());

        } else {
            assetLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Posts a follow-up for this ticket with an empty string, the value 1 and isMarkException 0;
     * success finishes the screen, and errors go to the inherited getErrorListener2.
     */
    private View.OnClickListener createMarkFinishedListener() {
        return v -> {
            Integer isMarkException = 0;
            AppConfig.getInstance().createDialogHandler(this).postFollowUpServiceTicket(serviceTicket.getTicketNo(), "", 1, isMarkException, createSubmitSuccessListener(), getErrorListener2());

        };
    }

    /**
     * Returns RESULT_OK with no data intent, so the caller learns only that the post succeeded.
     */
    private Response.Listener<JSONObject> createSubmitSuccessListener() {
        return response -> {
            setResult(Activity.RESULT_OK);
            finish();
        };
    }

    /**
     * Also assigns the inherited contentView and loadingLayout; this must run before bindTicket,
     * which writes to these views.
     */
    private void initViews() {
        contentView = (findViewById(R.id.scrollView_content));
        loadingLayout = findViewById(R.id.progress);
        submittedImage = findViewById(R.id.imageview_submitted);
        scheduledImage = findViewById(R.id.imageview_scheduled);
        checkedImage = findViewById(R.id.imageview_checked);
        checkedLayout = findViewById(R.id.linearLayout_checked);
        markFinishedLayout = findViewById(R.id.linearLayout_markFinished);
        resolvedImage = findViewById(R.id.imageview_resolved);
        salesStaffNameText = findViewById(R.id.textView_sales_staff_name);
        salesStaffPhoneText = findViewById(R.id.textView_sales_staff_phone);
        titleText = findViewById(R.id.textView_service_ticket_name);
        ticketNumberText = findViewById(R.id.textView_service_ticket_number);
        descriptionText = findViewById(R.id.textView_description);
        submittedDateText = findViewById(R.id.textView_service_ticket_date);
        descriptionLayout = findViewById(R.id.linearLayout_description);
        assetLayout = findViewById(R.id.layAsset);
        assetNameText = findViewById(R.id.textView_asset_name);
        assetTypeText = findViewById(R.id.textView_asset_type);
        expandButtonImage = findViewById(R.id.imageView_expand_button);
        expandButtonLayout = findViewById(R.id.linearLayout_expand_button);
        priorityOneImage = findViewById(R.id.imageView_priority_one);
        priorityTwoImage = findViewById(R.id.imageView_priority_two);
        priorityThreeImage = findViewById(R.id.imageView_priority_three);
        markFinishedButton = findViewById(R.id.button_markFinished);
        photoRecyclerView = findViewById(R.id.recyclerView_serviceTicketPhotos);
        // The mark-finished row is hidden first and shown only for visitless tickets that are
        // scheduled and not resolved: scheduled true with resolved false shows it, and resolved
        // true keeps it hidden. Visitless tickets also always hide the checked row.
        markFinishedLayout.setVisibility(View.GONE);
        if (isVisitless){
            checkedLayout.setVisibility(View.GONE);
            if (serviceTicket != null && serviceTicket.getScheduled() && !serviceTicket.getResolved()){
                markFinishedLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Callback from the photo adapter; it makes the photo strip visible.
     */
    @Override
    public void onLoadingFinished() {
        photoRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both camera launches use request code 10. Every result code goes to handlePhotoResult,
        // which acts only on 301, before the check for another shot.
        if(requestCode==10) {

            handlePhotoResult(resultCode, data);
            // Camera asks to take another photo
            if (resultCode == 878) {
                // The relaunch keeps the same bucketPath and the same remembered slot, so the next
                // photo is written into the slot the first pick chose.
                Intent intent = new FeatureRouter().getCameraIntent(this);
                intent.putExtra("requestCode", 10);
                intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                intent.putExtra("uploadInActivity", false);
                intent.putExtra("bucketPath", bucketPath);
                startActivityForResult(intent, 10);
            }

        }

    }

    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        adapter.setItemLoadState(imageItem, true, position);
        String localImageUrl = imageItem.getLocalImageUrl();
        String remoteImageUrl = imageItem.getRemoteImageUrl();
        String description = imageItem.getDescription();
        File image = new File(localImageUrl);
        Bitmap bitmap = BitmapFactory.decodeFile(localImageUrl);
        adapter.setBitmapAt(bitmap, position);
        adapter.notifyItemChanged(position);

        AppConfig.getInstance().createStorageHelper(this).uploadFile(image,
                remoteImageUrl, description, createUploadSuccessListener(imageItem, position),
                createUploadErrorListener(imageItem, position));
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // The slot is stored before launching because the result arrives later in
        // onActivityResult.
        selectedImageItem = imageItem;
        selectedImagePosition = position;
        Intent intent = new FeatureRouter().getCameraIntent(this);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("uploadInActivity", false);
        // The path is the adapter's folder plus a compact current timestamp and .jpg, which gives
        // a time-based file name.
        bucketPath = adapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg";
        intent.putExtra("bucketPath", bucketPath);
        startActivityForResult(intent, 10);
    }

    /**
     * Clears the slot's loading flag, then calls setUploadFailed with true; the error listener
     * makes the same call with false.
     */
    private Response.Listener<PutObjectResult> createUploadSuccessListener(ImageItem imageItem, int position) {
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult response) {
                createUpdateRunnable(imageItem, position).run();
                photoAdapter.setUploadFailed(imageItem, true, position);
            }
        };
    }

    /**
     * Shared by both upload listeners to clear the slot's loading flag; it is run directly, not
     * posted to a handler.
     */
    private Runnable createUpdateRunnable(ImageItem imageItem, int position) {
        return new Runnable() {
            @Override
            public void run() {
                photoAdapter.setItemLoadState(imageItem, false, position);
            }
        };
    }

    private Response.ErrorListener createUploadErrorListener(ImageItem imageItem, int position) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                createUpdateRunnable(imageItem, position).run();
                photoAdapter.setUploadFailed(imageItem, false, position);
            }
        };
    }

    /**
     * Opens a popup for the tapped image through the shared DialogHelper.
     */
    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, this);
    }

    /**
     * Only the first object of the returned JSON array is used: its local path, remote URL and
     * description overwrite the remembered slot, which is then uploaded through onRetryRequested
     * before ensureEmptySlot is called. Malformed JSON or an empty array throws JSONException
     * before any setter runs, so the slot stays unchanged and the trace is printed.
     */
    private void handlePhotoResult(int resultCode, Intent data) {
        // Photo was chosen in the camera screen
        if (resultCode == 301) {
            String photoListString = data.getStringExtra("imageItems");
            try {
                JSONArray photoList = new JSONArray(photoListString);
                ImageItem imageItem = new ImageItem(photoList.getJSONObject(0));
                selectedImageItem.setLocalImageUrl(imageItem.getLocalImageUrl());
                selectedImageItem.setRemoteImageUrl(imageItem.getRemoteImageUrl());
                selectedImageItem.setDescription(imageItem.getDescription());
                onRetryRequested(photoAdapter, selectedImageItem, selectedImagePosition);
                photoAdapter.ensureEmptySlot();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
