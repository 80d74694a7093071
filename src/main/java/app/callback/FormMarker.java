package app.callback;

import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;

/**
 * A form with a row of photo slots: it picks, uploads and previews a slot's photo and shows the
 * row. The photo row's adapter reaches these through its listener's calls.
 */
public interface FormMarker extends PhotoInputRowAdapter.PhotoInputRowListener {

    @Override
    default void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        pickPhoto(adapter, item, position);
    }

    @Override
    default void onImageClicked(ImageItem item) {
        previewImage(item);
    }

    @Override
    default void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem item, int position) {
        uploadPhoto(adapter, item, position);
    }

    @Override
    default void onLoadingFinished() {
        showPhotos();
    }

    void showPhotos();

    void uploadPhoto(PhotoInputRowAdapter adapter, ImageItem item, int position);

    void pickPhoto(PhotoInputRowAdapter adapter, ImageItem item, int position);

    void previewImage(ImageItem item);
}
