/*
 * Passes the survey list screen's calls straight to the application-wide SurveyRepository and
 * survives configuration changes. getSurveys starts a fetch on every call and returns the
 * repository's shared list LiveData. checkSurveySubmitted returns nothing; its answer arrives
 * through the LiveData from getSubmittedStatus.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveylist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;

import java.util.List;

public class SurveyListViewModel extends AndroidViewModel {

    private SurveyRepository repository;

    public SurveyListViewModel(Application application) {
        super(application);
        repository = SurveyRepository.getInstance(application);
    }

    public MutableLiveData<List<SurveySummary>> getSurveys(Integer id) {
        return repository.getSurveys(id);
    }

    public LiveData<Boolean> getSubmittedStatus() {
        return repository.getSubmittedStatus();
    }

    public void checkSurveySubmitted(SurveySummary summary) {
        repository.checkSurveySubmitted(summary);
    }

}
