package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.location.Location;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DialogHelper;
import app.util.ErrorHandler;

import com.android.volley.VolleyError;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obroza.ui.text.AdvoTextSubtitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet that lists the requests a location screen runs (one row per SubtitleModel, drawn with the
 * item_authentication layout and the screen's binder) and shows each row's progress. Showing it
 * calls the callback, which gets a location fix first; the rows start once their views are bound.
 * Cancelling the sheet goes to the cancel listener; a cancelled overlay starts no more rows.
 */
public class LoadingOverlay {

    /** Called each time the overlay is shown. */
    public interface Callback {
        void onStart();
    }

    private final Activity activity;
    private final List<SubtitleModel> items;
    private final RecyclerAdapter<SubtitleModel> adapter;
    private final ErrorHandler errorHandler;
    private BottomSheetDialog dialog;
    private Callback callback;
    private DialogInterface.OnCancelListener onCancelListener;
    private boolean cancelled;

    public LoadingOverlay(Activity activity, List<SubtitleModel> items, RecyclerAdapter.Binder<SubtitleModel> binder) {
        this.activity = activity;
        this.items = items != null ? items : new ArrayList<>();
        this.adapter = new RecyclerAdapter<>(this.items, R.layout.item_authentication, binder);
        this.errorHandler = new ErrorHandler(activity);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        if (dialog != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
    }

    public void show() {
        cancelled = false;
        if (dialog == null) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            dialog = new BottomSheetDialog(activity);
            dialog.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setOnCancelListener(onCancelListener);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * Closes the overlay; a row that has not succeeded is ready to run again on the next show.
     */
    public void cancel() {
        cancelled = true;
        for (SubtitleModel item : items) {
            if (!item.isSuccess()) {
                item.setLoading(false);
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * True once every row has its views bound.
     */
    public boolean isReady() {
        for (SubtitleModel item : items) {
            if (item.getBinding() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the location provider, for when it has no fix yet.
     */
    public Runnable createStartRunnable(LocationResultCallback provider) {
        return provider::start;
    }

    /**
     * Starts the rows once a fix has arrived; without a fix (null) nothing starts.
     */
    public Runnable createLocationRunnable(Location location) {
        return location != null ? createUpdateRunnable() : () -> { };
    }

    /**
     * Starts every bound row that is neither running nor done, unless the overlay was cancelled.
     */
    public Runnable createUpdateRunnable() {
        return () -> {
            if (cancelled) {
                return;
            }
            for (SubtitleModel item : items) {
                if (item.getBinding() != null && item.getCallback() != null && !item.isLoading() && !item.isSuccess()) {
                    item.getCallback().onBind(item.getBinding());
                }
            }
        };
    }

    public String getErrorMessage(VolleyError error) {
        return errorHandler.getErrorMessage(error);
    }

    /**
     * Shows the error; closing it closes the overlay and then runs onDone.
     */
    public void showErrorDialog(String message, Runnable onDone) {
        DialogHelper.getInstance().showActionDialog(activity, errorHandler.getErrorIcon(message, R.drawable.ic_error_alert),
                message, null, activity.getString(R.string.label_close), () -> {
                    cancel();
                    if (onDone != null) {
                        onDone.run();
                    }
                });
    }

    public void setRowText(AdvoTextSubtitle view, int colorResId, String text) {
        view.setTextColor(ContextCompat.getColor(activity, colorResId));
        view.setText(text);
    }

    public void setRowIcon(ImageView icon, int iconResId, Runnable onClick) {
        icon.clearAnimation();
        icon.setImageResource(iconResId);
        icon.setOnClickListener(onClick == null ? null : v -> onClick.run());
    }

    public void setRowState(AppCompatImageView icon, AdvoTextSubtitle text, int iconResId, int colorResId,
                            String message, Runnable onClick) {
        setRowIcon(icon, iconResId, onClick);
        setRowText(text, colorResId, message);
    }
}
