package app.ui;

/**
 * The request a row of the loading overlay runs once it has started.
 */
public interface RowTask {
    void run();
}
