/*
 * Shows one service report passed in as a Parcelable extra: status icons, staff contact, title,
 * number, an expandable description, priority icons, a photo strip and a list of responses. The
 * photo strip is either an empty strip tied to a dated S3 folder or a strip built from the
 * report's existing image URLs with no folder, chosen by a boolean resource. The activity is the
 * photo listener for its own strip and for every response strip: a pick request stores the target
 * item and launches the camera with request code 10, and the result copies the captured image into
 * that item and uploads it through the storage helper, whose callbacks update the item's load and
 * upload state.
 */
package com.elsavex.advoticssalesforce.activities.servicereport;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FeatureRouter;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ServiceReport;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

public class ViewServiceReportItemDetailActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener {

    /**
     * Key under which callers put the ServiceReport Parcelable; onCreate reads it without a null
     * check.
     */
    public static String EXTRA_SERVICE_REPORT = "serviceReport";

    private ServiceReport serviceReport;

    private ImageView submittedImage, scheduledImage, checkedImage, resolvedImage,
            priorityOneImage, priorityTwoImage, priorityThreeImage, expandButtonImage;
    private TextView salesStaffNameText, salesStaffPhoneText, titleText, reportNumberText, descriptionText, submittedDateText;
    private LinearLayout descriptionLayout, expandButtonLayout;
    private RecyclerView photosRecyclerView;
    private PhotoInputRowAdapter photoInputAdapter;
    private ArrayList<ImageItem> imageItems;
    /**
     * The item, its adapter and position are stored when the camera is launched and used when its
     * result arrives. Only one capture can be pending at a time, because a second launch overwrites
     * them.
     */
    private ImageItem pendingImageItem;
    private int pendingImagePosition;
    private PhotoInputRowAdapter pendingImageAdapter;
    private RecyclerView respondRecyclerView;
    /**
     * Remote path given to the last camera launch; reused when the camera returns result code 878,
     * so the relaunched camera writes to the same path.
     */
    private String bucketPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_service_report_item_detail);
        findViews();
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent ongoingIntent = getIntent();
        Bundle ongoingBundle = ongoingIntent.getExtras();
        // With no extras, getExtras returns null and this line throws; a missing report throws
        // further on in onCreate.
        serviceReport = ongoingBundle.getParcelable(EXTRA_SERVICE_REPORT);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            // Without a client reference id the title falls back to the ticket number, the same
            // choice bindReport makes for the shown number.
            String clientRefId = serviceReport.getClientRefId();

            if (clientRefId == null)
                clientRefId = serviceReport.getTicketNo();

            // toUpperCase uses the device's default locale, so the casing can differ by language
            // setting.
            actionBar.setTitle(clientRefId.toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Toggles the description between GONE and VISIBLE and flips the arrow to match; any state
        // other than GONE, including INVISIBLE, collapses it.
        expandButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (descriptionLayout.getVisibility() == View.GONE) {
                    descriptionLayout.setVisibility(View.VISIBLE);
                    expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_up);
                } else {
                    descriptionLayout.setVisibility(View.GONE);
                    expandButtonImage.setImageResource(R.drawable.service_ticket_expand_button_down);
                }
            }
        });

        bindReport();
    }

    private void findViews() {
        submittedImage = (ImageView) findViewById(R.id.imageview_submitted);
        scheduledImage = (ImageView) findViewById(R.id.imageview_scheduled);
        checkedImage = (ImageView) findViewById(R.id.imageview_checked);
        resolvedImage = (ImageView) findViewById(R.id.imageview_resolved);
        salesStaffNameText = (TextView) findViewById(R.id.textView_sales_staff_name);
        salesStaffPhoneText = (TextView) findViewById(R.id.textView_sales_staff_phone);
        titleText = (TextView) findViewById(R.id.textView_service_report_name);
        reportNumberText = (TextView) findViewById(R.id.textView_service_report_number);
        descriptionText = (TextView) findViewById(R.id.textView_description);
        submittedDateText =  (TextView) findViewById(R.id.textView_service_report_date);
        descriptionLayout = (LinearLayout) findViewById(R.id.linearLayout_description);
        expandButtonImage = (ImageView) findViewById(R.id.imageView_expand_button);
        expandButtonLayout = (LinearLayout) findViewById(R.id.linearLayout_expand_button);
        priorityOneImage = (ImageView) findViewById(R.id.imageView_priority_one);
        priorityTwoImage = (ImageView) findViewById(R.id.imageView_priority_two);
        priorityThreeImage = (ImageView) findViewById(R.id.imageView_priority_three);
        photosRecyclerView =  (RecyclerView) findViewById(R.id.recyclerView_serviceReportPhotos);
        respondRecyclerView = findViewById(R.id.rv_respond);
    }

    private void bindReport() {
        String clientRefId = serviceReport.getClientRefId();
        String reportNumber = clientRefId != null ? clientRefId : serviceReport.getTicketNo();

        // Each status icon changes only when its flag is true; otherwise the image from the layout
        // stays.
        if (serviceReport.getSubmitted()){
            submittedImage.setImageResource(R.drawable.service_ticket_submitted);
        }
        if (serviceReport.getScheduled()){
            scheduledImage.setImageResource(R.drawable.service_ticket_scheduled);
        }
        if (serviceReport.getChecked()){
            checkedImage.setImageResource(R.drawable.service_ticket_checked);
        }
        if (serviceReport.getResolved()){
            resolvedImage.setImageResource(R.drawable.service_ticket_resolved);
        }
        salesStaffNameText.setText(serviceReport.getSalesStaffName());
        salesStaffPhoneText.setText(serviceReport.getSalesStaffPhoneNo());
        titleText.setText(serviceReport.getTitle());
        titleText.setTypeface(null, Typeface.BOLD);
        reportNumberText.setText(reportNumber);
        descriptionText.setText(serviceReport.getDescription());
        submittedDateText.setText(CurrencyFormatter.getInstance().formatDateTime(serviceReport.getSubmittedDate()));
        // Same mapping as in ServiceReportRespondAdapter: 1 shows one icon, 2 shows two, 3 shows
        // three, anything else hides all three.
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

        // With the resource flag on, photos go to a folder built from client id, current
        // year-month, current day, advocate id and ticket number, starting from an empty list; the
        // date is read when the screen binds.
        if(getResources().getBoolean(R.bool.service_ticket_s3_upgrade)) {
            String dayOfMonth = DateFormatter.getInstance().formatDayOfMonth(new Date());
            String s3Folder = getString(R.string.s3_service_ticket_folder_format,
                    clientId, DateFormatter.getInstance().formatYearMonth(new Date()), dayOfMonth, advocateId, ticketNo);

            photoInputAdapter= new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, s3Folder, false, true, new ArrayList(), this);
        }
        else {
            imageItems = new ArrayList<>();
            // The list is split on commas and entries failing ValidationUtils.hasValue are
            // skipped; String.split already drops trailing empty pieces, so "a,b," splits into two
            // pieces before the check. A null image list throws here.
            for (String url : serviceReport.getImageList().split(",")) {
                ImageItem imageItem = new ImageItem();
                if (ValidationUtils.hasValue(url)){
                    imageItem.setRemoteImageUrl(url);
                    imageItems.add(imageItem);
                }
            }

            photoInputAdapter = new PhotoInputRowAdapter(this, R.layout.photo_input_row_horizontal_medium, null, false, false, imageItems, this);
        }

        photosRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photosRecyclerView.setAdapter(photoInputAdapter);

        // this serves as both photo listener and context, so picks, retries and clicks from every
        // response strip reach the same callbacks as the main strip and share the single
        // pending-capture slot.
        ServiceReportRespondAdapter respondAdapter = new ServiceReportRespondAdapter(ticketNo, reportNumber, serviceReport.getPriority(), serviceReport.getServiceReportResponds(), this, this);
        respondRecyclerView.setAdapter(respondAdapter);
        respondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onLoadingFinished() {
        // Runs for any strip that finishes loading and always reveals the main photo strip.
        photosRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code of every camera launch in this class; other codes only reach the
        // superclass.
        if (requestCode == 10) {
            handleImageResult(resultCode, data);

            // Open the camera again with the same bucket path
            if (resultCode == 878){
                // The pending item, position and adapter are left as they were, so the next
                // capture lands in the same slot; handleImageResult has already run but acts only
                // on code 301.
                FeatureRouter router = new FeatureRouter();
                Intent cameraIntent =  router.getCameraIntent(this);
                cameraIntent.putExtra("requestCode", 10);
                cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                cameraIntent.putExtra("uploadInActivity", false);
                cameraIntent.putExtra("bucketPath", bucketPath);
                startActivityForResult(cameraIntent, 10);
            }
        }
    }

    /**
     * Wraps clearing the item's loading flag; the listeners below run it at once, on whatever
     * thread delivers their callback.
     */
    private Runnable buildRefreshTask(final PhotoInputRowAdapter adapter, final ImageItem item, final int itemPosition) {
        return new Runnable() {
            @Override
            public void run() {
                adapter.setItemLoadState(item, false, itemPosition);
            }
        };
    }

    @Override
    public void onRetryRequested(final PhotoInputRowAdapter adapter, final ImageItem item, final int itemPosition) {
        // Marks the item as loading and shows the local file as a preview before the upload
        // starts; the upload callbacks clear that mark later.
        adapter.setItemLoadState(item, true, itemPosition);
        final String localUrl = item.getLocalImageUrl();
        final String remoteUrl = item.getRemoteImageUrl();
        final String description = item.getDescription();
        // new File throws a NullPointerException when the item has no local path, after the item
        // is already marked as loading.
        final File file = new File(localUrl);
        // decodeFile returns null for a file it cannot decode, so the slot then gets a null
        // bitmap.
        adapter.setBitmapAt(BitmapFactory.decodeFile(localUrl) , itemPosition);
        adapter.notifyItemChanged(itemPosition);
        final com.android.volley.Response.ErrorListener errorListener = createErrorListener(adapter, item, itemPosition);
        final Response.Listener<PutObjectResult> successListener = createSuccessListener(adapter, item, itemPosition);
        // Uploads the local file to the item's remote URL with its description; a retry reuses
        // these values and so writes to the same remote key.
        AppConfig.getInstance().createStorageHelper(this).uploadFile(file, remoteUrl, description, successListener, errorListener);
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem item, int itemPosition) {
        FeatureRouter router = new FeatureRouter();
        pendingImageItem = item;
        pendingImagePosition = itemPosition;
        pendingImageAdapter = adapter;
        Intent cameraIntent =  router.getCameraIntent(this);
        cameraIntent.putExtra("requestCode", 10);
        cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        cameraIntent.putExtra("uploadInActivity", false);
        // The path is the strip's folder followed directly by a compact timestamp and ".jpg":
        // folder F and timestamp T give F + T + ".jpg", with no separator added here.
        String bucketPath = adapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg";
        this.bucketPath = bucketPath;
        cameraIntent.putExtra("bucketPath", bucketPath);
        startActivityForResult(cameraIntent, 10);
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, this);
    }

    private com.android.volley.Response.ErrorListener createErrorListener(final PhotoInputRowAdapter adapter, final ImageItem item, final int itemPosition) {
        return new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Error and success both clear loading first and differ only in the boolean given
                // to setUploadFailed: false here, true on success.
                buildRefreshTask(adapter, item, itemPosition).run();
                adapter.setUploadFailed(item, false, itemPosition);
            }
        };
    }

    private Response.Listener<PutObjectResult> createSuccessListener(final PhotoInputRowAdapter adapter, final ImageItem item, final int itemPosition) {
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult response) {
                buildRefreshTask(adapter, item, itemPosition).run();
                adapter.setUploadFailed(item, true, itemPosition);
            }
        };
    }

    private void handleImageResult(int resultCode, Intent intent) {
        // Only result code 301 carries an image: the "imageItems" extra is a JSON array and only
        // its first element is used.
        if (resultCode == 301) {
            String resultObjectStr = intent.getStringExtra("imageItems");
            try {
                JSONArray jsonArray = new JSONArray(resultObjectStr);
                // An empty array makes getJSONObject(0) throw a JSONException, which the catch
                // below prints, leaving the pending item unchanged.
                ImageItem item = new ImageItem(jsonArray.getJSONObject(0));
                // Copies into the pending item instead of replacing it, so the adapter keeps the
                // same object at pendingImagePosition; onPickPhotoRequested must have run first or
                // this throws a NullPointerException.
                pendingImageItem.setLocalImageUrl (item.getLocalImageUrl());
                pendingImageItem.setRemoteImageUrl(item.getRemoteImageUrl());
                pendingImageItem.setDescription   (item.getDescription());
                // The upload starts through the retry path, which marks loading and previews the
                // file, and only then is ensureEmptySlot called on the same adapter.
                onRetryRequested(pendingImageAdapter, pendingImageItem, pendingImagePosition);
                pendingImageAdapter.ensureEmptySlot();
            } catch (JSONException e) {
                // Parse errors are only printed; no upload starts and nothing is shown to the
                // user.
                e.printStackTrace();
            }
        }
    }

}
