/*
 * Binds a product-list screen for a sales order, pushing ten variables into views held by
 * ListScreenBinding8 and six views kept here. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies its variable id and requests a rebind; executeBindings then takes and
 * clears the flags and rewrites only the views whose input bits are set. Bit 0x400 comes only from
 * invalidateAll and means a full refresh, so every view test includes it. Four ClickListener
 * instances carry ids 1 to 4, which onViewClicked routes to the ProductItemListener held in
 * itemModel.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderProductAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SelectedProductAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import app.binding.listener.ClickListener;
import app.util.CurrencyFormatter;

public class SalesOrderProductBinding extends ListScreenBinding8 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 16 to 27; slots 0 to 15 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.ab_so_product_list, 16);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.tb_so_product_content, 17);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.title_bar, 18);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.btn_back, 19);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.text_title, 20);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progress, 21);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.ly_search, 22);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.search_editText, 23);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.scanQr, 24);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.refresh, 25);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.layNotNull, 26);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.ll_so_product_review, 27);
    }

    private final RelativeLayout mRootLayout;
    private final LinearLayout mAddProductLayout;
    private final LinearLayout mReviewLayout;
    private final Button mSaveButton;
    private final RelativeLayout mSearchLayout;
    private final LinearLayout mNotFoundLayout;

    private final View.OnClickListener mOnClickAddProduct;
    private final View.OnClickListener mOnClickSearch;
    private final View.OnClickListener mOnClickSave;
    private final View.OnClickListener mOnClickReview;

    public SalesOrderProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one more than the highest slot index 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28,
                sIncludes, sViewsWithIds));
    }

    private SalesOrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable local fields, here 1, handled by
        // onFieldChange; the views are passed in the parent's parameter order, so slot indexes are
        // not sequential.
        super(bindingComponent,
                root,
                1,
                (AppBarLayout) bindings[16],
                (ImageView) bindings[19],
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (ImageView) bindings[3],
                (NestedScrollView) bindings[26],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[21],
                (TextView) bindings[13],
                (SwipyRefreshLayout) bindings[25],
                (ImageView) bindings[24],
                (EditText) bindings[23],
                (Toolbar) bindings[17],
                (TextView) bindings[20],
                (ConstraintLayout) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[5]);

        // Clears the marker tags that mapBindings used to locate these views.
        titleText.setTag(null);
        headerLayout.setTag(null);
        filterIcon.setTag(null);
        listView.setTag(null);
        gridView.setTag(null);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        mAddProductLayout = (LinearLayout) bindings[10];
        mAddProductLayout.setTag(null);
        mReviewLayout = (LinearLayout) bindings[11];
        mReviewLayout.setTag(null);
        mSaveButton = (Button) bindings[15];
        mSaveButton.setTag(null);
        mSearchLayout = (RelativeLayout) bindings[6];
        mSearchLayout.setTag(null);
        mNotFoundLayout = (LinearLayout) bindings[9];
        mNotFoundLayout.setTag(null);
        bottomLayout.setTag(null);
        countText.setTag(null);
        emptyText.setTag(null);
        errorText.setTag(null);
        footerText.setTag(null);

        setRootTag(root);
        // listeners
        mOnClickAddProduct = new ClickListener(this, 3);
        mOnClickSearch = new ClickListener(this, 1);
        mOnClickSave = new ClickListener(this, 4);
        mOnClickReview = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Ids are checked in turn and an unmatched id returns false; a value of the wrong type
        // makes its cast throw ClassCastException, while null passes through.
        if (331 == variableId) {
            setSortModel((SalesOrderProductAdapter) viewModel);
        } else if (271 == variableId) {
            setTotalQty((Integer) viewModel);
        } else if (80 == variableId) {
            setVisibleFlag((Boolean) viewModel);
        } else if (156 == variableId) {
            setFilterModel((SelectedProductAdapter) viewModel);
        } else if (39 == variableId) {
            setSalesOrder((SalesOrder) viewModel);
        } else if (12 == variableId) {
            setItemModel((ProductItemListener) viewModel);
        } else if (232 == variableId) {
            setEnabledFlag((Boolean) viewModel);
        } else if (354 == variableId) {
            setDataModel((CurrencyFormatter) viewModel);
        } else if (107 == variableId) {
            setSelectedFlag((Boolean) viewModel);
        } else if (282 == variableId) {
            setRatio((Double) viewModel);
        } else
            variableSet = false;

        return variableSet;
    }

    /**
     * All bits set at first so hasPendingBindings is true until invalidateAll narrows it in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-refresh bit; since every test in executeBindings includes it, the
            // next pass writes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Bit 0x4 feeds both bottomLayout visibility and the countText text.
     */
    @Override
    public void setTotalQty(@Nullable Integer totalQty) {
        this.totalQty = totalQty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    public void setSalesOrder(@Nullable SalesOrder salesOrder) {
        // Intentionally does nothing.
    }

    /**
     * Bit 0x80 feeds both countText (mask 0x484) and emptyText (mask 0x680), since both numbers
     * are formatted through dataModel.
     */
    @Override
    public void setDataModel(@Nullable CurrencyFormatter dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    /**
     * Bit 0x10 makes the next pass set this adapter on gridView.
     */
    @Override
    public void setFilterModel(@Nullable SelectedProductAdapter filterModel) {
        this.filterModel = filterModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Bit 0x2 makes the next pass set this adapter on listView.
     */
    @Override
    public void setSortModel(@Nullable SalesOrderProductAdapter sortModel) {
        this.sortModel = sortModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    /**
     * Bit 0x100 drives the icon, the not-found layout, errorText and footerText together.
     */
    @Override
    public void setSelectedFlag(@Nullable Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * executeBindings tests no mask containing 0x20; onViewClicked reads itemModel at click time.
     */
    @Override
    public void setItemModel(@Nullable ProductItemListener itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x40 controls titleText visibility.
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * Bit 0x8 controls headerLayout visibility.
     */
    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x200 makes the next pass reformat emptyText.
     */
    @Override
    public void setRatio(@Nullable Double ratio) {
        this.ratio = ratio;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is observed, and it is cast to SalesOrder; other ids report no
        // change.
        switch (localFieldId) {
            case 0: {
                return onOrderChanged((SalesOrder) object, fieldId);
            }
        }
        return false;
    }

    private boolean onOrderChanged(final SalesOrder object, final int fieldId) {
        // Only field id 0 of the order marks the binding dirty; any other field id returns false
        // and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so setters running during this
        // pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads each variable once into a local so every view in this pass sees the same value.
        final Integer totalQty = this.totalQty;
        final Boolean visibleFlag = this.visibleFlag;
        final SalesOrderProductAdapter sortModel = this.sortModel;
        final SelectedProductAdapter filterModel = this.filterModel;
        final Boolean enabledFlag = this.enabledFlag;
        final CurrencyFormatter dataModel = this.dataModel;
        final Boolean selectedFlag = this.selectedFlag;
        final Double ratio = this.ratio;

        // The 0x684 test is implied by 0x484 (totalQty, dataModel or full refresh). With a
        // dataModel the count is formatted by it; without one the text becomes "Total Qty : null".
        // When no such bit is set the result is null, but countText is then not written.
        final String totalQtyStringFormatted = ((dirtyFlags & 0x684L) != 0)
                && ((dirtyFlags & 0x484L) != 0) ?
                "Total Qty : " + (dataModel != null ? dataModel.formatGermanNumber(totalQty) : null) : null;
        int totalQtyViewGONEViewVISIBLE = 0;
        // Runs when totalQty changed or on full refresh. safeUnbox turns a null totalQty into 0,
        // so null or 0 hides bottomLayout and, for example, 3 shows it.
        if ((dirtyFlags & 0x484L) != 0 && (dirtyFlags & 0x404L) != 0) {
            final boolean totalQtyJavaLangInt0 = ViewDataBinding.safeUnbox(totalQty) > 0;
            if ((dirtyFlags & 0x404L) != 0) {
                dirtyFlags |= totalQtyJavaLangInt0 ? 0x1000L : 0x800L;
            }
            totalQtyViewGONEViewVISIBLE = totalQtyJavaLangInt0 ? View.VISIBLE : View.GONE;
        }

        int visibleFlagViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x408L) != 0) {
            // A null visibleFlag unboxes to false, so headerLayout is hidden.
            final boolean visibleFlagBoolean0 = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 0x408L) != 0) {
                dirtyFlags |= visibleFlagBoolean0 ? 0x40000L : 0x20000L;
            }
            visibleFlagViewGONEViewVISIBLE = visibleFlagBoolean0 ? View.VISIBLE : View.GONE;
        }
        int enabledFlagViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x440L) != 0) {
            // enabledFlag controls titleText visibility: true shows it, false or null hides it.
            final boolean enabledFlagBoolean0 = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= enabledFlagBoolean0 ? 0x400000L : 0x200000L;
            }
            enabledFlagViewGONEViewVISIBLE = enabledFlagBoolean0 ? View.VISIBLE : View.GONE;
        }

        String selectedFlagFooterTextGetResourcesGetStringIdDataNotFoundSoSubtitleSelectedFlagFooterTextGetResourcesGetStringIdNoAvailableProductsSubtitle = null;
        Drawable selectedFlagFilterIconAndroidxAppcompatContentResGetDrawableIdIcTidakAdaPencarianSelectedFlagFilterIconAndroidxAppcompatContentResGetDrawableIdIcNoItem = null;
        String selectedFlagErrorTextGetResourcesGetStringIdDataNotFoundSelectedFlagErrorTextGetResourcesGetStringIdNoAvailableProducts = null;
        int selectedFlagViewGONEViewVISIBLE = 0;
        // selectedFlag picks one of two resource sets. True shows mNotFoundLayout with the
        // data_not_found strings and the ic_tidak_ada_pencarian drawable. False or null hides it
        // and uses the no_available_products strings and the ic_no_item drawable.
        if ((dirtyFlags & 0x500L) != 0) {
            final boolean selectedFlagBoolean0 = ViewDataBinding.safeUnbox(selectedFlag);
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= selectedFlagBoolean0 ?
                        0x4000L | 0x10000L | 0x100000L : 0x2000L | 0x8000L | 0x80000L;
                dirtyFlags |= selectedFlagBoolean0 ?
                        0x1000000L : 0x800000L;
            }
            // Strings are read through each target view's own resources.
            selectedFlagFooterTextGetResourcesGetStringIdDataNotFoundSoSubtitleSelectedFlagFooterTextGetResourcesGetStringIdNoAvailableProductsSubtitle = selectedFlagBoolean0 ?
                    footerText.getResources().getString(com.elsavex.advmulia.R.string.data_not_found_so_subtitle)
                    : footerText.getResources().getString(com.elsavex.advmulia.R.string.no_available_products_subtitle);
            selectedFlagFilterIconAndroidxAppcompatContentResGetDrawableIdIcTidakAdaPencarianSelectedFlagFilterIconAndroidxAppcompatContentResGetDrawableIdIcNoItem = selectedFlagBoolean0 ?
                    ViewDataBinding.getDrawableFromResource(filterIcon, com.elsavex.advmulia.R.drawable.ic_tidak_ada_pencarian)
                    : ViewDataBinding.getDrawableFromResource(filterIcon, com.elsavex.advmulia.R.drawable.ic_no_item);
            selectedFlagErrorTextGetResourcesGetStringIdDataNotFoundSelectedFlagErrorTextGetResourcesGetStringIdNoAvailableProducts = selectedFlagBoolean0 ?
                    errorText.getResources().getString(com.elsavex.advmulia.R.string.data_not_found) :
                    errorText.getResources().getString(com.elsavex.advmulia.R.string.no_available_products);
            selectedFlagViewGONEViewVISIBLE = selectedFlagBoolean0 ? View.VISIBLE : View.GONE;
        }
        // Formats ratio through dataModel for emptyText; with no dataModel the text is cleared to
        // null. It reruns when dataModel, ratio or a full refresh is pending.
        final String dataModelGetFormattedDoubleRatioStringFormatted = ((dirtyFlags & 0x680L) != 0)
                && dataModel != null ?
                dataModel.formatGermanNumber(ratio) : null;
        // From here each view is written only when one of its inputs changed; for example after
        // setRatio alone (0x200) only emptyText is updated.
        if ((dirtyFlags & 0x440L) != 0) {
            this.titleText.setVisibility(enabledFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.headerLayout.setVisibility(visibleFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.filterIcon, selectedFlagFilterIconAndroidxAppcompatContentResGetDrawableIdIcTidakAdaPencarianSelectedFlagFilterIconAndroidxAppcompatContentResGetDrawableIdIcNoItem);
            this.mNotFoundLayout.setVisibility(selectedFlagViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.errorText, selectedFlagErrorTextGetResourcesGetStringIdDataNotFoundSelectedFlagErrorTextGetResourcesGetStringIdNoAvailableProducts);
            TextViewBindingAdapter.setText(this.footerText, selectedFlagFooterTextGetResourcesGetStringIdDataNotFoundSoSubtitleSelectedFlagFooterTextGetResourcesGetStringIdNoAvailableProductsSubtitle);
        }
        // A null model is passed straight through, leaving the list with no adapter.
        if ((0x402L & dirtyFlags) != 0) {
            this.listView.setAdapter(sortModel);
        }
        if ((0x410L & dirtyFlags) != 0) {
            this.gridView.setAdapter(filterModel);
        }
        // The listeners never change, so they are attached only on a full refresh.
        // mAddProductLayout gets listener 2 and mReviewLayout gets listener 3.
        if ((0x400L & dirtyFlags) != 0) {
            this.mAddProductLayout.setOnClickListener(mOnClickReview);
            this.mReviewLayout.setOnClickListener(mOnClickAddProduct);
            this.mSaveButton.setOnClickListener(mOnClickSave);
            this.mSearchLayout.setOnClickListener(mOnClickSearch);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.bottomLayout.setVisibility(totalQtyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.countText, totalQtyStringFormatted);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, dataModelGetFormattedDoubleRatioStringFormatted);
        }
    }

    @Override
    public final void onViewClicked(final int listenerId, final View source) {
        // Each case reads itemModel afresh; a null listener drops the click, and ids other than 1
        // to 4 do nothing.
        ProductItemListener itemModel;
        switch (listenerId) {
            case 1: {
                itemModel = this.itemModel;
                if (itemModel != null) {
                    itemModel.onProductDelete(source);
                }
                break;
            }
            case 2: {
                itemModel = this.itemModel;
                if (itemModel != null) {
                    itemModel.onProductInfo(source);
                }
                break;
            }
            case 3: {
                itemModel = this.itemModel;
                if (itemModel != null) {
                    itemModel.onProductEdit(source);
                }
                break;
            }
            case 4: {
                itemModel = this.itemModel;
                if (itemModel != null) {
                    // Unlike the other three callbacks, this one receives no view.
                    itemModel.onProductsCleared();
                }
                break;
            }
        }
    }
}
