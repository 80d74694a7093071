/*
 * Feeds notification cards to a RecyclerView from an in-memory list that only grows until
 * clearItems runs. Each card shows an icon and background chosen by read status, the title, the
 * message rendered as HTML and a relative date. A tap marks the item read, redraws the card and
 * hands the item to the single click listener that the fragment sets.
 */
package com.elsavex.advoticssalesforce.advowork.notification;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.HeaderCardBinding;
import app.util.DateFormatter;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.MessageNotificationModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public interface OnNotificationClickListener {
        void onNotificationClick(View view, MessageNotificationModel item);
    }

    /**
     * Binds to the already inflated item_notification view, so its bindings exist from
     * construction.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        HeaderCardBinding binding;

        NotificationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds items in load order. setItems and appendItems both add to it, and only clearItems
     * removes from it.
     */
    private List<MessageNotificationModel> items = new ArrayList<>();

    private OnNotificationClickListener clickListener;

    /**
     * Both colours are resolved once from the constructor's context: white for read items,
     * colorPaleVanilla for unread ones.
     */
    private int readColor;
    private int unreadColor;

    NotificationAdapter(Context context) {
        readColor = ContextCompat.getColor(context, R.color.white);
        unreadColor = ContextCompat.getColor(context, R.color.colorPaleVanilla);
    }

    void setClickListener(OnNotificationClickListener listener) {
        clickListener = listener;
    }

    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    void setItems(List<MessageNotificationModel> models) {
        // Null or empty input leaves the list and the view untouched. Non-empty input is added
        // after any items already present.
        if (models != null && !models.isEmpty()) {
            this.items.addAll(models);
            notifyDataSetChanged();
        }
    }

    void appendItems(List<MessageNotificationModel> models) {
        if (models != null && !models.isEmpty()) {
            // Each new item sends a change notice for its own index, which is the last position
            // right after it is added.
            for (MessageNotificationModel item : models) {
                this.items.add(item);
                notifyItemChanged(this.items.size() - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.NotificationViewHolder holder, final int position) {
        if (items.get(position).getRead()) {
            holder.binding.avatarImage.setImageResource(R.drawable.ic_notif_read);
            holder.binding.rootLayout.setBackgroundColor(readColor);
        } else {
            holder.binding.avatarImage.setImageResource(R.drawable.ic_notif_unread);
            holder.binding.rootLayout.setBackgroundColor(unreadColor);
        }
        holder.binding.headerTitle.setText(items.get(position).getTitle());
        holder.binding.titleBody.setText(Html.fromHtml(items.get(position).getMessage()));
        // The model date must match dd-MM-yyyy HH:mm:ss, for example 05-03-2021 14:30:00, for
        // DateFormatter to turn it into relative text.
        String date = DateFormatter.getInstance().formatRelativeFromPattern(
                items.get(position).getDate(),
                "dd-MM-yyyy HH:mm:ss"
        );
        holder.binding.subtitleBody.setText(date);
        // The click handler uses the position that was fixed at bind time.
        holder.binding.rootLayout.setOnClickListener(view -> {
            if (items.get(position) != null && clickListener != null) {
                // Disabling the card for one second stops a double tap from opening the target
                // twice.
                ButtonStyles.disableForOneSecond(view);
                // The read flag is set on the model itself, so the rebind triggered by
                // notifyItemChanged shows the read icon and the white background.
                items.get(position).setRead(true);
                notifyItemChanged(position);
                clickListener.onNotificationClick(view, items.get(position));
            }
        });
    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        NotificationViewHolder viewHolder = new NotificationViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
