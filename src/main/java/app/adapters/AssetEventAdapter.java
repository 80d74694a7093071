/*
 * Shows each AssetEventModel as a row with its event name and a formatted date, and passes row
 * taps to AssetEventListPresenter.showEventDetail with the tapped event's asset id and event
 * sequence. The adapter keeps the list reference it is given rather than a copy. Later changes to
 * that list appear only after the caller notifies the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetdetail.AssetEventListPresenter;
import com.elsavex.advoticssalesforce.models.AssetEventModel;

import java.util.List;

public class AssetEventAdapter extends  RecyclerView.Adapter<AssetEventAdapter.AssetEventViewHolder> {

        private List<AssetEventModel> events;
        /**
         * Receives every row tap. It is called with the ids of the model that was bound to the
         * tapped row.
         */
        private AssetEventListPresenter listener;


        public AssetEventAdapter(List<AssetEventModel> events,AssetEventListPresenter listener) {
            this.events = events;
            this.listener = listener;

        }

        @Override
        public void onBindViewHolder(AssetEventViewHolder holder, final int position) {
            // Stored on the holder so the holder always records which model it is currently
            // showing, because recycled holders are rebound to other positions.
            holder.event = events.get(position);
            Context cxt = holder.rootView.getContext();
            String nama = holder.event.getEventName();
            String waktu = holder.event.getEventDate();
            // A null or empty name shows a placeholder, so a row never appears blank. The date
            // below gets the same placeholder when it is missing, and that placeholder is still
            // passed through the date formatter.
            nama = (nama != null && !nama.isEmpty()) ? nama : "(Unknown Event)";
            waktu = (waktu != null && !waktu.isEmpty()) ? waktu : "(Unknown Time)";
            // Captured as a final local so the click handler uses this binding's model, even if
            // holder.event is later replaced by a rebind.
            final AssetEventModel model = holder.event;
            holder.nameText.setText(nama);
            holder.timeText.setText(DateFormatter.getInstance().parseDashDateToLongMonth(waktu));

            // A new listener is set on every bind, replacing the one from the holder's earlier
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.showEventDetail(model.getAssetId(),model.getEventSeq());
                }
            });



        }

        @Override
        public AssetEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_asset_event_layout, parent, false);
            return new AssetEventViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        public static class AssetEventViewHolder extends RecyclerView.ViewHolder {

            public final View rootView;
            public final TextView nameText;
            public final TextView timeText;

            public AssetEventModel event;

            public AssetEventViewHolder(View view) {
                super(view);
                this.rootView = view;
                this.nameText = (TextView) rootView.findViewById(R.id.txt_asset_event_name);
                this.timeText = (TextView) rootView.findViewById(R.id.txt_asset_event_time);

            }
        }
    }
