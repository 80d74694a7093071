/*
 * Abstract binding base for a summary header. It stores the root RelativeLayout and the title,
 * value and total TextViews as public fields, and accepts a container LinearLayout without keeping
 * it. It declares a nullable SummaryParentModel variable through an abstract setSummary and a
 * protected mSummary field.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.SummaryParentModel;

public abstract class SummaryParentBinding extends ViewDataBinding {

    protected SummaryParentModel mSummary;

    protected SummaryParentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.widget.TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.totalText = totalText;
    }
    public abstract void setSummary(@androidx.annotation.Nullable SummaryParentModel summary);
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView totalText;
}
