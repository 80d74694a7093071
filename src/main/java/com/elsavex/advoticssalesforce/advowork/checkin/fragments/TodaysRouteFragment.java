/*
 * Shows the routes for one selected day inside a child RouteListFragment and lets the user change
 * the day through a bottom-sheet date picker. onViewCreated puts the child in its frame, tells the
 * host this screen is current, fills the date field and builds the picker once; each tap on the
 * field shows it. Confirming a day sets selectedDate to that day's local midnight, shows it in
 * long-month form, asks the child to reload and passes the dash-format date to the activity. Route
 * data then arrives through setRoutes, which hands it to the child.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding3.SearchBarBinding;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.obroza.ui.edittext.AdvoEditText;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.storeroute.Refreshable;
import com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the route list for a chosen day, with a date picker limited to the last 15 days. The host
 * must implement ScreenNavigationListener, and getActivity() must be a StoreCheckInActivity for the picker
 * callback's cast.
 */
public class TodaysRouteFragment extends BaseFragment implements Refreshable {

    /**
     * Only stops the child's spinner; routeListFragment is null until onViewCreated or onResume
     * assigns it.
     */
    @Override public void refresh() {
        routeListFragment.stopRefreshing();
    }

    public interface ScreenNavigationListener{
        void navigateTo(Class clazz);
    }

    public void onDateSelected(Date date) {
    }
    /**
     * Orders routes by ascending distance with routes lacking a distance last, the reverse of
     * NearestStoreFragment's null handling: distances null, 2 and 1 sort as 1, 2, null.
     */
    public class RouteDistanceComparator implements Comparator<Route>{
        @Override
        public int compare(Route o1, Route o2) {
            if (o1.getDistance() == null) {
                return o2.getDistance() == null ? 0 : 1;
            }
            if (o2.getDistance() == null) {
                return -1;
            }
            return o1.getDistance().compareTo(o2.getDistance());
        }
    }

    private ScreenNavigationListener listener;

    private RouteListFragment routeListFragment;
    private SearchBarBinding binding;

    public static TodaysRouteFragment newInstance() {
        TodaysRouteFragment fragment = new TodaysRouteFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    AdvoEditText dateField;
    /**
     * The picker range below subtracts a literal 15 rather than this constant, so changing it
     * alone does not move the range.
     */
    private static final Integer DAYS_RANGE = 15;
    /**
     * 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms. The L suffixes keep the product long; in int, a
     * 25-day range (2,160,000,000) would overflow.
     */
    private static final Long MAX_DATE_MILLIS = DAYS_RANGE * 24L * 60L * 60L * 1000L;
    /**
     * Starts as the creation instant including its time of day; only a confirmed picker choice
     * sets it to midnight.
     */
    private Date selectedDate = new Date();

    /**
     * Two-digit day, two-digit month and four-digit year joined by dashes, in the default locale.
     */
    public String getSelectedDateText() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(selectedDate);
    }

    /**
     * Like NearestStoreFragment.resetStoreList without the scroll reset; when the child has no
     * adapter, getRoutes returns a throwaway list and the clear does nothing.
     */
    public void clearRoutes() {
        if (routeListFragment != null) {
            if(routeListFragment.getRoutes() != null) routeListFragment.getRoutes().clear();
            if(routeListFragment.getAdapter() != null) routeListFragment.getAdapter().notifyDataSetChanged();;
        }
    }

    /**
     * Writes the dd-MM-yyyy form, while onViewCreated and the picker write the long-month form, so
     * the field's format depends on which path ran last. Needs dateField from onViewCreated.
     */
    public void updateDateField() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String lastSelectedDate = dateFormat.format(selectedDate);
        dateField.setText(lastSelectedDate);
    }

    public TodaysRouteFragment() {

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
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onViewCreated normally assigns the child first; an instance made here is never added to
        // a container.
        if(this.routeListFragment == null){
            this.routeListFragment = RouteListFragment.newInstance();
        }
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advowork_todays_route, container, false
        );
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = binding.container;
        loadingView = binding.toolbar.container;

        // A new child replaces any earlier reference on each view creation; replace below swaps
        // out whatever already sits in frameLayout_today_stores.
        routeListFragment = RouteListFragment.newInstance();

        if (!getActivity().isFinishing()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.frameLayout_today_stores, routeListFragment);

            fragmentTransaction.commit();
        }

        // mark this screen as the current destination
        listener.navigateTo(TodaysRouteFragment.class);
        dateField = binding.searchEditText;

        Date todaysDate = new Date();
        DateFormatter.getInstance().formatDashDate(todaysDate);

        // With touch focus off, a tap goes straight to the click listener instead of focusing the
        // field for typing.
        dateField.getEditText().setFocusableInTouchMode(false);
        dateField.setText(DateFormatter.getInstance().formatLongMonth(new Date()));

        // earliest selectable date: 15 days back
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DAY_OF_YEAR, -15);
        Date rangeStart = c.getTime();

        // Built once with limits in milliseconds, from 15 days before now up to now; the returned
        // dialog is kept and reshown on every tap.
        datePickerDialog=DialogHelper.getInstance().showDatePickerDialogWithRange(getContext(), new DialogHelper.DatePickerCallback() {
            @Override
            public Date getSelectedDate() {
                return null;
            }

            @Override
            public void onDateConfirmed(View buttonView, DatePicker datePicker) {
                int year = datePicker.getYear();
                // DatePicker months are zero-based like Calendar.MONTH, so the value is set
                // without adjustment.
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();

                Calendar calendar = Calendar.getInstance(Locale.getDefault());

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                // Zeroing the time fields makes selectedDate the start of the chosen day in the
                // default time zone.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                selectedDate = calendar.getTime();
                String dateInDashFormat = DateFormatter.getInstance().formatDashDate(selectedDate);
                String dateInLongMonth = DateFormatter.getInstance().formatLongMonth(selectedDate);
                dateField.setText(dateInLongMonth);
                // Needs the child's listener, set when the child attached or through setRoutes.
                routeListFragment.refreshRoutes(false);
                ((StoreCheckInActivity)getActivity()).refreshRoutes(dateInDashFormat);
            }
        }, rangeStart.getTime(), today.getTime() );
        dateField.getEditText().setOnClickListener(view1 -> {
            datePickerDialog.show();
        });
    }
    private BottomSheetDialog datePickerDialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScreenNavigationListener) {
            listener = (ScreenNavigationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Needs the child created in onViewCreated; setRoutes creates an adapter if none exists, so
     * getAdapter() is non-null for the notify call.
     */
    public void setRoutes(List<Route> routes,  RouteListFragment.RouteListListener storeListListener) {
        routeListFragment.setRoutes(routes,storeListListener);
        routeListFragment.getAdapter().notifyDataSetChanged();
        // Sorts the caller's routes list in place, null distances last.
        Collections.sort(routes, new RouteDistanceComparator());

    }
}
