/*
 * Handles photo row events for one inventory type on a stock inventory screen. A pick request
 * registers this listener with the activity and checks submitProduct. It then remembers the chosen
 * item and position and opens the camera with a timestamped upload path; saveEditedImage later
 * reuses that remembered item. A retry or a save uploads at once when online, or queues the image
 * when offline mode is set. Finished loading resets this listener's type on the activity.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory;

import android.content.Intent;

import app.feature.FeatureRouter;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advoticssalesforce.activities.stockinventory.f.BaseInventoryTypeAdapter;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.InventoryType;

public class InventoryImageListener implements PhotoInputRowAdapter.PhotoInputRowListener {
    private BaseStockInventoryActivity fragment;
    private InventoryType inventoryType;

    private ImageItem selectedImage;
    private int selectedPosition;

    public InventoryImageListener(BaseStockInventoryActivity fragment, InventoryType inventoryType) {
        this.fragment = fragment;
        this.inventoryType = inventoryType;
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        // Registration happens before the submitProduct check, so this listener is recorded even
        // when the pick is then abandoned.
        fragment.setTracker(this);

        if (!fragment.submitProduct()) {
            return;
        }

        selectedImage = imageItem;
        selectedPosition = position;

        // The file name is the compact current timestamp plus .jpg, appended directly to the
        // adapter's folder, so any separator must already end the folder string.
        String imagePath = DateFormatter.getInstance().formatCompactNow() + ".jpg";
        String s3Path = adapter.getS3Folder() + imagePath;

        Intent intent = new FeatureRouter().getCameraIntent(fragment);
        // The same request code, 10, goes both in the extras and to startActivityForResult.
        intent.putExtra("requestCode", 10);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("bucketPath", s3Path);
        intent.putExtra("uploadInActivity", false);

        fragment.startActivityForResult(intent, 10);
    }

    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {
        if (AppPreferences.getInstance().isOfflineMode()) {
            fragment.queueImageUpload(inventoryType, imageItem, position);
        } else {
            fragment.uploadImage(inventoryType, imageItem, position);
        }
    }

    @Override
    public void onLoadingFinished() {
        fragment.resetInventoryType(inventoryType);
    }

    /**
     * Requires an earlier onPickPhotoRequested, because selectedImage is only set there. Copies the
     * edited fields into the stored item, then uploads or queues it as a click would.
     */
    public void saveEditedImage(ImageItem editedImage) {
        selectedImage.setLocalImageUrl(editedImage.getLocalImageUrl());
        selectedImage.setRemoteImageUrl(editedImage.getRemoteImageUrl());
        selectedImage.setDescription(editedImage.getDescription());
        // A null adapter works here because onRetryRequested never reads it.
        onRetryRequested(null, selectedImage, selectedPosition);
    }

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, fragment);
    }

    /**
     * Relies on the adapter already holding an image adapter for this type, since refreshImages
     * calls ensureEmptySlot on the map entry without a check.
     */
    public void bindInventoryType(BaseInventoryTypeAdapter adapter) {
        adapter.refreshImages(inventoryType);
    }
}
