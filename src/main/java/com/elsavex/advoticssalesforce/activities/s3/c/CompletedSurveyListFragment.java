package com.elsavex.advoticssalesforce.activities.s3.c;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the {@link CompletedSurveyListCallback}
 * interface.
 */
public class CompletedSurveyListFragment extends Fragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param surveyList List of surveys parcelable in Bundle for Fragment Argument
     * @return A new instance of fragment CompletedSurveyListFragement.
     */
    public static CompletedSurveyListFragment newInstance(ArrayList<Survey> surveyList) {
        CompletedSurveyListFragment fragment = new CompletedSurveyListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("surveyList", surveyList);
        fragment.setArguments(args);
        return fragment;
    }

    /** Fragmebt Listener Interface */
    public interface CompletedSurveyListCallback {
        void onSurveysReady();
    }

    /**
     * Assigned in onAttach(Context) and cleared in onDetach().
     */
    private CompletedSurveyListCallback listener;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private SurveyListAdapter adapter;

    /**
     * The full, unfiltered list. filterSurveys always searches this list, not the adapter's list,
     * which may hold a filtered subset.
     */
    private List<Survey> surveys;
    /**
     * Set to true in onCreateView() and never set back to false here.
     */
    private boolean loaded = false;

    /**
     * Update view that is used for empty state
     * @param surveys list of surveys
     */
    private void updateEmptyState(List<Survey> surveys) {
        // Update Empty View if created already
        if (emptyView != null
                && recyclerView != null) {
            // Apply logic
            if (surveys.size() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fragment constructors
     */
    public CompletedSurveyListFragment() {
    }

    /**
     * Tells whether views inside this fragment is already initialized or not
     * @return true means the views has been initialized, and so we can continue to modify
     *         children inside this fragment. False means this fragment is not ready yet, and so
     *         we should wait the fragment for be ready before proceed modifying this fragment <br/>
     *         Notes: Please wait for {@link CompletedSurveyListCallback#onSurveysReady()} call back before
     *                modifying the fragement
     */
    public boolean isLoaded () {
        // True once onCreateView() has built the views and set the adapter on the RecyclerView.
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surveycompleted_item_list, container, false);

        // Reference empty view
        emptyView = view.findViewById(R.id.linearLayout_emptyCompletedSurvey);

        // Set the adapter
        Context context = view.getContext();
        recyclerView =  (RecyclerView) view.findViewById(R.id.recyclerView_survey_completed_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // adapter is only created by setSurveys, which onCreate() calls only when getArguments() is non-null.
        recyclerView.setAdapter(adapter);

        // Update Empty State
        updateEmptyState(adapter.getSurveys());

        // Inform Listener
        loaded = true;
        // loaded is set before this call, so a host that checks isLoaded() inside onSurveysReady
        // sees true.
        listener.onSurveysReady();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without getArguments(), no list is stored and no adapter is created.
        if(this.getArguments()!=null){
            setSurveys(this.getArguments().getParcelableArrayList("surveyList"));
        }
    }

    /**
     * Filter the visible surveys by the given search key
     * @param searchKey search Key
     */
    public void filterSurveys(String searchKey) {
        // Matches by survey name, case-insensitive substring. For example, "SAL" matches "Sales
        // Visit". No matches shows the empty view.
        List<Survey> matchSurveys = new ArrayList<Survey>();

        // Check if some text has been written? And has at least 1 character
        if (searchKey!=null && searchKey.length()>0) {
            // Check entire surveys
            for(Survey survey : surveys) {
                // Match by survey name, ignoring case
                if(    survey.getSurveyName().toLowerCase().contains(searchKey.toLowerCase())
                        ) {
                    // Add to matched surveys
                    matchSurveys.add(survey);
                }
            }
        }
        // There is no search query, so there is no change in surveys that are matched
        else  {
            // The adapter then shares the same list instance as this.surveys.
            matchSurveys = surveys;
        }

        // Update adapter
        this.adapter.setSurveys(matchSurveys);
        this.adapter.notifyDataSetChanged();
        updateEmptyState(matchSurveys);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter keeps the listener it was built with. Clearing this field does not change
        // it.
        listener = null;
    }

    /**
     * Sets the list of surveys that will be populated into screeen
     * @param surveys list of surveys
     */
    public void setSurveys(List<Survey> surveys ) {
        this.surveys = surveys;
        if (this.adapter == null) {
            // The adapter is built once, with whatever listener is set at that moment. Later calls
            // only swap the list.
            this.adapter = new SurveyListAdapter(surveys, listener);
        } else {
           this.adapter.setSurveys(surveys);
        }
        this.adapter.notifyDataSetChanged();
        // Until onCreateView() has set emptyView and recyclerView this does nothing; onCreateView() applies the state
        // itself once the views exist.
        updateEmptyState(surveys);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement CompletedSurveyListCallback fails at once with a
        // RuntimeException.
        if (context instanceof CompletedSurveyListFragment.CompletedSurveyListCallback) {
            listener = (CompletedSurveyListFragment.CompletedSurveyListCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

}
