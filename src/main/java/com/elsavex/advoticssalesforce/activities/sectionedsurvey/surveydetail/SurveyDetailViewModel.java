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

/**
 * Thin wrapper over SurveyDetailRepository. initRepository must run before any other call.
 */
public class SurveyDetailViewModel extends AndroidViewModel {
    private SurveyDetailRepository repository;

    public SurveyDetailViewModel(Application application) {
        super(application);
    }

    public void setSurveyFlags(Integer num, Boolean bool, Boolean bool2) {
    }

    public LiveData<SurveyForm> loadSurveyData(Integer num) {
        return this.repository.loadSurvey(num);
    }

    public LiveData<VolleyError> getErrors() {
        return this.repository.getErrorData();
    }

    public LiveData<Boolean> getUploadSucceeded() {
        return this.repository.getUploadSucceeded();
    }

    public void submitSurvey(Integer num, JSONArray jSONArray, List<ImageItem> list) {
        this.repository.submitSurvey(num, jSONArray, list);
    }

    /**
     * Each call builds a new repository with new observable fields. Earlier observers stay on the
     * old ones.
     */
    public void initRepository(BaseActivity baseActivity) {
        this.repository = new SurveyDetailRepository(baseActivity);
    }
}
