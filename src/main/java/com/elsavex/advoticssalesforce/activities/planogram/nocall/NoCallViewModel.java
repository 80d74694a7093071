/*
 * Wraps the shared PlanogramRepository instance and forwards a typed no-call reason to its
 * sendReport; the constructor also calls getPlacementCount once when the view model is created.
 */
package com.elsavex.advoticssalesforce.activities.planogram.nocall;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elsavex.advoticssalesforce.activities.planogram.PlanogramRepository;

public class NoCallViewModel extends AndroidViewModel {

    private PlanogramRepository repository;

    public NoCallViewModel(Application application) {
        super(application);

        repository = PlanogramRepository.getInstance(application);

        repository.getPlacementCount();
    }

    public void submitReason(String reason) {
        repository.sendReport(reason);
    }

}
