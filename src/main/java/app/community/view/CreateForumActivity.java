/*
 * Drives a screen for creating a community article that needs at least one photo. Two text inputs
 * and a three-column photo grid decide whether the submit button is enabled. Submitting posts the
 * article text, and the article id in the response is then used to upload the picked photos to
 * storage one at a time. The text watchers, the adapter callbacks and addImage all change the
 * shared imageItems list or the title and description fields, and each change re-runs
 * updateSubmitButton. Upload progress is kept in currentIndex, which each upload's success
 * callback advances before it schedules the next upload.
 */
package app.community.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CreateDiscussionBinding;
import app.util.DateFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CreateDiscussionActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.feature.FeatureRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as both the photo adapter's action listener and the discussion callback, so the adapter
 * and the poster call back into this one object.
 */
public class CreateForumActivity extends ActivityNavigator implements PhotoPickerAdapter.PhotoActionListener, CreateDiscussionActivity.DiscussionCallback {
    private CreateDiscussionBinding binding;
    private PhotoPickerAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backs the adapter directly; the trailing empty ImageItem is the add-photo slot, so real
     * photos sit at indices 0 to size minus 2.
     */
    private List<ImageItem> imageItems;
    private CountdownBottomAlert confirmationDialog;
    /**
     * Filled from bodyInput by its watcher, while description is filled from titleInput;
     * postCreateArticle receives title first, then description.
     */
    private String title;
    private String description;
    /**
     * Set from the article response and read for every photo's storage key; optInt yields 0 when
     * the response has no articleId.
     */
    private Integer articleId;
    /**
     * Index in imageItems of the photo being uploaded; it starts at 0, and only the upload success
     * callback advances it.
     */
    private Integer currentIndex;

    public CreateForumActivity(AppCompatActivity activity) {
        super(activity);
        currentIndex = 0;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_create_forum);
        binding.setDiscussion(this);
        setHomeAsUpEnabled(true);
        setTitleRes(R.string.txt_btn_create_forum);
        // Starts disabled because both inputs are empty and no photo has been picked yet.
        binding.submitButton.setEnabled(false);

