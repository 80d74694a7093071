/*
 * Dialog that picks a date range with two CalendarViews and reads and writes it as dd-MM-yyyy
 * strings on the activity-scoped PosHistoryViewModel. The view model's submitted time holds the
 * range start, shown on the end calendar, and its pos number holds the range end, shown on the
 * start calendar. Each calendar pick updates its own text view. Saving copies both texts into the
 * view model, calls PeriodListener.onConfirm if a listener is set, and dismisses; the title resets
 * the range to the last six months.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.CalendarFormBinding;
import app.pos.progress.viewmodel.PosHistoryViewModel;

import com.elsavex.advmulia.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class DateRangeDialog extends DialogFragment {

    PosHistoryViewModel viewModel;
    /**
     * Day-month-year separated by dashes; toMillis parses strings in this same layout.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");
    private PeriodListener listener;
    /**
     * Set by the calendar listeners; saving reads the text views instead.
     */
    private String selectedFromDate, selectedToDate;
    CalendarFormBinding binding;

    private String todayString() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * Calendar.add keeps the day in range, so going back from the 31st into a 30-day month lands
     * on its 30th.
     */
    private String sixMonthsAgoString() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -6);
        Date nextYear = cal.getTime();
        return DATE_FORMAT.format(nextYear);
    }

    private void setupListeners() {
        // Expects both view model strings to be set already in dd-MM-yyyy form, since toMillis
        // throws on other text.
        binding.endCalendar.setDate(toMillis(viewModel.getSubmittedTime()), true, true);
        binding.endDateText.setText(viewModel.getSubmittedTime());

        binding.startCalendar.setDate(toMillis(viewModel.getPosNumber()), true, true);
        binding.startDateText.setText(viewModel.getPosNumber());

        binding.endCalendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date s = selectedDate.getTime();
            selectedFromDate = DATE_FORMAT.format(s);
            binding.endDateText.setText(selectedFromDate);
        });

        binding.startCalendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date s = selectedDate.getTime();
            selectedToDate = DATE_FORMAT.format(s);
            binding.startDateText.setText(selectedToDate);
        });

        // The text views are what gets stored, so a calendar the user never touched keeps its
        // initial value.
        binding.buttonSave.setOnClickListener(v -> {
            viewModel.setSubmittedTime(binding.endDateText.getText().toString());
            viewModel.setPosNumber(binding.startDateText.getText().toString());
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });

        // Resets the range to six months ago through today, updating the view model, texts and
        // calendars together without closing the dialog.
        binding.titleText.setOnClickListener(v -> {
            viewModel.setSubmittedTime(sixMonthsAgoString());
            viewModel.setPosNumber(todayString());
            binding.endDateText.setText(viewModel.getSubmittedTime());
            binding.startDateText.setText(viewModel.getPosNumber());
            binding.endCalendar.setDate(toMillis(sixMonthsAgoString()), true, true);
            binding.startCalendar.setDate(toMillis(todayString()), true, true);
        });
    }

    /**
     * Converts a dd-MM-yyyy string to epoch milliseconds. d[0] is the day and d[2] the year, so
     * despite the variable names YEAR gets d[2] and DATE gets d[0]. Month drops by one because
     * Calendar months start at zero. Only the date fields are set, so the time of day stays the
     * current one.
     */
    private long toMillis(String date) {

        String[] d = date.split("-");
        int year = Integer.parseInt(d[0]);
        int month = Integer.parseInt(d[1]);
        month = month - 1;
        int day = Integer.parseInt(d[2]);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, day);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, year);
        long millis = c.getTimeInMillis();
        return millis;
    }



    public void setListener(PeriodListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosHistoryViewModel.class);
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

    /**
     * Called by the save button after the range is stored in the view model.
     */
    interface PeriodListener {
        void onConfirm();
    }
}
