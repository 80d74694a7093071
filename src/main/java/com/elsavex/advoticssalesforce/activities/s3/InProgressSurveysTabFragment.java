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
import com.elsavex.advoticssalesforce.activities.s3.d.InProgressSurveyListFragment;
import com.elsavex.advoticssalesforce.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InProgressSurveysTabFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class InProgressSurveysTabFragment extends Fragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param surveyList List of surveys parcelable in Bundle for Fragment Argument
     * @return A new instance of fragment InProgressSurveysTabFragment.
     */
    public static InProgressSurveysTabFragment newInstance(ArrayList<Survey> surveyList) {
        // The list is stored under "surveyList", the same key onCreate() reads back.
        InProgressSurveysTabFragment fragment = new InProgressSurveysTabFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("surveyList", surveyList);
        fragment.setArguments(args);
        return fragment;
    }

    /** Fragment Listener Interface */
    public interface InProgressSurveysListener {
    }

    /** Fragment used to display in progresss list of surveys */
    private InProgressSurveyListFragment listFragment;

    /**
     * Tells whether views inside this fragment is already initialized or not
     * @return true means the views has been initialized, and so we can continue to modify
     *         children inside this fragment. False means this fragment is not ready yet, and so
     *         we should wait the fragment for be ready before proceed modifying this fragment
     */
    public boolean isLoaded() {
        // listFragment is only assigned in onCreate(), so calling this before onCreate() throws.
        return listFragment.isLoaded();
    }
    /**
     * Constructor of the fragment
     */
    public InProgressSurveysTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_survey_in_progress, container, false);

        // Search functionality
        EditText searchEditText = view.findViewById(R.id.search_survey_in_progress);
        // Every edit passes the whole current text to the list fragment's filter.
        searchEditText.addTextChangedListener(createSearchWatcher());

        // Setup Fragment
        FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
        // Relies on listFragment having been created in onCreate().
        fragmentTransaction.replace(R.id.survey_inprogress_container, listFragment);
        fragmentTransaction.commit();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Survey> surveyList = new ArrayList<>();
        // When getArguments() is null, an empty list is passed instead.
        listFragment = InProgressSurveyListFragment.newInstance(
                this.getArguments()!=null ? this.getArguments().getParcelableArrayList("surveyList") : (ArrayList<Survey>) surveyList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement InProgressSurveysListener fails with a
        // RuntimeException. No reference to the host is kept.
        if (context instanceof InProgressSurveysTabFragment.InProgressSurveysListener) {
            InProgressSurveysListener listener = (InProgressSurveysTabFragment.InProgressSurveysListener) context;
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
                listFragment.filterSurveys(searchKey);
            }
        };
    }

    /**
     * Passes the list straight through to the child list fragment.
     */
    public void updateSurveys(List<Survey> surveys) { listFragment.setSurveys(surveys); }
}
