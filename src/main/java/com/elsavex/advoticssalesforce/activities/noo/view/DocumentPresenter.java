/*
 * Stepper controller contract for the documents step. It adds image items and removes them by
 * position, and builds the storage path for a new image.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import android.content.Context;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.Store;

public interface DocumentPresenter extends StepperController<Store> {

    /**
     * Returns the list index where the item was placed.
     */
    int addImage(ImageItem imageItem);

    String buildImageFolderPath(Context context);

    void remove(int adapterPosition);
}
