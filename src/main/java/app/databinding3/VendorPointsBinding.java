/*
 * Binds a LinearLayout holding a button, a progress row, a scroll view, an image and a spinner to
 * one RedeemClickListener presenter, and routes the button's clicks to it. The constructor builds
 * a ClickListener that calls back into onViewClicked with source id 1. The first full rebind
 * attaches that listener to the button. setPresenter only stores the presenter and flags a rebind.
 * Clicks read the presenter at click time, so replacing it needs no listener swap.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import app.binding.listener.ClickListener;

public class VendorPointsBinding extends PointsSpinnerBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    /**
     * Created once in the constructor and reused; executeBindings only attaches it.
     */
    private final android.view.View.OnClickListener mCallback1;

    static {
        // The button has no entry here and sits in slot 1. The four listed views take slots 2 to
        // 5, and the root is slot 0.
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.scrollView_content, 3);
        sViewsWithIds.put(R.id.vendorBanner, 4);
        sViewsWithIds.put(R.id.vendorValue, 5);
    }

    private long mDirtyFlags = -1;

    public VendorPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VendorPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Spinner) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemlisteners.RedeemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemlisteners.RedeemClickListener Presenter) {
        // Stored in the parent's mHandler field, which onViewClicked reads at click time.
        this.mHandler = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 attaches the click listener, so the 0x1 rebind from setPresenter changes no
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemlisteners.RedeemClickListener presenter = this.mHandler;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSubmitClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
