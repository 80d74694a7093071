/*
 * Renders submitted service tickets as RecyclerView rows and reports a tapped row's ticket through
 * the fragment's TicketDetailListener via onTicketSelected. Every row shows a coloured status
 * label. The visitless flag is fixed at construction and only decides whether the one-to-three
 * priority icons appear. The list reference is shared with SubmittedListFragment, which swaps in
 * filtered lists through setItems and reads the current list back through getItems to set its
 * empty state.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket.submitted;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import java.util.List;

public class SubmittedListAdapter extends RecyclerView.Adapter<SubmittedListAdapter.SubmittedViewHolder> {

    /**
     * Looks up a row's child views once per inflated row; RecyclerView then rebinds the same
     * holder to other tickets as rows scroll.
     */
    public class SubmittedViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView nameText;
        public final TextView numberText;
        public final TextView categoryText;
        public final TextView submitDateText;
        public final TextView statusText;
        public final ImageView priorityOneImage;
        public final ImageView priorityTwoImage;
        public final ImageView priorityThreeImage;
        /**
         * The ticket most recently bound into this row, replaced on every onBindViewHolder.
         */
        public ServiceTicket ticket;

        public SubmittedViewHolder(View view) {
            super(view);
            this.view = view;
            nameText = view.findViewById(R.id.textView_serviceTicketName);
            numberText = view.findViewById(R.id.textView_serviceTicketNumber);
            categoryText = view.findViewById(R.id.textView_serviceTicketCategory);
            submitDateText = view.findViewById(R.id.textView_serviceTicketSubmitDate);
            statusText = view.findViewById(R.id.textView_serviceTicketStatusResolved);
            priorityOneImage = view.findViewById(R.id.imageView_priority_one);
            priorityTwoImage = view.findViewById(R.id.imageView_priority_two);
            priorityThreeImage = view.findViewById(R.id.imageView_priority_three);
        }

        @Override
        public String toString() {
            // Uses the displayed ticket key rather than the title, so a logged holder shows the
            // reference or number it last displayed.
            return super.toString() + " '" + numberText.getText() + "'";
        }
    }

    /**
     * This is either the list passed to the constructor or the latest list from setItems, and
     * positions index straight into it.
     */
    private List<ServiceTicket> tickets;
    private final SubmittedListFragment.TicketDetailListener listener;

    /**
     * No setter exists, so the flag holds for the adapter's whole life.
     */
    private boolean visitless;

    public SubmittedListAdapter(boolean visitless,List<ServiceTicket> items, SubmittedListFragment.TicketDetailListener listener) {
        this.visitless = visitless;
        tickets = items;
        this.listener = listener;
    }

    /**
     * Returns the list currently displayed, which after a search is the filtered subset rather
     * than the fragment's full list.
     */
    public List<ServiceTicket> getItems() {
        return tickets;
    }

    @Override
    public SubmittedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_serviceticket_submitted_item, parent, false);
        return new SubmittedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubmittedViewHolder holder, final int position) {
        final ServiceTicket ticket = tickets.get(position);
        String clientRefId = ticket.getClientRefId();
        // The client reference wins. With clientRefId "CR-7" and ticketNo "T-100" the row shows
        // "CR-7"; only a null clientRefId shows the ticket number.
        String ticketKey = clientRefId == null ? ticket.getTicketNo() : clientRefId;
        // The context comes from the row on each bind, so binding relies on no state saved in
        // onCreateViewHolder.
        final Context context = holder.view.getContext();

        holder.ticket =  tickets.get(position);
        holder.nameText.setText(tickets.get(position).getTitle());
        holder.numberText.setText(ticketKey);
        holder.categoryText.setText(tickets.get(position).getCategoryName());
        holder.submitDateText.setText(tickets.get(position).getSubmittedDate());

        // Resolved is checked first, so a ticket that is both resolved and scheduled shows green
        // resolved; with neither flag set it is red open. The label is set in every mode.
        if (holder.ticket.getResolved()) {
            holder.statusText.setText(context.getString(R.string.service_ticket_status_resolved).toUpperCase());
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }
        else if (holder.ticket.getScheduled()) {
            holder.statusText.setText(context.getString(R.string.scheduled).toUpperCase());
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
        } else {
            holder.statusText.setText(context.getString(R.string.service_ticket_status_open).toUpperCase());
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        // Visitless rows keep their status label but hide all three priority icons.
        if (visitless) {
            holder.priorityOneImage.setVisibility(View.GONE);
            holder.priorityTwoImage.setVisibility(View.GONE);
            holder.priorityThreeImage.setVisibility(View.GONE);
        } else {
            int ticketPriority = tickets.get(position).getPriority();
            // All three icons are reset first because holders are recycled. The switch then hides
            // only the ones this priority does not need.
            holder.priorityOneImage.setVisibility(View.VISIBLE);
            holder.priorityTwoImage.setVisibility(View.VISIBLE);
            holder.priorityThreeImage.setVisibility(View.VISIBLE);
            // Priority 1 shows one icon, 2 shows two, 3 shows three, and any other value, such as
            // 0 or 4, hides them all.
            switch (ticketPriority) {
                case  1:
                {
                    holder.priorityTwoImage.setVisibility(View.GONE);
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                }
                case  2:
                {
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                }
                case  3: {
                    break;
                }
                default:
                {
                    holder.priorityOneImage.setVisibility(View.GONE);
                    holder.priorityTwoImage.setVisibility(View.GONE);
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                }
            }
        }

        // Each bind replaces the listener with one that captures this ticket, so a tap reports the
        // ticket currently in the row.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTicketSelected(ticket);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after a search this is the number of matches.
        return tickets.size();
    }

    /**
     * Swaps the list reference only. The shown callers follow it with notifyDataSetChanged() on this adapter.
     */
    public void setItems(List<ServiceTicket> filteredList) {
        tickets = filteredList;
    }
}
