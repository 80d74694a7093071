/*
 * Forwards the fragment's staff login requests to its own StaffLoginRepository. Both methods feed
 * one LiveData, so the holder returned by loadStaffLogins also receives later fetchStaffLogins
 * results.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.staff;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elsavex.advoticssalesforce.models.StaffLoginData;

import java.util.List;

public class StaffActivityViewModel extends AndroidViewModel {
    private StaffLoginRepository repository;

    public StaffActivityViewModel(Application application) {
        super(application);
        // Each view model builds a new repository with the application context.
        repository = new StaffLoginRepository(application.getApplicationContext());
    }

    public LiveData<List<StaffLoginData>> loadStaffLogins(Integer userId) {
        return repository.loadStaffLogins(userId);
    }

    public void fetchStaffLogins(String dateStart, String dateEnd, Integer userId, Integer page) {
        repository.fetchStaffLogins(dateStart, dateEnd, userId, page);
    }
}
