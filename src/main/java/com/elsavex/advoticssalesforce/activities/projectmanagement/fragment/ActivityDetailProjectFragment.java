/*
 * Shows a project's summary tab from a data-bound layout and forwards its action button to a
 * ProjectInfoPresenter. The visitless flag is read from the arguments in onCreate. The host
 * activity is kept as a DetailProjectListener from onAttach until onDetach.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ProjectManagementBinding;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.eventchange.ProjectInfoPresenter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import java.util.List;

/**
 * Project summary tab. visitless comes from the arguments, and the host returned by getActivity() must be a
 * DetailProjectListener.
 */
public class ActivityDetailProjectFragment extends BaseFragment {

    /**
     * Public and null outside the attach-to-detach span, so callers must check it before use.
     */
    public DetailProjectListener listener;
    private boolean visitless;
    private View rootView;
    private ProjectInfoPresenter presenter;

    private ProjectManagementBinding binding;

    public interface DetailProjectListener {
        void showProjectStatus(ProjectStatusModel projectStatusModel);
        void showPersonsInCharge(List<PersonInChargeModel> personInChargeList);
    }

    /**
     * Returns the binding, which is null until onCreateView has run.
     */
    public ProjectManagementBinding logout() {
        return binding;
    }

    /**
     * Stores the flag in the arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static ActivityDetailProjectFragment newInstance(boolean visitless) {
        ActivityDetailProjectFragment fragment = new ActivityDetailProjectFragment();
        Bundle args = new Bundle();
        args.putBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG", visitless);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isVisitless() {
        return visitless;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_detail_project, container, false);
        binding.setSummary(ResourceResolver.getInstance(getContext()));
        rootView = binding.getRoot();
        // The presenter is built after the binding exists and receives every action-button click.
        presenter = new ProjectInfoPresenter(this);

        binding.actionButton.setOnClickListener(view -> presenter.onEventSelected());
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without the key, visitless stays false.
        if (args != null && args.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) {
            visitless = args.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the host is not held after the fragment leaves it.
        listener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes from getActivity(), not from context. A host that is not a
        // DetailProjectListener fails here with a ClassCastException whose message does not name
        // the type.
        try {
            listener = (DetailProjectListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }
}
