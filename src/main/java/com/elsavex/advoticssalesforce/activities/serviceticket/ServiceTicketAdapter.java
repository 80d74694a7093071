/*
 * Binds a list of ServiceTicket rows into a RecyclerView. Each row shows the title, client
 * reference number, category, formatted submit date, a coloured status label and up to three
 * priority icons. The visitless flag is fixed at construction: it hides the priority icons and is
 * passed on when a row is tapped. A tap opens ViewServiceTicketItemDetailActivity with the ticket
 * and that flag. The list is held by reference and can be swapped with setServiceTickets.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import java.util.List;

public class ServiceTicketAdapter extends RecyclerView.Adapter<ServiceTicketAdapter.ServiceTicketViewHolder> {

    /**
     * Controls the priority icons and the two boolean extras sent to the detail screen.
     */
    private boolean isVisitless;
    /**
     * The constructor and the setter store the caller's list itself; getItemCount and binding read
     * it directly.
     */
    private List<ServiceTicket> serviceTickets;

    public ServiceTicketAdapter(boolean isVisitless, List<ServiceTicket> serviceTickets) {
        this.isVisitless = isVisitless;
        this.serviceTickets = serviceTickets;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById; serviceTicket is reassigned on every bind.
     */
    public static class ServiceTicketViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView titleText;
        public final TextView ticketNumberText;
        public final TextView categoryText;
        public final TextView submitDateText;
        public final TextView statusText;
        public final ImageView priorityOneImage;
        public final ImageView priorityTwoImage;
        public final ImageView priorityThreeImage;

        /**
         * Replaced with the ticket at the bound position on each bind; the status branch reads it.
         */
        public ServiceTicket serviceTicket;

        public ServiceTicketViewHolder(View view) {
            super(view);
            itemView = view;

            titleText = view.findViewById(R.id.textView_serviceTicketName);
            ticketNumberText = view.findViewById(R.id.textView_serviceTicketNumber);
            categoryText = view.findViewById(R.id.textView_serviceTicketCategory);
            submitDateText = view.findViewById(R.id.textView_serviceTicketSubmitDate);
            statusText = view.findViewById(R.id.textView_serviceTicketStatusResolved);
            priorityOneImage = view.findViewById(R.id.imageView_priority_one);
            priorityTwoImage = view.findViewById(R.id.imageView_priority_two);
            priorityThreeImage = view.findViewById(R.id.imageView_priority_three);
        }
    }

    @Override
    public ServiceTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.fragment_serviceticket_submitted_item, parent, false);

        return new ServiceTicketViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ServiceTicketViewHolder holder, int position) {
        // Final local so the click listener made below captures this bind's ticket, not whatever
        // the holder shows later.
        final ServiceTicket serviceTicket = serviceTickets.get(position);
        final Context context = holder.itemView.getContext();

        holder.serviceTicket = serviceTickets.get(position);

        holder.titleText.setText(serviceTickets.get(position).getTitle());
        holder.ticketNumberText.setText(serviceTickets.get(position).getClientRefId());
        holder.categoryText.setText(serviceTickets.get(position).getCategoryName());
        holder.submitDateText.setText(CurrencyFormatter.getInstance().formatDateTime(serviceTickets.get(position).getSubmittedDate()));

        // Checked in the order resolved, scheduled, open: a ticket that is both resolved and
        // scheduled shows RESOLVED in green, and one that is neither shows OPEN in red.
        if (holder.serviceTicket.getResolved())
        {
            holder.statusText.setText(context.getString(R.string.service_ticket_status_resolved).toUpperCase());
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }
        else if (holder.serviceTicket.getScheduled())
        {
            holder.statusText.setText(context.getString(R.string.scheduled).toUpperCase());
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
        }
        else
        {
            holder.statusText.setText(context.getString(R.string.service_ticket_status_open).toUpperCase());
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        // Both branches set every icon's visibility explicitly because a recycled holder keeps the
        // visibility left by its previous ticket.
        if(isVisitless){
            holder.priorityOneImage.setVisibility(View.GONE);
            holder.priorityTwoImage.setVisibility(View.GONE);
            holder.priorityThreeImage.setVisibility(View.GONE);
        } else {
            holder.priorityOneImage.setVisibility(View.VISIBLE);
            holder.priorityTwoImage.setVisibility(View.VISIBLE);
            holder.priorityThreeImage.setVisibility(View.VISIBLE);
            // Priority n shows the first n icons; for example, priority 2 keeps icons one and two
            // and hides three. Any value outside 1 to 3, including 0 or negatives, hides all
            // three.
            switch (serviceTickets.get(position).getPriority()){
                case 1:
                    holder.priorityTwoImage.setVisibility(View.GONE);
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
                case 3:
                    break;
                default:
                    holder.priorityOneImage.setVisibility(View.GONE);
                    holder.priorityTwoImage.setVisibility(View.GONE);
                    holder.priorityThreeImage.setVisibility(View.GONE);
                    break;
            }
        }

        // A new listener is set on each bind and replaces the one left from the holder's previous
        // ticket.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewServiceTicketItemDetailActivity.class);
                intent.putExtra("serviceTicket", serviceTicket);
                intent.putExtra("isVisitless", isVisitless);
                intent.putExtra("isLoadFromServer", isVisitless); //for visitless : load from API, for visit : load from local
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceTickets.size();
    }

    /**
     * Only swaps the reference; the RecyclerView shows the new list once one of the adapter's
     * notify methods is called.
     */
    public void setServiceTickets(List<ServiceTicket> serviceTickets) {
        this.serviceTickets = serviceTickets;
    }

}
