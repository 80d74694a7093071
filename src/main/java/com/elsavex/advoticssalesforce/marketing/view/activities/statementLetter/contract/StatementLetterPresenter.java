/*
 * Operations the statement-letter screen calls: submitLocation sends the letter with coordinates,
 * and uploadImage sends the photo under the returned activity id.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.statementLetter.contract;

import android.content.Context;

import com.elsavex.advoticssalesforce.models.ImageItem;

public interface StatementLetterPresenter {
    void uploadImage(Context context, String activityId, ImageItem imageItem, String bucketPath);

    void submitLocation(Double latitude, Double longitude, ImageItem imageItem);
}
