/*
 * Shows one survey section as a scrolling list of questions. newInstance stores the section index
 * in the fragment arguments. After the view is inflated, onViewCreated first takes the host
 * activity as the change listener. It then takes the same activity as the SectionProvider, fetches
 * the section at that index, binds it to the layout and hands its questions to a
 * SurveyQuestionAdapter. The host activity supplies the section data, serves as the adapter's
 * Context and receives item changes.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.SurveyDetailBinding3;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.SurveyViewHolder;
import com.elsavex.advoticssalesforce.base.BaseFragment;

public class SurveyFormFragment extends BaseFragment {

    // survey detail binding
    private SurveyDetailBinding3 binding;

    // host that provides the survey sections
    SectionProvider adapter;

    // listener for the survey form fragment
    private SurveyViewHolder.ItemChangeListener listener;

    /*****************************************************************************************
     * Setup for the fragment
     ****************************************************************************************/

    private void bindSection() {
        // If there are no arguments or no "index" key, the section is never bound and the list
        // gets no adapter. newInstance always supplies the key.
        if (getArguments() != null) {
            if (getArguments().containsKey("index")) {
                int index = getArguments().getInt("index");
                // The object returned by getActivity() is cast here to SectionProvider and Context, and in
                // attachListener to ItemChangeListener, so it must be all three or a
                // ClassCastException is thrown.
                adapter = (SectionProvider) getActivity();
                SurveySection section = adapter.getSection(index);
                binding.setSurveyDetail(section);
                // The adapter receives the section index rather than a row position, along with
                // the listener set by attachListener, so that listener must already be assigned
                // here.
                SurveyQuestionAdapter mAdapter = new SurveyQuestionAdapter(section.getQuestions(), (Context) adapter, index, listener);
                binding.recyclerView.setAdapter(mAdapter);
            }
        }
    }

    private void attachListener() {
        this.listener = (SurveyViewHolder.ItemChangeListener) getActivity();
    }

    /*****************************************************************************************
     * Utility Methods
     ****************************************************************************************/

    // Static new instance method
    public static SurveyFormFragment newInstance(int index) {
        SurveyFormFragment fragment = new SurveyFormFragment();
        // The index is kept in the arguments Bundle rather than a field. When the framework
        // recreates the fragment it restores the arguments but uses the no-argument constructor,
        // so a field would be lost.
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /*****************************************************************************************
     * Callback From fragment lifecyce
     ****************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_form, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachListener must run before bindSection, because bindSection passes the listener into
        // the adapter and would pass null otherwise.
        attachListener();
        bindSection();
    }

    /**
     * Implemented by the host activity. getSection must return a section for every index the
     * fragment is created with, since bindSection uses the result without a null check.
     */
    public interface SectionProvider {
        SurveySection getSection(int index);
    }
}
