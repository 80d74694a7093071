/*
 * Hosts the visit list: it creates the PerformanceVisitAdapter, attaches it to the RecyclerView in
 * its layout, and forwards setVisits and toggleVisit to it. The host context must implement
 * InteractionListener. onAttach stores the host before onCreate hands it to the adapter, and
 * onViewCreated calls onFragmentReady once the view is built.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.visitlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PerformanceVisitAdvoWork;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link InteractionListener}
 * interface.
 */
public class PerformanceVisitListFragment extends Fragment {

    private InteractionListener listener;
    private PerformanceVisitAdapter adapter;

    /**
     * Attaches an empty arguments bundle to every new instance.
     */
    public static PerformanceVisitListFragment newInstance() {
        PerformanceVisitListFragment fragment = new PerformanceVisitListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public PerformanceVisitListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frontcollectoractivity_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {

            // Reached only when the inflated root is itself a RecyclerView; any other root is
            // returned with no adapter attached.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Runs after onAttach, so the listener passed here is already the host. The adapter starts
        // with an empty list until setVisits supplies data.
        adapter = new PerformanceVisitAdapter(new ArrayList<PerformanceVisitAdvoWork>(), listener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Needs adapter, which only onCreate() creates, so calling this before onCreate() throws a
     * NullPointerException.
     */
    public void setVisits(List<PerformanceVisitAdvoWork> visits) {
        adapter.replaceVisits(visits);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls the host only after the view exists, so if the host responds with setVisits it
        // finds the adapter already created and attached.
        this.listener.onFragmentReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws for a host that does not implement InteractionListener, which stops the attach.
        if (context instanceof InteractionListener) {
            listener = (InteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    public void toggleVisit(PerformanceVisitAdvoWork visit) {
        adapter.toggleVisit(visit);
    }

    /**
     * Callbacks the host must provide: one for a tapped visit and one for readiness after the view
     * is created.
     */
    public interface InteractionListener {
        void onVisitSelected(PerformanceVisitAdvoWork visit);
        void onFragmentReady();
    }
}
