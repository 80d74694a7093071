/*
 * Base binding with no view fields, only two @Bindable variables: a RecyclerAdapter named
 * mLocationItem and a TaxSetListener view model. Subclasses implement one abstract setter for
 * each. The constructor passes its arguments straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class ItemSelectionBinding extends ViewDataBinding {
  @Bindable
  protected RecyclerAdapter mLocationItem;

  @Bindable
  protected TaxSetListener mViewModel;

  protected ItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TaxSetListener viewModel);

  public abstract void setLocationItem(@Nullable RecyclerAdapter locationItem);
}
