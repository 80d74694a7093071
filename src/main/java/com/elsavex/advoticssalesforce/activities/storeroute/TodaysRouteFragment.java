/*
 * Shows the stores on a route for a chosen date in a child StoreListFragment, under a date text
 * that opens a date picker when tapped. The host must implement NavigationListener, which onAttach
 * checks. When the date text changes, the host must also be a StoreCheckInActivity. Changing the
 * date text after onViewCreated, for example through setSelectedDate followed by updateDateText,
 * fires a watcher that reloads the child's routes and asks the activity whether a route update
 * exists for that text. updateRoutes pushes new routes into the child, redraws it and sorts the
 * given list by distance.
 */
package com.elsavex.advoticssalesforce.activities.storeroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.activities.storelist.StoreListFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.SingleDatePickerFragment;
import com.elsavex.advoticssalesforce.models.Route;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TodaysRouteFragment extends BaseFragment implements Refreshable{
    /**
     * Passed to the date picker together with the text currently shown.
     */
    static final private Integer requestCode = 15;
    private NavigationListener navigationListener;
    private StoreListFragment routeListFragment;
    /**
     * Defaults to the moment of construction and changes only through setSelectedDate; both
     * dd-MM-yyyy formatters read it.
     */
    private Date selectedDate = new Date();
    private Context context;

    TextView startDateView;

    public TodaysRouteFragment() {
        Date currentTime = new Date();
        context = getActivity();
        Activity activity = (Activity) context;

    }

    /**
     * Create new instance from this Fragment class. This call should preferably be use
     * as opposed to the TodaysRouteFragment() constructor
     * @return TodaysRouteFragment fragment.
     */
    public static TodaysRouteFragment newInstance() {
        TodaysRouteFragment fragment = new TodaysRouteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The picker is seeded with the displayed text, not with selectedDate, so it starts from
     * whatever date the view currently shows.
     */
    private void showDatePicker() {
        FragmentManager fragManager = getFragmentManager();
        String currentDate = startDateView.getText().toString();
        SingleDatePickerFragment datePickerFragment = SingleDatePickerFragment.createWithArgs(
                requestCode, currentDate);
        String DATE_PICKER_FRAGMENT_ID = "fragment_todays_route";
        datePickerFragment.show(fragManager, DATE_PICKER_FRAGMENT_ID);
    }

    public String getSelectedDateText() {
        // A new SimpleDateFormat is built on each call, using the default locale and time zone.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(selectedDate);
    }

    /**
     * Clears the child's route list in place and redraws its adapter; each is null-checked
     * separately.
     */
    public void clearRouteList() {
        if (routeListFragment != null) {
            if (routeListFragment.getRoutes() != null)
                routeListFragment.getRoutes().clear();
            if (routeListFragment.getAdapter() != null)
                routeListFragment.getAdapter().notifyDataSetChanged();
        }
    }

    public void updateDateText() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String dateText = dateFormat.format(selectedDate);
        // Setting this text fires the watcher added in onViewCreated(View, Bundle), which reloads routes and
        // checks for route updates.
        startDateView.setText(dateText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated(View, Bundle) replaces this instance with a new one unconditionally.
        if (routeListFragment == null)
            routeListFragment = StoreListFragment.newInstance();
    }

    @Override
    public void refresh() {
        if(routeListFragment!=null) {
            routeListFragment.stopRefreshing();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_todays_route, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.linearLayout_todays_contentNew);
        loadingView = view.findViewById(R.id.todays_progress);
        // Replaced on every view creation and committed only while the activity is not finishing;
        // the field is set either way.
        routeListFragment = StoreListFragment.newInstance();
        if (!getActivity().isFinishing()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout_today_stores, routeListFragment);
            transaction.commit();
        }

        // Needs onAttach(Context) to have run first; otherwise navigationListener is null here.
        navigationListener.navigateTo(TodaysRouteFragment.class);
        startDateView = (TextView) view.findViewById(R.id.tv_start_date);

        Date currentDate = new Date();
        DateFormatter.getInstance().formatDashDate(currentDate);
        // Set before the watcher below is added, so this first date does not trigger a route
        // reload or an update check.
        startDateView.setText(DateFormatter.getInstance().formatDashDate(new Date()));

        // A tap on the date opens the picker.
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });


        startDateView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The host from getActivity() must be a StoreCheckInActivity, or this cast throws.
                StoreCheckInActivity parentActivity = (StoreCheckInActivity)getActivity();
                String selectedDate = startDateView.getText().toString();
                // Routes are reloaded first; the activity check then receives the displayed text
                // rather than selectedDate.
                routeListFragment.refreshRoutes(false);
                parentActivity.checkRouteUpdateAvailable(selectedDate);

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a NavigationListener fails at once with a
        // RuntimeException.
        if (context instanceof NavigationListener) {
            navigationListener = (NavigationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void updateRoutes(List<Route> routes, StoreListFragment.OnStoreListInteractionListener storeListListener) {
        // Does nothing while routeListFragment is null. After the whole adapter is redrawn, the
        // list passed in is sorted.
        if (routeListFragment != null) {
            routeListFragment.updateRoutes(routes, storeListListener);
            routeListFragment.getAdapter().notifyDataSetChanged();
            Collections.sort(routes, new RouteDistanceComparator());
        }
    }

    public void onDateSelected(Date selectedDate) {
    }

    /**
     * Listener for Activitiy or Fragment who wish to handle navigation in order to change the Fragment's state accordingly.
     */
    public interface NavigationListener {
        /**
         * Method to navigate to specific Class attached to this listener
         * @param source the fragment class that is being shown
         */
        void navigateTo(Class source);
    }

    /**
     * DistanceComparator objects used for comparating two routes based on distance between currently stored location.
     */
    public class RouteDistanceComparator implements Comparator<Route> {
        /**
         * Orders routes by ascending distance with the ones that have no distance placed last, the
         * reverse of the store comparator: null against 1.0 gives 1, 1.0 against null gives -1,
         * and two nulls give 0.
         */
        @Override
        public int compare(Route route, Route nextRoute) {
            if (route.getDistance() == null) {
                return nextRoute.getDistance() == null ? 0 : 1;
            }
            if (nextRoute.getDistance() == null) {
                return -1;
            }
            return route.getDistance().compareTo(nextRoute.getDistance());
        }
    }
}
