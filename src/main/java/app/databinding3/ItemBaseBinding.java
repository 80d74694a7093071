/*
 * Holds the views of a history item row. A subclass passes the root RelativeLayout and five
 * TextViews to the constructor, which keeps them as public final fields. The bound HistoryItem
 * sits in a protected field for that subclass to use.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.HistoryItem;

public abstract class ItemBaseBinding extends ViewDataBinding {

  public final RelativeLayout rlRoot;

  public final TextView tvTop;

  public final TextView tvMiddle;

  public final TextView tvBottom;

  public final TextView tvExtraOne;

  public final TextView tvExtraTwo;

  protected HistoryItem item;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvTop, TextView tvMiddle, TextView tvBottom, TextView extra,
      TextView extra1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvTop = tvTop;
    this.tvMiddle = tvMiddle;
    this.tvBottom = tvBottom;
    // The argument extra becomes tvExtraOne and extra1 becomes tvExtraTwo.
    this.tvExtraOne = extra;
    this.tvExtraTwo = extra1;
  }
}
