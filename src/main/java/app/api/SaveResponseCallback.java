/*
 * Decides whether a fresh server reply should overwrite the stored copy of a queued request. If
 * the stored response already parses as a BaseResponse that reports ok, nothing changes. Otherwise
 * the new json's status and raw text are written to the QueueModel, the model is saved through
 * OfflineRequestManager, and json goes to the listener.
 */
package app.api;

import android.content.Context;

import app.api.response.BaseResponse;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SaveResponseCallback extends ResultCallback<QueueModel>
{
    final OfflineRequestManager manager;
    final JSONObject json;
    final QueueModel queueModel;
    final Context context;
    final Response.Listener listener;

    SaveResponseCallback(OfflineRequestManager manager, JSONObject json, QueueModel queueModel, Context context, Response.Listener listener)
    {
        this.manager=manager;
        this.json=json;
        this.queueModel=queueModel;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void onSuccessResponse(QueueModel result)
    {
        String response=result.getResponse();
        // An empty stored response, or one that is not JSON, falls through to the overwrite below.
        if(ValidationUtils.hasValue(response))
        {
            try
            {
                BaseResponse baseResponse=new BaseResponse(new JSONObject(response));
                if(baseResponse.isOk())
                {
                    // Returns before the listener runs, so callers get no callback when the stored
                    // entry was already ok.
                    return;
                }
            }
            catch (JSONException jsonException)
            {
                jsonException.printStackTrace();
            }
        }

        // Status and response come from the new reply, not from the stored result.
        BaseResponse baseResponse =new BaseResponse(json);
        queueModel.setStatus(baseResponse.getStatus());
        queueModel.setResponse(baseResponse.getRaw());

        manager.saveQueueModel(context, queueModel);
        listener.onResponse(json);
    }
}
