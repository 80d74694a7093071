/*
 * Shows finished service tickets in a searchable, pull-to-refresh list. The view model hands over
 * the repository's closed-ticket LiveData, and each emission replaces the adapter's items and ends
 * the refresh indicators. Typing in the search box filters rows by ticket number, a swipe asks the
 * repository to reload, and a tap opens the ticket detail screen. Each row is bound with a
 * priority text color and a status label. onCreateView must run before onActivityCreated, since
 * every setup step reads the binding it inflates.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finished;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.AppConfig;
import app.databinding3.ListLayoutBinding;
import app.databinding3.ServiceTicketBinding6;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.ServiceTicketDetailRevampAdvActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class FinishedTicketFragment extends BaseFragment {

    /**
     * Plain factory with no arguments; it sets no bundle, so the fragment needs no saved state to
     * be created or recreated.
     */
    public static FinishedTicketFragment logout() {
        return new FinishedTicketFragment();
    }

    private ListLayoutBinding binding;
    private FinishedTicketViewModel viewModel;
    private FilterableListAdapter<ServiceTicketItem> adapter;

    /**
     * Runs after onCreateView, so the binding already exists. The adapter is built before
     * observeTickets because the observer calls adapter.setItems and adapter.notifyDataSetChanged
     * on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(FinishedTicketViewModel.class);
        setupAdapter();
        observeTickets();
        setupSearch();
        setupRefresh();
    }

    private void setupAdapter() {
        // The list starts empty and gets items only from the LiveData observer. The row layout is
        // shared with the in-progress list, so both binders cast to ServiceTicketBinding6.
        adapter = new FilterableListAdapter<>(new ArrayList<ServiceTicketItem>(), R.layout.item_service_ticket_revamp, new RecyclerAdapter.Binder<ServiceTicketItem>() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, ServiceTicketItem serviceTicketItem) {
                ServiceTicketBinding6 binding = (ServiceTicketBinding6) holder.getBinding();
                binding.setServiceTicket(serviceTicketItem);

                // The priority color is applied on every bind, even when the flag below hides the
                // row's divider and rootLayout.
                setPriorityColor(binding, serviceTicketItem);

                // When AppConfig.armUrlEnabled is on, the divider and rootLayout are hidden for
                // each row, and nothing in this binder sets them visible again.
                if (AppConfig.armUrlEnabled) {
                    binding.divider.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.GONE);
                }

                // A new listener replaces the old one on each bind, so a recycled row always opens
                // the ticket it now shows. The ticket is handed to the detail screen under the
                // "ticket" extra key.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ServiceTicketDetailRevampAdvActivity.class);
                        intent.putExtra("ticket", serviceTicketItem);
                        getActivity().startActivity(intent);
                    }
                });

                // The status code is first turned into a number: only "CCL" becomes 0, and every
                // other code stays -1. Switching on a String needs a non-null ticket status.
                // Example: "CCL" gives the red label, while any other code such as "SUB" falls to
                // the default green label.
                Integer status = -1;
                String ticketStatus = serviceTicketItem.getTicketStatus();
                switch (ticketStatus) {
                    case "CCL":
                        status = 0;
                        break;
                }

                // Every row gets one of the two labels and colors here, so thirdText never keeps a
                // recycled row's label.
                switch (status) {
                    case 0:
                        binding.thirdText.setBackgroundColor(getResources().getColor(R.color.redEE4A49));
                        binding.thirdText.setText("Service Ticket Dibatalkan");
                        break;
                    default:
                        binding.thirdText.setBackgroundColor(getResources().getColor(R.color.green40BB74));
                        binding.thirdText.setText("Service Ticket Selesai");
                }
            }
        }, new FilterableListAdapter.FilterListener<ServiceTicketItem>() {
            @Override
            public ServiceTicketItem matchItem(ServiceTicketItem serviceTicketItem, String query) {
                // Case-insensitive substring match on the ticket number; returning null leaves the
                // item out. Example: the query "st-0" matches ticket "ST-012". An empty query
                // matches every ticket, because contains("") is true.
                if (serviceTicketItem.getTicketNo().toLowerCase().contains(query.toLowerCase())) {
                    return serviceTicketItem;
                }

                return null;
            }

            @Override
            public void onNoMatch(String query) {

            }

            @Override
            public void onMatched(ArrayList<ServiceTicketItem> data) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeTickets() {
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view gets one fresh observer instead of a second one tied to
        // the fragment.
        viewModel.getTickets().observe(getViewLifecycleOwner(), new Observer<List<ServiceTicketItem>>() {
            @Override
            public void onChanged(List<ServiceTicketItem> serviceTicketItems) {
                // Each emission ends both refresh indicators: the swipe spinner and the binding's
                // refreshing flag set in setupRefresh.
                binding.refreshLayout.setRefreshing(false);
                binding.setRefreshing(false);
                // An empty list keeps the loading flag true, so the loading state stays shown
                // until a non-empty list arrives.
                if (serviceTicketItems.size() > 0) {
                    binding.setLoading(false);
                } else {
                    binding.setLoading(true);
                }
                // setItems takes the emitted list, and notifyDataSetChanged redraws every row.
                adapter.setItems(serviceTicketItems);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.service_ticket_adv_revamp_finished_fragment, viewGroup, false);
        return binding.getRoot();
    }

    private void setupSearch() {
        // Filtering runs only after the text has changed, and it uses the whole current text
        // rather than the changed span.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                adapter.filter(editable.toString());
            }
        });
    }

    private void setupRefresh() {
        // Every swipe direction triggers the same reload. The refreshing flag set here is cleared
        // only by the next emission in observeTickets.
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                binding.setRefreshing(true);
                viewModel.refreshTickets();
            }
        });
    }

    /**
     * Maps priority 1, 2 and 3 to grey, medium and red text on secondText. Any other value sets no
     * color and leaves whatever color secondText already has. A null priority fails when the
     * switch unboxes it.
     */
    private void setPriorityColor(ServiceTicketBinding6 binding, ServiceTicketItem serviceTicketItem) {
        Integer priority = serviceTicketItem.getPriority();

        switch(priority) {
            case 1:
                binding.secondText.setTextColor(getResources().getColor(R.color.greyAAAAAA));
                break;
            case 2:
                binding.secondText.setTextColor(getResources().getColor(R.color.priority_medium_color));
                break;
            case 3:
                binding.secondText.setTextColor(getResources().getColor(R.color.redEE4A49));
                break;
        }
    }
}
