package com.elsavex.advoticssalesforce.activities.s3;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.s3.c.CompletedSurveyListFragment;
import com.elsavex.advoticssalesforce.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CompletedSurveysTabFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class CompletedSurveysTabFragment extends Fragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param surveyList List of surveys parcelable in Bundle for Fragment Argument
     * @return A new instance of fragment CompletedSurveysTabFragment.
     */
    public static CompletedSurveysTabFragment newInstance(ArrayList<Survey> surveyList) {
        // The list is stored under "surveyList", the same key onCreate() reads back.
        CompletedSurveysTabFragment fragment = new CompletedSurveysTabFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("surveyList", surveyList);
        fragment.setArguments(args);
        return fragment;
    }

    /** Fragment Listener Interface */
    public interface CompletedSurveysListener {
        void onSurveysReady();
    }

    /** The listener used for communication between activity and fragment */
    private CompletedSurveysListener listener;

    /** Fragment that is used as list to display completed surveys */
    private CompletedSurveyListFragment listFragment;

    /**
     * Tells whether views inside this fragment is already initialized or not
     * @return true means the views has been initialized, and so we can continue to modify
     *         children inside this fragment. False means this fragment is not ready yet, and so
     *         we should wait the fragment for be ready before proceed modifying this fragment <br/>
     *         Notes: Please wait for {@link CompletedSurveysListener#onSurveysReady()} call back before
     *                modifying the fragement
     */
    public boolean isLoaded() {
        // listFragment is only assigned in onCreate(); before that the tab is not loaded yet.
        return listFragment != null && listFragment.isLoaded();
    }

    /**
     * Constructor of fragment
     */
    public CompletedSurveysTabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_survey_completed, container, false);

        // Search functionality
        EditText searchEditText = view.findViewById(R.id.search_survey_completed);
        // Every edit passes the whole current text to the list fragment's filter.
        searchEditText.addTextChangedListener(createSearchWatcher());

        // Update Fragment
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        // Relies on listFragment having been created in onCreate().
        fragmentTransaction.replace(R.id.survey_completed_container, listFragment);
        fragmentTransaction.commit();

        // listener is only assigned in onAttach(Context), so that must have run before this line or it
        // throws.
        listener.onSurveysReady();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Survey> surveyList = new ArrayList<>();
        // When getArguments() is null, an empty list is passed instead.
        listFragment = CompletedSurveyListFragment.newInstance(
                this.getArguments()!=null ? this.getArguments().getParcelableArrayList("surveyList") : (ArrayList<Survey>) surveyList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host. After this, onCreateView() would fail on the listener call.
        listener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement CompletedSurveysListener fails at once with a
        // RuntimeException.
        if (context instanceof CompletedSurveysTabFragment.CompletedSurveysListener) {
            listener = (CompletedSurveysTabFragment.CompletedSurveysListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchKey = s.toString();
                // An empty key restores the full list, as handled by filterSurveys.
                listFragment.filterSurveys(searchKey);
            }
        };
    }

    /**
     * The child replaces both its full list and the adapter's list, so any active search text is
     * not reapplied.
     */
    public void updateSurveys(List<Survey> surveys) {
        listFragment.setSurveys(surveys);
    }
}
