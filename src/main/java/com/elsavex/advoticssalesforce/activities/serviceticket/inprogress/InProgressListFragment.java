/*
 * Shows the in-progress ticket list with a title search box and a submit button. It relays row
 * taps, submit taps and view readiness to the host activity, which must implement
 * TicketItemListener or onAttach throws. Tickets come in through setTickets, which builds the
 * adapter on first use and afterwards only swaps its list. onCreateView calls onViewReady once the
 * views exist. The search watcher filters the full list on every edit and hands the result to the
 * adapter.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket.inprogress;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import java.util.ArrayList;
import java.util.List;

public class InProgressListFragment extends Fragment {

    private RecyclerView recyclerView;
    private InProgressListAdapter adapter;
    /**
     * Set at the end of onCreateView and not reset anywhere here, so it stays true after the first
     * view is built.
     */
    private boolean viewCreated = false;
    /**
     * The full, unfiltered list; filter always searches this list, not the adapter's current
     * subset.
     */
    private List<ServiceTicket> tickets;
    private LinearLayout emptyLayout;
    private EditText searchEditText;
    private TicketItemListener listener;
    private Button submitButton;
    /**
     * Read when the adapter is first built and in onCreateView, so it must be set before the first
     * setTickets to affect rows.
     */
    private boolean visitless = false;

    public InProgressListFragment() {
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

    private View.OnClickListener createSubmitClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmitClicked();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the visitless flag is read back from the arguments.
        if (getArguments() != null) {
            setVisitless(getArguments().getBoolean("isVisitless"));
        }
    }

    /**
     * Matches a case-insensitive substring of the title only: "pump" keeps "Water Pump Repair" and
     * drops "Fan check". Null or empty text hands the full list itself, not a copy, to the
     * adapter. The empty-state view is not updated here. Expects setTickets to have run, because
     * both tickets and adapter are used.
     */
    public void filter(String text) {
        List<ServiceTicket> filteredList = new ArrayList<>();
        if (text != null && text.length() > 0) {
            for (ServiceTicket data : tickets) {
                // checking condition
                if (data.getTitle().toLowerCase().contains(text.toLowerCase())) {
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
        // Drops the fragment's host reference; the adapter keeps the listener it was constructed
        // with.
        listener = null;
    }

    public void setVisitless(boolean visitless) {
        this.visitless = visitless;
    }

    public void setTickets(List<ServiceTicket> tickets)
    {
        if(this.tickets == null)
        {
            this.tickets = new ArrayList<>();
        }
        // Keeps the caller's list, not a copy, so changes the caller makes later show up on the
        // next notify.
        this.tickets = tickets;

        // Does nothing until onCreateView has found both views.
        updateEmptyState(tickets);
        if(adapter == null)
        {
            // The adapter captures visitless and listener at this moment, and later changes to
            // either field do not reach it.
            adapter = new InProgressListAdapter(visitless, tickets, listener);
        } else {
            adapter.setItems(tickets);
        }

        // Covers setTickets arriving after onCreateView, when the RecyclerView may have been given
        // a null adapter.
        if(recyclerView != null) recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    public static InProgressListFragment newInstance(boolean visitless, ArrayList<ServiceTicket> tickets) {
        InProgressListFragment inProgressListFragment = new InProgressListFragment();
        Bundle args = new Bundle();
        // Stored under "isVisitless", the key onCreate reads back.
        args.putBoolean("isVisitless", visitless);
        inProgressListFragment.setArguments(args);
        return inProgressListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serviceticket_item_list, container, false);
        emptyLayout = view.findViewById(R.id.linearLayout_emptyInprogressServiceTicket);
        // Set the adapter
        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.recyclerView_service_ticket_inprogress_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This is null if setTickets has not run yet; setTickets attaches the adapter later.
        recyclerView.setAdapter(adapter);

        searchEditText = view.findViewById(R.id.searchServiceTicket);
        searchEditText.addTextChangedListener(createSearchWatcher());

        submitButton = view.findViewById(R.id.button_survey_ticket_submit);
        submitButton.setOnClickListener(createSubmitClickListener());

        if(visitless)
        {
            submitButton.setVisibility(View.GONE);
        }

        viewCreated = true;

        // Needs onAttach to have set the listener. From here on, a setTickets call can also update
        // the empty state, because both views now exist.
        listener.onViewReady();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface; any other context fails at once with a
        // RuntimeException.
        if (context instanceof TicketItemListener) {
            listener = (TicketItemListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    private void updateEmptyState(List<ServiceTicket> tickets) {
        // Skipped before onCreateView; once the views exist, tickets must be non-null.
        if(emptyLayout != null && recyclerView != null) {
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
     * Implemented by the host activity: onAddOrEditTicket handles row taps, onSubmitClicked
     * handles the submit button, and onViewReady fires once onCreateView has built the views.
     */
    public interface TicketItemListener {
        void onAddOrEditTicket(ServiceTicket ticket);
        void onViewReady();
        void onSubmitClicked();
    }
}
