/*
 * Abstract binding for one merchandise row. It has a single container view and three variables:
 * the row's Integer position, a MerchandiseModel and a MerchandiseSelectListener. Each variable
 * has a protected field and an abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

public abstract class MerchandiseBinding3 extends ViewDataBinding {
  /**
   * Boxed Integer, so an unset position is null rather than zero.
   */
  protected Integer mPosition;

  protected MerchandiseModel mMerchandise;

  protected MerchandiseSelectListener mSalesPerson;

  /**
   * The single view reference, fixed once the constructor assigns it.
   */
  public final LinearLayout container;

  public abstract void setSalesPerson(MerchandiseSelectListener SalesPerson);

  public abstract void setMerchandise(MerchandiseModel Merchandise);

  public abstract void setPosition(Integer Position);

  protected MerchandiseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
