/*
 * A dialog that lets the user pick a start and an end date on a range calendar and hands both to
 * the host. onAttach requires the host context to implement DateRangeSelectionListener, and
 * onCreateView inflates the dialog layout. onViewCreated wires the OK and Cancel buttons and sets
 * up the calendar. Each calendar tap updates startDate and endDate, and the OK button is enabled
 * only when a tap sets endDate. OK then passes the pair to the listener and dismisses the dialog.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.elsavex.advmulia.R;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;

public class RangeDatePickerFragment extends DialogFragment {

    /**
     * The current selection. Both dates start as null and are filled by the calendar's tap
     * listener.
     */
    Date startDate;
    Date endDate;
    private RangeDatePickerFragment.DateRangeSelectionListener listener;
    /**
     * The calendar's upper bound; if it is still null in onViewCreated, it becomes the current
     * moment.
     */
    private Date defaultEndDate = null;

    public static RangeDatePickerFragment newInstance() {
        RangeDatePickerFragment fragment = new RangeDatePickerFragment();
        // The arguments are an empty bundle, and the fragment reads nothing from them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the host reference so the detached fragment no longer holds on to its host.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button okButton = (Button) view.findViewById(R.id.button_ok);
        Button cancelButton = (Button) view.findViewById(R.id.button_cancel);

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hands the current pair to the host captured in onAttach, then closes the dialog.
                listener.onDateRangeSelected(startDate, endDate);
                RangeDatePickerFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RangeDatePickerFragment.this.dismiss();
            }
        });

        // The earliest selectable date is January 1 of the current year, keeping the current time
        // of day.
        Calendar nextYear = Calendar.getInstance();
        nextYear.set(Calendar.MONTH, Calendar.JANUARY);
        nextYear.set(Calendar.DAY_OF_MONTH, 1);

        CalendarPickerView calendarPickerView = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        if (defaultEndDate == null) {
            defaultEndDate = new Date();
        }
        // The calendar spans from that January 1 to defaultEndDate, in range mode.
        calendarPickerView
                .init(nextYear.getTime(), defaultEndDate)
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // For example, tapping the 10th sets the start. Tapping the 5th next, which is
                // earlier, restarts at the 5th. Tapping the 12th then sets the end and enables OK.
                // Any further tap restarts with a new start, clears the end and disables OK.
                if (startDate == null) {
                    startDate = date;
                } else if (date.compareTo(startDate) < 0) {
                    startDate = date;
                    endDate = null;
                    okButton.setEnabled(false);
                } else if (startDate != null && endDate != null) {
                    startDate = date;
                    endDate = null;
                    okButton.setEnabled(false);
                } else {
                    endDate = date;
                    okButton.setEnabled(true);
                }
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multiple_calendar_picker, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // the host context must provide the listener

        if (context instanceof RangeDatePickerFragment.DateRangeSelectionListener) {
            // The host must implement the listener; otherwise attaching throws, so this dialog can
            // only be shown from such a host.
            this.listener = (RangeDatePickerFragment.DateRangeSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public   interface DateRangeSelectionListener {
        void onDateRangeSelected(Date startDate, Date endDate);
    }
}
