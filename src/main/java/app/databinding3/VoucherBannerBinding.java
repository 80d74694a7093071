/*
 * Binds a points panel screen. A Boolean flag shows or hides the second panel, an
 * ItemTypeListViewModel supplies the visibility of the scroll area and the fourth panel, and a
 * RedeemTrsActionListener receives clicks on the first three panels. Setters mark dirty bits and
 * request a rebind, and executeBindings applies only the parts whose bits are set. The three click
 * listeners are made once in the constructor and route back to onViewClicked by source id, which
 * reads the listener field at click time.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BaseViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActionListener;

public class VoucherBannerBinding extends PointsPanelBinding implements app.binding.listener.ClickListener.ClickCallback {

    /**
     * There are no includes; slot 6 is the banner image found by id, and slots 0 to 5 are the
     * root, the scroll view and the panels tagged in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_trs, 6);
    }

    private final LinearLayout mboundView0;

    private final ScrollView mboundView2;

    private final android.view.View.OnClickListener mCallback33;

    private final android.view.View.OnClickListener mCallback34;

    private final android.view.View.OnClickListener mCallback32;

    /**
     * Dirty bits: 0x1 view model, 0x2 click listener, 0x4 flag, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VoucherBannerBinding(DataBindingComponent fComponent, View root) {
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFlag(java.lang.Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12, 212 and 134 map to the click listener, the flag and the view model; any other id
        // returns false.
        if (12 == variableId) {
            setListViewModel((com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActionListener) variable);
        } else if (212 == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else if (134 == variableId) {
            setViewModel((app.model.ItemTypeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVoucher((app.model.ItemTypeListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoucher(app.model.ItemTypeListViewModel voucher, int fieldId) {
        // Only field id 0 from the registered view model sets bit 0x1; any other id changes
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask executeBindings tests, so a full pass attaches the listeners
            // and sets every visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private VoucherBannerBinding(DataBindingComponent fComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single model registration handled in
        // onFieldChange.
        super(fComponent, root, 1
                , (ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.thirdPanel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.fourthPanel.setTag(null);
        setRootTag(root);
        // mCallback32 carries source id 1, mCallback33 id 2 and mCallback34 id 3; onViewClicked
        // maps them to onExchangePoint, onUseVoucher and onUsedVoucher.
        mCallback33 = new app.binding.listener.ClickListener(this, 2);
        mCallback34 = new app.binding.listener.ClickListener(this, 3);
        mCallback32 = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListViewModel(com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActionListener listViewModel) {
        // No view reads this listener, so bit 0x2 matches no mask in executeBindings; clicks pick
        // up the new value when they happen.
        this.listViewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(app.model.ItemTypeListViewModel viewModel) {
        // Registers the model as local field 0 so that its changes reach onChangeVoucher.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean flag = this.flag;
        BaseViewModel viewModel = this.viewModel;
        int flagViewVISIBLEViewGONE = 0;
        int viewModelPanelVisibility = 0;
        int viewModelScrollVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {

            // A null flag unboxes to false and hides the second panel.
            boolean flagBoolean1 = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0xcL) != 0) {
                if (flagBoolean1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            flagViewVISIBLEViewGONE = flagBoolean1 ? View.VISIBLE : View.GONE;
        }

        // 0x9 means the model changed or a full invalidation.
        long dirtyFlags_1 = dirtyFlags & 0x9L;
        // With a null model both values stay 0, which is View.VISIBLE, so the scroll area and the
        // fourth panel are shown.
        if (dirtyFlags_1 != 0 && viewModel != null) {
            viewModelPanelVisibility = viewModel.getPanelVisibility();
            viewModelScrollVisibility = viewModel.getScrollVisibility();
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only during a full invalidation, because the callback objects
            // never change.
            this.firstPanel.setOnClickListener(mCallback32);
            this.secondPanel.setOnClickListener(mCallback33);
            this.thirdPanel.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.secondPanel.setVisibility(flagViewVISIBLEViewGONE);
        }
        if (dirtyFlags_1 != 0) {
            this.mboundView2.setVisibility(viewModelScrollVisibility);
            this.fourthPanel.setVisibility(viewModelPanelVisibility);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Each case reads listViewModel at click time, does nothing while it is null, and passes
        // the clicked view on.
        switch (sourceId) {
            case 1: {
                RedeemTrsActionListener listViewModel = this.listViewModel;
                if (listViewModel != null) {
                    listViewModel.onExchangePoint(callbackArg_0);
                }
                break;
            }
            case 3: {
                RedeemTrsActionListener listViewModel = this.listViewModel;
                if (listViewModel != null) {
                    listViewModel.onUsedVoucher(callbackArg_0);
                }
                break;
            }
            case 2: {
                RedeemTrsActionListener listViewModel = this.listViewModel;
                if (listViewModel != null) {
                    listViewModel.onUseVoucher(callbackArg_0);
                }
                break;
            }
        }
    }
}
