/*
 * Shows a KPI table for one sales staff member over a chosen period. The arguments written by
 * newInstance are read back in onCreate. onViewCreated fills the period labels, sets up the table
 * from resource arrays, builds it with no rows and then calls logout(). logout() shows the loading
 * view and requests the staff performance details for the stored id and date range. The response
 * listener hides the loading view, then either shows a server-format message or sorts the returned
 * rows by their order value and hands them to the table; the host context must implement
 * OnKpiReportListener or attaching fails.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.response.StaffPerformanceDetailsResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.StaffPerformance;
import com.elsavex.advoticssalesforce.models.StaffPerformanceDetail;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class KpiReportFragment extends BaseFragment {

    /**
     * Staff identifier sent as the first argument of the details request; it stays null when the
     * fragment has no arguments.
     */
    private String salesId;
    private ElsavexTableLayout tableLayout;

    /**
     * Read from the arguments in onCreate, or set to empty strings when there are none; the period
     * is shown as a label, and the two dates are both shown and sent as the request range.
     */
    private String performancePeriod;
    private String performanceDateFrom;
    private String performanceDateTo;

    /**
     * Builds a fresh success callback on each call; it writes into tableLayout, so the table must
     * exist before any response arrives.
     */
    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Loading is turned off before the check, so the spinner clears on both the
                // malformed and the valid path.
                toggleLoading(false);
                StaffPerformanceDetailsResponse performanceDetailResponse = new StaffPerformanceDetailsResponse(response);
                // A null details field counts as a malformed payload: only an info message is
                // shown and the table keeps its current rows, which are empty on first load.
                if(performanceDetailResponse.getPerformanceDetails()== null) {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_serverFormatError), getActivity());
                } else {
                    List<StaffPerformanceDetail> performanceDetails = performanceDetailResponse.getStaffPerformanceDetails();
                    // Sorts the returned list in place in ascending order value; for example rows
                    // with orders 3, 1, 2 end up as 1, 2, 3.
                    Collections.sort(performanceDetails, new Comparator<StaffPerformanceDetail>() {

                        @Override
                        public int compare(StaffPerformanceDetail lhs, StaffPerformanceDetail rhs) {
                            return (lhs.getOrder() - rhs.getOrder());
                        }
                    });
                    // Replaces the table's rows with the sorted list.
                    tableLayout.setTablePrintableList(performanceDetails);
                }
            }
        };
    }

    public KpiReportFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the loading view, builds a handler from the application context and requests details
     * for salesId between the two dates; success goes to createResponseListener and failure to the
     * inherited defaultErrorListener. requireContext throws IllegalStateException when the
     * fragment is not attached.
     */
    public void logout(){
        this.toggleLoading(true);
        AppConfig.getInstance().createDialogHandler(this.requireContext().getApplicationContext())
                .getStaffPerformanceDetails(salesId, performanceDateFrom, performanceDateTo, createResponseListener(), defaultErrorListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only null when the fragment was built without newInstance; the keys read
        // here must match those written there.
        if (getArguments() != null) {
            salesId = getArguments().getString("salesId");
            StaffPerformance staffPerformance = getArguments().getParcelable("staffPerformance");
            performancePeriod = getArguments().getString("performancePeriod");
            performanceDateFrom = getArguments().getString("performanceDateFrom");
            performanceDateTo = getArguments().getString("performanceDateTo");
        } else {
            performancePeriod = "";
            performanceDateFrom = "";
            performanceDateTo = "";
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Packs every parameter under the fixed keys read back in onCreate, so the values survive
     * recreation of the fragment by the system.
     */
    public static KpiReportFragment newInstance(String salesId, StaffPerformance staffPerformance, String performancePeriod, String dateFrom, String dateTo) {
        KpiReportFragment fragment = new KpiReportFragment();
        Bundle args = new Bundle();
        args.putString("salesId", salesId);
        args.putParcelable("staffPerformance", staffPerformance);
        args.putString("performancePeriod", performancePeriod);
        args.putString("performanceDateFrom", dateFrom);
        args.putString("performanceDateTo", dateTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_kpireport, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These inherited fields are set before logout() is called at the end of this method,
        // because logout() calls toggleLoading.
        contentView = view.findViewById(R.id.linearLayout_kpiReportContent);
        loadingView = view.findViewById(R.id.progress_kpiReport);

        // Set period details
        ((TextView) view.findViewById(R.id.textView_periodKpi)).setText(performancePeriod);
        ((TextView) view.findViewById(R.id.textView_dateKpi)).setText(getString(R.string.text_performanceDate,
                performanceDateFrom, performanceDateTo));

        // Stored in a field because the response listener fills the table later.
        tableLayout = (ElsavexTableLayout) view.findViewById(R.id.tableLayout_kpiReport);
        // Configures the table with the "KPI" title, the header labels and the integer width
        // arrays from resources; getActivity() is non-null here because the view exists only while
        // the fragment is attached.
        tableLayout.setData("KPI",
                getActivity().getResources().getStringArray(R.array.headers_kpiReport),
                getActivity().getResources().getIntArray(R.array.headers_width_kpiReports),
                getActivity().getResources().getIntArray(R.array.headers_width_kpiReports)
        );
        // Starts with an empty list so the layout can be built before any data arrives.
        tableLayout.setTablePrintableList(new ArrayList<>());
        tableLayout.buildLayout();

        // The request starts only after the table is configured and built, so the response always
        // finds a ready tableLayout.
        logout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is only checked, not stored; a context that does not implement
        // OnKpiReportListener makes attaching throw a RuntimeException.
        if (context instanceof OnKpiReportListener) {
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Has no methods and serves only as the type checked in onAttach.
     */
    public interface OnKpiReportListener {
    }
}
