package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.RecyclerBinding;
import app.databinding3.TwoLineItemBinding;
import app.util.DateFormatter;
import app.ui.widget.dialog.PopupDialog;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.NewSurveyDetailActivity;
import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.ArrayList;

/**
 * Lists surveys for the current visit. Tapping one first checks whether it was already submitted
 * before the detail screen opens.
 */
public class NewSurveyListActivity extends BaseActivity {

    RecyclerBinding binding;
    public static int REQUEST_CODE = 14321;

    SurveyListViewModel viewModel;
    RecyclerAdapter<SurveySummary> adapter;

    private SurveySummary selectedSurvey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_survey_list);
        viewModel = ViewModelProviders.of(this).get(SurveyListViewModel.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Survey");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Integer v = AppPreferences.getInstance().getVisitId();
        // Order matters: the adapter must exist before loadSurveys, because the singleton
        // repository's LiveData can deliver a held list as soon as it is observed.
        observeSurveySelection();
        setupAdapter();
        loadSurveys(v);
    }

    private void loadSurveys(Integer id) {
        // Each call starts a new fetch, and the observer fires again whenever the shared list is
        // replaced.
        viewModel.getSurveys(id).observe(this, surveySummaries -> {
            adapter.setItems(surveySummaries);
            adapter.notifyDataSetChanged();
            binding.setIsEmpty(surveySummaries.isEmpty()); // No data if surveySummaries empty
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed survey also closes this list and passes RESULT_OK back to the caller.
        if (requestCode == NewSurveyDetailActivity.REQUEST_CODE_NEW_SURVEY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void setupAdapter() {
        adapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.item_survey_list, (holder, item) -> {
            TwoLineItemBinding itemBinding = (TwoLineItemBinding) holder.getBinding();

            // Both colours are set explicitly because recycled item views keep the previous item's
            // background.
            if (item.isActive()) {
                itemBinding.container.setBackgroundColor(getResources().getColor(R.color.colorPaleVanilla));
            } else {
                itemBinding.container.setBackgroundColor(getResources().getColor(R.color.white));
            }

            itemBinding.title.setText(item.getName());
            itemBinding.subtitle.setText(DateFormatter.getInstance().formatShortDate(item.getStartDate()));
            // The listener is rebound on every bind so a recycled view acts on its current item.
            setSurveyClickListener(holder.itemView, item);
        });

        binding.recyclerView.setAdapter(adapter);
    }

    private void observeSurveySelection() {
        viewModel.getSubmittedStatus().observe(this, status -> {
                    // The status LiveData lives in the singleton repository and replays its last
                    // value to new observers. If no survey has been tapped here, there is nothing
                    // to act on.
                    if (selectedSurvey == null) return;

                    // True means the survey may be filled in. False means an answer is already
                    // recorded, so the dialog is shown.
                    if (status) {
                        Intent i = new Intent(this, NewSurveyDetailActivity.class);
                        i.putExtra(NewSurveyDetailActivity.SURVEY_ID_EXTRA, selectedSurvey.getId());
                        startActivityForResult(i, NewSurveyDetailActivity.REQUEST_CODE_NEW_SURVEY);
                    } else {
                        runOnUiThread(() -> {
                            PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder();
                            builder.setIcon(R.drawable.ic_survey_already_submited);
                            builder.setTitle("Anda Telah Mengisi Survey Ini");
                            builder.setSubtitle("Survey ini hanya bisa diisi satu kali");
                            builder.setPrimaryButtonText("OK");
                            builder.setListener(new SurveyDialogListener(this));
                            builder.build(this).display();
                        });
                    }
                }
        );
    }

    private void setSurveyClickListener(View view, SurveySummary survey) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This must be set before the check, because the status observer reads it when the
                // result arrives.
                selectedSurvey = survey;
                viewModel.checkSurveySubmitted(survey);
            }
        });
    }
}
