package app.callback;

import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;

/**
 * A form with a row of photo slots: it picks, uploads and previews a slot's photo and shows the
 * row.
 */
public interface FormMarker {

    void showPhotos();

    void uploadPhoto(PhotoInputRowAdapter adapter, ImageItem item, int position);

    void pickPhoto(PhotoInputRowAdapter adapter, ImageItem item, int position);

    void previewImage(ImageItem item);
}
