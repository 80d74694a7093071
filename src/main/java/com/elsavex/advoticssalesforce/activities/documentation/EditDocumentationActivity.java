/*
 * Lets the user choose a documentation category and attach photos, then saves the documentation
 * into AppPreferences and finishes with RESULT_OK. The category is found by matching the text
 * field against the category list from the intent. That match also builds the storage folder path,
 * which starts every photo's bucket path. A photo is taken on a camera screen started with request
 * code 10. Its result is copied into the pending image, which is then uploaded at once when online
 * or saved as a queue entry when offline. pendingImage, pendingPosition and pendingBucketPath
 * carry state from onPickPhotoRequested to onActivityResult, so a pick request must set them
 * before a camera result is handled.
 */
package com.elsavex.advoticssalesforce.activities.documentation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.DocumentationCategoryAdapter;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Documentation;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EditDocumentationActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener {

    /**
     * Comes from the "documentation" extra, or is a new Documentation when that extra is absent.
     * findSelectedCategory writes the matched category code and name into it on every match.
     */
    private Documentation documentation;
    private PhotoInputRowAdapter photoAdapter;
    private ElsavexEditText categoryText;
    /**
     * Comes from the intent. findSelectedCategory loops over it on every call, so it must be
     * non-null whenever a category is looked up.
     */
    private List<DocumentationCategory> categories;

    /**
     * The slot, adapter position and bucket path recorded by onPickPhotoRequested, read when the
     * camera returns. pendingBucketPath is also reused when the camera is launched again.
     */
    private ImageItem pendingImage;
    private int pendingPosition;
    private String pendingBucketPath;

    @Override
    public void onLoadingFinished() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is the request code that onPickPhotoRequested uses for the camera.
        if (requestCode == 10) {
            // Once a camera result returns, the category field is disabled, so the category used
            // for the folder stays fixed for later photos.
            categoryText.setEnabled(false);
            handlePhotoResult(resultCode, data);
            // Result code 878 launches the camera again with the same request code and bucket
            // path. handlePhotoResult acts only on 301, so this case leaves pendingImage
            // untouched.
            if (resultCode == 878) {
                Intent intent = new FeatureRouter().getCameraIntent(this);
                intent.putExtra("requestCode", requestCode);
                intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                intent.putExtra("bucketPath", pendingBucketPath);
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation. Yes runs the same submit path as the save button, including
        // its category check. No cancels with RESULT_CANCELED. The third choice is given no
        // runnable.
        DialogHelper.getInstance().showConfirmDialogWithCancel(
                getString(R.string.dialog_cancel_input),
                "",
                this,
                createSubmitRunnable(),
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_documentation);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.documentation);
        actionBar.setDisplayHomeAsUpEnabled(true);

        categoryText = (ElsavexEditText) findViewById(R.id.editText_documentationCategory);

        if (getIntent().getExtras() != null) {
            // A documentation passed in makes the category field read-only; without one, a new
            // empty Documentation is edited.
            if (getIntent().getExtras().containsKey("documentation")) {
                documentation = getIntent().getExtras().getParcelable("documentation");
            }

            if (getIntent().getExtras().containsKey("documentationCategories")) {
                categories = getIntent().getExtras().getParcelableArrayList("documentationCategories");

                if (categories != null) {
                    // The adapter supplies the field's suggestions. An existing documentation's
                    // category name is put in the field so that findSelectedCategory can match it.
                    DocumentationCategoryAdapter categoryList =
                            new DocumentationCategoryAdapter(this, android.R.layout.simple_list_item_1, categories);
                    categoryText.setAdapter(categoryList);

                    if (documentation != null) categoryText.setText(documentation.getCategoryName());
                }
            }

            if (documentation != null) {
                categoryText.setEnabled(false);
                categoryText.setFocusable(false);
            } else {
                documentation = new Documentation();
            }
        }

        Integer companyId = AppPreferences.getInstance().getCompanyId();
        String storeId;
        String visitId;

        // Offline, the literal placeholders {{storeId}} and {{visitId}} go into the folder path in
        // place of real ids.
        if (!AppPreferences.getInstance().isOfflineMode()) {
            storeId = String.valueOf(AppPreferences.getInstance().getVisiteeId());
            visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
        } else {
            storeId = "{{storeId}}";
            visitId = "{{visitId}}";
        }

        // Besides returning the match, this also copies the category code and name into
        // documentation.
        DocumentationCategory documentationCategory = findSelectedCategory();

        ArrayList<ImageItem> imageItems = new ArrayList<>();
        // With no matching category the adapter starts with an empty folder. onPickPhotoRequested fills it
        // in before the first photo is taken.
        if (documentationCategory != null) {
            String category = documentationCategory.getCode();
            // The folder comes from a string-resource format filled, in order, with company id,
            // store id, visit id and category code.
            String s3Folder = AppConfig.getInstance().createStorageHelper(this).formatMessage(R.string.s3_documentation_folder_format, companyId, storeId, visitId, category);
            // The image list starts empty, so none of the documentation's own images are loaded
            // into the grid here.
            this.photoAdapter =
                    new PhotoInputRowAdapter(this, R.layout.photo_input_row_big, s3Folder,
                            true, getIntent().getExtras().containsKey("documentation"), imageItems, this);
        } else {
            this.photoAdapter =
                    new PhotoInputRowAdapter(this, R.layout.photo_input_row_big, "",
                            true, getIntent().getExtras().containsKey("documentation"), imageItems, this);
        }

        categoryText.setOnItemClickListener(createCategoryItemClickListener());

        RecyclerView photoRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_documentationPhotos);
        // Photos are laid out in a two-column grid.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(EditDocumentationActivity.this, 2));
        photoRecyclerView.setAdapter(this.photoAdapter);

        Button submitButton = (Button) findViewById(R.id.add_documentation_button);
        submitButton.setOnClickListener(createSubmitClickListener());
    }

    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // Handles the first upload after a camera result as well as retries. It marks the slot as
        // loading, shows the local file's bitmap at once, and starts the upload to the item's
        // remote key. ensureEmptySlot runs right after the upload starts, not after it finishes.
        adapter.setItemLoadState(imageItem, true, position);

        String imagePath = imageItem.getLocalImageUrl();
        String key = imageItem.getRemoteImageUrl();
        // handlePhotoResult copies the storage path into the item's description, and that path is
        // handed to uploadFile.
        String storagePath = imageItem.getDescription();
        final File imageFile = new File(imagePath);

        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // what goes to setBitmapAt.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        adapter.setBitmapAt(bitmap, position);

        adapter.notifyItemChanged(position);

        AppConfig.getInstance().createStorageHelper(this).uploadFile(imageFile, key, storagePath, createUploadSuccessListener(imageItem, position), createUploadErrorListener(imageItem, position));

        adapter.ensureEmptySlot();
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, this);
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // Photos need a matched category, because the bucket path is built from the category's
        // folder.
        if (findSelectedCategory() == null) {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_documentation_category_not_selected), this);
            return;
        }

        this.photoAdapter = adapter;
        pendingImage = imageItem;
        pendingPosition = position;

        // Without a folder yet, build it from the selected category first
        if (TextUtils.isEmpty(adapter.getS3Folder())) {
            // The listener ignores its arguments and reads the category from the text field, so
            // null views and zeros are enough here; it sets the adapter's folder.
            createCategoryItemClickListener().onItemClick(null, null, 0, 0L);
        }

        // Bucket path is folder, then a compact timestamp, then ".jpg". For example, folder
        // "docs/" and timestamp "T" give "docs/T.jpg".
        pendingBucketPath = adapter.getS3Folder() +
                DateFormatter.getInstance().formatCompactNow() +
                ".jpg";

        Intent intent = new FeatureRouter().getCameraIntent(this);
        // Request code 10 is the value onActivityResult checks for.
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("bucketPath", pendingBucketPath);
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, 10);
    }

    /**
     * Offline counterpart of onRetryRequested. The image is stored as a queue entry, and the local
     * bitmap is shown without waiting for the save to finish.
     */
    public void sendImageToQueue(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        QueueModel queueModel = new QueueModel();
        queueModel.setQueueType("uploadDocumentationImage");
        queueModel.setBody(imageItem.getAsJsonObject().toString());

        // The entry is tied to the active queue model's id, so getActiveQueueModel must return
        // non-null whenever this runs.
        queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

        // Both callbacks only log. The slot shows the local bitmap whether or not the queue save
        // succeeds.
        AppConfig.getInstance().createRequestHandler(this).addQueue(queueModel,
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccessResponse(Long value) {
                        Logger.getInstance().logInfo(screenName, getString(R.string.text_success_sending_data));
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        Logger.getInstance().logError(screenName, getString(R.string.error_db_fail));
                    }
                });

        Bitmap bitmap = BitmapFactory.decodeFile(imageItem.getLocalImageUrl());

        adapter.setBitmapAt(bitmap, position);

        adapter.notifyItemChanged(position);

        adapter.ensureEmptySlot();
    }

    private Runnable createSubmitRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // The submit listener ignores its view argument, so the button looked up here only
                // satisfies the call.
                Button button = (Button) findViewById(R.id.button_submit);
                createSubmitClickListener().onClick(button);
            }
        };
    }

    private Runnable createCancelRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    private View.OnClickListener createSubmitClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no category matched the screen stays open and shows a message. Otherwise
                // the category is written into documentation, the documentation is saved, and the
                // activity finishes.
                DocumentationCategory selectedCategory = findSelectedCategory();

                if (selectedCategory == null) {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_documentation_category_not_selected), EditDocumentationActivity.this);
                    return;
                }

                documentation.setCategoryCode(selectedCategory.getCode());
                documentation.setCategoryName(selectedCategory.getName());

                // The documentation is saved before finish, and no data intent goes with
                // RESULT_OK.
                AppPreferences.getInstance().upsertDocumentation(documentation);

                setResult(RESULT_OK);
                finish();
            }
        };
    }

    private AdapterView.OnItemClickListener createCategoryItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the folder the same way onCreate does, from the current field text, and
                // gives it to photoAdapter. When the text matches no category, a not-found message
                // is shown and the folder is left as it was.
                Integer companyId = AppPreferences.getInstance().getCompanyId();

                String storeId;
                String visitId;

                if (!AppPreferences.getInstance().isOfflineMode()) {
                    storeId = String.valueOf(AppPreferences.getInstance().getVisiteeId());
                    visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
                } else {
                    storeId = "{{storeId}}";
                    visitId = "{{visitId}}";
                }

                DocumentationCategory documentationCategory = findSelectedCategory();

                if (documentationCategory != null) {
                    String category = documentationCategory.getCode();
                    String s3Folder = AppConfig.getInstance().createStorageHelper(EditDocumentationActivity.this).formatMessage(
                            R.string.s3_documentation_folder_format, companyId, storeId, visitId, category);
                    photoAdapter.setS3Folder(s3Folder);
                } else {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_documentation_category_not_found), EditDocumentationActivity.this);
                }

            }
        };
    }

    private DocumentationCategory findSelectedCategory() {
        // Looks for an exact, case-sensitive match between a category name and the field text, and
        // the first match wins. On a match it also writes that category's code and name into
        // documentation. With no match it returns null and leaves documentation's earlier category
        // fields unchanged.
        DocumentationCategory result = null;
        for (DocumentationCategory category : categories) {
            if (category.getName().equals(categoryText.getText().toString())) {
                result = category;
                this.documentation.setCategoryCode(category.getCode());
                this.documentation.setCategoryName(category.getName());
                break;
            }
        }
        return result;
    }

    private Response.Listener<PutObjectResult> createUploadSuccessListener(final ImageItem imageItem, final int position) {
        // Runs when the upload succeeds; the slot's loading state is cleared before the outcome is
        // recorded.
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult putObjectResult) {
                resetPhotoItem(imageItem, position).run();
                photoAdapter.setUploadFailed(imageItem, true, position);
            }
        };
    }

    private Response.ErrorListener createUploadErrorListener(final ImageItem imageItem, final int position) {
        // Runs when the upload fails; it clears the loading state and records the outcome the same
        // way as the success path, with false passed instead of true.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                resetPhotoItem(imageItem, position).run();
                photoAdapter.setUploadFailed(imageItem, false, position);
            }
        };
    }

    private void handlePhotoResult(int resultCode, Intent data) {

        // Only result code 301 is handled. The camera returns a JSON array under "imageItems" and
        // only its first element is read. Its local URL, remote URL and description are copied
        // into the slot the user tapped.
        if (resultCode == 301) {
            try {
                String imageData = data.getStringExtra("imageItems");
                JSONArray imagedataArray = new JSONArray(imageData);
                ImageItem imageItem = new ImageItem(imagedataArray.getJSONObject(0));
                pendingImage.setLocalImageUrl(imageItem.getLocalImageUrl());
                pendingImage.setRemoteImageUrl(imageItem.getRemoteImageUrl());
                pendingImage.setDescription(imageItem.getDescription());

                // Offline the image is queued; online it is uploaded at once through
                // onRetryRequested.
                if (AppPreferences.getInstance().isOfflineMode()) {
                    sendImageToQueue(photoAdapter, pendingImage, pendingPosition);
                } else {
                    onRetryRequested(photoAdapter, pendingImage, pendingPosition);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, and the slot keeps its earlier values.
                e.printStackTrace();
            }
        }

    }

    /**
     * The reset is wrapped in a Runnable; both upload listeners run it immediately.
     */
    private Runnable resetPhotoItem(final ImageItem imageItem, final int position) {
        return new Runnable() {
            @Override
            public void run() {
                photoAdapter.setItemLoadState(imageItem, false, position);
            }
        };
    }
}
