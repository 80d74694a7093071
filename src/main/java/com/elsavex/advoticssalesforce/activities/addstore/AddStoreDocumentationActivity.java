/*
 * Lets the user attach documentation photos to a store in a two-column grid and uploads or queues
 * each one. The store arrives in the "store" extra and, together with the company id, sets the
 * storage folder handed to PhotoInputRowAdapter. Tapping a slot records it as pending and opens
 * the camera with request code 10. A result code of 301 carries the photo as a JSON array; its
 * first item is copied into the pending slot, then onRetryRequested uploads it when online or adds
 * an "uploadStoreImage" queue entry when offline, and redraws the row. The image list and pending
 * index survive recreation through the saved instance state.
 */
package com.elsavex.advoticssalesforce.activities.addstore;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FeatureRouter;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStoreDocumentationActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener {

    private Button continueButton, backButton;
    private PhotoInputRowAdapter photoInputAdapter;
    private Store store;
    /**
     * Folder prefix built in onCreate from the company id and outlet id. It starts each camera
     * bucket path and appears in the upload log messages.
     */
    private String storeFolderPath = "";
    /**
     * The list shared with photoInputAdapter. The activity saves, restores and edits these same
     * objects, so changes appear in the grid after a notify.
     */
    List<ImageItem> imageItems;
    /**
     * The slot waiting for a camera result. Only one is tracked, and it is set in onPickPhotoRequested just
     * before the camera starts.
     */
    private ImageItem pendingImage;
    /**
     * Position of pendingImage in the adapter. It is saved with the instance state so the pending
     * slot can be found again after recreation, and it stays 0 until a photo is first requested.
     */
    private int pendingImageIndex;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each item is saved through its JSON form as one string; onCreate rebuilds the items with
        // the ImageItem JSON constructor.
        JSONArray savedItems = new JSONArray();
        for (ImageItem item : imageItems) {
            // The preview bitmap is left out to keep the saved state small; a row with a local
            // file decodes it again when bound.
            JSONObject savedItem = item.getAsJsonObject();
            savedItem.remove("imageBitmap");
            savedItems.put(savedItem);
        }
        outState.putString("imageItems", savedItems.toString());
        outState.putInt("pendingImageIndex", pendingImageIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the camera request from onPickPhotoRequested.
        if (requestCode == 10) {
            handleImageResult(resultCode, data);
        }
    }

    private void handleImageResult(int resultCode, Intent data) {
        // Only result code 301 counts as a taken photo; any other result leaves the slot as it
        // was. Only the first element of the returned array is used, and a parse error or an empty
        // array is printed and also leaves the slot unchanged.
        if (resultCode == 301) {
            String jsonImageItems = data.getStringExtra("imageItems");
            try {
                JSONArray jsonArray = new JSONArray(jsonImageItems);
                List<ImageItem> resultImageItems = new ArrayList<>();
                resultImageItems.add(new ImageItem(jsonArray.getJSONObject(0)));
                // The result is copied into the object handed over in onPickPhotoRequested, not into a new
                // item.
                pendingImage.setLocalImageUrl(resultImageItems.get(0).getLocalImageUrl());
                pendingImage.setRemoteImageUrl(resultImageItems.get(0).getRemoteImageUrl());
                pendingImage.setDescription(resultImageItems.get(0).getDescription());
                // Uses the retry path, so a fresh photo is uploaded or queued and drawn exactly
                // like a retried one.
                onRetryRequested(photoInputAdapter, pendingImage, pendingImageIndex);
                // ensureEmptySlot is called only when the filled slot is at position 0 to 4;
                // filling position 5 or later does not call it.
                if (pendingImageIndex < 5) {
                    photoInputAdapter.ensureEmptySlot();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Continue and back both just close the screen without setting a result.
     */
    private View.OnClickListener continueClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_store_documentation);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ImageView backImage = (ImageView)findViewById(R.id.imageView_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // store stays null when the intent carries no "store" extra.
        if(getIntent().getExtras() != null) {
            if(getIntent().getExtras().containsKey("store")) {
                store = getIntent().getExtras().getParcelable("store");
            }
        }

        continueButton = (Button)findViewById(R.id.Button_continue_documentation);
        continueButton.setOnClickListener(continueClickListener());
        backButton = (Button)findViewById(R.id.Button_back_documentation);
        backButton.setOnClickListener(backClickListener());

        // PhotoInput bind and preparation
        imageItems = new ArrayList<>();
        // On recreation the items are rebuilt from the saved JSON, and the pending slot is looked
        // up by its saved index in this new list, so a camera result lands in an object the
        // adapter holds. The range check skips the lookup when restoring produced fewer items than
        // the index.
        if (savedInstanceState != null && savedInstanceState.containsKey("imageItems")) {
            try {
                JSONArray savedItems = new JSONArray(savedInstanceState.getString("imageItems"));
                for (int i = 0; i < savedItems.length(); i++) {
                    imageItems.add(new ImageItem(savedItems.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pendingImageIndex = savedInstanceState.getInt("pendingImageIndex");
            if (pendingImageIndex >= 0 && pendingImageIndex < imageItems.size()) {
                pendingImage = imageItems.get(pendingImageIndex);
            }
        }
        Integer companyId = AppPreferences.getInstance().getCompanyId();
        // In offline mode, or when the store has no id, the literal "{{storeId}}" text goes into
        // the folder path; otherwise the store id is used as a string. The offline check runs
        // first, so the store is not read in offline mode.
        String outletId = "{{storeId}}";
        if (!AppPreferences.getInstance().isOfflineMode() && store.getStoreId() != null) {
            outletId = store.getStoreId() + "";
        }
        storeFolderPath = AppConfig.getInstance()
                .createStorageHelper(this)
                .formatMessage(R.string.s3_store_documents_folder_format, companyId, outletId);


        // The adapter gets the shared imageItems list, the folder path, and this activity as its
        // listener for pick, retry, loading and click events.
        photoInputAdapter = new PhotoInputRowAdapter(
                this,
                R.layout.photo_input_row_big,
                storeFolderPath,
                true,
                false,
                imageItems,
                this
        );

        RecyclerView recyclerView_storeImages = (RecyclerView)findViewById(R.id.recyclerView_documentationPhotos);
        recyclerView_storeImages.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView_storeImages.setAdapter(photoInputAdapter);
    }

    /**
     * Records which slot is waiting before the camera opens, because the result comes back only
     * through onActivityResult. The bucket path is the adapter's folder, then a compact timestamp,
     * then ".jpg".
     */
    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        pendingImage = imageItem;
        pendingImageIndex = position;
        Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
        cameraIntent.putExtra("requestCode", 10);
        cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        // Passes uploadInActivity false. The upload happens in onRetryRequested.
        cameraIntent.putExtra("uploadInActivity", false);
        cameraIntent.putExtra("bucketPath", adapter.getS3Folder() + DateFormatter.getInstance().formatCompactNow() + ".jpg");
        startActivityForResult(cameraIntent, 10);
    }

    @Override
    public void onLoadingFinished() {
        // Do nothing
    }

    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // Runs right after a photo is taken as well as on retry.
        String localImageItemUrl = imageItem.getLocalImageUrl();

        // Offline, the item's JSON is queued as an "uploadStoreImage" entry tied to the active
        // queue model's id. Online, the local file is uploaded to the item's remote URL with its
        // description as caption. In both cases the outcome is only logged.
        if (AppPreferences.getInstance().isOfflineMode()) {
            QueueModel queueModel = new QueueModel();
            queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
            queueModel.setQueueType("uploadStoreImage");
            queueModel.setBody(imageItem.getAsJsonObject().toString());
            AppConfig.getInstance().createRequestHandler(this).addQueue(queueModel,new ResultCallback<Long>() {
                @Override
                public void onSuccessResponse(Long queueId) {
                    Logger.getInstance().logInfo(getClass().getCanonicalName(), AddStoreDocumentationActivity.this.getString(R.string.success_db_query));
                }
            }, createDbErrorListener());

        } else {
            String remoteImageUrl = imageItem.getRemoteImageUrl();
            String caption = imageItem.getDescription();
            File imageFile = new File(localImageItemUrl);
            AppConfig.getInstance().createStorageHelper(AddStoreDocumentationActivity.this).uploadFile(imageFile, remoteImageUrl, caption,
                    (PutObjectResult result) -> Logger.getInstance().logInfo(AddStoreDocumentationActivity.class.getCanonicalName(),
                            "Upload check in photo success at " + storeFolderPath),
                    (VolleyError error) -> {
                        Logger.getInstance().logError(AddStoreDocumentationActivity.class.getCanonicalName(),
                                "Upload check in photo failed at " + storeFolderPath);
                        Logger.getInstance().logError(AddStoreDocumentationActivity.class.getCanonicalName(),
                                error.getLocalizedMessage());
                    });
        }



        // The row is redrawn from the local file straight away in both modes, without waiting for
        // the upload or queue insert to finish. BitmapFactory.decodeFile returns null if the file
        // cannot be decoded.
        adapter.setBitmapAt(BitmapFactory.decodeFile(localImageItemUrl), position);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        // Shows the tapped item in a popup dialog.
        DialogHelper.getInstance().showImagePopup(imageItem, AddStoreDocumentationActivity.this);
    }

}
