/*
 * Hosts a search field above a child list of submitted service tickets. newInstance packs the
 * ticket list and visitless flag into the arguments. onCreate first looks for a
 * SubmittedListFragment already in the child container and builds one from the arguments only when
 * none is found, then notifies the host through the listener captured in onAttach. onViewCreated
 * wires the search field to the child's filter and commits the child only if it is not yet added.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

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
import com.elsavex.advoticssalesforce.activities.serviceticket.submitted.SubmittedListFragment;
import com.elsavex.advoticssalesforce.models.ServiceTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to display the submitted service ticket list with a search field.
 *
 */
public class SubmittedServiceTicketFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; onCreate calls it, which relies on onAttach running
     * first.
     */
    private OnServiceTicketSubmittedInteractionListener listener;
    /**
     * Created in c and added to the container in onViewCreated. filter and setServiceTickets
     * need c to have run first; until then isViewCreated is false.
     */
    private SubmittedListFragment listFragment;

    /**
     * Read from the arguments before a new child is built; it is not used for a child found in the
     * container.
     */
    private boolean isVisitless = false;

    /**
     * Only afterTextChanged acts: it passes the whole current text to the child's filter.
     */
    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = s.toString();
                listFragment.filter(search);
            }
        };
    }

    /**
     * Also false when the child exists but has not yet created its own view.
     */
    public boolean isViewCreated() {
        return listFragment != null && listFragment.isViewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ServiceTicket> serviceTickets = new ArrayList<>();
        // When getArguments() returns null, the list starts empty and isVisitless stays false.
        if (getArguments() != null) {
            // Both values are read before the child is built, so the order of these two reads does
            // not matter.
            setVisitless(getArguments().getBoolean("isVisitless"));
            serviceTickets = getArguments().getParcelableArrayList("serviceTicketList");
        }
        // Must follow super.onCreate, which restores the child fragments saved with this fragment;
        // a restored child keeps its own state and ignores these arguments.
        listFragment = (SubmittedListFragment) getChildFragmentManager()
                .findFragmentById(R.id.service_ticket_submitted_container);
        // On first creation the lookup finds nothing, so a new child is built from the arguments.
        if (listFragment == null) {
            listFragment = SubmittedListFragment.newInstance(isVisitless, serviceTickets);
        }
        // The listener is non-null here because onAttach either assigns it or throws.
        listener.onListUpdated();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setVisitless(boolean isVisitless) {
        this.isVisitless = isVisitless;
    }

    /**
     * Forwards to the child; it needs onCreate to have set listFragment.
     */
    public void setServiceTickets(List<ServiceTicket> serviceTickets) {
        listFragment.setTickets(serviceTickets);
    }


    public interface OnServiceTicketSubmittedInteractionListener {
        void onListUpdated();
    }

    /**
     * The framework keeps the arguments across recreation, which is why onCreate reads its state
     * from them.
     */
    public static SubmittedServiceTicketFragment newInstance(boolean isVisitless, ArrayList<ServiceTicket> serviceTickets) {
        SubmittedServiceTicketFragment fragment = new SubmittedServiceTicketFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("serviceTicketList", serviceTickets);
        args.putBoolean("isVisitless", isVisitless);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_service_ticket_submited, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText searchField = (EditText) view.findViewById(R.id.search_service_ticket_submitted);
        searchField.addTextChangedListener(createSearchWatcher());
        // Skips the transaction for a child that is already added, such as one restored with this
        // fragment, so it is not committed into the container again.
        if (!listFragment.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.service_ticket_submitted_container, listFragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails at once with a RuntimeException naming the context if the host does not
        // implement the callback interface.
        if (context instanceof OnServiceTicketSubmittedInteractionListener) {
            listener = (OnServiceTicketSubmittedInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnServiceTicketSubmittedInteractionListener");
        }
    }
}
