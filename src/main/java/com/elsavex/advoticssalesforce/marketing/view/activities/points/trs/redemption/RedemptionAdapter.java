/*
 * Shows a list of redemption records as RecyclerView rows. Each row shows the reference number,
 * the issued date and a status badge whose colour and text come from the record's status. Tapping
 * a row passes its record to the listener's onItemSelected2. Rows are read straight from the list
 * given to the constructor, so whoever changes that list must call the adapter's notify methods
 * afterwards.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.redemption;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.badge.BadgeView;
import com.elsavex.advoticssalesforce.models.RedemptionModel;

import java.util.List;

public class RedemptionAdapter extends RecyclerView.Adapter<RedemptionAdapter.RedemptionViewHolder> {

    /**
     * Held by reference, not copied: RedemptionListFragment passes its own list, then clears,
     * refills or appends to it and calls notifyDataSetChanged or notifyItemRangeInserted.
     */
    private final List<RedemptionModel> redemptions;
    private final RedemptionListFragment.RedemptionListener listener;

    public RedemptionAdapter(final List<RedemptionModel> redemptions, final RedemptionListFragment.RedemptionListener listener) {
        this.redemptions = redemptions;
        this.listener = listener;
    }

    @Override
    public RedemptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_trsvoucher, parent, false);
        return new RedemptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RedemptionViewHolder holder, final int position) {
        holder.itemView.getContext();

        // Rows are recycled and each bind attaches a new badge, so the old badge must be removed
        // first or badges would pile up in a reused row.
        holder.badgeLayout.removeAllViews();

        // Stored on the holder so the click handler reads the record bound at click time, not the
        // record from an earlier bind of the same row.
        holder.redemption = redemptions.get(position);
        holder.titleText.setText(redemptions.get(position).getReferenceNo());
        holder.usedAtText.setText(redemptions.get(position).getIssuedDate());


        BadgeView.Builder builder = new BadgeView.Builder();

        // The colour and the label both come from the status object, so a row shows whatever
        // getRStatus returns for its record.
        builder.setColor(redemptions.get(position).getRStatus().getColorBadge());
        builder.setText(redemptions.get(position).getRStatus().getReadableStatus());
        builder.setWidth(100);
        builder.build(holder.badgeLayout.getContext()).attachTo(holder.badgeLayout);

        // The adapter keeps the listener it was built with and does not see the fragment clearing
        // its own field in onDetach; this check only guards against a null passed to the
        // constructor.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Notify the active callbacks interface (the activity, if the
                // fragment is attached to one) that an item has been selected.
                listener.onItemSelected2(holder.redemption);
            }
        });
    }

    @Override
    public int getItemCount() {
        return redemptions.size();
    }

    public class RedemptionViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView titleText;
        public final TextView usedAtText;
        public final LinearLayout badgeLayout;
        public RedemptionModel redemption;

        public RedemptionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.titleText = (TextView) itemView.findViewById(R.id.textView_title);
            this.usedAtText = (TextView) itemView.findViewById(R.id.textView_usedAt);
            this.badgeLayout = (LinearLayout) itemView.findViewById(R.id.badgeLabel);
        }

        @Override
        public String toString() {
            // Adds the shown issued date to the default holder description, for logging.
            return super.toString() + " '" + usedAtText.getText() + "'";
        }
    }
}
