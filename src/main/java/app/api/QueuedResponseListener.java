/*
 * Adapts a Volley success callback back into the offline upload flow. The constructor captures
 * every detail of one queued request and holds it unchanged: URL, tag, timestamp, retry count, the
 * three JSON payloads, file name and MIME type, context, queue record and the caller's own
 * listeners. When Volley delivers a response, onResponse passes all of them, plus the response as
 * a JSONObject, to the UploadCallback in one call. The handler can then finish or retry that exact
 * request without looking it up again.
 */
package app.api;

import android.content.Context;

import com.elsavex.advoticssalesforce.models.QueueModel;

import com.android.volley.Response;

import org.json.JSONObject;

public final class QueuedResponseListener implements Response.Listener {
    private final OfflineRequestManager.UploadCallback handler;
    private final String[] tags;
    private final SalesApi queueParams;
    private final String requestUrl;
    private final String requestTag;
    private final Long timestamp;
    private final Integer retryCount;
    private final JSONObject paramsJson;
    private final JSONObject bodyJson;
    private final JSONObject extraJson;
    private final String fileName;
    private final String mimeType;
    private final Context context;
    private final QueueModel queueModel;
    private final Response.Listener listener;
    private final Response.ErrorListener errorListener;

    public QueuedResponseListener(OfflineRequestManager.UploadCallback handler, String[] tags, SalesApi queueParams, String requestUrl, String requestTag, Long timestamp, Integer retryCount, JSONObject paramsJson, JSONObject bodyJson, JSONObject extraJson, String fileName, String mimeType, Context context, QueueModel queueModel, Response.Listener listener, Response.ErrorListener errorListener) {
        this.handler = handler;
        this.tags = tags;
        this.queueParams = queueParams;
        this.requestUrl = requestUrl;
        this.requestTag = requestTag;
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.paramsJson = paramsJson;
        this.bodyJson = bodyJson;
        this.extraJson = extraJson;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.context = context;
        this.queueModel = queueModel;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a JSONObject; any other type makes this cast throw
        // ClassCastException before the handler is reached.
        this.handler.onQueuedResponse(this.tags, this.queueParams, this.requestUrl, this.requestTag, this.timestamp, this.retryCount, this.paramsJson, this.bodyJson, this.extraJson, this.fileName, this.mimeType, this.context, this.queueModel, this.listener, this.errorListener, (JSONObject) response);
    }
}
