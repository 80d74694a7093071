/*
 * Wraps each RedeemedItemModel in a RedeemedItemViewModel and keeps the wrappers in a list. Each
 * row is bound through data binding. Row taps pass the tapped view model to the click listener.
 * Clearing and appending each notify the RecyclerView once, so the whole list is redrawn.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RedeemedItemViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.RedeemedItemModel;

import java.util.ArrayList;
import java.util.List;

public class RedeemedItemAdapter extends RecyclerView.Adapter<RedeemedItemAdapter.RedeemedItemViewHolder> {

    private OnItemClickListener itemClickListener;

    /**
     * Public and changeable from outside. Changes made there do not notify the RecyclerView on
     * their own.
     */
    public List<RedeemedItemViewModel> items = new ArrayList<>();

    /**
     * Notifies the change, so the list on screen empties at once.
     */
    public void clear() {
        // An empty list skips the notify, so a repeated clear does not redraw anything.
        if (items != null && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends all items and then notifies once for the whole batch. The list must not be null;
     * MyPointsFragment.showItems checks for null before calling this.
     */
    public void addItems(ArrayList<RedeemedItemModel> mitems) {
        for (RedeemedItemModel mItem : mitems) {
            items.add(new RedeemedItemViewModel(mItem));
        }
        notifyDataSetChanged();
    }

    @Override
    public RedeemedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_points_list_items, parent, false);

        return new RedeemedItemViewHolder(view);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RedeemedItemViewHolder holder, int position) {
        RedeemedItemViewModel item = items.get(position);
        // 8 is the generated binding variable id for the item
        holder.getBinding().setVariable(8, item);
        // Running the bindings now updates the recycled row before it is drawn, instead of on the
        // next frame with the previous item's data.
        holder.getBinding()
                .executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RedeemedItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        RedeemedItemViewHolder(View view) {
            super(view);
            // Attaches the data binding generated for the row layout to the view that was just
            // inflated.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener((View v) -> {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the adapter is changing, and a position at or past the
                // size can appear just after a clear. Either way the tap is ignored instead of
                // reading outside the list.
                if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                    return;
                }
                itemClickListener.onItemClick(items.get(position));
            });
        }

        ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RedeemedItemViewModel newsViewModel);
    }
}
