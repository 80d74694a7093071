/*
 * Shows a form for a service ticket's category, title, description, priority and photos, then
 * either posts the ticket to the server (visitless) or upserts it into AppPreferences and closes
 * with RESULT_OK. At start the form is hidden and categories are fetched. Once they arrive, the
 * ticket is taken from the intent, created blank, or created after a ticket number is fetched, and
 * populateTicket fills the fields and builds the photo adapter. The form appears only when both
 * categoriesLoaded and photoAdapterReady are true. Photos come from a camera activity on request
 * code 10 and are uploaded per row through the storage helper. When armUrlEnabled, pressing submit
 * first fetches a ticket number, rewrites the photo paths with it, re-uploads them and then
 * submits.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ServiceTicketCategoryResponse;
import app.api.response.TicketNoResponse;
import app.feature.FeatureRouter;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.EditTextChecks;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.CategorySpinnerAdapter;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.PrioritySpinnerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditServiceTicketItemDetailActivity extends ServiceTicketDetailActivity
        implements PhotoInputRowAdapter.PhotoInputRowListener {

    /**
     * Read from the "isVisitless" extra. When true the priority spinner is hidden and submit posts
     * to the server instead of saving locally.
     */
    private boolean isVisitless;
    private ConstraintLayout contentLayout;
    private Spinner prioritySpinner;
    private Spinner categorySpinner;
    private View progressView;
    private EditText titleInput;
    private EditText descriptionInput;
    private Button submitButton;
    private TextView informationHeader;
    private RecyclerView photoRecyclerView;
    private PhotoInputRowAdapter photoAdapter;

    private int serviceTicketType;
    /**
     * pendingImageItem and pendingPosition are set in onPickPhotoRequested and read in
     * handleImageResult, so the camera result lands on the row that asked for it.
     */
    private ImageItem pendingImageItem;
    private int pendingPosition;

    /**
     * Three icons, so spinner positions 0 to 2 map to priorities 1 to 3: submitTicket adds one and
     * populateTicket subtracts one.
     */
    private int[] priorityIcons = new int[]{
            R.drawable.service_ticket_priority_star,
            R.drawable.service_ticket_priority_star_two,
            R.drawable.service_ticket_priority_star_three
    };

    /**
     * Stays null until the loadCategories callback or the ticket-number callback assigns it;
     * submitTicket writes the form values into it.
     */
    private ServiceTicket ticket;

    /**
     * Set to true only when the ticket came from the "serviceTicket" extra; passed to every photo
     * adapter built afterwards.
     */
    private boolean isEditing;

    /**
     * Both flags must be true before showFormWhenLoaded reveals the form, whichever of them is set
     * last.
     */
    private boolean categoriesLoaded = false;
    private boolean photoAdapterReady = false;

    String companyId;
    String userId;
    Context context;
    int photoRowLayout;
    /**
     * Built only in the armUrlEnabled branch of requestTicketNo to upload the re-pathed photos; it
     * is never attached to the RecyclerView.
     */
    private PhotoInputRowAdapter newPhotoAdapter;
    boolean useS3Upgrade;
    String s3Folder;
    /**
     * Starts as the "serviceTicketNo" placeholder and is replaced by the ticket's number in
     * populateTicket; it is the last part of s3Folder.
     */
    String ticketNoValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_service_ticket_item_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.service_ticket);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey("isVisitless")) {
            isVisitless = extras.getBoolean("isVisitless");
        }

        bindViews();
        initFields();
        // The form stays hidden until the categories and photo adapter are ready;
        // showFormWhenLoaded shows it again.
        setFormVisible(false);
        // All three branches run only after categories load successfully, so populateTicket can
        // select the ticket's category in a filled spinner.
        loadCategories(() -> {
            if (extras != null && extras.containsKey("serviceTicket")) {
                ticket = getIntent().getExtras().getParcelable("serviceTicket");
                populateTicket();
                submitButton.setEnabled(true);
                isEditing = true;
            } else if (app.AppConfig.armUrlEnabled) {
                ticket = new ServiceTicket();
                populateTicket();
                submitButton.setEnabled(true);
            } else {
                // In this branch the form is filled only when the number arrives, because
                // requestTicketNo's else branch creates the ticket and calls populateTicket.
                requestTicketNo();
            }
        });
    }

    private void initFields() {
        // Must run before populateTicket, which builds s3Folder from companyId, userId and
        // context.
        companyId = String.valueOf(AppPreferences.getInstance().getClientId());
        userId = String.valueOf(AppPreferences.getInstance().getAdvocateId());
        context = this;
        photoRowLayout = R.layout.photo_input_row_horizontal_medium;
        useS3Upgrade = getResources().getBoolean(R.bool.service_ticket_s3_upgrade);
        s3Folder = "";
        ticketNoValue = "serviceTicketNo";
    }

    /**
     * Asks the server for a ticket number for the current visit and visitee from preferences. On
     * failure, a dialog offers retry (calls this method again) or cancel (closes the screen).
     */
    private void requestTicketNo() {
        Response.Listener<JSONObject> requestTicketNoCallBack = res -> {
            TicketNoResponse ticketNoResponse = new TicketNoResponse(res);

            if (app.AppConfig.armUrlEnabled) {
                // Reuses the ticket already shown, whether it came from the intent or was created
                // blank in onCreate.
                ticket.setTicketNo(ticketNoResponse.getTicketNo());
                newPhotoAdapter = new PhotoInputRowAdapter(this, photoRowLayout, s3Folder, true, isEditing, new ArrayList<>(), this);
                for (ImageItem image : photoAdapter.getItems()) {
                    // indexOf returns the first equal item's position, which becomes the row
                    // position used for upload state.
                    Integer imageIndex = photoAdapter.getItems().indexOf(image);
                    // The last item is skipped; remote paths carry a placeholder until the ticket number is known
                    if (imageIndex < photoAdapter.getItems().size() - 1) {
                        // For example, a remote path ".../serviceTicketNo/a.jpg" becomes
                        // ".../ST-7/a.jpg" when the returned number is ST-7.
                        image.setRemoteImageUrl(image.getRemoteImageUrl().replace("serviceTicketNo", String.valueOf(ticket.getTicketNo())));
                        newPhotoAdapter.addItem(image);
                        // Uploads each rewritten photo again to its new remote path, tracked in
                        // newPhotoAdapter.
                        onRetryRequested(newPhotoAdapter, image, imageIndex);
                    }
                }
                // Called right after the uploads start; it does not wait for them to finish.
                submitTicket();
            } else {
                ticket = new ServiceTicket();
                ticket.setTicketNo(ticketNoResponse.getTicketNo());
                populateTicket();
                submitButton.setEnabled(true);
            }
        };

        // Both the success and the error callbacks are delivered through the dialog handler built
        // from the application context.
        AppConfig.getInstance()
                .createDialogHandler(getApplicationContext())
                .getServiceTicketNo(AppPreferences.getInstance().getVisitId(),
                        AppPreferences.getInstance().getVisiteeId(),
                        requestTicketNoCallBack,
                        createTicketNoErrorListener());
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.constraintLayout_detail);
        prioritySpinner = findViewById(R.id.spinner_priority);
        PrioritySpinnerAdapter priorityAdapter = new PrioritySpinnerAdapter(
                getApplicationContext(), priorityIcons);
        prioritySpinner.setAdapter(priorityAdapter);
        categorySpinner = findViewById(R.id.spinner_category);
        progressView = findViewById(R.id.progress);
        titleInput = findViewById(R.id.editText_title_content);
        descriptionInput = findViewById(R.id.editText_description);
        submitButton = findViewById(R.id.button_submit);
        submitButton.setOnClickListener(submitClickListener());
        informationHeader = findViewById(R.id.textView_information_header);
        photoRecyclerView = findViewById(R.id.recyclerView_serviceTicketPhotos);
        // The scroll view and progress view are also stored as contentView and loadingLayout, the
        // fields this class assigns for its loading display.
        contentView = findViewById(R.id.scrollView_content);
        loadingLayout = findViewById(R.id.progress);
    }

    /**
     * Fetches categories. On an ok response it fills the spinner, sets categoriesLoaded, and runs
     * onSuccess before showFormWhenLoaded. If onSuccess calls populateTicket, photoAdapterReady is
     * already true and the form appears in one step. A not-ok response goes to getErrorListener2;
     * a request failure goes to the retry/cancel dialog.
     */
    private void loadCategories(Runnable onSuccess) {
        AppConfig
                .getInstance()
                .createDialogHandler(getApplicationContext())
                .fetchServiceTicketCategories(res -> {
                    ServiceTicketCategoryResponse response =
                            new ServiceTicketCategoryResponse(res);

                    if (response.isOk()) {
                        List<ServiceTicketCategory> categories = response.getCategories();

                        CategorySpinnerAdapter categoryAdapter = new CategorySpinnerAdapter(
                                getApplicationContext(),
                                categories
                        );
                        categorySpinner.setAdapter(categoryAdapter);
                        categoriesLoaded = true;
                        onSuccess.run();
                        showFormWhenLoaded();
                    } else {
                        getErrorListener2().onErrorResponse(response.getError());
                    }
                }, createCategoryErrorListener());
    }

    /**
     * A null ticket shows an error dialog that finishes the activity when closed. Otherwise it
     * copies the ticket's values into the form, computes s3Folder and installs a fresh photo
     * adapter.
     */
    private void populateTicket() {
        if (ticket == null) {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_unknown),
                    EditServiceTicketItemDetailActivity.this, this::finish);
        } else {
            if (ticket.getCategory() != null && categorySpinner.getAdapter() != null) {
                // Compares the ticket's category with each category code. There is no break, so
                // the last matching position is the one selected.
                for (int i = 0; i < categorySpinner.getAdapter().getCount(); i++) {
                    Object item = categorySpinner.getAdapter().getItem(i);

                    if (item instanceof ServiceTicketCategory) {
                        ServiceTicketCategory category = (ServiceTicketCategory) item;

                        if (ticket.getCategory().equals(category.getCategoryCode())) {
                            categorySpinner.setSelection(i);
                        }
                    }
                }
            }

            if (ticket.getTitle() != null) {
                titleInput.setText(ticket.getTitle());
            }

            if (ticket.getDescription() != null) {
                descriptionInput.setText(ticket.getDescription());
            }

            if (ticket.getPriority() != null) {
                // Stored priorities start at 1, so priority 3 selects position 2.
                prioritySpinner.setSelection(ticket.getPriority() - 1);
            }

            if (isVisitless) {
                // INVISIBLE rather than GONE, so the spinner keeps its space in the layout.
                prioritySpinner.setVisibility(View.INVISIBLE);
            }

            if (ticket.getTicketNo() != null) {
                ticketNoValue = ticket.getTicketNo();
            }

            // With the upgrade flag, the folder is formatted from five values (company,
            // year-month, day, user, ticket number); otherwise it is formatted from company, user
            // and ticket number.
            if (useS3Upgrade) {
                String dayDate = DateFormatter.getInstance().formatDayOfMonth(new Date());
                String monthYearDate = DateFormatter.getInstance().formatYearMonth(new Date());
                s3Folder = context.getString(R.string.s3_service_ticket_folder_format, companyId, monthYearDate, dayDate, userId, ticketNoValue);
            } else {
                s3Folder = context.getString(R.string.s3_service_ticket_folder_format, companyId, userId, ticketNoValue);
            }

            // Each call replaces the adapter with a new, empty one, so any photos held by the
            // previous adapter are no longer shown.
            photoAdapter = new PhotoInputRowAdapter(context, photoRowLayout, s3Folder, true, isEditing, new ArrayList<ImageItem>(), this);
            photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoRecyclerView.setAdapter(photoAdapter);

            photoAdapterReady = true;
            showFormWhenLoaded();
        }
    }

    @Override
    public void onLoadingFinished() {
        photoRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the header, content and submit button; false hides all three with GONE.
     */
    private void setFormVisible(Boolean isError) {
        if (isError) {
            informationHeader.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            informationHeader.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * After a successful post, hides the loading state, reports RESULT_OK to the caller and
     * closes.
     */
    private Response.Listener<JSONObject> createTicketSuccessListener() {
        return res -> {
            showLoading(false);
            setResult(RESULT_OK);
            finish();
        };
    }

    private void showFormWhenLoaded() {
        if (categoriesLoaded && photoAdapterReady) {
            progressView.setVisibility(View.GONE);
            setFormVisible(true);
        }
    }

    /**
     * Copies the selected category, then checks the title and then the description. The first
     * empty field gets an error and focus, and nothing is saved. Only when both are filled are
     * title, description and priority (position + 1) written. The ticket is then posted if
     * visitless, or upserted into preferences and returned with RESULT_OK.
     */
    private void submitTicket() {
        if (categorySpinner.getSelectedItem() instanceof ServiceTicketCategory) {
            ServiceTicketCategory category = (ServiceTicketCategory) categorySpinner
                    .getSelectedItem();
            ticket.setCategory(category.getCategoryCode());
            ticket.setCategoryName(category.getCategoryName());
        } else {
            DialogHelper.getInstance().showInfoMessage(
                    getString(R.string.error_category_not_found), EditServiceTicketItemDetailActivity.this);
            categorySpinner.requestFocus();
        }

        if (EditTextChecks.isTextEmpty(titleInput)) {
            titleInput.setError(getString(R.string.fill_the_column));
            titleInput.requestFocus();
        } else {
            if (EditTextChecks.isTextEmpty(descriptionInput)) {
                descriptionInput.setError(getString(R.string.fill_the_column));
                descriptionInput.requestFocus();
            } else {

                ticket.setTitle(titleInput.getText().toString());
                ticket.setDescription(descriptionInput.getText().toString());
                ticket.setPriority(
                        prioritySpinner.getSelectedItemPosition() +
                                1);

                if (isVisitless) {
                    showLoading(true);
                    Integer visitId = AppPreferences.getInstance().getVisitId();
                    String ticketNo = ticket.getTicketNo();
                    String title = ticket.getTitle();
                    String category = ticket.getCategory();
                    String description = ticket.getDescription();
                    int priority = ticket.getPriority();
                    // extractId is always 0 here. clientRefId joins the user ID and the submit
                    // time in milliseconds, so user 42 at 1000 ms gives "42-1000".
                    Long extractId = 0L;
                    Long submittedAt = System.currentTimeMillis();
                    String clientRefId = AppPreferences.getInstance().getUserId() + "-" + submittedAt;
                    AppConfig.getInstance()
                            .createFeatureHandler(this)
                            .postServiceTicket(
                                    visitId,
                                    extractId,
                                    serviceTicketType,
                                    ticketNo,
                                    title,
                                    category,
                                    priority,
                                    description,
                                    clientRefId,
                                    submittedAt,
                                    createTicketSuccessListener(),
                                    getErrorListener2());
                } else {
                    // Not visitless: the ticket is stored in preferences, and the activity returns
                    // immediately without a network call.
                    AppPreferences.getInstance().upsertServiceTicket(ticket);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    /**
     * With armUrlEnabled, submit goes through requestTicketNo, which fetches a number, rewrites
     * and uploads the photos, and then calls submitTicket.
     */
    private View.OnClickListener submitClickListener() {
        return l -> {
            if (app.AppConfig.armUrlEnabled) {
                requestTicketNo();
            } else {
                submitTicket();
            }
        };
    }

    /**
     * Clears the row's loading state on photoAdapter at the given position.
     */
    private Runnable createUpdateItemRunnable(ImageItem image, int position) {
        return () -> photoAdapter.setItemLoadState(image, false, position);
    }

    /**
     * When an upload completes, clears the row's loading state and then updates the row's upload
     * flag.
     */
    private Response.Listener<PutObjectResult> createImageUploadSuccessListener(ImageItem image, int position) {
        return result -> {
            createUpdateItemRunnable(image, position).run();
            photoAdapter.setUploadFailed(image, true, position);
        };
    }

    /**
     * When an upload errors, clears the row's loading state and then updates the row's upload
     * flag.
     */
    private Response.ErrorListener createImageUploadErrorListener(ImageItem image, int position) {
        return e -> {
            createUpdateItemRunnable(image, position).run();
            photoAdapter.setUploadFailed(image, false, position);
        };
    }

    /**
     * Hides the progress view and asks the user whether to reload the categories or cancel and
     * close the screen.
     */
    private Response.ErrorListener createCategoryErrorListener() {
        Runnable retryLoadRunnable = createRetryCategoriesRunnable();
        Runnable cancelRunnable = createCancelRunnable();
        return response -> {
            progressView.setVisibility(View.GONE);
            DialogHelper.getInstance()
                    .showConfirmDialogStyled(
                            getString(R.string.dialog_service_ticket_category_failed),
                            getString(R.string.dialog_reload_service_ticket_category), EditServiceTicketItemDetailActivity.this,
                            retryLoadRunnable,
                            cancelRunnable,
                            getString(R.string.text_confirmation_yes),
                            getString(R.string.text_confirmation_cancel),
                            R.drawable.asset__40_save_confirmation,
                            R.drawable.button_green,
                            R.drawable.button_red);
        };
    }

    /**
     * Reloads the categories with an empty callback, so a retry only fills the spinner, sets
     * categoriesLoaded and calls showFormWhenLoaded.
     */
    private Runnable createRetryCategoriesRunnable() {
        return () -> loadCategories(() -> {
        });
    }

    /**
     * Shared by the error dialogs and the back-press dialog: returns RESULT_CANCELED and closes.
     */
    private Runnable createCancelRunnable() {
        return () -> {
            setResult(RESULT_CANCELED);
            finish();
        };
    }

    private Runnable createRetryTicketNoRunnable() {
        return this::requestTicketNo;
    }

    /**
     * Used as the "yes" action of the back-press dialog, so confirming there validates and submits
     * the form.
     */
    private Runnable createRetrySubmitRunnable() {
        return this::submitTicket;
    }

    private Response.ErrorListener createTicketNoErrorListener() {
        Runnable retryLoadRunnable = createRetryTicketNoRunnable();
        Runnable cancelRunnable = createCancelRunnable();
        return response -> {
            DialogHelper.getInstance()
                    .showConfirmDialogStyled(
                            getString(R.string.dialog_service_ticket_number_failed),
                            getString(R.string.dialog_reload_service_ticket_number),
                            EditServiceTicketItemDetailActivity.this,
                            retryLoadRunnable,
                            cancelRunnable,
                            getString(R.string.text_confirmation_yes),
                            getString(R.string.text_confirmation_cancel),
                            R.drawable.asset__40_save_confirmation,
                            R.drawable.button_green,
                            R.drawable.button_red);
        };
    }

    /**
     * Marks the row as loading and decodes the local file into a bitmap for the row's preview. It
     * then uploads the file to the item's remote path, using the item's description as the file
     * extension. The listeners report the result back to photoAdapter at the same position.
     */
    @Override
    public void onRetryRequested(PhotoInputRowAdapter imageAdapter, ImageItem pendingImageItem, int position) {
        imageAdapter.setItemLoadState(pendingImageItem, true, position);

        String pathName = pendingImageItem.getLocalImageUrl();
        String remoteImageUrl = pendingImageItem.getRemoteImageUrl();
        String imgExtension = pendingImageItem.getDescription();

        File imageFile = new File(pathName);
        Bitmap bitmap = BitmapFactory.decodeFile(pathName);
        imageAdapter.setBitmapAt(bitmap, position);
        imageAdapter.notifyItemChanged(position);

        AppConfig
                .getInstance()
                .createStorageHelper(this)
                .uploadFile(imageFile, remoteImageUrl, imgExtension,
                        createImageUploadSuccessListener(pendingImageItem, position),
                        createImageUploadErrorListener(pendingImageItem, position));
    }

    /**
     * Remembers which row asked, then opens the camera with request code 10. uploadInActivity is
     * false, so the upload happens here. The target path is the adapter's folder plus a compact
     * timestamp and ".jpg".
     */
    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter imageAdapter, ImageItem pendingImageItem, int position) {
        this.pendingImageItem = pendingImageItem;
        this.pendingPosition = position;

        FeatureRouter router = new FeatureRouter();
        Intent intent = router.getCameraIntent(this);
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("uploadInActivity", false);
        String imgName = DateFormatter.getInstance().formatCompactNow() + ".jpg";
        intent.putExtra("bucketPath", imageAdapter.getS3Folder() + imgName);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the camera request code 10 are handled.
        if (requestCode == 10) {
            handleImageResult(resultCode, data);
        }
    }

    private void handleImageResult(int resultCode, Intent data) {
        // Only result code 301 carries images; any other result is ignored. The extra is a JSON
        // array, and only its first element is used.
        if (resultCode == 301) {
            String imageItem = data.getStringExtra("imageItems");
            try {
                JSONArray jarray = new JSONArray(imageItem);
                JSONObject item = jarray.getJSONObject(0);
                ImageItem image = new ImageItem(item);
                pendingImageItem.setLocalImageUrl(image.getLocalImageUrl());
                pendingImageItem.setRemoteImageUrl(image.getRemoteImageUrl());
                pendingImageItem.setDescription(image.getDescription());

                // With armUrlEnabled, the photo is inserted at the front without uploading; it is
                // uploaded after the ticket number is known. Otherwise it is uploaded now into the
                // pending row, and an empty slot is kept for the next photo.
                if (app.AppConfig.armUrlEnabled) {
                    photoAdapter.insertItem(0, image);
                } else {
                    onRetryRequested(photoAdapter, pendingImageItem, pendingPosition);
                    photoAdapter.ensureEmptySlot();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the tapped photo in a popup dialog.
     */
    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, EditServiceTicketItemDetailActivity.this);
    }

    /**
     * Pressing back asks for confirmation. "Yes" runs submitTicket, and "no" cancels and closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.getInstance().
                showConfirmDialogWithCancel(
                        getString(R.string.dialog_cancel_input),
                        "",
                        EditServiceTicketItemDetailActivity.this,
                        createRetrySubmitRunnable(),
                        createCancelRunnable(),
                        null,
                        getString(R.string.text_confirmation_yes),
                        getString(R.string.text_confirmation_no),
                        getString(R.string.text_confirmation_cancel),
                        R.drawable.asset__40_save_confirmation,
                        R.drawable.button_green,
                        R.drawable.button_red,
                        R.drawable.button_grey);
    }
}
