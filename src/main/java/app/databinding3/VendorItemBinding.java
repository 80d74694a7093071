/*
 * Concrete binding for a vendor row that shows the vendor name from an observable VoucherViewModel
 * and forwards clicks on the row to it. setVendor registers the model as observable local field 0,
 * so both a new model and a whole-object change set bit 0x1 and rebind the name. The initial-bind
 * bit 0x2 also attaches the single ClickListener to the container. onViewClicked passes the
 * clicked view to the model's dispatchSelection when a model is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class VendorItemBinding extends ImageLayoutBinding implements app.binding.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image needs an id entry; the root container at 0 and the name text at 1 are found
    // by their binding tags.
    sViewsWithIds.put(R.id.imgVendor, 2);
  }

  // views
  private final android.widget.TextView mVendorName;
  /**
   * Click listener for the row, created with this binding as its callback and id 1.
   */
  private final android.view.View.OnClickListener mCallback6;

  public VendorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VendorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 gives setVendor one observable slot to register the model in.
      super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[0]
      );
      this.mVendorName = (android.widget.TextView) bindings[1];
      this.mVendorName.setTag(null);
      this.container.setTag(null);
      setRootTag(root);
      // Created before invalidateAll, so the first pass has a listener to attach.
      mCallback6 = new app.binding.listener.ClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
     boolean variableSet = true;
    // Only id 8 is accepted. The value must be a VoucherViewModel or null, or the cast throws
    // ClassCastException.
    if (8 == variableId) {
      setVendor((app.model.VoucherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVendor(app.model.VoucherViewModel Vendor) {
    // Moves the change listener from any previous model to this one before it is stored; passing
    // null just drops the registration.
    updateRegistration(0, Vendor);
    this.viewModel = Vendor;
    synchronized(this) {
      // Bit 0x1 makes the next pass read the vendor name again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the vendor registered in setVendor; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVendor((app.model.VoucherViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVendor(app.model.VoucherViewModel Vendor, int fieldId) {
    // Only fieldId 0, the whole object changing, marks the name dirty; changes to single
    // properties return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vendorName = null;
    // The model is read after the flags are cleared, so a concurrent setVendor sets its bit again
    // and gets its own pass.
    app.model.VoucherViewModel vendor = viewModel;

    // Mask 0x3 covers a vendor change and the initial pass. With a null vendor the name stays null
    // and the text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (vendor != null) {
          // read vendor.vendorName
          vendorName = vendor.getVendorName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVendorName, vendorName);
    }
    // Only on the initial pass, so the listener is attached once per invalidateAll and not again
    // on each vendor change.
    if ((dirtyFlags & 0x2L) != 0) {

      this.container.setOnClickListener(mCallback6);
    }
  }

  /**
   * Invoked through mCallback6 on each click on the container; the id is not inspected, because
   * this binding has only one listener.
   */
  @Override
  public final void onViewClicked(int id, View view) {
    // viewModel
    app.model.VoucherViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is read once into a local, so the null check and the call below use the same
    // reference even if setVendor runs in between.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      // The clicked view is passed through, so the model receives the exact view that was clicked.
      viewModel.dispatchSelection(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vendor
      flag 1 (0x2L): null
    flag mapping end*/
}
