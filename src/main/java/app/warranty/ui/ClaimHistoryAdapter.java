/*
 * Lists warranty claims, each row showing title, display data and status, with completed claims in
 * green and all others in orange. Tapping a row's detail area passes the claim and its bound
 * position to the listener given through setListener. markCompleted rewrites one claim's status
 * and rebinds just that row.
 */
package app.warranty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import warranty.model.ClaimInfo;

import com.elsavex.advmulia.R;

import java.util.List;

public class ClaimHistoryAdapter extends RecyclerView.Adapter<ClaimHistoryAdapter.ClaimViewHolder> {
    private List<ClaimInfo> claims;
    private Context context;
    private ClaimClickListener listener;

    public ClaimHistoryAdapter(Context context, List<ClaimInfo> claims) {
        this.context = context;
        this.claims = claims;
    }

    /**
     * Changes the claim object inside the shared list, so the caller's list sees the new status.
     * The text written here must match the one checked in onBindViewHolder for the row to turn
     * green.
     */
    public void markCompleted(int position) {
        claims.get(position).setStatusClaim("Klaim Selesai");
        notifyItemChanged(position);
    }

    public interface ClaimClickListener {
        public void onClaimClick(ClaimInfo claim, int position);
    }

    public void setListener(ClaimClickListener listener) {
        this.listener = listener;
    }

    public class ClaimViewHolder extends RecyclerView.ViewHolder {
        private final TextView claimIdView;
        private final TextView typeView;
        private final TextView statusView;
        private final RelativeLayout detailLayout;
        private int typeId;
        private int claimKey;

        public ClaimViewHolder(View view) {
            super(view);
            claimIdView = (TextView) view.findViewById(R.id.tvClaimId);
            typeView = (TextView) view.findViewById(R.id.tvWarrantyType);
            statusView = (TextView) view.findViewById(R.id.tvStatus);
            detailLayout = (RelativeLayout) view.findViewById(R.id.warrantyHistoryDetail);
        }
    }

    @Override
    public void onBindViewHolder(final ClaimViewHolder holder, final int position) {
        final ClaimInfo claim = claims.get(position);
        holder.claimKey = claim.getSeq();
        holder.typeId = claim.getWarrantyId();
        holder.claimIdView.setText(claim.getTitle());
        holder.typeView.setText(claim.getDisplayData());

        String status = claim.getStatusClaim();
        // Only an exact match of the completed text counts; any other status, including one
        // differing in case, shows orange.
        if (status.equals("Klaim Selesai"))
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.green23BA7B));
        else
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.orangeF99F18));

        holder.statusView.setText(status);
        // Both claim and position are captured when the row is bound. setListener must have been
        // called before any tap, since onClick calls the listener directly.
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClaimClick(claim, position);
            }
        });
    }

    @Override
    public ClaimViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warranty_history_item_list_2, viewGroup, false);
        return new ClaimViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return claims.size();
    }

    /**
     * Only swaps the reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setClaims(List<ClaimInfo> claims) {
        this.claims = claims;
    }
}
