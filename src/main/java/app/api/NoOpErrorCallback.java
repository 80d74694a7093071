/*
 * Error callback that ignores the failure; the manager passed to its constructor is not kept.
 */
package app.api;

import app.network.ErrorCallback;

class NoOpErrorCallback extends ErrorCallback
{
    NoOpErrorCallback(OfflineRequestManager manager)
    {
    }

    @Override
    public void onErrorResponseListener()
    {
        return;
    }
}
