/*
 * A thin view model that forwards each call to a SurveyDetailRepository and hands out its LiveData
 * as read-only LiveData. The repository is not built in the constructor, so initRepository must be
 * called with the activity before any other method, or they find a null field.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.model.SurveyForm;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;

public class SurveyDetailViewModel extends AndroidViewModel {
    /**
     * Replaced each time initRepository runs, as it does on every onCreate, so it always refers to
     * the newest activity's repository.
     */
    private SurveyDetailRepository repository;

    public SurveyDetailViewModel(Application application) {
        super(application);
    }

    public void setSurveyFlags(Integer surveyId, Boolean isActive, Boolean isMultipleEntry) {
    }

    public LiveData<SurveyForm> loadSurveyData(Integer surveyId) {
        return this.repository.loadSurvey(surveyId);
    }

    public LiveData<VolleyError> getErrors() {
        return this.repository.getErrorData();
    }

    public LiveData<Boolean> getUploadSucceeded() {
        return this.repository.getUploadSucceeded();
    }

    public void submitSurvey(Integer surveyId, JSONArray answers, List<ImageItem> images) {
        this.repository.submitSurvey(surveyId, answers, images);
    }

    public void initRepository(BaseActivity baseActivity) {
        this.repository = new SurveyDetailRepository(baseActivity);
    }
}
