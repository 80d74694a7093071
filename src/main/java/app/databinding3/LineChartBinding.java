/*
 * Abstract binding base for a chart screen. It exposes a LineChart, a text input, a RecyclerView,
 * and header and footer layouts. It also holds a bindable type string and text-input callback that
 * subclasses set through setType and setModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextInputCallback;

public abstract class LineChartBinding extends ViewDataBinding {
  @Bindable
  protected String mType;

  @Bindable
  protected TextInputCallback mModel;

  public final LineChart chart;

  public final EditText typeText;

  public final RecyclerView list;

  public final RelativeLayout header;

  public final LinearLayout footer;

  protected LineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, EditText searchInput, TextView currentLeft, TextView currentRight,
      RecyclerView list, TextView previousLeft, TextView previousRight, TextView currentType,
      RelativeLayout header, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    // typeText is filled from the parameter named searchInput; both names refer to the same
    // EditText.
    this.typeText = searchInput;
    this.list = list;
    this.header = header;
    this.footer = footer;
  }

  public abstract void setType(@Nullable String type);

  public abstract void setModel(@Nullable TextInputCallback model);
}
