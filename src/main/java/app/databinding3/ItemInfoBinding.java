/*
 * Abstract data binding base for an info row. It holds the title, value and sub-value text views
 * plus their container, and declares an abstract setter that a subclass implements to bind a
 * ScanRecord.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scan.model.ScanRecord;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final LinearLayout infoContainer;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView subValueView;

    /**
     * This class neither reads nor writes this field.
     */
    protected ScanRecord record;

    /**
     * infoText is stored as valueView and descriptionText as subValueView.
     */
    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleView, LinearLayout infoContainer, RelativeLayout extraInfo,
                              TextView infoText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.infoContainer = infoContainer;
        this.valueView = infoText;
        this.subValueView = descriptionText;
    }

    public abstract void setSurveyAnswer(ScanRecord loyalty);
}
