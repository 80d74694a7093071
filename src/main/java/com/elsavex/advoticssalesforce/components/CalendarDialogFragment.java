/*
 * Shows a dialog holding a range-capable calendar picker that is limited to dates from one month
 * ago to three months ahead, with today preselected, and passes the chosen date to the hosting
 * activity. The host is captured in onAttach and must implement DateSelectionListener; onDetach
 * drops it. The picker listener stores each tapped date in selectedDate, and OK hands that value
 * to the host before dismissing, while Cancel only dismisses.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elsavex.advmulia.R;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;

public class CalendarDialogFragment extends DialogFragment {

    private DateSelectionListener listener;

    /**
     * Starts as the moment the fragment was constructed, so OK sends that instant if the user
     * never taps a date.
     */
    Date selectedDate = new Date();

    public CalendarDialogFragment() {
    }

    /**
     * The arguments are an empty Bundle; nothing is read from them.
     */
    public static CalendarDialogFragment newInstance() {
        CalendarDialogFragment fragment = new CalendarDialogFragment();
        Bundle args = new Bundle();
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
        View view = inflater.inflate(R.layout.fragment_single_calendar_picker, container, false);;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button buttonOk = (Button) view.findViewById(R.id.button_ok);
        final Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        buttonOk.setOnClickListener(v -> {
            listener.onDateSelected(selectedDate);
            dismiss();
        });
        buttonCancel.setOnClickListener(v -> {
            dismiss();
        });

        Date today = new Date();

        Calendar oneMonthPrev = Calendar.getInstance();
        // Calendar.add keeps the day within the target month, so on 31 March the lower bound
        // becomes the last day of February.
        oneMonthPrev.add(Calendar.MONTH, -1);

        Calendar nextThreeMonths = Calendar.getInstance();
        nextThreeMonths.add(Calendar.MONTH, 3);

        CalendarPickerView datePicker = (CalendarPickerView)view.findViewById(R.id.calendar_view);

        datePicker.init(oneMonthPrev.getTime(), nextThreeMonths.getTime());
        datePicker.selectDate(new Date());
        datePicker.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                selectedDate = date;
                // Enables OK once a date is tapped, whatever state the layout first gave it.
                buttonOk.setEnabled(true);
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that lacks the listener fails at once with a RuntimeException.
        if (context instanceof DateSelectionListener) {
            listener = (DateSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface DateSelectionListener {
        void onDateSelected(Date date);
    }
}
