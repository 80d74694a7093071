/*
 * Abstract binding for a totals block that exposes the root linear layout, a header layout and
 * title, subtitle, value and footer text views as final fields for a subclass to fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TotalsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;

    /**
     * The text view parameters are matched by position, so which view becomes subtitle, value or
     * footer depends entirely on the order the subclass passes them.
     */
    protected TotalsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root, TextView titleText, RelativeLayout headerLayout, ImageView infoIcon
            , LinearLayout topLayout, TextView subtitleText, TextView valueText, TextView footerText
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
