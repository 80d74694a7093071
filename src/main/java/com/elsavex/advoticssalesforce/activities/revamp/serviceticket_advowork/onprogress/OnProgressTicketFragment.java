/*
 * Shows in-progress tickets in a searchable, pull-to-refresh list with a floating button for
 * creating a ticket. The view model exposes the repository's active-ticket LiveData, and each
 * emission replaces the adapter's items, ends the spinner and shows the button. Search filters
 * rows by ticket number and a swipe reloads through the repository. A row tap goes through
 * TicketOpenClickListener to the detail screen, and the button opens the new-ticket screen with a
 * store. onCreateView inflates the binding that every later setup step reads.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.onprogress;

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
import app.databinding3.RefreshListBinding7;
import app.databinding3.ServiceTicketBinding6;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;
import com.elsavex.advoticssalesforce.models.Store;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class OnProgressTicketFragment extends BaseFragment {

    public static OnProgressTicketFragment logout() {
        return new OnProgressTicketFragment();
    }

    private RefreshListBinding7 binding;
    private OnProgressTicketViewModel viewModel;
    private FilterableListAdapter<ServiceTicketItem> adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.service_ticket_adv_revamp_on_progress_fragment, viewGroup, false);
        return binding.getRoot();
    }

    /**
     * Runs after onCreateView, so the binding exists. The adapter is built before observeTickets
     * because the observer calls adapter.setItems on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Integer.valueOf(1);
        viewModel = ViewModelProviders.of(this).get(OnProgressTicketViewModel.class);
        setupAdapter();
        observeTickets();
        setupSearch();
        setupNewTicketButton();
        setupRefresh();
    }

    private void setupAdapter() {
        adapter = new FilterableListAdapter<>(new ArrayList<ServiceTicketItem>(), R.layout.item_service_ticket_revamp, (holder, data) -> {
            ServiceTicketBinding6 binding = (ServiceTicketBinding6) holder.getBinding();
            binding.setServiceTicket(data);
            binding.fourthText.setSelected(true);
            binding.titleText.setText(data.getSubmittedDate());

            // With AppConfig.armUrlEnabled on, the divider and rootLayout are hidden and no
            // priority color is applied; with it off, only the color is set. The finished list
            // instead applies the color in both cases.
            if (AppConfig.armUrlEnabled) {
                binding.divider.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
            } else {
                setPriorityColor(binding, data);
            }

            // A listener object is made on each bind and holds this fragment and the row's current
            // ticket, so a recycled row opens the ticket it now shows.
            holder.itemView.setOnClickListener(new TicketOpenClickListener(this, data));

            // Codes map to 0 to 3: "SUB" gives the grey awaiting-schedule label, "SCH" and "SAP"
            // both give the orange on-schedule label, and "CHK" gives the blue on-check label. Any
            // other code stays -1, matches no case and leaves thirdText as it was. A null status
            // fails the String switch.
            Integer status = -1;
            String ticketStatus = data.getTicketStatus();
            switch (ticketStatus) {
                case "SUB":
                    status = 0;
                    break;
                case "SCH":
                    status = 1;
                    break;
                case "SAP":
                    status = 2;
                    break;
                case "CHK":
                    status = 3;
                    break;
            }

            switch (status) {
                case 0:
                    binding.thirdText.setBackgroundColor(getResources().getColor(R.color.greyAAAAAA));
                    binding.thirdText.setText(R.string.service_ticket_awaiting_schedule);
                    break;
                case 1:
                    binding.thirdText.setBackgroundColor(getResources().getColor(R.color.orange_scheduled));
                    binding.thirdText.setText(R.string.service_ticket_on_schedule);
                    break;
                case 2:
                    binding.thirdText.setBackgroundColor(getResources().getColor(R.color.orange_scheduled));
                    binding.thirdText.setText(R.string.service_ticket_on_schedule);
                    break;
                case 3:
                    binding.thirdText.setBackgroundColor(getResources().getColor(R.color.blue_checked));
                    binding.thirdText.setText(R.string.service_ticket_on_check);
                    break;
            }
        }, new FilterableListAdapter.FilterListener<ServiceTicketItem>() {
            @Override
            public ServiceTicketItem matchItem(ServiceTicketItem serviceTicketItem, String query) {
                // Case-insensitive substring match on the ticket number; a null result drops the
                // item. An empty query keeps every ticket.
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
        // The view's lifecycle owner ties the observer to the current view, so it is removed when
        // the view is destroyed.
        viewModel.getTickets().observe(getViewLifecycleOwner(), new Observer<List<ServiceTicketItem>>() {
            @Override
            public void onChanged(List<ServiceTicketItem> serviceTicketItems) {
                binding.refreshLayout.setRefreshing(false);
                // Each emission shows the button again and clears the empty flag that a swipe
                // sets.
                binding.fab.show();
                binding.setEmpty(false);
                // An empty list keeps the loading flag true until a non-empty list arrives.
                if (serviceTicketItems.size() > 0) {
                    binding.setLoading(false);
                } else {
                    binding.setLoading(true);
                }
                adapter.setItems(serviceTicketItems);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The new-ticket screen receives a Store under "store". With armUrlEnabled on, the store comes
     * from AppPreferences. With it off, the store is copied from the host activity's own intent,
     * and the click does nothing when that extra is absent. The host activity is expected to have
     * been started with an extras bundle.
     */
    private void setupNewTicketButton() {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewServiceTicketAdvRevampActivity.class);
                if (AppConfig.armUrlEnabled) {
                    intent.putExtra("store", AppPreferences.getInstance().getStore());

                    getActivity().startActivity(intent);
                } else {
                    if(getActivity().getIntent().getExtras().containsKey("store")) {
                        intent.putExtra("store", (Store) getActivity().getIntent().getExtras().getParcelable("store"));
                        getActivity().startActivity(intent);
                    }
                }


            }
        });
    }

    private void setupSearch() {
        // Each completed edit filters with the whole current text of the search box.
        binding.searchText.addTextChangedListener(new TextWatcher() {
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
        // A swipe in any direction sets the empty flag, which stays set until the next emission in
        // observeTickets clears it.
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                binding.setEmpty(true);
                viewModel.refreshTickets();
            }
        });
    }

    /**
     * Priority 1, 2 and 3 give grey, medium and red text on secondText. Other values leave the
     * current color, and a null priority fails on unboxing.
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
