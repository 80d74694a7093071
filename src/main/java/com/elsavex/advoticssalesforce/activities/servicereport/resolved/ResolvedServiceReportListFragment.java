/*
 * Lists resolved service reports in a RecyclerView, shows an empty-state layout in place of the
 * list when there are none, and supports text filtering called by the host. onAttach requires the
 * host context to implement ResolvedServiceReportListener. Since onAttach runs before onCreate,
 * the listener is ready when onCreate builds the adapter. Since onCreate runs before onCreateView,
 * that adapter can be attached to the RecyclerView. onCreateView ends by calling onListReady,
 * which tells the host it may supply data through setReports.
 */
package com.elsavex.advoticssalesforce.activities.servicereport.resolved;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceReport;

import java.util.ArrayList;
import java.util.List;

public class ResolvedServiceReportListFragment extends Fragment {

    private ResolvedServiceReportListener listener;
    private ResolvedServiceReportAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private boolean viewCreated = false;
    /**
     * The complete list set last; filter always searches it rather than the adapter's current
     * subset.
     */
    List<ServiceReport> reports;
    public static ResolvedServiceReportListFragment newInstance() {

        ResolvedServiceReportListFragment fragment = new ResolvedServiceReportListFragment();
        return fragment;
    }

    public interface ResolvedServiceReportListener {
        void onReportSelected(ServiceReport report);
        void onListReady();
    }

    /**
     * Needs both views from onCreateView; before then the call is skipped and the layout keeps its
     * default visibility.
     */
    private void updateEmptyState(List<ServiceReport> reports) {
        if (emptyView != null && recyclerView != null) {
            if (reports.size() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the host check that onCreateView has run before it sends data.
     */
    public boolean isViewCreated() {
        return viewCreated;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_report_resolved_item_list, container, false);

        emptyView = (LinearLayout) view.findViewById(R.id.linearLayout_emptyResolvedServiceReport);

        Context context = view.getContext();
        recyclerView = view.findViewById(R.id.recyclerView_service_report_resolved_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter was already created in onCreate, which runs before this method.
        recyclerView.setAdapter(adapter);

        viewCreated = true;

        // The views are bound by now, so a setReports call in response also toggles the empty
        // layout.
        listener.onListReady();

        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the adapter early with an empty list, using the listener set in onAttach, so
        // filter and onCreateView never find it null.
        setReports(new ArrayList<ServiceReport>());
    }

    /**
     * Keeps reports whose title or ticket number contains the text, ignoring case; for example,
     * "ab" matches ticket number "AB-7".
     */
    public void filter(String text){

        List<ServiceReport> res = new ArrayList<>();

        if (text!=null && text.length()>0){

            for (ServiceReport report:reports){

                if (report.getTitle().toLowerCase().contains(text.toLowerCase()) || report.getTicketNo().toLowerCase().contains(text.toLowerCase())){
                    res.add(report);
                }

            }

        }else {
            // With null or empty text the whole list is shown again.
            res = reports;
        }

        adapter.setReports(res);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter keeps the listener reference it was given at construction.
        listener = null;
    }

    /**
     * Setting a new full list clears any filter, because the adapter receives the whole list.
     */
    public void setReports(List<ServiceReport> reports) {
        this.reports = reports;

        // The adapter is created once only, because its listener cannot be changed after
        // construction.
        if (adapter == null) {
            adapter = new ResolvedServiceReportAdapter(reports, listener);
        }
        else {
            adapter.setReports(reports);
        }
        adapter.notifyDataSetChanged();

        updateEmptyState(reports);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at once, because onCreateView and the adapter call
        // the listener without a null check.
        if (context instanceof ResolvedServiceReportListener) {
            listener = (ResolvedServiceReportListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

}
