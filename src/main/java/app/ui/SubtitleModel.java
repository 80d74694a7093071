package app.ui;

import androidx.databinding.BaseObservable;

import com.android.volley.VolleyError;

import app.databinding3.SubtitleImageBinding;

/**
 * One row of the loading overlay: a title, the request the row runs and its state.
 */
public class SubtitleModel extends BaseObservable {

    /**
     * How a row starts and what happens after its request finished.
     */
    public interface RowItemCallback {
        /** Starts the row on its bound views. */
        void onBind(SubtitleImageBinding binding);

        /** Returns what to run after the row's request finished with the given error (null on success). */
        Runnable createRetryAction(VolleyError error, SubtitleImageBinding binding, Runnable cancelCallback, int viewIndex);
    }

    private String title;
    private boolean loading;
    private boolean success;
    private boolean highlighted;
    private RowTask task;
    private RowItemCallback callback;
    private SubtitleImageBinding binding;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Whether the row's text shows in red while the row is loading; the overlay colours failed rows itself.
     */
    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public RowTask getTask() {
        return task;
    }

    public void setTask(RowTask task) {
        this.task = task;
    }

    public RowItemCallback getCallback() {
        return callback;
    }

    public void setCallback(RowItemCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the row's views so the overlay can start the row later.
     */
    public void bind(SubtitleImageBinding binding) {
        this.binding = binding;
    }

    public SubtitleImageBinding getBinding() {
        return binding;
    }
}
