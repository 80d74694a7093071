package app.pin.callbacks;

/**
 * Callback to observe
 * digit or single input Pin state
 */
public interface PinStateListener {
    /**
     * Called when the entered digits are cleared.
     */
    void onReset();
    /**
     * digitsCount is how many digits are entered so far.
     */
    void onProgress(int digitsCount);
}
