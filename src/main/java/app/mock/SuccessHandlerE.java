/*
 * On success, records the Long result as the id of the owner's shared queueModel, then sends that
 * model's JSON form to the stored listener.
 */
package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

class SuccessHandlerE extends ResultCallback<Long> {

          final OfflineQueueService owner;
          final Response.Listener successListener;

          SuccessHandlerE(OfflineQueueService owner,
                  Response.Listener successListener) {

              this.owner = owner;
              this.successListener = successListener;
          }

          @Override
          public void onSuccessResponse(final Long result) {
              // Set first so the JSON sent next carries the new id.
              owner.queueModel.setId(result);
              successListener.onResponse(owner.queueModel.getAsJsonObject());
          }
      }
