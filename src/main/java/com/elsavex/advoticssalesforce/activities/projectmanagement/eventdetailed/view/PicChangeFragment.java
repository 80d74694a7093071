/*
 * Lists the people in charge of an event in a RecyclerView, fed by a PersonInChargeView presenter
 * set from outside through setPresenter. onCreateView inflates the layout and calls logout, which
 * here builds the adapter and attaches it. onStart then hands the fragment arguments to the
 * presenter and starts it, and the presenter calls back into loadData, which pulls the list with
 * getData and shows it. setPresenter has to be called before onStart, since onStart uses the
 * presenter without a check.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.BasePersonBinding;
import app.databinding3.NestedListBinding;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PersonInChargePresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PersonInChargeView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.ArrayList;
import java.util.List;

public class PicChangeFragment extends BaseFragment implements PersonInChargePresenter {
    private NestedListBinding binding;
    private RecyclerAdapter<PersonInChargeModel> adapter;
    private PersonInChargeView presenter;



    public PicChangeFragment() {
        // Required empty public constructor
    }

    public static PicChangeFragment newInstance(Bundle arguments) {
        PicChangeFragment fragment = null;
        fragment = new PicChangeFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Needs binding from onCreateView; the adapter starts empty, and each row binds a
     * ResourceResolver, its model and a number.
     */
    public void logout() {
        adapter = new RecyclerAdapter<PersonInChargeModel>(new ArrayList<>(), R.layout.show_event_change_pic_item, (viewHolder, object) -> {

            // Rows are numbered from one: the row at adapter position 0 gets id 1, and position 2
            // gets id 3.
            int position = viewHolder.getAdapterPosition() + 1;
            BasePersonBinding binding = (BasePersonBinding) viewHolder.getBinding();
            binding.setLocation(ResourceResolver.getInstance(requireContext()));
            binding.setPersonInCharge(object);
            binding.setId(position);
        }) {
            // Stable item ids come from each model's advocate id.
            @Override
            public long getItemId(int position) {
                return this.getItems().get(position).getAdvocateId();
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.event_change_pic_activity_layout, container, false);
        logout();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // State comes from getArguments, not from a saved instance state, so the same arguments
        // are restored on every start.
        presenter.restoreState(getArguments());
        presenter.start();
    }

    @Override
    public void loadData() {
        List<PersonInChargeModel> pic = presenter.getData();
        // A list that ValidationUtils does not report as non-empty leaves the earlier rows in
        // place.
        if (ValidationUtils.isNotEmpty(pic)) {
            adapter.setItems(pic);
            // The whole list is refreshed because loadData runs again on every onStart, when the
            // adapter may already hold rows.
            adapter.notifyDataSetChanged();
        }

    }

    public void setPresenter(PersonInChargeView presenter) {
        this.presenter = presenter;
    }
}
