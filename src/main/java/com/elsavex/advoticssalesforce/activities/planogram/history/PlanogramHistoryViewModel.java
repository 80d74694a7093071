/*
 * Keeps the page number and search keyword for the planogram history list, and turns refresh and
 * paging requests into repository loads of PAGE_SIZE (10) items. These methods return nothing;
 * results arrive in the repository's approved-placements LiveData, which getHistoryData exposes.
 */
package com.elsavex.advoticssalesforce.activities.planogram.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.planogram.PlanogramRepository;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.PlacementSelectListener;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

import java.util.List;

public class PlanogramHistoryViewModel extends AndroidViewModel implements PlacementSelectListener {
    private static final Integer PAGE_SIZE = 10;
    private PlanogramRepository repository;
    private MutableLiveData<List<ActivityCardModel>> historyData;
    private String keyword;
    /**
     * Starts at 1. refresh resets it to 1, and loadNextPage raises it before each fetch, for
     * example from 1 to 2.
     */
    private Integer currentPage = 1;

    public PlanogramHistoryViewModel(Application application) {
        super(application);

        repository = PlanogramRepository.getInstance(application);
        historyData = repository.getApprovedPlacements();

        keyword = "";

        // The first page is requested as soon as the view model is created, before any observer is
        // attached.
        refresh();
    }

    @Override
    public void onPlacementSelected(ActivityCardModel placement) {
        repository.setSelectedPlacement(placement);
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public LiveData<List<ActivityCardModel>> getHistoryData() {
        return historyData;
    }

    public void fetchPage() {
        repository.loadApprovedPlacements(currentPage, PAGE_SIZE, keyword);
    }

    public void loadNextPage() {
        // Once the repository reports everything loaded, reaching the end of the list sends no
        // more requests; refresh clears that flag.
        if (repository.isApprovedLoaded()) {
            return;
        }

        currentPage += 1;
        fetchPage();
    }

    public void refresh() {
        currentPage = 1;
        repository.setApprovedLoaded(false);
        fetchPage();
    }

    public void clearHistory() {
        // The LiveData is read again after the swap, so getHistoryData returns the new, empty
        // object from then on.
        repository.setApprovedPlacements(new MutableLiveData<>());
        historyData = repository.getApprovedPlacements();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
