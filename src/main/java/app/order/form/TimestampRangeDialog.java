/*
 * Dialog that edits the date range of the activity-scoped InProgressPosViewModel, which stores the
 * start and end as epoch seconds. The stored values are converted to milliseconds for the
 * CalendarViews and to dd-MM-yyyy text for display, and picking a day rewrites the matching text.
 * Saving parses both texts back to seconds, moving the start back one day, then calls
 * TimestampPeriodListener.onConfirm if a listener is set and dismisses. The title resets the range
 * to six months ago through now.
 */
package app.order.form;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.CalendarFormBinding;
import app.pos.progress.viewmodel.InProgressPosViewModel;

import com.elsavex.advmulia.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public class TimestampRangeDialog extends DialogFragment {
    /**
     * Display and parse format shared by formatCalendar and toEpochSeconds.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");
    private InProgressPosViewModel viewModel;
    private TimestampPeriodListener listener;
    /**
     * Set only by the calendar listeners; saving works from the text views.
     */
    private String selectedFromDate, selectedToDate;
    private CalendarFormBinding binding;

    /**
     * Integer division drops the milliseconds, rounding toward zero.
     */
    private long nowEpochSeconds() {
        return new GregorianCalendar().getTime().getTime() / 1000;
    }

    /**
     * Six months back from now at the current time of day, in whole seconds.
     */
    private long sixMonthsAgoEpochSeconds() {
        Calendar cal = new GregorianCalendar();
        cal.add(Calendar.MONTH, -6);
        return cal.getTimeInMillis() / 1000;
    }

    private void setupListeners() {
        // CalendarView takes milliseconds, so stored seconds are multiplied by 1000. The L suffix
        // keeps the product in long. As in DateRangeDialog, the end calendar and text carry the
        // range start, which the save button reads back from them.
        binding.endCalendar.setDate(viewModel.getStartDate() * 1000L, true, true);
        // calendarFromEpoch and formatCalendar turn the stored seconds into the dd-MM-yyyy text
        // that the save button later parses.
        binding.endDateText.setText(formatCalendar(calendarFromEpoch(viewModel.getStartDate())));

        binding.startCalendar.setDate(viewModel.getEndDate() * 1000L, true, true);
        binding.startDateText.setText(formatCalendar(calendarFromEpoch(viewModel.getEndDate())));

        binding.endCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // Starts from the current instant, so only the date changes and the time of day
                // stays the current one.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectedFromDate = formatCalendar(selectedDate);
                binding.endDateText.setText(selectedFromDate);
            }
        });
        binding.startCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectedToDate = formatCalendar(selectedDate);
                binding.startDateText.setText(selectedToDate);
            }
        });
        binding.buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start text is parsed with toStartDate true and the end text with false; both
                // keep the current time of day.
                viewModel.setStartDate(toEpochSeconds(binding.endDateText.getText().toString(), true));
                viewModel.setEndDate(toEpochSeconds(binding.startDateText.getText().toString(), false));
                if (listener != null) listener.onConfirm();
                dismiss();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the reset range directly in seconds, so unlike save the start is not
                // moved back a day.
                viewModel.setStartDate(sixMonthsAgoEpochSeconds());
                viewModel.setEndDate(nowEpochSeconds());
                // The helpers are called again here, so the texts come from fresh readings of the
                // clock rather than from the stored values.
                binding.endDateText.setText(formatCalendar(calendarFromEpoch(sixMonthsAgoEpochSeconds())));
                binding.startDateText.setText(formatCalendar(calendarFromEpoch(nowEpochSeconds())));
                // The calendars follow the values just stored.
                binding.endCalendar.setDate(viewModel.getStartDate() * 1000L, true, true);
                binding.startCalendar.setDate(viewModel.getEndDate() * 1000L, true, true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope lets other components of the same activity read the range set here;
        // requireNonNull throws at once if the fragment is not attached.
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(InProgressPosViewModel.class);
    }

    // if toStartDate == true, minus day by 1
    private long toEpochSeconds(String date, boolean toStartDate) {

        // Expects dd-MM-yyyy. With toStartDate, a day of 1 becomes 0, which the lenient Calendar
        // rolls back to the last day of the previous month, so 01-03-yyyy becomes the last day of
        // February. Month drops by one because Calendar months are zero-based. The time of day
        // stays the current one, and the result is truncated to whole seconds.
        String[] d = date.split("-");
        int day = Integer.parseInt(d[0]);
        if (toStartDate) day -= 1;
        int month = Integer.parseInt(d[1]);
        month = month - 1;
        int year = Integer.parseInt(d[2]);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, day);
        long millis = c.getTimeInMillis() / 1000;
        return millis;
    }

    public void setListener(TimestampPeriodListener listener) {
        this.listener = listener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_periode, container, false);

        binding.setLifecycleOwner(this);

        setupListeners();
        return binding.getRoot();
    }

    private String formatCalendar(Calendar cal) {
        Date d = cal.getTime();
        return DATE_FORMAT.format(d);
    }

    /**
     * The multiplication is done in long arithmetic, so any realistic date fits without overflow.
     */
    private Calendar calendarFromEpoch(long epochSeconds) {
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(epochSeconds * 1000);
        return cal;
    }

    /**
     * Called by the save button after both timestamps are stored.
     */
    interface TimestampPeriodListener {
        void onConfirm();
    }
}
