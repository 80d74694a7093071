/*
 * Sends the statement letter with coordinates through a fallback sync task, handing it the view's
 * listeners. When the view gets an activity id back, it calls uploadImage, which uploads the photo
 * file to storage. A successful upload asks the view to show its success dialog. Failed uploads
 * are retried by calling the same method again, and a counter shared across calls sets the limit.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.presenter;

import android.content.Context;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.contract.StatementLetterPresenter;
import com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.contract.StatementLetterView;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.io.File;

public class StatementLetterPresenterImpl implements StatementLetterPresenter {

    private static final int MAX_UPLOAD_RETRIES = 3;

    private StatementLetterView view;
    /**
     * Shared by all calls; it is set back to 0 after a success or after the limit is reached.
     */
    private int uploadRetries = 0;

    public StatementLetterPresenterImpl(StatementLetterView view) {
        this.view = view;
    }

    @Override
    public void uploadImage(Context context, String activityId, ImageItem imageItem, String bucketPath) {

        // Replaces the text "activityId" in the remote URL with the real id. A retry runs this
        // line again on the URL that was already changed.
        imageItem.setRemoteImageUrl(imageItem.getRemoteImageUrl().replace("activityId", activityId));

        File file = new File(imageItem.getLocalImageUrl());

        // on failure the upload is retried with the same arguments, a limited number of times
        AppConfig.getInstance().createStorageHelper(context).uploadFile(file, imageItem.getRemoteImageUrl(), "",
                result -> {
                    uploadRetries = 0;
                    view.showSuccessDialog();
                },
                error -> {
                    // The post-increment compares the old count: failures at 0, 1 and 2 retry, so
                    // at most three retries. The fourth failure resets the counter and tells the
                    // view nothing.
                    if (uploadRetries++ < MAX_UPLOAD_RETRIES) {
                        uploadImage(context, activityId, imageItem, bucketPath);
                    } else {
                        uploadRetries = 0;
                    }
                });
    }

    @Override
    public void submitLocation(Double latitude, Double longitude, ImageItem imageItem) {
        // The view's listeners are requested fresh on each call; the error listener's own retries
        // come back through this method.
        AppConfig.getInstance().createFallbackSyncTask()
                .submitStatementLetter(latitude, longitude, view.getSuccessListener(imageItem), view.getErrorListener());
    }
}
