/*
 * Declares a single no-argument callback, onAction, for a point-of-sale action.
 */
package app.pos.listener;

public interface PosActionListener {
    void onAction();
}
