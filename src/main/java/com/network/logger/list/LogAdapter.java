/*
 * Backs a RecyclerView with an in-memory list of NetworkLog rows. addLogs appends rows and
 * announces each insertion, and clearLogs empties the list and announces a full change. Each bound
 * row shows the method, URL and time joined by spaces. Row taps go through the holder's click
 * handler to an optional OnItemClickListener, which gets the tapped view and the log at the
 * holder's current adapter position.
 */
package com.network.logger.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ralvito.IdResources;
import app.ralvito.res.LayoutResources;

import com.network.logger.database.NetworkLog;

import java.util.ArrayList;
import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

    // Local Variables
    private LayoutInflater inflater;
    /**
     * Starts empty and belongs to the adapter. addLogs copies incoming elements into it one by
     * one, so the caller's list object is never kept.
     */
    private List<NetworkLog> logs = new ArrayList<>();

    // Listeners
    private OnItemClickListener listener;


    LogAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void clearLogs() {
        logs.clear();

        // A full-change notice is used because every row disappears at once.
        notifyDataSetChanged();
    }

    public void addLogs(List<NetworkLog> logs) {
        // A null list is ignored and the adapter stays unchanged.
        if (logs != null) {
            for (int i = 0 ; i < logs.size() ; i++) {
                this.logs.add(logs.get(i));

                // Each append is announced at its new last index: adding two logs to a list of 3
                // notifies position 3, then position 4.
                notifyItemInserted(this.logs.size() - 1);
            }
        }
    }

    @Override
    public LogAdapter.LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutResources.adapter_network_logger, parent, false);

        return new LogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogAdapter.LogViewHolder holder, int position) {
        NetworkLog currentLog = logs.get(position);

        // For method GET, URL /a and time 12, the row reads "GET /a 12".
        holder.eventNameText.setText(currentLog.getMethod() + " " + currentLog.getUrl() + " " + currentLog.getTime());
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, NetworkLog item);
    }

    public class LogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView eventNameText;

        LogViewHolder(View itemView) {
            super(itemView);

            eventNameText = (TextView) itemView.findViewById(IdResources.tvEventName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the holder's position is unknown, such
            // as after notifyDataSetChanged and before the next layout. Such taps, and taps made
            // with no listener set, do nothing.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, logs.get(position));
            }
        }

    }

}
