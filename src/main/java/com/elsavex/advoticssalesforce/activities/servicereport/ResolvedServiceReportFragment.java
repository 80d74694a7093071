/*
 * Shows resolved service reports as a search field over a child list fragment. The host context
 * must implement ResolvedListListener; onCreate creates the child list before notifying that
 * listener, and onViewCreated puts the child into its container and connects the search field.
 * setReports hands data straight to the child, and each edit of the search text becomes a filter
 * call on the same child, so the list can be filled and filtered only once onCreate has run.
 */
package com.elsavex.advoticssalesforce.activities.servicereport;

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
import com.elsavex.advoticssalesforce.activities.servicereport.resolved.ResolvedServiceReportListFragment;
import com.elsavex.advoticssalesforce.models.ServiceReport;

import java.util.List;

public class ResolvedServiceReportFragment extends Fragment {
    public interface ResolvedListListener {
        void onListReady();
    }

    public static ResolvedServiceReportFragment newInstance() {
        return new ResolvedServiceReportFragment();
    }

    private ResolvedListListener listener;
    private ResolvedServiceReportListFragment listFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that is not a ResolvedListListener makes attachment throw a RuntimeException,
        // so onCreate can rely on the listener being set.
        if (context instanceof ResolvedListListener) {
            this.listener = (ResolvedListListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public boolean hasSelection(){
        // False until onCreate has created the child and that child's view exists; true
        // afterwards.
        return listFragment != null && listFragment.isViewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listFragment = ResolvedServiceReportListFragment.newInstance();
        // The child exists before the listener hears about it, so setReports called from
        // onListReady does not meet a null listFragment.
        this.listener.onListReady ();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void setReports(List<ServiceReport> reports) {
        // Before onCreate, listFragment is null and this throws a NullPointerException.
        listFragment.setReports(reports);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_ticket_resolved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText search = (EditText) view.findViewById(R.id.search_service_report_resolved);
        search.addTextChangedListener(createSearchWatcher());

        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        fm.replace(R.id.service_report_resolved_container, listFragment);
        fm.commit();
    }

    private TextWatcher createSearchWatcher() {
        return new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the full text after each edit, not only the changed part; an emptied field
                // filters with an empty string.
                String filterTerm = s.toString();
                listFragment.filter(filterTerm);
            }
        };
    }
}
