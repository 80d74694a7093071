/*
 * Hosts the event tab of a project detail screen by inflating its layout binding, building a
 * ProjectEventTabController on it and handing the controller's tabHelper to the binding. Persons
 * in charge and status passed to this fragment are stored in the controller for the add-event
 * action.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.FloatingActionBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.eventchange.ProjectEventTabController;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import java.util.List;

public class EventProjectFragment extends BaseFragment {

    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    private ProjectEventTabController tabController;
    private View rootView;
    private FloatingActionBinding binding;
    private boolean visitless;

    public FloatingActionBinding logout() {
        return binding;
    }

    public ProjectEventTabController getTabController() {
        return tabController;
    }

    public boolean isVisitless() {
        return visitless;
    }

    /**
     * Returns the stored root view instead of the framework's, because the controller is built
     * inside onCreateView, before the framework records the view, and finds its views through this
     * method.
     */
    @Override
    public View getView() {
        return rootView;
    }

    public static EventProjectFragment newInstance(boolean visitless) {
        EventProjectFragment fragment = new EventProjectFragment();
        Bundle args = new Bundle();
        args.putBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG", visitless);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_event_project, container, false);
        rootView = binding.getRoot();

        // binding and rootView must be set above, since the controller's constructor reads both.
        tabController = new ProjectEventTabController(this);
        binding.setEvent(tabController.getTabHelper());
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without the key, visitless stays false; the controller reads it when the add button is
        // clicked.
        if (args != null && args.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) {
            visitless = args.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
        }
    }

    /**
     * Both setters delegate to the controller, so they must be called only after onCreateView.
     */
    public void setPersonsInCharge(List<PersonInChargeModel> personInChargeList) {
        tabController.setPersonsInCharge(personInChargeList);
    }

    public void setProjectStatus(ProjectStatusModel projectStatus) {
        tabController.setProjectStatus(projectStatus);
    }
}
