/*
 * Supplies the finished-ticket list to FinishedTicketFragment. getTickets exposes the repository's
 * closed tickets as LiveData, and refreshTickets asks the same repository to load again. Each
 * instance builds its own ServiceTicketRepository from the Application.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finished;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketRepository;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

import java.util.List;

public class FinishedTicketViewModel extends AndroidViewModel {

    private ServiceTicketRepository repository;

    public FinishedTicketViewModel(Application application) {
        super(application);
        repository = new ServiceTicketRepository(application);
    }

    public LiveData<List<ServiceTicketItem>> getTickets() {
        return repository.getClosedTickets();
    }

    public void refreshTickets() {
        repository.loadTickets();
    }
}
