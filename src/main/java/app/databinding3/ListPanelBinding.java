/*
 * Base binding for a layout with a RecyclerView, an action button and left and right
 * RelativeLayout panels. Its @Bindable variables are a BluetoothCallback view model and a
 * RecyclerAdapter. Subclasses pass the views through the protected constructor, which assigns the
 * four public fields, and implement both setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.bluetooth.callback.BluetoothCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class ListPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @Bindable
  protected BluetoothCallback mViewModel;

  @Bindable
  protected RecyclerAdapter mLocationItem;

  protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button actionButton, RelativeLayout leftPanel,
      LinearLayout headerLayout, ImageView emptyImage, LinearLayout footerLayout,
      RelativeLayout rightPanel, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  public abstract void setViewModel(@Nullable BluetoothCallback viewModel);

  public abstract void setLocationItem(@Nullable RecyclerAdapter locationItem);
}
