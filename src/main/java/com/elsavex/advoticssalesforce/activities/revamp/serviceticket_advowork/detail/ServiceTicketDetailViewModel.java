/*
 * Gives the activity read-only LiveData views of a repository it creates, and forwards loadDetail
 * to that repository. The three fields hold the repository's own MutableLiveData objects, so
 * values the repository posts reach the activity's observers directly. Because the ViewModel
 * outlives configuration changes, the last posted values are delivered again to observers after a
 * rotation.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;

public class ServiceTicketDetailViewModel extends AndroidViewModel {

    private ServiceTicketDetailRepository repository;

    private MutableLiveData<AssetSubTypeModel> assetSubTypeLive;
    private MutableLiveData<SalesStaffModel> salesStaffLive ;
    private MutableLiveData<ServiceTicketItem> ticketLive ;

    /**
     * AndroidViewModel supplies the Application, so the repository is built with the application
     * context rather than the activity.
     */
    public ServiceTicketDetailViewModel(Application application) {
        super(application);

        this.repository = new ServiceTicketDetailRepository(application) ;

        this.assetSubTypeLive = repository.getAssetSubTypeData();
        this.salesStaffLive = repository.getSalesStaffData();
        this.ticketLive = repository.getTicketData() ;
    }

    public void loadDetail(String ticketNo) {
        this.repository.loadDetail(ticketNo);
    }

    public LiveData<AssetSubTypeModel> getAssetSubType() {
        return this.assetSubTypeLive;
    }

    public LiveData<SalesStaffModel> getSalesStaff() {
        return this.salesStaffLive ;
    }

    public LiveData<ServiceTicketItem> getTicket() {
        return this.ticketLive ;
    }
}
