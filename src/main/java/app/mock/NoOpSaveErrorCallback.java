/*
 * Error callback that ignores a failed save; the service passed to its constructor is not kept.
 */
package app.mock;

import app.network.ErrorCallback;

class NoOpSaveErrorCallback extends ErrorCallback
{
    NoOpSaveErrorCallback(OfflineQueueService saver)
    {
    }

    @Override
    public void onErrorResponseListener()
    {
        return;
    }
}
