/*
 * Supplies in-progress tickets to OnProgressTicketFragment. getTickets returns the repository's
 * active tickets as MutableLiveData, and refreshTickets asks the repository to reload. Each
 * instance builds its own ServiceTicketRepository, so it shares no repository instance with
 * FinishedTicketViewModel.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.onprogress;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketRepository;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

import java.util.List;

public class OnProgressTicketViewModel extends AndroidViewModel {

    ServiceTicketRepository repository;

    public OnProgressTicketViewModel(Application application) {
        super(application);
        repository = new ServiceTicketRepository(application);
    }

    public MutableLiveData<List<ServiceTicketItem>> getTickets() {
        return repository.getActiveTickets();
    }

    public void refreshTickets() {
        repository.loadTickets();
    }
}
