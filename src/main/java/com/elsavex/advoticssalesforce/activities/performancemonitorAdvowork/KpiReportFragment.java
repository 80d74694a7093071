/*
 * Shows a KPI table for one staff member over a period. Arguments from newInstance are read in
 * onCreate. onViewCreated fills the period and date texts, builds an empty table and immediately
 * calls logout(), which requests the performance details for the stored id and dates. The reply
 * listener hides the loading view, sorts the details by their order value and puts them in the
 * table, or shows a format error dialog when the detail array is missing. The listener writes into
 * the table created in onViewCreated, so the request is only started after that method has run.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.response.PerformanceDetailResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformanceDetail;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class KpiReportFragment extends BaseFragment {
    private String salesId;
    /**
     * Parcelable taken from the arguments; it is null when it was not supplied or when no
     * arguments exist.
     */
    private FrontCollectorPerformance staffPerformance;
    private String performancePeriod;
    private String performanceDateFrom;
    private String performanceDateTo;

    private ElsavexTableLayout kpiReportTable;

    private Response.Listener<JSONObject> createKpiResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                // Loading is turned off first, so the progress view disappears even when the reply
                // is rejected.
                KpiReportFragment.this.toggleLoading(false);
                PerformanceDetailResponse response = new PerformanceDetailResponse(object);

                List<FrontCollectorPerformanceDetail> staffPerformanceDetailList;
                if(response.getPerformanceDetailArray() == null) {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_serverFormatError), getContext());
                } else {
                    staffPerformanceDetailList = response.getPerformanceDetailList();
                    Collections.sort(staffPerformanceDetailList, new Comparator<FrontCollectorPerformanceDetail>() {
                        @Override
                        public int compare(FrontCollectorPerformanceDetail frontCollectorPerformanceDetail, FrontCollectorPerformanceDetail frontCollectorPerformanceDetail2) {
                            // Sorts ascending by getOrder: details with orders 3, 1 and 2 end up
                            // as 1, 2, 3 in the table. The list is sorted in place before it is
                            // handed to the table.
                            return frontCollectorPerformanceDetail.getOrder() - frontCollectorPerformanceDetail2.getOrder();
                        }
                    });
                    // Replacing the printable list swaps out the empty list set in onViewCreated.
                    KpiReportFragment.this.kpiReportTable.setTablePrintableList(staffPerformanceDetailList);
                }
            }
        };
    }

    public KpiReportFragment() {
    }

    public void logout() {
        // Requires an attached fragment, because getActivity() supplies the context for the
        // request handler. The response goes to createKpiResponseListener and failures go to
        // defaultErrorListener.
        this.toggleLoading(true);
        String userId = salesId;
        String activityDateTo = performanceDateTo;
        String activityDateFrom = performanceDateFrom;
        AppConfig.getInstance().createDialogHandler(getActivity().getApplicationContext()).getStaffPerformanceDetails(
            userId,
                activityDateFrom,
                activityDateTo,
                createKpiResponseListener(),
                defaultErrorListener()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.salesId = getArguments().getString("salesId");
            this.staffPerformance = getArguments().getParcelable("staffPerformance");
            this.performancePeriod = getArguments().getString("performancePeriod");
            this.performanceDateFrom = getArguments().getString("performanceDateFrom");
            this.performanceDateTo = getArguments().getString("performanceDateTo");


            if (this.staffPerformance != null) {
                ArrayList<String> headerFrontcollectors = this.staffPerformance.getHeaders();
                if (headerFrontcollectors != null && !headerFrontcollectors.isEmpty()) {
                    String[] headerTitles = new String[headerFrontcollectors.size()];
                    headerTitles = headerFrontcollectors.toArray(headerTitles);
                }
            }
        } else {
            // Without arguments, salesId and staffPerformance stay null while the texts become
            // empty strings, so the views set in onViewCreated show blanks.
            this.performancePeriod = "";
            this.performanceDateFrom = "";
            this.performanceDateTo = "";
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The keys must match the ones read back in onCreate(Bundle). staffPerformance is passed as a
     * Parcelable.
     */
    public static KpiReportFragment newInstance(String salesId, FrontCollectorPerformance staffPerformance, String performancePeriod, String performanceDateFrom, String performanceDateTo) {
        KpiReportFragment fragment = new KpiReportFragment();
        Bundle args = new Bundle();
        args.putString("salesId", salesId);
        args.putParcelable("staffPerformance", staffPerformance);
        args.putString("performancePeriod", performancePeriod);
        args.putString("performanceDateFrom", performanceDateFrom);
        args.putString("performanceDateTo", performanceDateTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kpireport, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.contentView = view.findViewById(R.id.linearLayout_kpiReportContent);
        this.loadingView = view.findViewById(R.id.progress_kpiReport);

        ((TextView) view.findViewById(R.id.textView_periodKpi)).setText(this.performancePeriod);
        ((TextView) view.findViewById(R.id.textView_dateKpi)).setText(getString(R.string.text_performanceDate, this.performanceDateFrom, this.performanceDateTo));

        this.kpiReportTable = (ElsavexTableLayout) view.findViewById(R.id.tableLayout_kpiReport);
        // The table headers come from the headers_kpiReport array and the column sizes from the
        // headers_width_kpiReportsAdvowork array, and "KPI" is passed as the first argument.
        this.kpiReportTable.setData(
                "KPI",
                this.getContext().getResources().getStringArray(R.array.headers_kpiReport),
                this.getContext().getResources().getIntArray(R.array.headers_width_kpiReportsAdvowork),
                this.getContext().getResources().getIntArray(R.array.headers_width_kpiReportsAdvowork));
        // The table is built with an empty list so it can be laid out before the request below
        // returns.
        this.kpiReportTable.setTablePrintableList(new ArrayList<FrontCollectorPerformanceDetail>());
        this.kpiReportTable.buildLayout();

        // The request starts here rather than in onCreate, so the table and loading views it uses
        // already exist.
        this.logout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement KpiReportFragmentListener, or attaching throws a
        // RuntimeException.
        if (context instanceof KpiReportFragmentListener) {
            KpiReportFragmentListener listener = (KpiReportFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface KpiReportFragmentListener {}


}
