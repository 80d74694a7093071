/*
 * Drives the survey list. loadSurveys picks a source from the fallback flag, the job-report flag
 * and the current visit id, and fills SurveyRowAdapter. Tapping a row runs checkAndSubmit, which
 * can block a repeat entry before Survey2DetailActivity is started for a result. setViewVisibility
 * switches between the action, header and root regions for the loading, list and empty states.
 * loadSurveys uses the binding and adapter built in onInitViews, so the views must exist before
 * any load.
 */
package com.elsavex.advoticssalesforce.activities.survey2.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SurveyBinding2;
import app.databinding3.SurveyListBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2Activity;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2DetailActivity;
import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks.SurveySelectionListener;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyListPresenter extends ActivityNavigator implements SurveyCallbacks, SurveySelectionListener {
    /**
     * Recreated at the start of every loadSurveys; the queue lookup in checkAndSubmit needs a load
     * to have run first.
     */
    private SalesforceApi requestService;
    private SurveyListBinding binding;
    private SurveyRowAdapter adapter;
    /**
     * Boxed, but always assigned from the constructor's primitive argument.
     */
    private Boolean jobReport;
    /**
     * Reset to true at each load and each queue check, and cleared when a matching queued answer
     * is found.
     */
    private boolean canSubmit;

    @Override
    protected void onInitData() {
        this.loadSurveys(activity);
    }

    public SurveyListPresenter(BaseActivity activity, boolean jobReport) {
        super(activity);
        this.jobReport = jobReport;
        // In fallback load mode the init hook has already started the load.
        if (!app.AppConfig.armUrlEnabled) {
            this.loadSurveys(activity);
        }

        if (jobReport) {
            // binding must already exist here, so the views are created before the constructor
            // body runs.
            binding.titleText.setText(activity.getString(R.string.text_service_survey_submitted_empty_job_report));
        }
    }

    @Override
    protected void onInitViews() {
        // Inflates the list layout as the content view; loadSurveys and every visibility change
        // depend on it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_survey_2);
        binding.setSurvey(this);
        binding.executePendingBindings();

        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.survey);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The adapter starts empty and owns the list that loads fill, with this presenter as the
        // row selection listener.
        adapter = new SurveyRowAdapter(new ArrayList<SurveySummary>(), this);
        binding.questionsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.questionsRecyclerView.setAdapter(adapter);
    }

    private void checkAndSubmit(final SurveySummary survey) {
        // In fallback mode the active flag alone decides, without any queue lookup.
        if (app.AppConfig.armUrlEnabled) {
            if (survey.isActive()) {
                openDetail(survey);
            } else {
                Toast.makeText(activity,"Survey sudah pernah dilakukan",Toast.LENGTH_SHORT).show();
            }
        } else {
            // Otherwise the pending "postSurveyAnswers" requests are checked first, and a null
            // result opens nothing.
            requestService.getQueuesByCode("postSurveyAnswers", new ResultCallback<List<QueueModel>>() {
                @Override
                public void onSuccessResponse(List<QueueModel> result) {
                    if (result != null){
                        try {
                            canSubmit = true;
                            QueueModel activeQueue = AppPreferences.getInstance().getActiveQueueModel();
                            // A queued answer for this survey in the active visit blocks another entry
                            for (QueueModel queue : result) {
                                String body = queue.getBody();
                                // With no active queue model, every entry is skipped and the
                                // survey opens.
                                if (activeQueue == null || !ValidationUtils.hasValue(body)) continue;
                                JSONObject data = new JSONObject(body);
                                // Blocks only when all three hold. For example, with active queue
                                // id 7 and a queued body {"surveyId":15} whose dependant id is 7,
                                // a single-entry survey 15 is refused, while a multiple-entry
                                // survey 15 opens.
                                if (queue.getDependantId() == activeQueue.getId() && !survey.isMultipleEntry() && data.optInt("surveyId") == survey.getId()) {
                                    canSubmit = false;
                                }
                            }
                            if (canSubmit){
                                openDetail(survey);
                            } else {
                                Toast.makeText(activity,"Survey sudah pernah dilakukan",Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A body that fails to parse ends the loop, and nothing opens.
                            e.printStackTrace();
                        }
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    // Shown when the queue lookup itself fails; the survey does not open.
                    Toast.makeText(activity,"Gagal mengambil data, Silahkan coba lagi",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void openDetail(SurveySummary survey) {
        Intent intent = new Intent(activity, Survey2DetailActivity.class);
        // These extra keys must match the ones read in SurveyDetailPresenter.onInitData and
        // Survey2DetailActivity.
        intent.putExtra("surveyId", survey.getId());
        intent.putExtra("surveyTitle", survey.getName());
        intent.putExtra("isSurveyAvailable", survey.isActive());
        intent.putExtra(Survey2Activity.EXTRA_JOB_REPORT, jobReport);
        // Request code 1; Survey2Activity reloads the list when this returns RESULT_OK.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onSurveySelected(SurveySummary ticket) {
        checkAndSubmit(ticket);
    }

    public void loadSurveys(Context context){
        requestService = AppConfig.getInstance().createRequestHandler(activity);
        // The list is cleared and the loading region is shown before any request, so each response
        // fills a fresh list.
        canSubmit = true;
        Integer visitId = AppPreferences.getInstance().getVisitId();
        adapter.clearItems();
        setViewVisibility(View.VISIBLE, View.GONE, View.GONE);

        if(app.AppConfig.armUrlEnabled){
            AppConfig.getInstance().createFallbackSyncTask().getListSurvey(this::handleSurveysResponse, this::handleLoadError);
        } else if (jobReport == null) {
            return;
        } else if (jobReport) {
            // Job reports load without a visit id.
            AppConfig.getInstance().createDialogHandler(context).getSurveys(this::handleSurveysResponse, this::handleLoadError);
        } else if (visitId == null || visitId == 0) {
            ((BaseActivity) this.activity).syncQueuedRequest(this.activity, new Runnable() {
                @Override
                public void run() {
                    Integer visitId = AppPreferences.getInstance().getVisitId();
                    // Only null after the sync shows the empty state; a zero is still sent to the
                    // request.
                    if (visitId == null) {
                        setViewVisibility(View.GONE, View.GONE, View.VISIBLE);
                        return;
                    }
                    AppConfig.getInstance().createDialogHandler(context).getSurveys(visitId, SurveyListPresenter.this::handleSurveysResponse, SurveyListPresenter.this::handleLoadError);
                }
            });
        } else {
            // A known visit id loads that visit's surveys directly.
            AppConfig.getInstance().createDialogHandler(context).getSurveys(visitId, this::handleSurveysResponse, this::handleLoadError);
        }
    }

    private void showLoadError(VolleyError error)
    {
        // The follow-up action switches to the empty region once the base listener has handled the
        // error.
        createErrorListener(()->{
            setViewVisibility(View.GONE,View.GONE,View.VISIBLE);
        }).onErrorResponse(error);
    }

    public void handleLoadError(VolleyError error) {
        // Public entry point used as the error callback by every loadSurveys request.
        showLoadError(error);
    }

    public void handleSurveysResponse(JSONObject response) {
        try {
            // "surveys" is read before the status check, so a non-2xx reply without that array
            // takes the generic-error path instead of showing its status.
            JSONArray surveyItems = response.getJSONArray("surveys");
            int statusCode = response.getInt("statusCode");
            // Any 2xx code fills the list; for example, 204 with an empty array shows the empty
            // region.
            if(statusCode >= 200 && statusCode < 300) {
                for (int i = 0; i < surveyItems.length(); i++) {
                    JSONObject ticketData = surveyItems.getJSONObject(i);
                    SurveySummary survey = new SurveySummary(ticketData);
                    adapter.addSurvey(survey);
                }

                if (adapter.getItemCount() > 0) {
                    setViewVisibility(View.GONE, View.VISIBLE, View.GONE);
                } else {
                    setViewVisibility(View.GONE, View.GONE, View.VISIBLE);
                }
                return;
            }
            else{
                // A non-2xx reply shows its "status" text and then falls through to the empty
                // region.
                DialogHelper.getInstance().showInfoMessage(response.getString("status"), (Context)this.activity);
            }

        } catch (JSONException exception) {
            String message = activity.getString(R.string.error_generic);
            DialogHelper.getInstance().showInfoMessage(message, (Context) this.activity);
            exception.printStackTrace();
        }
        // Reached after a non-2xx reply or a JSON error, never after a successful fill.
        setViewVisibility(View.GONE, View.GONE, View.VISIBLE);
    }

    public void setViewVisibility(int actionVisibility, int headerVisibility, int rootVisibility) {
        // Parameter order is action, header, root; (VISIBLE, GONE, GONE) means loading, (GONE,
        // VISIBLE, GONE) the list, (GONE, GONE, VISIBLE) empty.
        binding.actionLayout.setVisibility(actionVisibility);
        binding.headerLayout.setVisibility(headerVisibility);
        binding.rootLayout.setVisibility(rootVisibility);
    }

    /**
     * Holds the displayed summaries and hands each row binding the selection listener.
     */
    protected class SurveyRowAdapter extends RecyclerView.Adapter<SurveyRowHolder> {
        private List<SurveySummary> surveys;
        private SurveySelectionListener selectionListener;

        public SurveyRowAdapter(List<SurveySummary> surveys, SurveySelectionListener selectionListener) {
            this.surveys = surveys;
            this.selectionListener = selectionListener;
        }

        private void addSurvey(SurveySummary survey) {
            this.surveys.add(survey);
            // Notifies a full refresh for every row, so loading n surveys triggers n refreshes.
            notifyDataSetChanged();
        }

        private void clearItems() {
            this.surveys.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SurveyRowHolder holder, int position) {
            SurveySummary survey = surveys.get(position);
            holder.binding.setSurvey(survey);
            // The row binding receives the selection listener, through which a tap reaches
            // onSurveySelected.
            holder.binding.setSurveyItem(this.selectionListener);
            holder.binding.executePendingBindings();
        }

        @Override
        public SurveyRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the activity's inflater and are not attached to the parent
            // yet, as RecyclerView requires.
            View view = LayoutInflater.from(activity).inflate(R.layout.activity_survey_2_item_row, parent, false);
            SurveyRowHolder holder = new SurveyRowHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return surveys.size();
        }
    }

    protected class SurveyRowHolder extends RecyclerView.ViewHolder {
        private SurveyBinding2 binding;

        public SurveyRowHolder(View itemView) {
            super(itemView);
            // Attaches the generated row binding to the inflated view so that onBindViewHolder can
            // set its variables.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
