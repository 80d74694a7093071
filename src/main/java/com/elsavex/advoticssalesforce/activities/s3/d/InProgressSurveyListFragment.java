/*
 * Shows a list of surveys, with a search filter and an empty-state view. Surveys arrive through
 * the arguments of newInstance or later through setSurveys; both keep the full list in surveys and
 * show it through the adapter. filterSurveys narrows only what the adapter shows and leaves
 * surveys unchanged. Each time the view is built, the fragment marks itself loaded and calls
 * onSurveysReady on the host. isLoaded reports whether that has happened.
 */
package com.elsavex.advoticssalesforce.activities.s3.d;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-progress surveys of the visit. Tapping a row hands the survey to the host, which opens
 * it. Activities containing this fragment MUST implement {@link InProgressSurveyListCallback}.
 */
public class InProgressSurveyListFragment extends Fragment {

    /**
     * The list goes into the arguments bundle, so it is restored with the fragment and read back
     * in onCreate.
     */
    public static InProgressSurveyListFragment newInstance(ArrayList<Survey> surveyList) {
        InProgressSurveyListFragment fragment = new InProgressSurveyListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("surveyList", surveyList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * openSurvey is called when a row is tapped; onSurveysReady is called from each onCreateView.
     */
    public interface InProgressSurveyListCallback {
        void openSurvey(Survey survey);

        void onSurveysReady();
    }

    private InProgressSurveyListCallback listener;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private final SurveyRowAdapter adapter = new SurveyRowAdapter();
    /**
     * The full, unfiltered list; filterSurveys always searches this one.
     */
    private List<Survey> surveys = new ArrayList<>();
    /**
     * Set to true in onCreateView and never set back to false, even when the view is destroyed.
     */
    private boolean loaded = false;

    public InProgressSurveyListFragment() {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing until onCreateView has found both views; onCreateView then applies the state
     * for whatever the adapter already holds.
     */
    private void updateEmptyState(List<Survey> surveys) {
        if (emptyView != null && recyclerView != null) {
            // Any non-empty list shows the rows and hides the empty view; an empty list does the
            // reverse.
            if (surveys.size() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without the key, the field keeps its initial empty list.
            List<Survey> stored = getArguments().getParcelableArrayList("surveyList");
            if (stored != null) {
                setSurveys(stored);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surveycompleted_item_list, container, false);
        emptyView = view.findViewById(R.id.linearLayout_emptyCompletedSurvey);
        recyclerView = view.findViewById(R.id.recyclerView_survey_completed_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        // Surveys set before the view existed reached only the adapter, so the empty-state
        // visibility is applied here.
        updateEmptyState(adapter.items);

        loaded = true;
        // The listener is set in onAttach, which runs before onCreateView, so it is present here.
        listener.onSurveysReady();
        return view;
    }

    /**
     * Matches by survey name, case-insensitive; an empty key shows the whole list again.
     */
    public void filterSurveys(String searchKey) {
        List<Survey> matchSurveys = new ArrayList<>();
        // A null or empty key skips matching and restores the full list.
        if (searchKey != null && searchKey.length() > 0) {
            for (Survey survey : surveys) {
                // Both sides are lowercased, so the key "STOCK" matches a survey named "Stock
                // check".
                if (survey.getSurveyName().toLowerCase().contains(searchKey.toLowerCase())) {
                    matchSurveys.add(survey);
                }
            }
        } else {
            // This is the same list object as surveys, not a copy.
            matchSurveys = surveys;
        }
        // Only the adapter's list is replaced; surveys stays unfiltered for the next search.
        adapter.items = matchSurveys;
        adapter.notifyDataSetChanged();
        updateEmptyState(matchSurveys);
    }

    /**
     * Keeps the given list itself rather than a copy, and drops any filter that was active.
     */
    public void setSurveys(List<Survey> surveys) {
        this.surveys = surveys;
        adapter.items = surveys;
        adapter.notifyDataSetChanged();
        updateEmptyState(surveys);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the callback makes attaching throw, so the host must
        // implement it.
        if (context instanceof InProgressSurveyListCallback) {
            listener = (InProgressSurveyListCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement InProgressSurveyListCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private class SurveyRowAdapter extends RecyclerView.Adapter<SurveyRowAdapter.RowHolder> {
        /**
         * The list currently on screen: either surveys itself or a filtered list built by
         * filterSurveys.
         */
        private List<Survey> items = new ArrayList<>();

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_surveycompleted_item, parent, false);
            return new RowHolder(view);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            Context context = holder.itemView.getContext();
            final Survey survey = items.get(position);
            holder.nameText.setText(survey.getSurveyName());
            holder.periodText.setText(survey.getSurveyPeriod(context));
            holder.statusText.setText(survey.getSurveyStatus());
            // Completed surveys get the primary colour and all others red; the colour is set on
            // every bind because holders are reused.
            holder.statusText.setTextColor(ContextCompat.getColor(context,
                    survey.isCompleted() ? R.color.colorPrimary : R.color.red));
            // The survey is captured per bind, and the listener is checked only when the row is
            // tapped.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openSurvey(survey);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final TextView nameText;
            final TextView periodText;
            final TextView statusText;

            RowHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.textView_surveyName);
                periodText = view.findViewById(R.id.textView_surveyPeriod);
                statusText = view.findViewById(R.id.textView_surveyStatus);
            }
        }
    }
}
