/*
 * Gives the detail screen the placement chosen in the shared repository singleton and the LiveData
 * that the repository fills with its detail. Both are read from the repository once, in the
 * constructor. Refresh fetches again by placement number, and clear puts a new empty holder into
 * the repository.
 */
package com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.planogram.PlanogramRepository;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

public class DetailPlanogramViewModel extends AndroidViewModel {
    private PlanogramRepository repository;
    private MutableLiveData<PlanogramDetail> detailLiveData;
    private ActivityCardModel approvalStatus;

    public DetailPlanogramViewModel(Application application) {
        super(application);
        this.repository = PlanogramRepository.getInstance(application);
        // Snapshot taken at construction; may be null, which the activity shows as in progress.
        this.approvalStatus = repository.getSelectedPlacement();
        this.detailLiveData = repository.getDetailResult();
    }

    public LiveData<PlanogramDetail> getDetailLiveData() {
        return detailLiveData;
    }

    public ActivityCardModel getApprovalStatus() {
        return approvalStatus;
    }

    public void refreshDetail() {
        // Reads the repository's current selection again rather than the cached field, so a
        // placement must be selected when refresh is triggered.
        repository.fetchDetail(repository.getSelectedPlacement().getShelfPlacementNo());
    }

    public void clearDetail() {
        // Only the repository receives the new holder; the detailLiveData field here still refers
        // to the old instance.
        this.repository.setDetailResult(new MutableLiveData<PlanogramDetail>());
    }
}
