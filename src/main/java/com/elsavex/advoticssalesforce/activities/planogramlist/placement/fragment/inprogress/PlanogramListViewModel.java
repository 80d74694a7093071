/*
 * Keeps the paging state of the submitted placement list, meaning the current page and the search
 * text. It turns fragment actions into repository calls and exposes the repository's list and
 * status LiveData. Its constructor loads page 1, and it also serves as the adapter's selection
 * listener.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement.fragment.inprogress;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramUploader;
import com.elsavex.advoticssalesforce.activities.planogram.PlanogramRepository;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.PlacementSelectListener;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

import java.util.List;

public class PlanogramListViewModel extends AndroidViewModel implements PlacementSelectListener {
    /**
     * Rows requested per page.
     */
    private static final Integer PAGE_SIZE = 10;
    /**
     * 1-based; loadNextPage raises it and refresh resets it. The fragment reads it to choose
     * between a full redraw and a row insert.
     */
    private Integer page = 1;
    private String searchText;

    private MutableLiveData<List<ActivityCardModel>> placementsLiveData;
    private PlanogramRepository repository;
    private PlanogramUploader draftRepository;
    private MutableLiveData<Integer> countLiveData;

    public PlanogramListViewModel(Application application) {
        super(application);
        repository = PlanogramRepository.getInstance(application);
        draftRepository  = PlanogramUploader.getInstance(application);
        // Keeps the observable that exists now; clearPlacements takes the new one when it
        // replaces it in the repository.
        placementsLiveData = repository.getSubmittedPlacements();
        countLiveData = repository.getPlacementCount();
        searchText = "";
        refresh();
    }

    @Override
    public void onPlacementSelected(ActivityCardModel planogramDetailModel) {
        repository.setSelectedPlacement(planogramDetailModel);
    }

    public LiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    public LiveData<List<ActivityCardModel>> getPlacements() {
        return placementsLiveData;
    }

    public void loadPlacements() {
        repository.loadSubmittedPlacements(page, PAGE_SIZE, searchText);
    }

    public void loadNextPage() {
        // Once the repository reports every row loaded, the page number stays unchanged.
        if (repository.isSubmittedLoaded()) {
            return;
        }
        page += 1;
        loadPlacements();
    }

    public void refresh() {
        page = 1;
        // Without clearing the flag, loadSubmittedPlacements would return before requesting page
        // 1.
        repository.setSubmittedLoaded(false);
        // Drops any earlier selection, so getDetailResult falls back to the store's submitted
        // planogram.
        onPlacementSelected(null);
        loadPlacements();
    }

    public void clearPlacements() {
        // Observers of the previous LiveData stop getting updates; getPlacements returns the new
        // one from here on.
        repository.setSubmittedPlacements(new MutableLiveData<List<ActivityCardModel>>());
        placementsLiveData = repository.getSubmittedPlacements();
    }

    public void resetState() {
        repository.resetCount();
        draftRepository.resetStatus();
    }

    public Integer getPage() {
        return page;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
