/*
 * Shows an observable SalesOrder's order number and completion date in a card's title and subtitle
 * texts. setSalesOrder registers the order for change callbacks, stores it and sets bit 0x1; a
 * whole-object change from the order sets the same bit through onFieldChange. invalidateAll sets
 * bit 0x2, and executeBindings rewrites both texts when either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SalesOrder;

/**
 * Card showing a sales order's number and completion date.
 */
public class SalesOrderCardBinding extends SalesOrderItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the card and slots 1 and 2 the two text views; these ids fill slots 3 and 4 of the
    // five-slot array.
    sViewsWithIds.put(R.id.v_spacing, 3);
    sViewsWithIds.put(R.id.iv_order_detailed, 4);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final CardView cardView;

  public SalesOrderCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean ret = true;
    if (8 == variableId) {

      setSalesOrder(
          (SalesOrder) variable);
    } else {
      ret = false;
    }
    return ret;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private SalesOrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observer slot that setSalesOrder uses for the order.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
    );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSalesOrder(@Nullable SalesOrder SalesOrder) {
    // Moves observer slot 0 to the new order, so changes from the old order stop arriving; null
    // just drops the registration.
    updateRegistration(0, SalesOrder);
    this.salesOrder = SalesOrder;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean ret = false;
    switch (localFieldId) {
      case 0: {
        ret = onChangeOrder((SalesOrder) object, fieldId);
      }
      break;
    }
    return ret;
  }

  private boolean onChangeOrder(SalesOrder SalesOrder, int fieldId) {
    boolean ret = false;
    // Only field id 0 marks the binding dirty; a change reported for any single property returns
    // false and leaves the texts as they are.
    switch (fieldId) {
      // field id 0 reports a change of all properties
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        ret = true;
      }
      break;
    }
    return ret;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SalesOrder salesOrder = this.salesOrder;
    java.lang.String salesOrderGetOrderNo = null;
    java.lang.String salesOrderGetCompletionDate = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null order leaves both strings null, so both texts are set from null.
      if (salesOrder != null) {
        salesOrderGetOrderNo = salesOrder.getOrderNo();
        salesOrderGetCompletionDate = salesOrder.getCompletionDate();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setSalesOrder(order), bit 0x1 matches mask 0x3, so the title shows
      // getOrderNo() and the subtitle getCompletionDate().
      TextViewBindingAdapter.setText(this.titleText, salesOrderGetOrderNo);
      TextViewBindingAdapter.setText(this.subtitleText, salesOrderGetCompletionDate);
    }
  }

}
