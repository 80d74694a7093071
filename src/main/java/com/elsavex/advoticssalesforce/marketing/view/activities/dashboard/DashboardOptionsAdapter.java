/*
 * Grid adapter for the dashboard's menu tiles. It keeps the caller's ClickableItem list by
 * reference, so items added to that list appear once the adapter is told of the change. Each row
 * is a data-bound dashboard_options_items view.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ClickableItem;

import com.elsavex.advmulia.R;

import java.util.ArrayList;

public class DashboardOptionsAdapter extends RecyclerView.Adapter<DashboardOptionsAdapter.OptionViewHolder> {

    private ArrayList<ClickableItem> options;

    DashboardOptionsAdapter(ArrayList<ClickableItem> options) {
        this.options = options;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        ClickableItem item = options.get(position);
        // The item is set on the row's binding and the bindings run at once, so a reused row shows
        // its new item before it is drawn.
        holder.getBinding().setVariable(8, item);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_options_items, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each row's binding is created once here and reused on every later bind of that
            // holder.
            binding = DataBindingUtil.bind(itemView);
        }

        ViewDataBinding getBinding() {
            return binding;
        }
    }
}
