/*
 * Operations for an event-creation flow: dismissing it, uploading an image with a label and file
 * name, and submitting a CreateEventModel through a SalesApi along with an image file name. It
 * also builds three step fragments for an ElsavexStepperLayout.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import android.content.Context;

import app.api.SalesApi;

import com.elsavex.advoticssalesforce.activities.assetforms.AssetReviewFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.ChooseAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.QuestionInputFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.models.CreateEventModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

public interface EventStepFactory {

    void dismiss();

    void uploadImage(Context context, ImageItem image, String label, String fileName);

    void submitEvent(SalesApi api, CreateEventModel parcel, String imageFileName);


    /**
     * Builds the asset-choosing step from an assignment type, a customer id and a customer
     * address.
     */
    ChooseAssetFragment createAssetStep(
            ElsavexStepperLayout elsavexStepperLayout, String assignmentType,
            Integer customerId, String customerAddress);

    /**
     * Returns a QuestionInputFragment configured by a form id.
     */
    QuestionInputFragment createImageStep(
            ElsavexStepperLayout elsavexStepperLayout,
            Integer formId
    );

    /**
     * Returns an AssetReviewFragment built from a source photo path.
     */
    AssetReviewFragment createQuestionStep(
            ElsavexStepperLayout elsavexStepperLayout,
            String sourcePhotoPath
    );
}
