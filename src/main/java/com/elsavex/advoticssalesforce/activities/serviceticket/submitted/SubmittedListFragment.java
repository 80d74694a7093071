/*
 * Shows the submitted ticket list with a search box that matches title or ticket number. It relays
 * row taps and view readiness to the host activity, which must implement TicketDetailListener. The
 * tickets travel in the fragment arguments: newInstance packs them with the visitless flag, and
 * onCreate unpacks both, building the adapter before any view exists. onCreateView then attaches
 * that adapter, sets the empty state from its current items and calls onViewReady.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket.submitted;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import java.util.ArrayList;
import java.util.List;

public class SubmittedListFragment extends Fragment {

    private RecyclerView recyclerView;
    private com.elsavex.advoticssalesforce.activities.serviceticket.submitted.SubmittedListAdapter adapter;
    private boolean viewCreated = false;
    /**
     * The full, unfiltered list that filter searches.
     */
    private List<ServiceTicket> tickets;
    private LinearLayout emptyLayout;
    private EditText searchEditText;
    private TicketDetailListener listener;
    private boolean visitless = false;

    public SubmittedListFragment() {
    }

    public static SubmittedListFragment newInstance(boolean visitless, ArrayList<ServiceTicket> tickets) {
        SubmittedListFragment submittedListFragment = new SubmittedListFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList requires ServiceTicket to be Parcelable.
        args.putParcelableArrayList("serviceTicketList", tickets);
        args.putBoolean("isVisitless", visitless);
        submittedListFragment.setArguments(args);
        return submittedListFragment;
    }

    public boolean isViewCreated() {
        return viewCreated;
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
                String text = s.toString();
                filter(text);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Order matters here: the adapter reads visitless only when it is first built, so the
            // flag must be set before setTickets. onAttach runs before onCreate, so the listener
            // is already set when the adapter captures it.
            setVisitless(getArguments().getBoolean("isVisitless"));
            setTickets(getArguments().getParcelableArrayList("serviceTicketList"));
        }
    }

    /**
     * Matches title or ticket number against the full list, ignoring case, so "t-10" keeps a
     * ticket numbered "T-100". The client reference a row may display is not searched. Null or
     * empty text restores the full list reference. The empty-state view is not updated here.
     */
    public void filter(String text) {
        List<ServiceTicket> filteredList = new ArrayList<>();
        if (text != null && text.length() > 0) {
            for (ServiceTicket data : tickets) {
                // checking condition
                if (data.getTitle().toLowerCase().contains(text.toLowerCase())
                        || data.getTicketNo().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(data);
                }
            }
        } else {
            filteredList = tickets;
        }
        adapter.setItems(filteredList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the fragment's host reference; the adapter keeps the listener it was built with.
        listener = null;
    }

    public void setVisitless(boolean visitless) {
        this.visitless = visitless;
    }

    public void setTickets(List<ServiceTicket> tickets)
    {
        // Keeps the caller's list, not a copy.
        this.tickets = tickets;
        if(adapter == null)
        {
            adapter = new com.elsavex.advoticssalesforce.activities.serviceticket.submitted.SubmittedListAdapter(visitless,tickets, listener);
        } else {
            adapter.setItems(tickets);
        }
        adapter.notifyDataSetChanged();
        // During onCreate the views do not exist yet, so this does nothing then and onCreateView
        // sets the empty state instead.
        updateEmptyState(tickets);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serviceticket_submitted_item_list, container, false);
        emptyLayout = view.findViewById(R.id.linearLayout_emptyCompletedServiceTicket);
        // Set the adapter
        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.recyclerView_service_ticket_submitted_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Reads the adapter's current items, which are the filtered list if a search ran earlier.
        // The adapter must already exist, which holds when the fragment was created with
        // arguments.
        updateEmptyState(adapter.getItems());

        searchEditText = view.findViewById(R.id.searchServiceTicket);
        searchEditText.addTextChangedListener(createSearchWatcher());

        viewCreated = true;

        // Needs onAttach to have set the listener; at this point the views and adapter are both in
        // place.
        listener.onViewReady();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface; any other context fails at once with a
        // RuntimeException.
        if (context instanceof TicketDetailListener) {
            listener = (TicketDetailListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    private void updateEmptyState(List<ServiceTicket> tickets) {
        // Skipped until onCreateView has found both views.
        if(emptyLayout !=null && recyclerView !=null) {
            if (tickets.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the host activity: onTicketSelected handles row taps, and onViewReady fires
     * once onCreateView has built the views.
     */
    public interface TicketDetailListener {
        void onTicketSelected(ServiceTicket ticket);
        void onViewReady();
    }
}
