/*
 * Hosts a RecyclerView of visits through a VisitAdapter. The listener is taken from the attached
 * context in onAttach, and the adapter is created with it in onCreate. onCreateView connects the
 * adapter when the inflated root is a RecyclerView. Once the view exists, the fragment asks the
 * listener to load visits. Data then arrives through setVisits, and addVisit flips one visit's
 * expanded state.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitor.visitlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PerformanceVisit;

import java.util.ArrayList;
import java.util.List;

public class VisitListFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; the adapter keeps the reference it got in onCreate,
     * so clearing it here does not reach the adapter.
     */
    private OnVisitListListener listener;
    /**
     * Created in onCreate, which runs before onCreateView, so it is non-null when set on the
     * RecyclerView.
     */
    private VisitAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public VisitListFragment() {
    }

    /**
     * Attaches an empty argument bundle; this fragment reads nothing from it.
     */
    public static VisitListFragment newInstance() {
        VisitListFragment fragment = new VisitListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesstaffactivity_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // Reached only when the layout root is itself a RecyclerView; a root of any other type
            // gets no layout manager and no adapter.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // A LinearLayoutManager with default settings stacks the rows vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
        // onAttach runs before onCreate, so the listener passed here is already set; the adapter
        // starts with an empty list.
        adapter = new VisitAdapter(new ArrayList<PerformanceVisit>(), listener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears only this field; the adapter still holds the reference it was given in onCreate.
        listener = null;
    }

    /**
     * Replaces the adapter's rows and collapses every visit.
     */
    public void setVisits(List<PerformanceVisit> visits) {
        adapter.setVisits(visits);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the host to load data each time the view is created; listener is set here because
        // the fragment is attached.
        listener.loadVisits();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVisitListListener) {
            // The cast keeps the same context as the listener for row clicks and load requests.
            listener = (OnVisitListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    public void addVisit(PerformanceVisit visit) {
        // Flips the expanded state of a visit already in the list; a visit not in the list is
        // ignored.
        adapter.toggleVisit(visit);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnVisitListListener {
        /**
         * Receives the visit bound to the tapped row.
         */
        void onVisitClicked(PerformanceVisit visit);
        /**
         * Called from onViewCreated each time the list's view is created.
         */
        void loadVisits();
    }
}
