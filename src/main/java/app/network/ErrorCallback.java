/*
 * Runnable whose run is empty; subclasses implement onErrorResponseListener, which nothing here
 * calls.
 */
package app.network;

public abstract class ErrorCallback implements Runnable {

    @Override
    public void run() {

    }

    public abstract void onErrorResponseListener();

}
