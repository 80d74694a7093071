/*
 * Exposes four EditText fields of a time range form and declares four Integer variables (a main
 * start and end and a secondary start and end) for a concrete subclass to set.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeRangeBinding extends ViewDataBinding {
    public final EditText startField;
    public final EditText endField;
    /**
     * Protected slots filled by the subclass setters; they hold null until set.
     */
    protected Integer rangeStart;
    protected Integer rangeEnd;
    protected Integer secondaryStart;
    protected Integer secondaryEnd;
    public final EditText middleField;
    public final EditText extraField;

    /**
     * The four EditTexts are stored in order as startField, middleField, endField and extraField.
     */
    protected TimeRangeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout contentFooter, EditText start, ScrollView contentLayout, EditText middle, EditText end, EditText extra, LinearLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.startField = start;
        this.middleField = middle;
        this.endField = end;
        this.extraField = extra;
    }

    public abstract void setRangeStart(Integer start);

    public abstract void setRangeEnd(Integer start);

    public abstract void setSecondaryStart(Integer start);

    public abstract void setSecondaryEnd(Integer start);
}
