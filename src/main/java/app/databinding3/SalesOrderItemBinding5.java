/*
 * Binds an order line to eight layout variables: position, discount rate, quantity, item, editable
 * flag, price, count and a CurrencyFormatter. Each setter stores its value in an inherited field,
 * sets a dedicated dirty bit and requests a rebind, and the item is also observed so its
 * whole-object notifications mark it dirty. executeBindings snapshots the flags, derives display
 * strings only for the groups whose bits changed, and pushes them into two inherited and two local
 * text views. Both money texts need the formatter, since a null formatter leaves those strings
 * null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.CurrencyFormatter;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2Model;

public class SalesOrderItemBinding5 extends OrderItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;
    /**
     * Both null: no included layouts and no untagged views, so all five slots, the root at 0 plus
     * four tagged views, come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds2 = null;
    private final LinearLayout containerLayout;
    private final TextView priceText;
    private final TextView discountText;
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 discount rate, 0x8 quantity, 0x10 editable, 0x20 price,
     * 0x80 formatter, 0x100 full invalidation; -1 keeps a pass pending until the first run.
     */
    private long dirtyFlags = -1L;

    public SalesOrderItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes2, sViewsWithIds2));
    }

    private SalesOrderItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, used by updateRegistration for the observed item.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        priceText = (TextView) bindings[3];
        priceText.setTag(null);
        discountText = (TextView) bindings[4];
        discountText.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (301 == variableId) {
            setPosition((Integer) variable);
        } else if (244 == variableId) {
            setDiscountRate((Double) variable);
        } else if (321 == variableId) {
            setQuantity((Integer) variable);
        } else if (131 == variableId) {
            setItem((SalesOrderItem2HighOrderModel) variable);
        } else if (57 == variableId) {
            setEditable((Boolean) variable);
        } else if (316 == variableId) {
            setPrice((Double) variable);
        } else if (271 == variableId) {
            // The (int) cast unboxes the Object, so a null value for this id throws
            // NullPointerException; any other value is passed to setCount, which keeps nothing.
            setCount((int) variable);
        } else if (105 == variableId) {
            setViewModel((CurrencyFormatter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the bit every mask in executeBindings includes, so a full invalidation
            // refreshes every view.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setDiscountRate(Double discountRate) {
        this.mDiscountRate = discountRate;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setQuantity(Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public void setPrice(Double price) {
        this.mPrice = price;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        // not bound in this layout
    }

    @Override
    public void setItem(SalesOrderItem2HighOrderModel item) {
        // Moves observation to the new item so its change notifications arrive at onFieldChange as
        // local field 0.
        updateRegistration(0, item);
        this.mHighOrder = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CurrencyFormatter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SalesOrderItem2HighOrderModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SalesOrderItem2HighOrderModel item, int fieldId) {
        // Only field id 0, the all-properties change, re-dirties the item; single-property
        // notifications return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = null;
        int positionInt = 0;
        String javaLangStringPositionQty = null;
        String priceViewJavaLangObjectNullStringQ5PositionQtyJ = null;
        String positionQuantityIntQ1PositionQuantityIntPositionQtyJ = null;
        Double discountRate = null;
        Integer quantity = null;
        int quantityInt = 0;
        String formatIndonesianRupiaItemJavaL = null;
        SalesOrderItem2Model item = null;
        boolean editableInt = false;
        int editableViewGONE = 0;
        Boolean editable = null;
        Double price = null;
        CurrencyFormatter viewModel = null;
        String viewModelFormatIndonesianRupiaDis = null;
        String viewModelFormatIndonesianRupiahPrice = null;

        position = this.mPosition;
        discountRate = this.mDiscountRate;
        quantity = this.mQuantity;
        // The stored item is read through the SalesOrderItem2Model type, and only its product name
        // is used.
        item = this.mHighOrder;
        editable = this.mEditable;
        price = this.mPrice;
        viewModel = this.mViewModel;

        // 0x10a is position, quantity or a full pass. For position 2 and quantity 3 the text
        // becomes "QTY : 3 Box 2 Unit"; null values unbox to 0.
        if ((dirtyFlags & 0x10aL) != 0) {

            positionInt = ViewDataBinding.safeUnbox(position);
            quantityInt = ViewDataBinding.safeUnbox(quantity);
            javaLangStringPositionQty = String.valueOf(positionInt);
            positionQuantityIntQ1PositionQuantityIntPositionQtyJ = "QTY : " + String.valueOf(quantityInt);
            priceViewJavaLangObjectNullStringQ5PositionQtyJ = positionQuantityIntQ1PositionQuantityIntPositionQtyJ + " Box ";
            priceViewJavaLangObjectNullStringQ5PositionQtyJ = priceViewJavaLangObjectNullStringQ5PositionQtyJ + javaLangStringPositionQty;
            priceViewJavaLangObjectNullStringQ5PositionQtyJ = priceViewJavaLangObjectNullStringQ5PositionQtyJ + " Unit";
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // With a null item the product name stays null and nameView is set to null.
            if (item != null) {
                formatIndonesianRupiaItemJavaL = item.getProductName();
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            editableInt = ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0x110L) != 0) {
                if (editableInt) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Editable true makes discountText visible; false or null hides it with GONE.
            editableViewGONE = editableInt ? View.VISIBLE : View.GONE;
        }
        // Outer mask 0x1a4 groups the two money strings; each inner mask adds the formatter and
        // full-pass bits to its own value bit, so a price change does not reformat the discount.
        if ((dirtyFlags & 0x1a4L) != 0) {

            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    viewModelFormatIndonesianRupiahPrice = viewModel.formatIndonesianRupiah(price);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    viewModelFormatIndonesianRupiaDis = viewModel.formatIndonesianRupiah(discountRate);
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // priceText receives the formatted discount rate, while discountText below receives
            // the formatted price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelFormatIndonesianRupiaDis);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.discountText.setVisibility(editableViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelFormatIndonesianRupiahPrice);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, formatIndonesianRupiaItemJavaL);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewJavaLangObjectNullStringQ5PositionQtyJ);
        }
    }
}
