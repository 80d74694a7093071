/*
 * Binds a Product, a DetailPresenter and a CurrencyFormatter to a product detail sheet with image,
 * name, code and price views above a tab bar and pager, and wires two click listeners to the
 * presenter. Each setter sets its own dirty bit and requests a rebind. Only the product is
 * registered as observable, so its change events also mark it dirty through onFieldChange.
 * executeBindings takes a snapshot of the bits and recomputes only the views whose inputs changed:
 * name and code follow the product, the price follows both the product and the formatter, and the
 * listeners are attached on a full refresh.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.listener.ClickListener;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DetailPresenter;
import com.elsavex.advoticssalesforce.models.Product;
import com.google.android.material.tabs.TabLayout;

public class ProductDetailBinding extends ProductTabsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Tabs and pager take slots 6 and 7. Slots 1 to 5 hold the image, three texts and the
        // submit button, which are found by binding tags.
        viewIdMap.put(R.id.tabs, 6);
        viewIdMap.put(R.id.container, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView codeView;
    @NonNull
    private final TextView priceView;
    /**
     * Id 2, attached to the submit button.
     */
    private final View.OnClickListener dismissListener;
    /**
     * Id 1, attached to the image.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is the product, bit 2 the presenter, bit 4 the formatter and bit 8 a full refresh.
     */
    private long dirtyFlags;

    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[5], (ViewPager) bindings[7], (TabLayout) bindings[6]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[3];
        this.codeView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.setRootTag(root);
        this.dismissListener = new ClickListener(this, 2);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 12, 15 and 354 are the ids the three setters announce. Any other id returns
            // false.
            case 12:
                this.setDetailModel((DetailPresenter) variable);
                break;
            case 15:
                this.setProduct((Product) variable);
                break;
            case 354:
                this.setPageModel((CurrencyFormatter) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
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
            // Only bit 8 is set, yet masks 13 and 9 both include 8, so the first pass fills every
            // view and attaches both listeners.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable DetailPresenter detailModel) {
        // Not registered as observable, so later changes inside the presenter reach no view. The
        // presenter is read only when a click arrives.
        this.detailModel = detailModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPageModel(@Nullable CurrencyFormatter pageModel) {
        // Also unobserved, so the price is formatted again only when a new formatter is set, the
        // product changes or a full refresh runs.
        this.pageModel = pageModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product product) {
        // Local field 0 ties the product's change events to onChangeProduct.
        this.updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeProduct((Product) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1, which feeds both masks 9 and 13. Other ids return false.
     */
    private boolean onChangeProduct(Product product, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        CurrencyFormatter pageModel = null;
        String priceText = null;
        Product product = null;
        String productCode = null;
        String productName = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        pageModel = this.pageModel;
        product = this.product;
        // 13 is 1 | 4 | 8: product, formatter or full refresh. Setting only the formatter gives
        // dirty 4, so 4 & 13 = 4 and the price is formatted again, while 4 & 9 = 0 leaves name and
        // code alone.
        long priceDirty = 13L & dirty;
        Double price = null;
        if (priceDirty != 0L) {
            // Nested inside the price check because mask 9 is a subset of mask 13.
            long productDirty = dirty & 9L;
            if (productDirty != 0L) {
                if (product != null) {
                    productName = product.getProductName();
                    productCode = product.getProductCode();
                }
            }

            // A null product leaves price null, and that null is what formatIndonesianRupiah
            // receives. A null formatter leaves priceText null, which clears the price view.
            if (product != null) {
                price = product.getPrice();
            }

            if (pageModel != null) {
                priceText = pageModel.formatIndonesianRupiah(price);
            }
        }

        // Bit 8 comes only from invalidateAll, so the listeners are attached on the first pass and
        // on full refreshes, not on each data change.
        if ((dirty & 8L) != 0L) {
            this.submitButton.setOnClickListener(this.dismissListener);
            this.imageView.setOnClickListener(this.clickListener);
        }

        if ((dirty & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, productName);
            TextViewBindingAdapter.setText(this.codeView, productCode);
        }

        if (priceDirty != 0L) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }

    }

    /**
     * Both ids read the presenter at click time and call onDismiss with the clicked view. A null
     * presenter makes the click do nothing.
     */
    @Override
    public final void onViewClicked(int id, @NonNull View view) {
        boolean hasPresenter = false;
        DetailPresenter presenter = null;
        switch (id) {
            case 1:
                presenter = this.detailModel;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onDismiss(view);
                }
                break;
            case 2:
                presenter = this.detailModel;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onDismiss(view);
                }
                break;
        }

    }
}
