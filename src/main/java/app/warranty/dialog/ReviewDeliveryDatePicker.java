/*
 * On show(), opens a dialog holding a date picker seeded with the stored date, reporting changes
 * to the stored listener and capped at a maximum date. The dialog's own picker and button do the
 * work, and dismiss() closes the dialog that show() created.
 */
package app.warranty.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;

import java.util.Calendar;
import java.util.Locale;

public class ReviewDeliveryDatePicker extends DatePicker {

    private Dialog dialog = null;

    private String selectedDate;
    public Button dateButton;
    int year, month, day;
    Context context;
    DatePicker.OnDateChangedListener dateChangedListener;


    public ReviewDeliveryDatePicker(Context context, int year, int month, int day, OnDateChangedListener onDateChangedListener) {
        super(context);
        this.context = context;
        this.year = year;
        this.month = month;
        this.day = day;
        dateChangedListener = onDateChangedListener;
    }

    public void show(){
        if (dialog == null) {
            dialog = new Dialog(context);
        }

        dialog.setContentView(R.layout.activity_review_delivery_date);

        dialog.setTitle("");

        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        dateButton =  (Button)dialog.findViewById(R.id.btnPicker);
        // Callers pass a month counted from 1 and DatePicker counts from 0, so 3 becomes 2.
        datePicker.init(year, month - 1, day, dateChangedListener);

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Only the day is replaced, so with day 5 the maximum is the 5th of the current month and
        // year, at the current time of day.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        datePicker.setMaxDate(calendar.getTimeInMillis());


        dialog.show();
    }


    /**
     * show() must have run first, since that is where the dialog is created.
     */
    public void dismiss(){
        dialog.dismiss();
    }


    public String formatDate(int year, int month, int day) {
        selectedDate = DateFormatter.getInstance().joinDateParts(year, month, day);

        return selectedDate;
    }

}
