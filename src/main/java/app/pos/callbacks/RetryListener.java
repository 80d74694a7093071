/*
 * Callback with a single no-argument retry hook.
 */
package app.pos.callbacks;

public interface RetryListener {

    void onRetry();
}
