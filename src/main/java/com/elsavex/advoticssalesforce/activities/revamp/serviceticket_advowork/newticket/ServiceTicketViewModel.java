/*
 * Thin AndroidViewModel in front of one ServiceTicketRepository: it forwards the fetch and submit
 * calls and exposes the repository's MutableLiveData as read-only LiveData. The fields hold the
 * same objects the repository posts to, taken once in the constructor, so posted values reach the
 * activity's observers directly.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ServiceTicketCategory;

import java.util.List;

public class ServiceTicketViewModel extends AndroidViewModel {
    private ServiceTicketRepository repository;
    private MutableLiveData<Boolean> submitSuccessData;
    private MutableLiveData<List<ServiceTicketCategory>> categoriesData;
    private MutableLiveData<String> ticketNoData;
    private MutableLiveData<List<AssetSubTypeModel>> assetSubTypesData;
    private MutableLiveData<Boolean> imageUploadResultData;

    public ServiceTicketViewModel(Application application) {
        super(application);
        // The repository receives the Application rather than an activity, so its stored context
        // is not tied to a screen.
        repository = new ServiceTicketRepository(application);
        submitSuccessData = repository.getSubmitSuccess();
        imageUploadResultData = repository.getImageUploadResult();
        ticketNoData = repository.getTicketNoData();
        categoriesData = repository.getCategoriesData();
        assetSubTypesData = repository.getAssetSubTypesData();
    }

    public void fetchInitialData(Integer visitId, Integer storeId, Integer visiteeId, Long addressId) {
        repository.fetchInitialData(visitId, storeId, visiteeId, addressId);
    }

    public LiveData<Boolean> getImageUploadResult() {
        return imageUploadResultData;
    }

    public LiveData<Boolean> getSubmitSuccess() {
        return submitSuccessData;
    }

    public LiveData<List<ServiceTicketCategory>> getCategories() {
        return categoriesData;
    }

    public LiveData<String> getTicketNo() {
        return ticketNoData;
    }

    public void submitTicket(NewTicket ticketFrm, List<ImageItem> images) {
        repository.submitTicket(ticketFrm, images);
    }
    public LiveData<List<AssetSubTypeModel>> getAssetSubTypes() {
        return assetSubTypesData;
    }
}
