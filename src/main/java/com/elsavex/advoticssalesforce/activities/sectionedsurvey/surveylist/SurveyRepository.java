/*
 * Loads survey summaries and decides whether a chosen survey may still be filled, publishing both
 * results through two LiveData fields on one shared instance. getSurveys picks one of two network
 * clients by app.AppConfig.armUrlEnabled, parses the response's "surveys" array into SurveySummary
 * objects and posts the list. checkSurveySubmitted either uses the summary's active flag or scans
 * queued "postSurveyAnswers" requests for the active visit. Callers always receive the same
 * LiveData objects, so every observer sees the latest post from any caller.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveylist;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.SalesApi;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyRepository {

    private MutableLiveData<List<SurveySummary>> surveyList;
    private MutableLiveData<Boolean> submittedStatus;

    private SalesApi surveyApi;
    private ApiService surveyRequester;
    private SalesforceApi queueRepository;

    private static SurveyRepository instance;

    private SurveyRepository(Application context) {
        surveyApi = AppConfig.getInstance().createDialogHandler(context);
        surveyRequester = AppConfig.getInstance().createFallbackSyncTask();
        queueRepository = AppConfig.getInstance().createRequestHandler(context);
        surveyList = new MutableLiveData<>();
        submittedStatus = new MutableLiveData<>();
    }

    /**
     * The Application passed on the first call builds all three clients; arguments on later calls
     * have no effect.
     */
    public static SurveyRepository getInstance(Application context) {
        if (instance == null) {
            instance = new SurveyRepository(context);
        }

        return instance;
    }

    public void fetchSurveys() {
        surveyRequester.getListSurvey(new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    List<SurveySummary> summaryList = new ArrayList<>();

                    // getJSONArray throws if "surveys" is missing; the catch then posts nothing,
                    // so observers keep the previous list.
                    JSONArray surveyJsonList = response.getJSONArray("surveys");
                    for (int i = 0; i < surveyJsonList.length(); i++) {
                        JSONObject surveyJson = surveyJsonList.getJSONObject(i);
                        SurveySummary summary = new SurveySummary(surveyJson);
                        summaryList.add(summary);
                    }

                    // postValue hands the list to the main thread, where the observer's adapter
                    // update runs.
                    surveyList.postValue(summaryList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed request on this path leaves the list LiveData unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    public void fetchSurveysFor(Integer visitId) {
        surveyApi.getSurveys(visitId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    List<SurveySummary> summaryList = new ArrayList<>();

                    JSONArray surveyJsonList = response.getJSONArray("surveys");
                    for (int i = 0; i < surveyJsonList.length(); i++) {
                        JSONObject surveyJson = surveyJsonList.getJSONObject(i);
                        SurveySummary summary = new SurveySummary(surveyJson);
                        summaryList.add(summary);
                    }

                    surveyList.postValue(summaryList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An empty list is posted on failure, which the list screen shows as its no-data
                // state.
                surveyList.postValue(new ArrayList<SurveySummary>());
            }
        });
    }

    /**
     * Returns at once; the fetched list arrives later on the returned LiveData.
     */
    public MutableLiveData<List<SurveySummary>> getSurveys(Integer id) {
        if (app.AppConfig.armUrlEnabled) {
            fetchSurveys();
        } else {
            fetchSurveysFor(id);
        }

        return surveyList;
    }


    public void checkSurveySubmitted(SurveySummary summary) {
        if (app.AppConfig.armUrlEnabled) {
            // With the flag set, the summary's active flag alone decides: true opens the survey,
            // false shows the already-filled popup.
            submittedStatus.postValue(summary.isActive());
        } else {
            queueRepository.getQueuesByCode(
                    "postSurveyAnswers",
                    new ResultCallback<List<QueueModel>>() {
                        @Override
                        public void onSuccessResponse(List<QueueModel> result) {
                            // A null result posts nothing, so the tap gets no answer.
                            if (result == null) return;

                            // Only a matching queued entry sets this to false. Example: active
                            // visit id 7 and a queued body {"surveyId":12} with dependant id 7
                            // give false for single-entry survey 12; a multiple-entry survey 12
                            // stays true.
                            boolean status = true;
                            try {
                                QueueModel activeVisit = AppPreferences.getInstance().getActiveQueueModel();

                                for (QueueModel queueModel : result) {
                                    String requestBody = queueModel.getBody();

                                    // A queued answer to this single-entry survey on the active visit means it was already submitted
                                    if (activeVisit != null && ValidationUtils.hasValue(requestBody)) {
                                        // A body that is not valid JSON throws here; the remaining
                                        // entries are skipped and the status reached so far is
                                        // posted.
                                        JSONObject json = new JSONObject(requestBody);
                                        if (activeVisit != null
                                                && queueModel.getDependantId() == activeVisit.getId()
                                                && !summary.isMultipleEntry()
                                                && json.optInt("surveyId") == summary.getId()) {
                                            status = false;
                                        }
                                    }
                                }

                                submittedStatus.postValue(status);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                submittedStatus.postValue(status);
                            }
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {
                            // If the queue cannot be read, the survey is allowed to open.
                            submittedStatus.postValue(true);
                        }
                    });
        }
    }

    public MutableLiveData<Boolean> getSubmittedStatus() {
        return submittedStatus;
    }
}
