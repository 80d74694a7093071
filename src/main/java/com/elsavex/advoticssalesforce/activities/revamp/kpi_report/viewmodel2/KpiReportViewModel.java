/*
 * Loads KPI report data for the collector picked in KpiReportRepository and exposes it as LiveData
 * with a separate loading flag. The constructor takes the repository's selection and period once,
 * starts a load and keeps the repository's reports LiveData, so the screen observes repository
 * output directly. refresh asks for a new fetch and sets loading to true; the observer on the
 * screen sets it back to false when reports arrive.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.repository.KpiReportRepository;
import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.model.KpiItem;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

import java.util.List;

public class KpiReportViewModel extends AndroidViewModel {
    private KpiReportRepository repository;

    /**
     * Has no value until setLoading is first called.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private FrontCollectorPerformance performance;
    private String startMonth;
    private String endMonth;
    private String year;
    private MutableLiveData<List<KpiItem>> reports;

    public KpiReportViewModel(Application application) {
        super(application);
        repository = KpiReportRepository.getInstance(application.getApplicationContext());
        // Read only once, so later changes in the repository are not seen here, not even after
        // refresh.
        performance  = repository.getSelectedCollector();
        startMonth = repository.getStartMonth();
        endMonth = repository.getEndMonth();
        year = repository.getYear();
        // Started before the reports LiveData is taken, so results arrive on the same object the
        // screen observes.
        repository.loadPerformanceDetails();
        reports = repository.getStaffActivities();
    }

    public void setLoading(Boolean loading) {
        // setValue must be called on the main thread.
        loadingState.setValue(loading);
    }

    public FrontCollectorPerformance getPerformance() {
        return performance;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public LiveData<List<KpiItem>> getReports() {
        return reports;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getYear() {
        return year;
    }

    public void refresh() {
        // Fetches before loading is set to true, so the progress bar appears once the request has
        // been started.
        repository.fetchPerformanceDetails();
        setLoading(true);
    }
}
