/*
 * Exposes a DatePicker, an icon and a confirm button for a date selection layout. The constructor
 * forwards the binding component, root view and field count to ViewDataBinding and keeps the three
 * views for callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button confirmButton;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DatePicker datePicker, ImageView icon, Button confirmButton) {
        super( _bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.icon = icon;
        this.confirmButton = confirmButton;
    }
}
