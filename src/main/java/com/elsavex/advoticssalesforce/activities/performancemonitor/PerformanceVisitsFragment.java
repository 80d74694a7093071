/*
 * Shows a staff member's visits for a period by hosting a VisitListFragment as a child. onCreate
 * reads the arguments and creates the child once; onViewCreated sets the period labels and places
 * the child into its frame. logout() shows the loading view and requests activities for the stored
 * id and date range. On success the parsed visits are passed to the child, and addVisit forwards
 * single visits to it. The host context must implement OnPerformanceVisitsListener or attaching
 * fails.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.util.DialogHelper;
import app.api.response.PerformanceVisitsResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitor.visitlist.VisitListFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PerformanceVisit;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public class PerformanceVisitsFragment extends BaseFragment {

    /**
     * Created once in onCreate and reused each time the view is rebuilt; it receives the visits
     * from the response and from addVisit.
     */
    private VisitListFragment visitListFragment;

    private String salesId;
    private String performancePeriod;
    private String performanceDateFrom;
    private String performanceDateTo;

    /**
     * Builds the success callback; a valid payload replaces the child's whole list instead of
     * appending to it.
     */
    private Response.Listener<JSONObject> createResponseListener(){
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                toggleLoading(false);
                PerformanceVisitsResponse performanceVisitsResponse = new PerformanceVisitsResponse(response);
                // A null daily-activities field counts as a malformed payload. An info message is
                // shown while the fragment is attached, and the list keeps its current contents.
                if(performanceVisitsResponse.getDailyActivities() == null) {
                    // getString and getActivity need the fragment to be attached, and the response
                    // can arrive after it has been removed.
                    if(isAdded()) {
                        DialogHelper.getInstance().showInfoMessage(getString(R.string.error_serverFormatError), getActivity());
                    }
                } else {
                    // setVisits on the child replaces its rows and resets every visit to
                    // collapsed.
                    List<PerformanceVisit> visits = performanceVisitsResponse.getPerformanceVisits();
                    visitListFragment.setVisits(visits);
                }
            }
        };
    }

    public PerformanceVisitsFragment() {
    }

    /**
     * Stores the employee id under "salesId", the key that onCreate reads back.
     */
    public static PerformanceVisitsFragment newInstance(String employeeId, String performancePeriod, String dateFrom, String dateTo) {
        PerformanceVisitsFragment fragment = new PerformanceVisitsFragment();
        Bundle args = new Bundle();
        args.putString("salesId", employeeId);
        args.putString("performancePeriod", performancePeriod);
        args.putString("performanceDateFrom", dateFrom);
        args.putString("performanceDateTo", dateTo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the loading view and requests the activities between the two dates; results go to
     * createResponseListener and failures to the inherited defaultErrorListener. requireContext
     * throws when the fragment is not attached.
     */
    public void logout(){
        this.toggleLoading(true);
        AppConfig.getInstance().createDialogHandler(this.requireContext().getApplicationContext())
                .getFrontCollectorActivities(salesId, performanceDateFrom, performanceDateTo, createResponseListener(), defaultErrorListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            salesId = getArguments().getString("salesId");
            performancePeriod = getArguments().getString("performancePeriod");
            performanceDateFrom = getArguments().getString("performanceDateFrom");
            performanceDateTo = getArguments().getString("performanceDateTo");
        } else {
            // Explicitly null so the request sends no id when the fragment has no arguments.
            salesId = null;
            performancePeriod = "";
            performanceDateFrom = "";
            performanceDateTo = "";
        }

        // Created here rather than in onCreateView, so the response listener and addVisit always
        // reach the same child instance.
        visitListFragment = VisitListFragment.newInstance();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.linearLayout_content);
        loadingView = view.findViewById(R.id.progress);

        // Set period details
        ((TextView) view.findViewById(R.id.textView_period)).setText(performancePeriod);
        ((TextView) view.findViewById(R.id.textView_date)).setText(getString(R.string.text_performanceDate,
                performanceDateFrom, performanceDateTo));

        // replace puts the child into frameLayout_activityList, swapping out whatever was there,
        // each time the view is created; commit only schedules the change, so the child attaches a
        // little later.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_activityList, visitListFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is only checked, not kept; attaching to a context without this interface throws
        // a RuntimeException.
        if (context instanceof OnPerformanceVisitsListener) {
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Passes the visit to the child, which flips that visit's expanded state; a visit not in the
     * current list has no effect.
     */
    public void addVisit(PerformanceVisit visit) {
        visitListFragment.addVisit(visit);
    }

    /**
     * Has no methods and serves only as the type checked in onAttach.
     */
    public interface OnPerformanceVisitsListener {
    }
}
