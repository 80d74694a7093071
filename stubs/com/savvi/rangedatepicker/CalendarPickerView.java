// Stand-in for the range date picker (com.savvi.datepicker:rangepicker, not served by any registry): a plain view that
// keeps the range and selection it is given and draws no calendar.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Date;

public class CalendarPickerView extends View {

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

        public FluentInitializer withSelectedDate(Date selectedDate) {
            selectDate(selectedDate);
            return this;
        }
    }

    private Date minDate;
    private Date maxDate;
    private Date selectedDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    // The stand-in draws no days, so no tap ever reaches the listener.
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context) {
        super(context);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return new FluentInitializer();
    }

    public boolean selectDate(Date date) {
        if (date == null || (minDate != null && date.before(minDate)) || (maxDate != null && !date.before(maxDate))) {
            return false;
        }
        selectedDate = date;
        return true;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }
}
