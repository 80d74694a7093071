/*
 * Shows a points amount, a currency code and a formatted amount, sets the visibility of two
 * panels, and forwards a redeem-button click to a listener. setPoints observes the AmountViewModel
 * as object 0 and marks bit 0x1; change notifications from the model mark the same bit through
 * onPointChanged. executeBindings reads all five model values together and attaches the click
 * listener on a full invalidation. The click callback this class implements, onViewClicked, reads
 * mTrsViewModel at click time and calls onVoucherUsageDone.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VoucherUsageBinding extends ActivityPointsTrsBinding implements app.binding.listener.ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, each of the seven slots is filled from the views' binding tags, with the
        // root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    private final android.widget.TextView amountText;
    @androidx.annotation.NonNull
    private final android.widget.TextView pointsText;
    @androidx.annotation.NonNull
    private final android.widget.Button redeemButton;
    // listeners
    private final View.OnClickListener redeemClickListener;

    public VoucherUsageBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoucherUsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observation slot that setPoints uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[5];
        this.pointsText.setTag(null);
        this.redeemButton = (android.widget.Button) bindings[6];
        this.redeemButton.setTag(null);
        // mContainer and mScrollView are superclass fields; their binding tags are cleared here as
        // well.
        this.mContainer.setTag(null);
        this.mScrollView.setTag(null);
        setRootTag(root);
        // listeners
        redeemClickListener = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so the listener is set
                // only on a full invalidation, such as the one in the constructor.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 134 selects the points model and 12 the click listener; other ids return false.
            if (134 == variableId) {
                setPoints((app.model.AmountViewModel) variable);
            }
            else if (12 == variableId) {
                setTrsViewModel((com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.VoucherUsageDoneListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPoints(@androidx.annotation.Nullable app.model.AmountViewModel Points) {
        // Registering replaces the observer on any earlier model, so only the current model can
        // mark bit 0x1.
        updateRegistration(0, Points);
        this.mPointsModel = Points;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setTrsViewModel(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.VoucherUsageDoneListener TrsViewModel) {
        this.mTrsViewModel = TrsViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this bit only triggers a pass that
            // writes nothing. The new listener still takes effect, because onViewClicked reads the
            // field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onPointChanged((app.model.AmountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPointChanged(app.model.AmountViewModel Point, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other fieldIds return false, so a change to a single property does not refresh the
        // views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so changes made during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        app.model.AmountViewModel mPointsModel = this.mPointsModel;
        int mPointsModelContraVisibility = 0;
        java.lang.String mPointsModelFormattedAmount = null;
        java.lang.String mPointsModelCurrencyCode = null;
        int mPointsModelListVisibility = 0;
        java.lang.String mPointsModelAmount = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (mPointsModel != null) {
                    // read mPointsModel.formattedAmount
                    mPointsModelFormattedAmount = mPointsModel.getFormattedAmount();
                    // read mPointsModel.panelVisibility
                    mPointsModelContraVisibility = mPointsModel.getPanelVisibility();
                    // read mPointsModel.scrollVisibility
                    mPointsModelListVisibility = mPointsModel.getScrollVisibility();
                    // read mPointsModel.currencyCode
                    mPointsModelCurrencyCode = mPointsModel.getCurrencyCode();
                    // read mPointsModel.amount
                    mPointsModelAmount = mPointsModel.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, the three texts are cleared and both visibilities stay 0, which
            // is View.VISIBLE, so both panels show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mPointsModelCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, mPointsModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, mPointsModelFormattedAmount);
            this.mContainer.setVisibility(mPointsModelContraVisibility);
            this.mScrollView.setVisibility(mPointsModelListVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.redeemButton.setOnClickListener(redeemClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.VoucherUsageDoneListener trsViewModel = this.mTrsViewModel;
        // The viewId argument is not read; every click takes the same path.
        boolean trsViewModelJavaLangObjectNull = false;

        trsViewModelJavaLangObjectNull = (trsViewModel) != (null);
        // If no listener has been set, the click does nothing.
        if (trsViewModelJavaLangObjectNull) {
            trsViewModel.onVoucherUsageDone(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPointsModel
        flag 1 (0x2L): mTrsViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
