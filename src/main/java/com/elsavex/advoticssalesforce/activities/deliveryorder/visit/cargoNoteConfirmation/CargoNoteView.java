/*
 * Callbacks that CargoNotePresenter calls on the screen for progress, the loaded receipt, submit
 * results and finished image uploads.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteConfirmation;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.deliveryorder.Receipt;

public interface CargoNoteView {
    void showProgress();
    void hideProgress();

    void onReceiptLoaded(Receipt receipt);
    void onSubmitSuccess();
    void onSubmitError(String message);
    void onImageUploaded(ImageItem imageItem, String imageType);
}
