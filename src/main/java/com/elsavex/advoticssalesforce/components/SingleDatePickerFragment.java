/*
 * A dialog for picking one date on a calendar, with an optional number of past days allowed and an
 * optional preselected date. createWithArgs stores those two values in the arguments bundle.
 * onViewCreated reads them back to set the calendar's earliest date and its initial selection, and
 * each tap then updates selectedDate. OK passes selectedDate to the host's DateSelectionListener,
 * which onAttach requires, and closes the dialog.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;

public class SingleDatePickerFragment extends DialogFragment {
    /**
     * Starts as the moment the fragment is created; onViewCreated may replace it with the
     * preselected date or with the earliest selectable date.
     */
    Date selectedDate = new Date();

    private SingleDatePickerFragment.DateSelectionListener listener;

    public static SingleDatePickerFragment newInstance() {
        // Passes no past days and no preselected date, so the calendar's earliest date is the
        // current moment.
        return SingleDatePickerFragment.createWithArgs(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * Each value goes into the bundle only when it is non-null, so onViewCreated can tell an
     * absent value from a given one by checking for its key.
     */
    public static SingleDatePickerFragment createWithArgs(Integer allowedDate, String prevSelectedDate) {
        SingleDatePickerFragment fragment = new SingleDatePickerFragment();

        Bundle args = new Bundle();
        if (allowedDate != null) {
            args.putInt("configuredAllowedDateInDays", allowedDate);
        }
        if (prevSelectedDate != null) {
            args.putString("previousSelectedDate", prevSelectedDate);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Zero means the earliest selectable date is now.
        long allowedDateInMillis = 0;

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("configuredAllowedDateInDays")) {
                // Converts days to milliseconds. The 1000L makes the product a long, so large day
                // counts don't overflow int. For example, 3 days give 259,200,000 ms.
                allowedDateInMillis = 1000L * 60 * 60 * 24 * Integer.valueOf(args.getInt("configuredAllowedDateInDays"));
            }

            if (args.containsKey("previousSelectedDate")) {
                String prevDates = args.getString("previousSelectedDate");
                // DateFormatter parses the stored string, and the result replaces the default
                // current date.
                selectedDate = DateFormatter.getInstance().parseDashDate(prevDates);
            }
        }

        final Button okButton = (Button) view.findViewById(R.id.button_ok);
        Button cancelButton = (Button) view.findViewById(R.id.button_cancel);

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onDateSelected(selectedDate);
                SingleDatePickerFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SingleDatePickerFragment.this.dismiss();
            }
        });

        CalendarPickerView calendarPickerView = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        Calendar currentTime = Calendar.getInstance();
        // The earliest selectable date is now minus the allowed days; for example, 3 allowed days
        // move it back 72 hours.
        currentTime.setTimeInMillis(currentTime.getTimeInMillis() - allowedDateInMillis);

        Calendar nextYear = Calendar.getInstance();
        nextYear.set(Calendar.MONTH, 12);
        nextYear.set(Calendar.DAY_OF_MONTH, 31);
        // The upper bound's year is one past the year of that earliest date.
        nextYear.set(Calendar.YEAR, currentTime.get(Calendar.YEAR) + 1);
        calendarPickerView.init(currentTime.getTime(), nextYear.getTime());
        try {
            calendarPickerView.selectDate(selectedDate);
        } catch (IllegalArgumentException e) {
            // A previous date outside the range falls back to the earliest selectable date.
            selectedDate = currentTime.getTime();
            calendarPickerView.selectDate(selectedDate);
        }
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateSelected(Date date) {
                // A tap replaces the choice and enables OK.
                selectedDate = date;
                okButton.setEnabled(true);
            }

            @Override
            public void onDateUnselected(Date date) {
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_calendar_picker, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // the host context must provide the listener

        if (context instanceof SingleDatePickerFragment.DateSelectionListener) {
            // The host must implement the listener; otherwise attaching throws.
            this.listener = (SingleDatePickerFragment.DateSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface DateSelectionListener {
        void onDateSelected(Date date);
    }
}
