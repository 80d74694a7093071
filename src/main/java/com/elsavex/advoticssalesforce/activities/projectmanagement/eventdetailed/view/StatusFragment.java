/*
 * Shows an event's project status as a label over a coloured background. onCreateView inflates the
 * layout and binds a ResourceResolver as its model. onStart gives the fragment arguments to the
 * ProjectStatusView presenter and starts it, and the presenter's callback loadData takes the
 * status model from getData. The presenter must be set through setPresenter before onStart.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.StatusBinding;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.ProjectStatusPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.ProjectStatusView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

public class StatusFragment extends BaseFragment implements ProjectStatusPresenter {
    private StatusBinding binding;
    private ProjectStatusView presenter;

    public StatusFragment() {
    }

    public static StatusFragment newInstance(Bundle arguments) {
        StatusFragment fragment = null;
        fragment = new StatusFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    public void logout() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.status_detailed_layout, container, false);
        binding.setModel(ResourceResolver.getInstance(requireContext()));

        logout();


        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.restoreState(getArguments());
        presenter.start();
    }

    @Override
    public void loadData() {
        String code;
        Drawable drawable;
        // The model must already have been restored from the arguments; its name and code are read
        // with no null check.
        ProjectStatusModel model = presenter.getData();

        binding.setStatus(model.getProjectStatusName());

        code = model.getProjectStatusCode();
        // Only the exact code "ACT" selects the green background; any other code, such as "PND",
        // gets the warning background.
        drawable = (code.equals("ACT")) ? ContextCompat.getDrawable(requireContext(), R.drawable.asset_rounded_green_trans_button) :
                ContextCompat.getDrawable(requireContext(), R.drawable.asset_rounded_warning_button);

        binding.statusWrapper.setBackground(drawable );
    }

    public void setPresenter(ProjectStatusView presenter) {
        this.presenter = presenter;
    }
}
