/*
 * On success, stores the Long result as the id of the owner's shared queueModel, then sends that
 * model's JSON to the listener.
 */
package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

class SuccessHandlerK extends ResultCallback<Long> {

  final OfflineQueueService owner;
  final Response.Listener successListener;

  SuccessHandlerK(OfflineQueueService owner,
                  Response.Listener successListener) {

    this.owner = owner;
    this.successListener = successListener;
  }

  @Override
  public void onSuccessResponse(final Long result) {
    // Set first so the JSON carries the new id.
    owner.queueModel.setId(result);
    successListener.onResponse(owner.queueModel.getAsJsonObject());
  }
}
