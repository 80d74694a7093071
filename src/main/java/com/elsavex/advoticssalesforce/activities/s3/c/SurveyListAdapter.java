/*
 * Turns a list of Survey objects into RecyclerView rows, one row per list element, each showing
 * name, period and status. CompletedSurveyListFragment creates it with its survey list and
 * callback, and swaps the list through setSurveys when filtering. getItemCount and
 * onBindViewHolder both read that same list reference, so the list must not be null. Each row's
 * view lookups are done once in SurveyViewHolder and reused when a recycled row is bound to
 * another position.
 */
package com.elsavex.advoticssalesforce.activities.s3.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Survey;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays a list of {@link Survey}.
 */
public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.SurveyViewHolder> {

    /**
     * Stored by reference, so the adapter shows whatever list was last passed in.
     */
    private List<Survey> surveys;
    private final CompletedSurveyListFragment.CompletedSurveyListCallback listener;

    public SurveyListAdapter(List<Survey> surveys, CompletedSurveyListFragment.CompletedSurveyListCallback listener) {
        this.surveys = surveys;
        this.listener = listener;
    }

    @Override
    public SurveyListAdapter.SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_surveycompleted_item, parent, false);
        return new SurveyListAdapter.SurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SurveyListAdapter.SurveyViewHolder holder, int position) {
        Context context = holder.rootView.getContext();

        // The holder keeps the bound survey, replaced each time the row is recycled for a new
        // position.
        holder.survey = surveys.get(position);
        holder.nameText.setText(holder.survey.getSurveyName());
        holder.periodText.setText(holder.survey.getSurveyPeriod(context));
        holder.statusText.setText(holder.survey.getSurveyStatus());

        // Update status text colour base on status
        if (holder.survey.isCompleted()) {
            // Completed surveys get the primary colour and all others red. The else branch is
            // needed because recycled rows keep the colour of the survey they showed before.
            holder.statusText.setTextColor(
                    ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.statusText.setTextColor(
                    ContextCompat.getColor(context, R.color.red));
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompletedSurveyListFragment.CompletedSurveyListCallback callback = listener;
            }
        });
    }

    @Override
    public int getItemCount() {
        return surveys.size();
    }

    /**
     * Does not refresh rows by itself. The callers in CompletedSurveyListFragment follow it with
     * notifyDataSetChanged().
     */
    public void setSurveys(List<Survey> surveys) {
        this.surveys = surveys;
    }

    public List<Survey> getSurveys() { return surveys; }

    public class SurveyViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView nameText;
        public final TextView periodText;
        public final TextView statusText;
        public Survey survey;

        public SurveyViewHolder(View view) {
            super(view);
            rootView = view;
            nameText = view.findViewById(R.id.textView_surveyName);
            periodText = view.findViewById(R.id.textView_surveyPeriod);
            statusText = view.findViewById(R.id.textView_surveyStatus);
        }

        @Override
        public String toString() {
            // Adds the period text to the default holder description for debug output.
            return super.toString() + " '" + periodText.getText() + "'";
        }
    }
}
