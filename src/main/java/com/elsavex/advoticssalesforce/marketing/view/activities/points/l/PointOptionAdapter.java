/*
 * Feeds voucher models into a RecyclerView grid: each row is inflated from points_option_items,
 * filled through its data binding, and given a vendor image loaded with Picasso. The adapter keeps
 * the list reference it is given, and setItems swaps that reference without notifying, so callers
 * must call notifyDataSetChanged afterwards, as RedeemPointsFragment.setPointOptions does.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.l;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class PointOptionAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<VoucherViewModel> items;
    private Context context;

    /**
     * The context is used only for Picasso image requests.
     */
    PointOptionAdapter(Context ctx, ArrayList<VoucherViewModel> items) {
        this.items = items;
        this.context = ctx;
    }

    /**
     * Replaces the list without redrawing; the caller triggers the refresh.
     */
    public void setItems(ArrayList<VoucherViewModel> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.points_option_items, viewGroup, false);
        return new PointOptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Positions come from getItemCount, so they stay within items as long as the list is not
        // changed without a notify.
        final VoucherViewModel item = items.get(position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) viewHolder;
            // 8 is the generated binding variable id of the item
            vh.getBinding().setVariable(8, item);
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // item's values.
            vh.getBinding().executePendingBindings();

            // An image is requested only for a non-null, non-empty URL; otherwise any pending load
            // is cancelled and the default vendor image is shown.
            if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
                RequestCreator requestCreator = Picasso.with(context).load(item.getImageUrl());
                // A failed load falls back to the same default image as a missing URL.
                requestCreator.error(R.drawable.default_vendor);
                requestCreator.into(vh.vendorImage);
            } else {
                // Cancelling matters for recycled rows: without it, a slower load started for an
                // earlier item could still land in this view and replace the default image.
                Picasso.with(context).cancelRequest(vh.vendorImage);
                vh.vendorImage.setImageResource(R.drawable.default_vendor);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the binding and the image view so each bind skips the view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private ImageView vendorImage;

        ViewHolder(View itemView) {
            super(itemView);
            // Returns the binding generated for the row layout, which must be a data-binding
            // layout.
            this.binding = DataBindingUtil.bind(itemView);
            this.vendorImage = itemView.findViewById(R.id.imgVendor);
        }

        ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
