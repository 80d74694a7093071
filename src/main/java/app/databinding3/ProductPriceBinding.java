/*
 * Binds a PlanogramViewModel to a product price row of quantity, price, name, amount and note
 * fields plus a delete button. The model is observed in slot 0. setProduct and each property
 * change set one bit in dirtyFlags, and the next executeBindings pass writes only the fields whose
 * bits are set. Each time the model is replaced, the four nested watcher classes are pointed at it
 * and installed as after-text-changed listeners, so typing in a field calls back into the model.
 */
package app.databinding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

import app.model.PlanogramViewModel;

public class ProductPriceBinding extends PlanogramCompetitorItemBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the delete button (slot 6) is found by id; mapBindings finds slots 0 to 5 through the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.pcl_delete, 6);
    }

    private NoteWatcher noteWatcher;
    private PriceWatcher priceWatcher;
    private DiscountWatcher discountWatcher;
    private QuantityWatcher quantityWatcher;

    /**
     * Bit 0x1 marks a model swap. Bits 0x2, 0x4, 0x8, 0x10 and 0x20 mark model properties 30, 199,
     * 128, 129 and 191, and 0x40 marks a full rebind. The value starts at -1 until invalidateAll
     * replaces it.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ProductPriceBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts)ProductPriceBinding.includes, ProductPriceBinding.viewsWithIds));
    }

    private ProductPriceBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 tells ViewDataBinding that one observable, the model, is tracked. The views are
        // passed in the base constructor's parameter order, not slot order.
        super(bindingComponent, view, 1, (EditText) array[3], (EditText) array[4], (ElsavexEditText) array[1], (Button) array[6], (ThousandSeparatorEditText) array[5], (ElsavexEditText) array[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.quantityEdit.setTag((Object) null);
        this.priceEdit.setTag((Object) null);
        this.nameEdit.setTag((Object) null);
        this.amountEdit.setTag((Object) null);
        this.noteEdit.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only variable id 108 is accepted, and it routes to setProduct. Any other id returns false,
     * so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = false;
        switch (n) {
            case 108: {
                this.setProduct((PlanogramViewModel)o);
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask checked in executeBindings, so the next pass rewrites all
            // five fields and reinstalls the watchers.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    public void setProduct(@Nullable final PlanogramViewModel viewModel) {
        // Moves the slot-0 observer from any previous model to this one, so property changes
        // arrive in onFieldChange with n equal to 0. A null model only drops the old registration.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model refreshes all fields and
            // rebinds the watchers.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n == 0) {
            return this.onChangeProduct((PlanogramViewModel) o, n2);
        }
        return false;
    }

    /**
     * Maps a model property id to one dirty bit and returns true when it handles the id, which
     * lets ViewDataBinding schedule a rebind. Id 0 stands for all properties and marks the model
     * as wholly changed. An unknown id returns false and schedules nothing.
     */
    private boolean onChangeProduct(final PlanogramViewModel planogramViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (n == 30) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (n == 199) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (n == 128) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (n == 129) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (n == 191) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PlanogramViewModel viewModel = this.viewModel;
        String price = null;
        String quantityText = null;
        String priceText = null;
        String brand = null;
        String noteText = null;
        NoteWatcher noteTextWatcher = null;
        PriceWatcher priceTextWatcher = null;
        DiscountWatcher discountTextWatcher = null;
        QuantityWatcher quantityTextWatcher = null;
        // 0x7F covers every bit, so this block runs whenever anything is dirty. Each inner mask
        // except 0x41 is 0x1 | 0x40 plus the bit of one property; for example, 0x61 adds 0x20 for
        // property 191, whose price value goes to amountEdit.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (viewModel != null) {
                    price = viewModel.getPrice();
                }
            }
            // Example: a change to property 128 sets only 0x8. 0x8 & 0x49 is nonzero while every
            // other mask gives 0, so only quantityText is read and only quantityEdit is rewritten.
            if ((dirtyFlags & 0x49L) != 0x0L) {
                if (viewModel != null) {
                    quantityText = viewModel.getQuantityText();
                }
            }
            if ((dirtyFlags & 0x51L) != 0x0L) {
                if (viewModel != null) {
                    priceText = viewModel.getPriceText();
                }
            }
            // The watchers depend on the model object, not on its properties, so they are rebound
            // only on a model swap or a full rebind. With a null model, all four locals stay null.
            if ((dirtyFlags & 0x41L) != 0x0L) {
                if (viewModel != null) {
                    if (this.noteWatcher == null) {
                        this.noteWatcher = new NoteWatcher();
                    }
                    noteTextWatcher = this.noteWatcher.setProduct(viewModel);
                    if (this.priceWatcher == null) {
                        this.priceWatcher = new PriceWatcher();
                    }
                    priceTextWatcher = this.priceWatcher.setProduct(viewModel);
                    if (this.discountWatcher == null) {
                        this.discountWatcher = new DiscountWatcher();
                    }
                    discountTextWatcher = this.discountWatcher.setProduct(viewModel);
                    if (this.quantityWatcher == null) {
                        this.quantityWatcher = new QuantityWatcher();
                    }
                    quantityTextWatcher = this.quantityWatcher.setProduct(viewModel);
                }
            }
            if ((dirtyFlags & 0x43L) != 0x0L) {
                if (viewModel != null) {
                    brand = viewModel.getBrand();
                }
            }
            if ((dirtyFlags & 0x45L) != 0x0L) {
                if (viewModel != null) {
                    noteText = viewModel.getNoteText();
                }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a null
        // from an absent model empties the field.
        if ((dirtyFlags & 0x49L) != 0x0L) {
            TextViewBindingAdapter.setText(this.quantityEdit, quantityText);
        }
        if ((dirtyFlags & 0x41L) != 0x0L) {
            // Each call replaces the field's previous binding watcher, and passing all nulls, as
            // happens with no model, only removes it. The resulting pairs are quantityEdit to
            // onQuantityTextChanged, priceEdit to onPriceTextChanged, nameEdit to onBrandChanged
            // and noteEdit to onNoteTextChanged; amountEdit gets no watcher.
            TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null, null, quantityTextWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, noteTextWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, priceTextWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, discountTextWatcher, null);
        }
        if ((dirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceEdit, priceText);
        }
        if ((dirtyFlags & 0x43L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameEdit, brand);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.amountEdit, price);
        }
        if ((dirtyFlags & 0x45L) != 0x0L) {
            TextViewBindingAdapter.setText(this.noteEdit, noteText);
        }
    }

    /**
     * Each watcher holds the model it forwards to. setProduct returns the watcher only for a
     * non-null model, so a null model yields no listener to install.
     */
    public static class QuantityWatcher implements TextViewBindingAdapter.AfterTextChanged
    {
        private PlanogramViewModel product;

        public QuantityWatcher setProduct(final PlanogramViewModel product) {
            this.product = product;
            return (product == null) ? null : this;
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            this.product.onQuantityTextChanged(editable);
        }
    }

    /**
     * Forwards edits to onNoteTextChanged and is installed on noteEdit.
     */
    public static class DiscountWatcher implements TextViewBindingAdapter.AfterTextChanged
    {
        private PlanogramViewModel product;

        public DiscountWatcher setProduct(final PlanogramViewModel product) {
            this.product = product;
            return (product == null) ? null : this;
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            this.product.onNoteTextChanged(editable);
        }
    }

    /**
     * Forwards edits to onBrandChanged and is installed on nameEdit.
     */
    public static class PriceWatcher implements TextViewBindingAdapter.AfterTextChanged
    {
        private PlanogramViewModel product;

        public PriceWatcher setProduct(final PlanogramViewModel product) {
            this.product = product;
            return (product == null) ? null : this;
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            this.product.onBrandChanged(editable);
        }
    }

    /**
     * Forwards edits to onPriceTextChanged and is installed on priceEdit.
     */
    public static class NoteWatcher implements TextViewBindingAdapter.AfterTextChanged
    {
        private PlanogramViewModel product;

        public NoteWatcher setProduct(final PlanogramViewModel product) {
            this.product = product;
            return (product == null) ? null : this;
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            this.product.onPriceTextChanged(editable);
        }
    }
}
