/*
 * Builds the RecyclerAdapter for daily task cards, each an expandable row with a nested stepper of
 * store routes and a nested list of instruction steps. The binder first wires the expand toggle,
 * then fills the progress text, bar and stepper for store-visit tasks (type 1). It then collapses
 * the row and binds the instructions for every task. Because collapsing happens on every bind, a
 * rebound row always starts closed.
 */
package com.elsavex.advoticssalesforce.advowork.home.dailytask;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageTextBinding;
import app.databinding3.ProfileHeaderBinding2;
import app.databinding3.ProgressListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.visittask.StoreVisitTask;
import com.elsavex.advoticssalesforce.advowork.home.visittask.TaskSummary;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.ArrayList;

class DailyTaskAdapters {

    RecyclerAdapter<TaskSummary> createItemAdapter(Context context) {
        // The list starts empty and the fragment adds groups later. The Context is kept for
        // formatting string resources.
        return new RecyclerAdapter<>(new ArrayList<>(), R.layout.item_daily_task_expandable, (helper, item) -> {
            ProgressListBinding binding = (ProgressListBinding) helper.getBinding();
            // Toggles the container between VISIBLE and GONE
            binding.mRoot.setOnClickListener(v -> {
                // With VISIBLE = 0 and GONE = 8, |0 - 8| = 8 collapses the container and |8 - 8| =
                // 0 expands it.
                int visibility = Math.abs(binding.mContainer.getVisibility() - View.GONE);
                binding.mContainer.setVisibility(Math.abs(visibility));
                if (binding.mContainer.getVisibility() == View.GONE)
                    binding.mIconOne.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                else
                    binding.mIconOne.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            });
            binding.mIconTwo.setImageResource(item.getIconRes());
            // Type 1 is the value the presenter gives a StoreVisitTask, which makes the cast hold.
            // Other types skip the progress and stepper.
            if (item.getType() == 1) {
                StoreVisitTask task = (StoreVisitTask) item;
                binding.mSubtitleThree.setText(R.string.daftar_toko_yang_harus_dikunjungi_daily_task);
                binding.mSubtitleOne.setText(context.getString(task.getTitleRes(), task.getRoutes().size()));
                binding.mOverlineTwo.setText(calculateProgress(task));
                binding.mOverlineOne.setText(context.getString(task.getCountLabelRes(), task.getVisitedTodayCount(), task.getRoutes().size()));
                binding.mProgressBar.setMax(task.getRoutes().size());
                // The bar's max is the route count and its progress the number visited today, so 2
                // of 5 fills 40%.
                binding.mProgressBar.setProgress(task.getVisitedTodayCount());
                setupStepper(binding.mRecyclerTwo, task);
            }
            binding.mContainer.setVisibility(View.GONE);
            binding.mIconOne.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            bindInstructions(binding, item);
        });
    }

    private String calculateProgress(StoreVisitTask task) {
        // Integer percentage, multiplied before dividing so it does not truncate to 0. For
        // example, 2 visited of 3 routes gives 200 / 3 = 66, shown as "66%". Needs at least one
        // route; the presenter only builds a task from a non-empty route list.
        return (task.getVisitedTodayCount() * 100) / task.getRoutes().size() + "%";
    }

    private void setupStepper(RecyclerView recycler, StoreVisitTask task) {
        RecyclerAdapter<Route> stepperAdapter = new RecyclerAdapter<>(task.getRoutes(), R.layout.item_daily_task_stepper,
                (helper, item) -> {
                    ProfileHeaderBinding2 binding = (ProfileHeaderBinding2) helper.getBinding();
                    binding.title.setText(item.getStoreName());
                    binding.subtitle.setText(item.getAddress());
                    // Only routes marked as last visited today switch to the green dot and dash
                    // lines.
                    if (item.isLastVisitedToday()) {
                        binding.icon.setImageResource(R.drawable.circle_green);
                        binding.badge.setImageResource(R.drawable.ic_dash_line_green);
                        binding.avatar.setImageResource(R.drawable.ic_dash_line_green);
                    }
                    // Hides the badge on the first step and the avatar on the last. With a single
                    // route only the badge is hidden, since the first branch wins.
                    if (helper.getAdapterPosition() == 0)
                        binding.badge.setVisibility(View.INVISIBLE);
                    else if (helper.getAdapterPosition() == task.getRoutes().size() - 1)
                        binding.avatar.setVisibility(View.INVISIBLE);
                });
        recycler.setAdapter(stepperAdapter);
    }

    private void bindInstructions(ProgressListBinding binding, TaskSummary item) {
        binding.mSubtitleTwo.setText(item.getHeader());
        RecyclerAdapter<String> instructionAdapter = new RecyclerAdapter<>(item.getSteps(), R.layout.item_daily_task_instruction,
                (helper, objec) -> ((ImageTextBinding) helper.getBinding()).tvTextTitleItem.setText(objec));
        binding.mRecyclerOne.setAdapter(instructionAdapter);
    }
}
