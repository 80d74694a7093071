/*
 * Callback with a single no-argument confirmation hook.
 */
package app.pos.callbacks;

public interface ConfirmListener {
    void onConfirm();
}
