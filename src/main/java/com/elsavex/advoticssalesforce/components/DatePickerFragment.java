/*
 * Dialog with a platform DatePicker that opens on a day, month and year passed through
 * newInstance, and returns the picked date to the hosting activity. The arguments are read in
 * onViewCreated, which also creates the Calendar that onDateChanged updates. The picker is
 * initialised last, so no change can arrive before that Calendar exists. OK sends selectedDate to
 * the host, which onAttach requires to implement DateChosenListener.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elsavex.advmulia.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePicker.OnDateChangedListener {

    private int day;
    private int month;
    private int year;

    private DateChosenListener listener;

    private Calendar calendar;

    /**
     * Replaced in onViewCreated with the opening date, so OK never sends this construction-time
     * value once the view exists.
     */
    private Date selectedDate = new Date();

    public DatePickerFragment() {
    }

    /**
     * month is 1-based here: passing 3 opens the picker on March, because onViewCreated subtracts
     * one for Calendar and DatePicker.
     */
    public static DatePickerFragment newInstance(int day, int month, int year) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putInt("day", day);
        args.putInt("month", month);
        args.putInt("year", year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_review_delivery_date, container, false);;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // These reads expect arguments set by newInstance; a missing key reads as 0.
        day = args.getInt("day");
        month = args.getInt("month");
        year = args.getInt("year");

        calendar = Calendar.getInstance();
        final Button buttonOk = (Button) view.findViewById(R.id.btnPicker);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDateChosen(selectedDate);
                dismiss();
            }
        });

        DatePicker mDatePicker = (DatePicker) view.findViewById(R.id.datePicker);
        // Until the picker reports a change, OK returns the date the picker opened on, at the
        // current time of day.
        calendar.set(year, month - 1, day);
        selectedDate = calendar.getTime();
        // Registering this as the listener makes onDateChanged run on each user change.
        mDatePicker.init(year, month - 1, day, this);
    }

    /**
     * onDateChanged method binding, responsible to handle when date is changed
     *
     * @param view       - date picker view
     * @param year       - selected year
     * @param monthOfYear - selected monthOfYear
     * @param dayOfMonth - selected dayOfMonth
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth){
        // monthOfYear arrives 0-based from the picker, so it goes to Calendar unchanged; only the
        // date fields change, so the time of day stays that of when the view was created.
        calendar.set(year, monthOfYear, dayOfMonth);
        selectedDate = calendar.getTime();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DateChosenListener or attaching throws; onDetach clears
        // the reference.
        if (context instanceof DateChosenListener) {
            listener = (DateChosenListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Date Chosen Listener Interface
     */
    public interface DateChosenListener {
        void onDateChosen(Date date);
    }
}
