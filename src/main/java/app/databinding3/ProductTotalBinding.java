/*
 * Binding for a product row of five text views under a LinearLayout root, with no bound variables.
 * The constructor hands the text views to the superclass and calls invalidateAll, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Product row with SKU, name, quantity and total delivered.
 */
public class ProductTotalBinding extends TextGridBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 1 to 5 of the six-slot array; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.tv_product_sku, 1);
    sViewsWithIds.put(R.id.tv_product_name, 2);
    sViewsWithIds.put(R.id.tv_product_qty, 3);
    sViewsWithIds.put(R.id.tv_label_total_delivered, 4);
    sViewsWithIds.put(R.id.tv_total_delivered, 5);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public ProductTotalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    // Accepts any variable id without storing a value.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ProductTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass's parameter order, not slot order: label, name, quantity, SKU,
    // then total delivered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
    );
    // The root is kept here rather than in the superclass, and its tag is cleared before
    // setRootTag links the root view to this binding.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
