/*
 * Holds the task notification list for the recycler view and binds each row. A row gets an unread
 * or read icon and background depending on task status, the title, and the notification time shown
 * relative to now. TaskActivity fills the list either in bulk or item by item and empties it on
 * refresh. Row taps are passed out through OnItemClickListener.
 */
package com.elsavex.advoticssalesforce.advowork.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ConstraintItemBinding;
import app.util.DateFormatter;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.TaskNotificationModel;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    private OnItemClickListener listener;
    private List<TaskNotificationModel> tasks = new ArrayList<>();
    /**
     * Both background colours are resolved once from the context in the constructor rather than on
     * every bind.
     */
    private int readColor;
    private int unreadColor;

    TaskAdapter(Context context) {
        readColor = ContextCompat.getColor(context, R.color.white);
        unreadColor = ContextCompat.getColor(context, R.color.colorPaleVanilla);
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list and redraws everything. It is used before page 1 is reloaded.
     */
    void clearTasks() {
        tasks.clear();
        notifyDataSetChanged();
    }

    void appendTasks(List<TaskNotificationModel> taskNotifications) {
        // Null or empty input leaves both the list and the display untouched.
        if (taskNotifications == null || taskNotifications.isEmpty()) {
            return;
        }

        tasks.addAll(taskNotifications);
        notifyDataSetChanged();
    }

    void addNewTasks(List<TaskNotificationModel> taskNotifications) {
        if (taskNotifications == null || taskNotifications.isEmpty()) {
            return;
        }

        // Each item is appended and announced at its new last index. For example, adding two items
        // to a list of 10 notifies positions 10 and then 11.
        for (TaskNotificationModel model : taskNotifications) {
            tasks.add(model);
            notifyItemInserted(tasks.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        // Status "PEN" gets the unread icon and colour, and any other status gets the read look.
        // The status must be non-null because equals is called on it.
        if (tasks.get(position).getTaskStatus().equals("PEN")) {
            holder.binding.thumbnail.setImageResource(R.drawable.ic_task_item_unread);
            holder.binding.root.setBackgroundColor(unreadColor);
        } else {
            holder.binding.thumbnail.setImageResource(R.drawable.ic_task_item_read);
            holder.binding.root.setBackgroundColor(readColor);
        }

        holder.binding.headingText.setText(tasks.get(position).getTitle());

        // The stored time is parsed with the day-month-year pattern before DateFormatter turns it
        // into relative text.
        String date = DateFormatter.getInstance()
                .formatRelativeFromPattern(tasks.get(position).getNotificationTime(), "dd-MM-yyyy HH:mm:ss");

        holder.binding.bodyText.setText(date);

        // A tap does nothing when no listener is set. Otherwise the row is disabled for one second
        // before the listener gets the task, which blocks rapid repeat taps.
        holder.binding.root.setOnClickListener(view -> {
            if (tasks.get(position) != null && listener != null) {
                ButtonStyles.disableForOneSecond(view);
                listener.onItemClick(view, tasks.get(position));
            }
        });
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);

        return new TaskViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound with DataBindingUtil from the inflated item_task view.
         */
        ConstraintItemBinding binding;

        TaskViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, TaskNotificationModel model);
    }

}
