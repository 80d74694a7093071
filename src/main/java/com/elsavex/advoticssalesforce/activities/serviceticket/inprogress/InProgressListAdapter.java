/*
 * Renders in-progress service tickets as RecyclerView rows and passes a tapped row's ticket to the
 * fragment's TicketItemListener through onAddOrEditTicket. The visitless flag is fixed at
 * construction and picks one of two looks within the same item layout: priority icons with an edit
 * button, or a coloured status label. The adapter shares its list reference with the owning
 * fragment. The fragment swaps that reference through setItems when the search text changes, then
 * calls notifyDataSetChanged.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket.inprogress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import java.util.List;

public class InProgressListAdapter extends RecyclerView.Adapter<InProgressListAdapter.InProgressViewHolder> {

    /**
     * This is set only in the constructor and has no setter, so switching modes needs a new
     * adapter.
     */
    private boolean visitless = false;

    /**
     * Looks up a row's child views once per inflated row; RecyclerView then rebinds the same
     * holder to other tickets as rows scroll.
     */
    public class InProgressViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView nameText;
        public final TextView numberText;
        public final TextView categoryText;
        public final TextView submitDateText;
        public final ImageView priorityOneImage;
        public final ImageView priorityTwoImage;
        public final ImageView priorityThreeImage;
        public final LinearLayout editButtonLayout;
        public final LinearLayout ticketStatusLayout;
        public final TextView statusText;
        /**
         * The ticket most recently bound into this row, replaced on every onBindViewHolder.
         */
        public ServiceTicket ticket;

        public InProgressViewHolder(View view) {
            super(view);
            this.view = view;
            nameText = view.findViewById(R.id.textView_serviceTicketName);
            numberText = view.findViewById(R.id.textView_serviceTicketNumber);
            categoryText = view.findViewById(R.id.textView_serviceTicketCategory);
            submitDateText = view.findViewById(R.id.textView_serviceTicketSubmitDate);
            priorityOneImage = view.findViewById(R.id.imageView_priority_one);
            priorityTwoImage = view.findViewById(R.id.imageView_priority_two);
            priorityThreeImage = view.findViewById(R.id.imageView_priority_three);
            editButtonLayout = view.findViewById(R.id.linearLayout_editButton);
            ticketStatusLayout = view.findViewById(R.id.linearLayout_ticketStatus);
            statusText = view.findViewById(R.id.textView_serviceTicketStatusResolved);
        }

        @Override
        public String toString() {
            // Appends the title currently shown, so a logged holder shows which ticket it last
            // displayed.
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }

    /**
     * This is either the list object the fragment passed in or the filtered list from setItems,
     * and positions index straight into it.
     */
    private List<ServiceTicket> tickets;
    /**
     * Captured from the most recently inflated row. onBindViewHolder reads strings and colours
     * from it, which works because RecyclerView creates a holder before it binds one.
     */
    private Context context;
    /**
     * Stored as given, so row taps go to whatever listener the fragment held when it built this
     * adapter.
     */
    private final InProgressListFragment.TicketItemListener listener;

    public InProgressListAdapter(boolean visitless, List<ServiceTicket> items, InProgressListFragment.TicketItemListener listener) {
        this.visitless = visitless;
        tickets = items;
        this.listener = listener;
    }

    @Override
    public InProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_serviceticket_item, parent, false);
        this.context = view.getContext();
        return new InProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InProgressViewHolder holder, final int position) {
        final ServiceTicket ticket = tickets.get(position);

        String clientRefId = ticket.getClientRefId();
        // The client reference wins. A ticket with clientRefId "CR-7" and ticketNo "T-100" shows
        // "CR-7", and only a null clientRefId falls back to the ticket number.
        String ticketKey  =  clientRefId == null ? ticket.getTicketNo() :  clientRefId;

        holder.ticket = tickets.get(position);
        holder.nameText.setText(tickets.get(position).getTitle());
        holder.numberText.setText(ticketKey);
        holder.categoryText.setText(holder.ticket.getCategoryName());
        holder.submitDateText.setText(tickets.get(position).getSubmittedDate());

        // Both branches set every toggled view's visibility because holders are recycled; leaving
        // one out would carry the previous ticket's icons or status into this row.
        if(visitless)
        {
            holder.priorityOneImage.setVisibility(View.GONE);
            holder.priorityTwoImage.setVisibility(View.GONE);
            holder.priorityThreeImage.setVisibility(View.GONE);
            holder.editButtonLayout.setVisibility(View.GONE);
            holder.ticketStatusLayout.setVisibility(View.VISIBLE);

            // Resolved is checked first, so a ticket that is both resolved and scheduled shows as
            // resolved in green; with neither flag set it gets the red open label.
            if (holder.ticket.getResolved()) {
                holder.statusText.setText(context.getString(R.string.service_ticket_status_resolved).toUpperCase());
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            } else if (holder.ticket.getScheduled()) {
                holder.statusText.setText(context.getString(R.string.scheduled).toUpperCase());
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
            } else {
                holder.statusText.setText(context.getString(R.string.service_ticket_status_open).toUpperCase());
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        } else {
            // Priority maps to an icon count: 1 leaves one icon, 2 leaves two, 3 keeps all three,
            // and any other value, such as 0 or 4, hides them all.
            int ticketPriority = tickets.get(position).getPriority();
            holder.priorityOneImage.setVisibility(View.VISIBLE);
            holder.priorityTwoImage.setVisibility(View.VISIBLE);
            holder.priorityThreeImage.setVisibility(View.VISIBLE);

            switch (ticketPriority) {
                case 1: {
                    holder.priorityTwoImage.setVisibility(View.GONE);
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    break;
                }
                default: {
                    holder.priorityOneImage.setVisibility(View.GONE);
                    holder.priorityTwoImage.setVisibility(View.GONE);
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                }
            }
            holder.editButtonLayout.setVisibility(View.VISIBLE);
            holder.ticketStatusLayout.setVisibility(View.GONE);
        }
        // The anonymous listener captures this bind's ticket, and each bind replaces the previous
        // listener, so a tap reports the ticket currently shown in the row.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddOrEditTicket(ticket);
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
