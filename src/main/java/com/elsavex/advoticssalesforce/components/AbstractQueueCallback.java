package com.elsavex.advoticssalesforce.components;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;

/**
 * Error listener that can record a failure on its queue model. With no model set, markFailed
 * returns without touching the database.
 */
public abstract class AbstractQueueCallback implements Response.ErrorListener {

    /**
     * Queue Model
     */
    private QueueModel queueModel;

    /**
     * Mark the current process as stopped
     *
     * @param isFailed Whether the process failed or not
     * @param errorMessage the message to be displayed
     */
    public void markFailed(Boolean isFailed, String errorMessage) {
        if(queueModel == null) {
            return;
        } else {
            // The start flag is cleared and the message stored before the row is written back.
            queueModel.setStart(false);
            queueModel.setErrorMessage(errorMessage);

            AppConfig.getInstance().getDatabase().getQueueDao().update(queueModel);
        }
    }
}
