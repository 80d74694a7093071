/*
 * Shows one staff member's activity list for a period. The header texts come from the fragment
 * arguments, and a child PerformanceVisitListFragment placed in this fragment's frame displays the
 * visits. The host calls logout() to start the server request, and the fragment must be attached
 * when it does. The response listener hides the loading view and hands the returned visits to the
 * child. showVisit forwards a selected visit to the same child, so the child held here must be the
 * one actually on screen.
 */
package com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.api.response.DailyActivityResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.performancemonitorAdvowork.visitlist.PerformanceVisitListFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PerformanceVisitAdvoWork;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public class ActivityListFragment extends BaseFragment {
    private String salesId;
    private String performancePeriod;
    private String performanceDateFrom;
    private String performanceDateTo;

    /**
     * Child list fragment that receives visits and selections. It is created in onCreate and
     * placed in the layout in onViewCreated, so it exists before any response or showVisit call
     * can reach it.
     */
    private PerformanceVisitListFragment visitListAdapter;

    private Response.Listener<JSONObject> createVisitsResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                // Loading is switched off before the null check, so the progress view is hidden
                // whether or not the payload is usable.
                ActivityListFragment.this.toggleLoading(false);
                DailyActivityResponse response = new DailyActivityResponse(object);

                List<PerformanceVisitAdvoWork> visitList;
                // A missing activity array is treated as a malformed reply: only an error dialog
                // is shown, and the child keeps the visits it already has.
                if(response.getDailyActivityArray() == null) {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_serverFormatError), getContext());
                } else {
                    visitList = response.getDailyActivityList();
                    ActivityListFragment.this.visitListAdapter.setVisits(visitList);
                }
            }
        };
    }

    public ActivityListFragment() {
    }

    /**
     * Arguments travel in a Bundle. The keys must match the ones read back in onCreate(Bundle).
     */
    public static ActivityListFragment newInstance(String salesId, String performancePeriod, String performanceDateFrom, String performanceDateTo) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle args = new Bundle();
        args.putString("salesId", salesId);
        args.putString("performancePeriod", performancePeriod);
        args.putString("performanceDateFrom", performanceDateFrom);
        args.putString("performanceDateTo", performanceDateTo);
        fragment.setArguments(args);
        return fragment;
    }

    public void logout() {
        // Shows the loading view, then requests activities for salesId between the two stored
        // dates. getActivity() must be non-null, so this may only run while the fragment is
        // attached.
        this.toggleLoading(true);
        String userId = salesId;
        String activityDateFrom = performanceDateFrom;
        String activityDateTo = performanceDateTo;
        AppConfig.getInstance().createDialogHandler(getActivity().getApplicationContext()).getFrontCollectorActivities(
            userId,
                activityDateFrom,
                activityDateTo,
                createVisitsResponseListener(),
                defaultErrorListener()
        );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.salesId = getArguments().getString("salesId");
            this.performancePeriod = getArguments().getString("performancePeriod");
            this.performanceDateFrom = getArguments().getString("performanceDateFrom");
            this.performanceDateTo = getArguments().getString("performanceDateTo");
        } else {
            // Without arguments the id stays null but the three texts become empty strings, so the
            // header TextViews in onViewCreated show blanks instead of receiving null.
            this.salesId = null;
            this.performancePeriod = "";
            this.performanceDateFrom = "";
            this.performanceDateTo = "";
        }

        // A fresh child is made on every onCreate. onViewCreated then replaces whatever occupies
        // the frame, including a restored child, so updates always go to this instance.
        this.visitListAdapter = PerformanceVisitListFragment.newInstance();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_list_advowork, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.contentView = view.findViewById(R.id.linearLayout_content);
        this.loadingView = view.findViewById(R.id.progress);

        TextView periodView = (TextView) view.findViewById(R.id.textView_period);
        periodView.setText(this.performancePeriod);

        TextView dateView = (TextView) view.findViewById(R.id.textView_date);
        dateView.setText(getString(R.string.text_performanceDate, this.performanceDateFrom, this.performanceDateTo));

        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.frameLayout_activityList, this.visitListAdapter);
        // commitAllowingStateLoss does not throw if the state was already saved. In that case the
        // placement can be lost on restore, and the next onViewCreated places the child again.
        fragmentManager.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActivityListFragmentListener; any other context fails at attach
        // time with a RuntimeException.
        if (context instanceof ActivityListFragmentListener) {
            ActivityListFragmentListener listener = (ActivityListFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void showVisit(PerformanceVisitAdvoWork visit) {
        // A selection from the host is delegated to the child list, and this fragment keeps no
        // selection state of its own.
        this.visitListAdapter.toggleVisit(visit);
    }


    public interface ActivityListFragmentListener {
    }

}
