// Stand-in for the range date picker (com.savvi.datepicker:rangepicker, not served by any registry): plain views, one
// block a month (its title and the weeks as rows of day cells) from the first to the last day given; a tap on a day
// selects it and tells the listener.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ScrollView {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        default void onDateUnselected(Date date) {
        }
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        /**
         * A day outside the range or null is skipped here because selectDate returns false; the
         * library throws IllegalArgumentException for it.
         */
        public FluentInitializer withSelectedDate(Date selectedDate) {
            selectDate(selectedDate);
            return this;
        }
    }

    private static final int SELECTED = Color.rgb(25, 118, 210);
    private static final int IN_RANGE = Color.rgb(187, 222, 251);

    private Date minDate;
    private Date maxDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private final List<Date> selectedDates = new ArrayList<Date>();
    private final List<TextView> cells = new ArrayList<TextView>();
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context) {
        super(context);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Days from minDate's day up to, not including, maxDate. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        this.minDate = dayOf(minDate);
        this.maxDate = maxDate;
        selectedDates.clear();
        cells.clear();
        removeAllViews();
        LinearLayout months = new LinearLayout(getContext());
        months.setOrientation(LinearLayout.VERTICAL);
        Calendar month = Calendar.getInstance();
        month.setTime(this.minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Nothing here checks that minDate comes before maxDate; the library's init throws
        // IllegalArgumentException when it does not.
        while (month.getTime().before(maxDate)) {
            months.addView(monthView(month));
            month.add(Calendar.MONTH, 1);
        }
        addView(months);
        return new FluentInitializer();
    }

    private LinearLayout monthView(Calendar first) {
        LinearLayout block = new LinearLayout(getContext());
        block.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(new SimpleDateFormat("MMMM yyyy").format(first.getTime()));
        title.setGravity(Gravity.CENTER);
        block.addView(title);
        Calendar day = (Calendar) first.clone();
        int month = day.get(Calendar.MONTH);
        LinearLayout week = null;
        int lead = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        while (day.get(Calendar.MONTH) == month) {
            if (week == null || week.getChildCount() == 7) {
                week = new LinearLayout(getContext());
                block.addView(week);
                for (; lead > 0; lead--) {
                    week.addView(new TextView(getContext()), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
            }
            week.addView(dayCell(day.getTime()), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return block;
    }

    private TextView dayCell(final Date date) {
        TextView cell = new TextView(getContext());
        cell.setText(String.valueOf(date.getDate()));
        cell.setGravity(Gravity.CENTER);
        cell.setTag(date);
        cell.setEnabled(selectable(date));
        cell.setTextColor(cell.isEnabled() ? Color.BLACK : Color.LTGRAY);
        if (cell.isEnabled()) {
            cell.setOnClickListener(v -> {
                if (tap(date) && listener != null) {
                    listener.onDateSelected(date);
                }
            });
        }
        cells.add(cell);
        return cell;
    }

    private boolean selectable(Date date) {
        return date != null && !(minDate != null && date.before(minDate)) && !(maxDate != null && !date.before(maxDate));
    }

    /** A tap as the picker's mode takes it: one day, days added or removed, or a range's start and end. */
    private boolean tap(Date date) {
        if (selectionMode == SelectionMode.MULTIPLE && selectedDates.remove(date)) {
            show();
            if (listener != null) {
                listener.onDateUnselected(date);
            }
            return false;
        }
        if (selectionMode == SelectionMode.SINGLE
                || (selectionMode == SelectionMode.RANGE && (selectedDates.size() != 1 || date.before(selectedDates.get(0))))) {
            selectedDates.clear();
        }
        selectedDates.add(date);
        show();
        return true;
    }

    /** Chosen days dark with white text, the days between a range's ends light. */
    private void show() {
        boolean range = selectionMode == SelectionMode.RANGE && selectedDates.size() == 2;
        for (TextView cell : cells) {
            Date date = (Date) cell.getTag();
            boolean chosen = selectedDates.contains(date);
            boolean between = range && date.after(selectedDates.get(0)) && date.before(selectedDates.get(1));
            cell.setSelected(chosen || between);
            cell.setBackgroundColor(chosen ? SELECTED : between ? IN_RANGE : Color.TRANSPARENT);
            cell.setTextColor(chosen ? Color.WHITE : cell.isEnabled() ? Color.BLACK : Color.LTGRAY);
        }
    }

    /**
     * Returns false for a null day or one outside the range; the library's selectDate throws
     * IllegalArgumentException for such a date.
     */
    public boolean selectDate(Date date) {
        if (!selectable(date)) {
            return false;
        }
        Date day = dayOf(date);
        if (selectionMode != SelectionMode.MULTIPLE) {
            selectedDates.clear();
        }
        selectedDates.add(day);
        show();
        return true;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private static Date dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }
}
