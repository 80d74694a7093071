/*
 * Abstract data binding for a screen with a line chart, a type field, a filter panel, a content
 * panel and a list, kept as five public fields. Concrete subclasses implement setModel and
 * setType, whose argument types match the protected viewModel and type fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextResultCallback;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding
{
    public final LineChart chart;
    public final EditText typeText;
    public final RelativeLayout filterLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    protected TextResultCallback viewModel;
    protected String type;

    /**
     * The first three arguments go to ViewDataBinding as the binding component, the root view and
     * the count of observed fields; the views follow in the layout's positional order.
     */
    protected ChartBinding(final Object o, final View view, final int n, final LineChart chart, final EditText editText, final TextView textView, final TextView textView2, final RecyclerView listView, final TextView textView3, final TextView textView4, final TextView textView5, final RelativeLayout filterLayout, final LinearLayout contentLayout) {
        super(o, view, n);
        this.chart = chart;
        this.typeText = editText;
        this.listView = listView;
        this.filterLayout = filterLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setModel(@Nullable final TextResultCallback p0);

    public abstract void setType(@Nullable final String p0);
}
