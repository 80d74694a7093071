/*
 * Dialog with a calendar picker covering 1 January of the current year up to tomorrow, which sends
 * the tapped date to the hosting activity through onDateSelected2. onAttach requires the host to
 * implement DateSelectedListener, and onDetach drops it. The picker listener keeps the latest
 * tapped date in selectedDate, which OK passes on before dismissing. No date is preselected, so OK
 * without a tap sends the moment the fragment was constructed.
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

public class SingleDateCalendarFragment extends DialogFragment {

    private DateSelectedListener listener;

    /**
     * Package-private and reassigned on each tap; onDateUnselected leaves it unchanged.
     */
    Date selectedDate = new Date();

    public SingleDateCalendarFragment() {
    }

    /**
     * The Bundle is empty; the range is computed from the clock in onViewCreated.
     */
    public static SingleDateCalendarFragment newInstance() {
        SingleDateCalendarFragment fragment = new SingleDateCalendarFragment();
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button buttonOk = (Button) view.findViewById(R.id.button_ok);
        final Button buttonCancel = (Button) view.findViewById(R.id.button_cancel);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDateSelected2(selectedDate);
                dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Calendar beginMonth = Calendar.getInstance();
        // 1 January of this year, keeping the current time of day.
        beginMonth.set(Calendar.MONTH, Calendar.JANUARY);
        beginMonth.set(Calendar.DAY_OF_MONTH, 1);

        CalendarPickerView datePicker = (CalendarPickerView)view.findViewById(R.id.calendar_view);

        Calendar today = Calendar.getInstance(); // Today's date
        // Calendar is lenient, so pushing the day past the month end rolls over: on 31 December
        // this upper bound becomes 1 January of the next year, at the current time of day.
        today.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) + 1);

        datePicker.init(beginMonth.getTime(), today.getTime());

        datePicker.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                selectedDate = date;
                // OK is enabled on the first tap, whatever its initial state in the layout.
                buttonOk.setEnabled(true);
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_calendar_picker, container, false);;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without DateSelectedListener makes attaching throw a RuntimeException.
        if (context instanceof DateSelectedListener) {
            listener = (DateSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Date Selected Listener Interface
     */
    public interface DateSelectedListener {
        void onDateSelected2(Date date);
    }
}
