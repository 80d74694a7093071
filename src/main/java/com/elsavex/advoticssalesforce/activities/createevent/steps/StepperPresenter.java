/*
 * Builds the three kinds of stepper fragments, pairs each with its step presenter, and sends the
 * finished event and its images out through the network helpers. Each presenter attaches itself to
 * its fragment in its constructor, so the factory keeps no reference and the fragment holds the
 * link. Submission results go to the listeners of the view given at construction, and dismiss asks
 * that view to refresh.
 */
package com.elsavex.advoticssalesforce.activities.createevent.steps;

import android.content.Context;

import app.api.SalesApi;

import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetEventRequestStep;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.EventStepFactory;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetReviewFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.ChooseAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.QuestionInputFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.CreateEventModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.io.File;

public class StepperPresenter implements EventStepFactory {
    AssetEventRequestStep stepView;

    public StepperPresenter(AssetEventRequestStep view) {
        stepView = view;
    }


    @Override
    public ChooseAssetFragment createAssetStep(ElsavexStepperLayout mStepperLayout, String formType, Integer assetTypeSeq, String fragmentTitle) {
        ChooseAssetFragment assetFragment = ChooseAssetFragment.newInstance(mStepperLayout, formType, assetTypeSeq, fragmentTitle);
        // The result is not stored; construction alone attaches the presenter to the fragment.
        new AssetSelectionPresenter(assetFragment);
        return assetFragment;
    }

    @Override
    public AssetReviewFragment createQuestionStep(ElsavexStepperLayout mStepperLayout, String mode) {
        AssetReviewFragment assetReviewFragment = AssetReviewFragment.create(mStepperLayout, mode);
        // The question step built here is the asset review fragment, driven by AssetListPresenter.
        new AssetListPresenter(assetReviewFragment);
        return assetReviewFragment;
    }

    @Override
    public QuestionInputFragment createImageStep(ElsavexStepperLayout mStepperLayout, Integer questionSetId) {
        QuestionInputFragment questionInputFragment = QuestionInputFragment.newInstance(mStepperLayout, questionSetId);
        // The image step built here is the question input fragment, driven by
        // QuestionStepPresenter.
        new QuestionStepPresenter(questionInputFragment);
        return questionInputFragment;
    }

    @Override
    public void submitEvent(SalesApi salesApi, CreateEventModel model, String currentLocationAddress) {
        // The address is lowercased before sending. Every other value comes from the model as is,
        // and success and failure go to the view's listeners.
        salesApi.createEventManifest(currentLocationAddress.toLowerCase(), model.getChannelRefId(), model.getChannel(),
                model.getFormId(), model.getResponseValues(), model.getAssetIds(), model.getParentAssetId(),
                model.getPostAction(), model.getEventTypeSeq(), model.getRequestId(), model.getTimeOffset(),
                model.getCustomerId(), stepView.getResponseListener(), stepView.getErrorListener());
    }

    @Override
    public void dismiss() {
        stepView.refresh();
    }

    @Override
    public void uploadImage(Context context, ImageItem item, String questionType, String imageLabel) {
        // The question type is not used, and the upload starts with one retry allowed.
        uploadImage(context, item, imageLabel, true);
    }

    private void uploadImage(Context context, ImageItem item, String imageLabel, boolean retryOnError) {
        String localImageUrl = item.getLocalImageUrl();
        // The item's description is sent as the question id of the upload.
        String questionId = item.getDescription();
        // Items without a local file are skipped and nothing is reported.
        if (localImageUrl != null) {
            File file = new File(localImageUrl);
            // A failed upload is retried once with the same arguments
            AppConfig.getInstance().createStorageHelper(context)
                    .uploadFile(file, imageLabel, questionId, putObjectResult -> {
                    }, volleyError -> {
                        // The retry passes false, so a second failure ends the attempts.
                        if (retryOnError) {
                            uploadImage(context, item, imageLabel, false);
                        }
                    });
        }
    }
}
