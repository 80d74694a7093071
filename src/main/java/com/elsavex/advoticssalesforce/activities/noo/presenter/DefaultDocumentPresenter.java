/*
 * Presenter for the documents step. It holds the list of image items shown by the view and gives
 * that list to the Store in edit mode. On start it creates the list once, passes it to the view
 * and appends one empty ImageItem; addImage and remove then change the list that was passed to the
 * view. buildImageFolderPath builds one image's upload path from a string resource, the company
 * id, a storeId placeholder and the current time.
 */
package com.elsavex.advoticssalesforce.activities.noo.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.DocumentPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.DocumentView;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

public class DefaultDocumentPresenter implements DocumentPresenter {

    private OutletView outlet;
    private DocumentView view;
    private List<ImageItem> images;

    public DefaultDocumentPresenter(OutletView outlet, DocumentView view) {
        this.outlet = outlet;
        this.view = view;
        this.view.attach(this);
    }

    /**
     * Appends an empty ImageItem and returns 0, the index addImage gives for a null argument.
     */
    public int getImageCount() {
        return addImage(null);
    }

    public void loadImages() {
        // Repeated start calls keep the existing list and its images.
        if (images != null) return;

        images = new ArrayList<>();
        view.showImages(images);
        // The empty item is appended after the list has been handed to the view.
        this.getImageCount();
    }

    @Override
    public void remove(int adapterPosition) {
        // adapterPosition is a list index; outside 0 to size-1, ArrayList throws
        // IndexOutOfBoundsException.
        images.remove(adapterPosition);
    }

    @Override
    public void start() {
        loadImages();
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public String buildImageFolderPath(Context context) {
        // The format resource receives the company id and the literal {{storeId}} placeholder; the
        // compact timestamp and ".jpg" are appended after formatting.
        return String.format(
                context.getString(R.string.s3_store_documents_folder_format),
                com.elsavex.advoticssalesforce.configurations.AppPreferences.getInstance().getCompanyId(),
                "{{storeId}}") + DateFormatter.getInstance().formatCompactNow() + ".jpg";
    }

    @Override
    public int addImage(ImageItem imageItem) {
        int index;
        if (imageItem == null) {
            index = 0;
            images.add(new ImageItem());
        } else {
            // A real image is inserted before the last element, so the empty item stays last. For
            // example, [empty] gives index 0 and becomes [image, empty]. On an empty list the
            // index is -1 and add throws.
            index = images.size() - 1;
            images.add(index, imageItem);
        }

        return index;
    }

    @Override
    public void onItem(Store item, boolean isEdit) {
        if (!isEdit) return;

        // The Store is given the images list, which includes the empty item added at start.
        item.setDocumentationList(images);
    }

    @Override
    public void onItem(Store item) {
        // Loading a Store into this step enables the outlet's next action.
        outlet.setNextEnabled(true);
    }

    @Override
    public boolean isReady() {
        return false;
    }

}