        // The list and adapter are built only once, so running onInitViews again keeps the photos
        // already picked.
        if (adapter == null) {
            imageItems = new ArrayList<>();
            // The list was just created, so this always adds the single empty item that the
            // add-photo tile uses.
            if (!ValidationUtils.isNotEmpty(imageItems)) {
                imageItems.add(new ImageItem());
            }
            recyclerView = binding.attachmentList;
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            adapter = new PhotoPickerAdapter(imageItems, this);
            adapter.setShowEmptySlot(true);
            adapter.setShowDelete(true);
            adapter.setShowUpload(true);
            recyclerView.setAdapter(adapter);
        }
        addTextWatchers();
    }

    private void addTextWatchers() {
        // Caps the title input at 300 characters; the watcher below copies its text into
        // description.
        binding.titleInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                description = binding.titleInput.getText().toString();
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Caps the body input at 45 characters; its watcher copies the text into title.
        binding.bodyInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(45)});
        binding.bodyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                title = binding.bodyInput.getText().toString();
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void updateSubmitButton() {
        // The list always holds the empty add-photo slot, so more than one item means a photo was picked.
        if (isBlank(binding.titleInput) || isBlank(binding.bodyInput) || imageItems.size() <= 1) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.colorGrey));
        } else {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.dark_blue));
        }
    }

    public PhotoPickerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDiscussionPosted() {
        // Rechecks the inputs but not the photo count, so this guard on its own does not require a
        // photo.
        if (isBlank(binding.titleInput) || isBlank(binding.bodyInput)) {
            return;
        }
        // Disabling the button before posting stops further taps from starting a second post while
        // the uploads run.
        binding.submitButton.setText(activity.getResources().getString(R.string.txt_uploading_photo));
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.colorGrey));
        // The photo chain starts only after the server answers, inside the success listener built
        // below.
        AppConfig.getInstance().createFallbackSyncTask().postCreateArticle(this.title, this.description, createSuccessListener(), errorListener());
    }

    private Response.ErrorListener errorListener() {
        return super.createErrorListener();
    }

    private Response.Listener<JSONObject> createSuccessListener() {
        return response -> {
            // The id must be stored before uploadImage runs, because buildS3Key reads it for every
            // photo's key.
            articleId = response.optInt("articleId");
            uploadImage(imageItems.get(currentIndex));
        };
    }

    private void showSuccessDialog() {
        binding.submitButton.setText(activity.getResources().getString(R.string.txt_upload_photo_success));
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.colorGrey));
        CountdownBottomAlert.BottomAlertBuilder alertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
        alertBuilder.setIconResId(R.drawable.ic_img_delivery_success);
        alertBuilder.setTitle(activity.getResources().getString(R.string.txt_success_create_article));
        alertBuilder.setDescription(activity.getResources().getString(R.string.txt_success_create_sub_article));
        alertBuilder.setConfirmText("OK");
        alertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View v, BottomSheetDialog dialog) {
                // Opens the community screen with flags that mark the user as subscribed and a
                // discussion as just created, then closes the alert.
                Intent communityPage = new Intent(activity, CommunityActivity.class);
                communityPage.putExtra("IS_SUBSCRIBED", true);
                communityPage.putExtra("DISCUSSION_CREATED", true);
                activity.startActivity(communityPage);
                dialog.dismiss();
            }

            // Does nothing, so only the confirm path opens the community screen.
            @Override
            public void onCancel(View v, BottomSheetDialog dialog) {

            }
        });
        confirmationDialog = alertBuilder.create(activity);
        confirmationDialog.show();
    }

    // Uploads the picked images one after another; the last list item is the empty add-photo slot.
    public void uploadImage(ImageItem imageItem) {
        // A new key is built for each photo, because the file name comes from the current time.
        String s3Key = buildS3Key(activity, articleId);
        String description = imageItem.getDescription();
        String imagePath = imageItem.getLocalImageUrl();
        // Index of the last real photo, skipping the trailing slot; two photos plus the slot give
        // size 3 and lastIndex 1.
        int lastIndex = imageItems.size() - 2;

        // An item without a local path is not uploaded, and because only the success callback
        // schedules the next upload, the chain stops here.
        if (imagePath == null) return;
        File imageUpload = new File(imagePath);
        AppConfig.getInstance().createStorageHelper(activity).uploadFile(imageUpload, s3Key, description, new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult response) {
                // Two-photo example: the uploads at index 0 and 1 succeed, the second matches
                // lastIndex 1 and shows the alert, then currentIndex becomes 2 and the trailing
                // slot is passed to uploadImage.
                if(currentIndex == lastIndex) {
                    showSuccessDialog();
                }

                currentIndex = currentIndex + 1;
                // Each next upload starts 800 ms after the previous one succeeds, on a Handler
                // tied to the calling thread's looper.
                new Handler().postDelayed(
                        () -> uploadImage(imageItems.get(currentIndex)), 800L
                );
                Logger.getInstance().logInfo(CreateForumLogTag.class.getCanonicalName(), response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Gives the inherited error handler a runnable that uploads the same item again;
                // currentIndex is unchanged, so a repeat run continues the chain from this photo.
                createErrorListener(() -> uploadImage(imageItem)).onErrorResponse(e);
            }
        });

    }

    @Override
    public void onCameraRequested() {
        // Request code 10 goes both into the extras and into startActivityForResult, so the result
        // comes back under code 10.
        Intent takePhotoIntent = new FeatureRouter().getCameraIntent(activity);
        takePhotoIntent.putExtra("requestCode", 10);
        takePhotoIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        takePhotoIntent.putExtra("bucketPath", "");
        takePhotoIntent.putExtra("uploadInActivity", false);
        activity.startActivityForResult(takePhotoIntent, 10);
    }

    /**
     * Keeps the empty slot last: a real image is inserted just before it and its index is
     * returned, so with only the slot present (size 1) the image lands at 0. A null adds another
     * empty item and returns 0 without refreshing the button.
     */
    public int addImage(ImageItem imageItem) {
        if (imageItem == null) {
            imageItems.add(new ImageItem());
            return 0;
        } else {
            int lastIndex = imageItems.size() - 1;
            imageItems.add(lastIndex, imageItem);
            updateSubmitButton();
            return lastIndex;
        }
    }

    @Override
    public void onSlotClicked(int index, int oldIndex) {
        // Removes the tapped entry, refreshes from index onward with oldIndex passed as the item
        // count, then rechecks whether any photo remains.
        imageItems.remove(index);
        adapter.notifyItemRemoved(index);
        adapter.notifyItemRangeChanged(index, oldIndex);
        updateSubmitButton();
    }

    /**
     * Whitespace-only text counts as blank because the text is trimmed first.
     */
    private boolean isBlank(EditText editText) {
        return editText.getText().toString().trim().length() <= 0;
    }

    private String buildS3Key(Activity activity, Integer id) {
        // The format resource takes the article id first and the file name second, for example id
        // 0 when the response had no articleId.
        String s3KeyFormat = activity.getResources().getString(R.string.s3_community_directory_format);
        String imageName = DateFormatter.getInstance().formatCompactNow() + ".jpg";
        return String.format(
                s3KeyFormat,
                String.valueOf(id),
                imageName
        );
    }
}
