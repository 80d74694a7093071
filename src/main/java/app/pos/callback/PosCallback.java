package app.pos.callback;

/**
 * Told when the GoPay QR dialog's payment confirmation button is pressed.
 */
public interface PosCallback {
    void onComplete();
}
