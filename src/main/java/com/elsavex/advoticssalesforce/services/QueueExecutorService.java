/*
 * Replays stored offline requests while a session token exists. Every 30 seconds it fetches the
 * queued entries and passes each non-null one to the offline request manager. When a failed
 * request's error message is JSON with statusCode 463, the session ends and the user is sent to
 * login. Any other failure is logged, and the entry is re-fetched by id so
 * ConflictResponseListener can decide whether to drop it. The syncing flag is set on each fetch
 * and cleared on logout, so the redirect happens at most once until the next fetch.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.OfflineRequestManager;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.services.livetracks.LiveTrackingManager;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueExecutorService extends BaseIntentService {

    private boolean syncing;

    public QueueExecutorService() {
        super(QueueExecutorService.class.getName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        while (true) {
            // The loop never exits; rounds run only while a non-empty token is stored.
            if (ValidationUtils.hasValue(AppPreferences.getInstance().getToken())) {
                syncing = true;
                AppConfig.getInstance().createRequestHandler(getApplicationContext()).getQueues
                        (createQueueSuccessListener(), createQueueErrorListener());
                try {
                    // An interrupted sleep is only logged, and the loop carries on.
                    Thread.sleep(30000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void redirectToLogin() {
        // Tracking stops before the session is cleared, and the login activity starts last.
        LiveTrackingManager.stop(this);
        AppPreferences.getInstance().clearSession();
        Intent loginIntent = new FeatureRouter().getLoginIntent(QueueExecutorService.this);
        // NEW_TASK is required to start an activity from a service context; CLEAR_TASK and
        // CLEAR_TOP drop the screens already open.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A Toast needs a thread with a Looper, which the main thread provides.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(QueueExecutorService.this, getString(R.string.relogin_txt), Toast.LENGTH_LONG).show();
        });
        startActivity(loginIntent);
    }

    private Response.ErrorListener createErrorListener(final QueueModel queueModel) {
        return error -> {
            if (isSessionExpired(error.getLocalizedMessage()) && syncing) {
                syncing = false;
                redirectToLogin();
                return;
            }
            // A request handler is created for each failure and passed to the conflict listener,
            // which uses it to remove the entry.
            SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(getApplicationContext());
            Logger.getInstance().logError(QueueExecutorService.class.getSimpleName(),
                                            error.getLocalizedMessage());

            requestHandler.getQueueById(queueModel.getId(),
                    new ConflictResponseListener(
                            QueueExecutorService.this,
                            error,
                            queueModel,
                            requestHandler
                    ), new EmptyErrorListener(QueueExecutorService.this));
        };
    }

    private Response.Listener<JSONObject> createResponseListener(final QueueModel queueModel) {
        // Successful sends need no follow-up here.
        return response -> { /*Do nothing*/ };
    }

    /**
     * Reads statusCode from an error message that holds JSON; for example, {"statusCode":463}
     * gives true. A null, empty or non-JSON message, or one without statusCode, leaves 0 and gives
     * false.
     */
    private boolean isSessionExpired(String errorInfo) {
        int errorStatus = 0;
        try {
            if (ValidationUtils.hasValue(errorInfo)) {
                JSONObject js = new JSONObject(errorInfo);
                errorStatus = js.getInt("statusCode");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return errorStatus == 463;
    }

    private ResultCallback<List<QueueModel>> createQueueSuccessListener() {
        return new ResultCallback<List<QueueModel>>() {

            @Override
            public void onSuccessResponse(List<QueueModel> queueModels) {
                // A null list and null entries are skipped, so one missing item does not stop the
                // rest.
                if (queueModels != null) {
                    for (QueueModel queueModel : queueModels) {
                        if (queueModel != null) {
                            OfflineRequestManager.getInstance().syncRequest(getApplicationContext(),
                                    queueModel,
                                    createResponseListener(queueModel),
                                    createErrorListener(queueModel));
                        }
                    }
                }
            }
        };
    }

    private ErrorCallback createQueueErrorListener() {
        return new ErrorCallback() {

            @Override
            public void onErrorResponseListener() {
                // A failed queue fetch is only logged; the next round tries again after the usual
                // 30 seconds.
                Logger.getInstance()
                        .logDebug(QueueExecutorService.class.getSimpleName(),
                                getString(R.string.error_db_query));
            }
        };
    }
}
