/*
 * Builds the single row shown in the login overlay. Binding the row starts a spinner and runs the
 * row's task two seconds later, unless the overlay was cancelled by then.
 */
package com.elsavex.advoticssalesforce.advowork.login;

import android.os.Handler;

import app.databinding3.SubtitleImageBinding;
import app.ui.LoadingOverlay;
import app.ui.RowTask;
import app.ui.SubtitleModel;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

class LoginItemsBuilder {

    private LoginActivity activity;
    /**
     * The overlay read by onBind for drawing and by the delayed task's cancellation check.
     */
    private LoadingOverlay overlay;

    LoginItemsBuilder(LoginActivity activity) {
        this.activity = activity;
    }

    void setOverlay(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    /**
     * Returns a list with one row; if building it throws, the exception is printed and an empty
     * list is returned.
     */
    List<SubtitleModel> buildLoginItems() {
        final List<SubtitleModel> items = new ArrayList<>();

        try {
            SubtitleModel model = new SubtitleModel();
            model.setTitle(activity.getString(R.string.data_request_txt));
            model.setCallback(new SubtitleModel.RowItemCallback() {
                @Override
                public void onBind(SubtitleImageBinding binding) {
                    if (activity != null) {
                        final SubtitleModel model = binding.getSubtitleModel();
                        // Flags the row as loading, draws its title in white and spins the
                        // progress icon while the task waits.
                        model.setLoading(true);
                        overlay.setRowText(binding.subtitleText, R.color.white, model.getTitle());
                        binding.iconImage.setImageResource(R.drawable.ic_progress_loader);
                        DialogHelper.getInstance().startSpinAnimation(binding.iconImage);
                        runWithDelay(model.getTask());
                    }
                }

                public void runWithDelay(RowTask task) {
                    // Cancellation is checked when the delay ends, so cancelling the overlay
                    // during those two seconds keeps the task, such as attemptLogin, from running.
                    new Handler().postDelayed(() -> {
                        if (activity != null && !overlay.isCancelled())
                            task.run();
                    }, 2000);
                }

                @Override
                public Runnable createRetryAction(VolleyError error, SubtitleImageBinding subtitleBinding, Runnable cancelCallback, int viewIndex) {
                    // Returns an action that does nothing, so rows from this builder offer no
                    // retry.
                    return () -> {};
                }
            });
            items.add(model);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }
}
