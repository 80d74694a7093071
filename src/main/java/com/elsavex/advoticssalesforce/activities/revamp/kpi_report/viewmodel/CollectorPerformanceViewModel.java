/*
 * Exposes collector performance lists and the month/year filter of the shared KpiReportRepository
 * to a screen. Because the repository has one instance, a filter set through applyFilter stays in
 * place for any later view model. performances is the repository's own LiveData, so results of
 * refresh and applyFilter arrive on it.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.revamp.kpi_report.repository.KpiReportRepository;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

import java.util.List;

public class CollectorPerformanceViewModel extends AndroidViewModel {
    private KpiReportRepository repository;

    private MutableLiveData<List<FrontCollectorPerformance>> performances;

    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public CollectorPerformanceViewModel(Application application) {
        super(application);
        repository = KpiReportRepository.getInstance(application.getApplicationContext());
        // Starts a fetch at construction using whatever filter the repository currently holds.
        performances = repository.loadCollectorPerformances();
    }

    public void setLoading(Boolean loading) {
        this.loading.setValue(loading);
    }

    public String getEndMonth(){
        return repository.getEndMonth();

    }

    public LiveData<List<FrontCollectorPerformance>> getPerformances() {
        return performances;
    }

    public String getStartMonth(){
        return repository.getStartMonth();
    }

    public String getYear(){
        return repository.getYear();
    }

    public LiveData<Boolean> getLoading(){
        return loading;
    }

    public void refresh() {
        setLoading(true);
        repository.fetchCollectorPerformances();
    }

    public void applyFilter(String startMonth, String endMonth, String bookingYear) {
        // The setters run before the fetch because fetchCollectorPerformances reads the filter
        // fields when it is called.
        repository.setStartMonth(startMonth);
        repository.setEndMonth(endMonth);
        repository.setYear(bookingYear);
        repository.fetchCollectorPerformances();
        setLoading(true);
    }
}
