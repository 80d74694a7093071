/*
 * Opens the ticket detail screen for one ticket when a row of the in-progress list is tapped,
 * passing the ticket under the "ticket" extra key.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.onprogress;

import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.ServiceTicketDetailRevampAdvActivity;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

class TicketOpenClickListener implements View.OnClickListener {
    final ServiceTicketItem ticket;
    final OnProgressTicketFragment fragment;

    TicketOpenClickListener(OnProgressTicketFragment fragment, ServiceTicketItem ticket) {
        this.fragment = fragment;
        this.ticket = ticket;
    }

    /**
     * The activity is looked up from the fragment only at click time, so the fragment must still
     * be attached to an activity when the row is tapped.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ServiceTicketDetailRevampAdvActivity.class);
        intent.putExtra("ticket", ticket);
        fragment.getActivity().startActivity(intent);
    }
}
