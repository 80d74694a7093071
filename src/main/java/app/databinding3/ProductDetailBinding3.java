/*
 * Abstract data binding for a sales-order product row. It exposes quantity entry, selection, edit
 * and delete controls, an image, a total label and a nested list. Callers hand it a product, an
 * order item, a listener, a currency formatter and a set of boxed flags and amounts through its
 * abstract setters. A subclass stores each value in the matching protected field and reads the
 * fields in its binding expressions to fill the views. No order of setter calls is required by
 * this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductSelectListener;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import app.util.CurrencyFormatter;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

  // Fields
  protected Boolean selected;

  protected ProductSelectListener orderItem;

  protected CurrencyFormatter cartModel;

  protected Boolean expanded;

  protected Boolean enabled;

  protected Boolean visible;

  protected Boolean active;

  protected Product product;

  protected SalesOrderItem2HighOrderModel salesOrderItem;

  protected Integer totalQty;

  protected Integer minQty;

  protected Boolean checked;

  protected Double price;

  protected Double discount;

  protected Double tax;

  protected Double weight;

  protected Double subtotal;

  protected Double total;

  protected Boolean editable;

  /**
   * The views below are exposed for code that attaches listeners, such as the quantity input and
   * the delete, edit and select controls.
   */
  public final TextView titleText;

  public final EditText quantityInput;

  public final CoordinatorLayout coordinator;

  public final ImageView imageView;

  public final ImageView deleteButton;

  public final ImageView editButton;

  public final CheckBox selectCheckBox;

  public final RelativeLayout container;

  public final RecyclerView recyclerView;

  public final ImageView closeIcon;

  public final TextView totalText;

  protected ProductDetailBinding3(
    Object bindingComponent, View root_,
    int localFieldId, TextView titleText,
    EditText quantityInput, CoordinatorLayout coordinator,
    ImageView imageView, ImageView deleteButton,
    ImageView editButton, CheckBox selectCheckBox,
    RelativeLayout container, NestedScrollView scrollView,
    RecyclerView recyclerView, ImageView closeIcon,
    TextView labelText, TextView totalText) {
    // The base class is initialised first; the views are then stored, and only these eleven become
    // fields.
    super(bindingComponent, root_, localFieldId);
    this.titleText = titleText;
    this.quantityInput = quantityInput;
    this.coordinator = coordinator;
    this.imageView = imageView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.selectCheckBox = selectCheckBox;
    this.container = container;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.totalText = totalText;
  }

  /**
   * The setters below form the public variable interface. Each implementation stores its argument
   * in a protected field and requests a rebind, so the views refresh on the next frame.
   */
  public abstract void setFormatter(CurrencyFormatter cartModel);

  public abstract void setListener(ProductSelectListener orderItem);

  public abstract void setProduct(Product product);

  public abstract void setItem(SalesOrderItem2HighOrderModel salesOrderItem);

  public abstract void setGrossTotal(Double discount);

  public abstract void setIsCanvassing(Boolean selected);

  public abstract void setTax(Double tax);

  public abstract void setPosition(Integer minQty);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setWeight(Double weight);

  public abstract void setEdited(Boolean enabled);

  public abstract void setSubtotal(Double subtotal);

  public abstract void setVisible(Boolean visible);

  public abstract void setTotal(Double total);

  public abstract void setIsNewItem(Boolean checked);

  public abstract void setEditable(Boolean editable);

  public abstract void setPrice(Double price);

  public abstract void setTotalQty(Integer totalQty);

}
