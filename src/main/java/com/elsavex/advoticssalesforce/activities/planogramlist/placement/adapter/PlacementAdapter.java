/*
 * Shows shelf placement cards in a RecyclerView through a data-bound item layout, styling each row
 * by its status code. Tapping a row first reports the model to the selection listener and then
 * opens DetailPlanogramActivity, so the selection is recorded before the new screen starts. The
 * list reference comes from the caller, which must call the notify methods after setPlacements.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.IconTextBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.DetailPlanogramActivity;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.PlacementSelectListener;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

import java.util.List;

public class PlacementAdapter extends RecyclerView.Adapter<PlacementAdapter.PlacementViewHolder> {
    /**
     * Not copied. setPlacements replaces the reference without notifying, and both getItemCount
     * and onBindViewHolder read it.
     */
    private List<ActivityCardModel> placements;
    PlacementSelectListener listener;
    private Context context;

    public PlacementAdapter(Context context, PlacementSelectListener l, List<ActivityCardModel> data) {
        this.context = context;
        this.listener = l;
        this.placements = data;
    }

    public void setPlacements(List<ActivityCardModel> placements) {
        this.placements = placements;
    }

    @Override
    public PlacementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.planogram_shelf_placement_item, parent, false);

        return new PlacementViewHolder(b);
    }

    @Override
    public void onBindViewHolder(PlacementViewHolder holder, int position) {
        ActivityCardModel model = placements.get(position);
        holder.binding.setViewModel(model);
        holder.bind(context, model);
        // Only SUB, REJ and APR change the views; any other code leaves them as the layout or an
        // earlier bind on this recycled holder set them.
        switch (model.getPlacementStatusCode()) {
            case "SUB": {
                // INVISIBLE keeps the title's space in the layout while the icon is shown in its
                // place.
                holder.binding.titleView.setVisibility(View.INVISIBLE);
                holder.binding.iconView.setVisibility(View.VISIBLE);
                break;
            }

            // Rejected rows show a red label and hide the icon; approved rows below do the same in
            // green.
            case "REJ": {
                holder.binding.titleView.setVisibility(View.VISIBLE);
                holder.binding.titleView.setTextColor(context.getResources().getColor(R.color.colorRed));
                holder.binding.titleView.setText("DITOLAK");
                holder.binding.iconView.setVisibility(View.INVISIBLE);
                break;
            }

            case "APR": {
                holder.binding.titleView.setVisibility(View.VISIBLE);
                holder.binding.titleView.setTextColor(context.getResources().getColor(R.color.green40BB74));
                holder.binding.titleView.setText("DITERIMA");
                holder.binding.iconView.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return placements.size();
    }

    public class PlacementViewHolder extends RecyclerView.ViewHolder {

        IconTextBinding binding;

        public PlacementViewHolder(IconTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Runs on every bind and replaces the row's click listener, so a recycled row opens the
         * model it was bound to last.
         */
        public void bind(Context ctx, ActivityCardModel model) {

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection goes to the listener before the activity starts, so the
                    // listener has it before the new screen is created.
                    listener.onPlacementSelected(model);
                    ctx.startActivity(new Intent(ctx, DetailPlanogramActivity.class));
                }
            });
        }
    }
}
