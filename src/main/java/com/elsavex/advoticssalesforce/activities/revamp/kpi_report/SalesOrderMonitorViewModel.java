/*
 * Connects the sales order monitor screen to its repository and holds the page size used for every
 * fetch; setSize must be called before getSalesOrders, or a null size is passed to the request.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elsavex.advoticssalesforce.models.SalesOrderForMonitor;

import java.util.List;

public class SalesOrderMonitorViewModel extends AndroidViewModel {

    private SalesOrderMonitorRepository repository;
    private Integer size;

    public SalesOrderMonitorViewModel(Application application) {
        super(application);
        repository = new SalesOrderMonitorRepository(application);
    }

    public LiveData<List<SalesOrderForMonitor>> getSalesOrders(String source, String sourceRefId) {
        // Each call starts a new request but returns the repository's same LiveData.
        return repository.fetchSalesOrders(source, sourceRefId, size);
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
