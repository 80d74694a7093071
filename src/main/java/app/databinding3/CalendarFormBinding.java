/*
 * Abstract base binding for a two-date form. It holds a save button, start and end calendars,
 * start and end date text fields and a title as public final fields, so screens can use them
 * directly. The constructor passes the binding component, root and observed-field count up to
 * ViewDataBinding, then stores the six views that a concrete subclass supplies after mapping the
 * layout.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarFormBinding extends ViewDataBinding {

    // views
    public final android.widget.Button buttonSave;
    public final android.widget.CalendarView startCalendar;
    public final android.widget.CalendarView endCalendar;
    public final android.widget.EditText startDateText;
    public final android.widget.EditText endDateText;
    public final android.widget.TextView titleText;

    /**
     * Subclasses must pass views in this fixed parameter order. Swapping two arguments of the same
     * type, such as the start and end calendars, still compiles but exposes each view under the
     * other's field name.
     */
    protected CalendarFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonSave
        , android.widget.CalendarView startCalendar
        , android.widget.CalendarView endCalendar
        , androidx.cardview.widget.CardView cardViewStartDateForm
        , androidx.cardview.widget.CardView cardViewCardEndDateForm
        , android.widget.EditText startDateText
        , android.widget.EditText endDateText
        , android.widget.LinearLayout linearLayoutStartDateForm
        , android.widget.LinearLayout linearLayoutEndDateForm
        , androidx.constraintlayout.widget.ConstraintLayout layoutMainContent
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSave = buttonSave;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.titleText = titleText;
    }

}
