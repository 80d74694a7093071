/*
 * Binds a warning screen's action button to a DDSActivationWarningActivity.WarningClickListener.
 * The root layout and the button fill the two binding slots. The button gets one ClickListener
 * with callback id 1 on the first full pass, and each click goes through onViewClicked to
 * whichever warning listener is set at that moment. Setting the listener only marks bit 1 and
 * requests a rebind, since no view depends on it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationWarningActivity;

public class ActivityDdsActivationWarningBinding extends DdsActivationWarningBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final Button mActionButton;
    private final View.OnClickListener mCallback39;
    private final RelativeLayout mContainer;
    /**
     * Bit 1 means the listener was replaced and bit 2 means a full invalidate; only bit 2 leads to
     * any view work.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityDdsActivationWarningBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ActivityDdsActivationWarningBinding.sIncludes, ActivityDdsActivationWarningBinding.sViewsWithIds));
    }

    private ActivityDdsActivationWarningBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        (this.mContainer = (RelativeLayout) array[0]).setTag(null);
        (this.mActionButton = (Button) array[1]).setTag(null);
        this.setRootTag(view);
        this.mCallback39 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only variable id 12 is accepted; other ids return false and leave the listener
        // unchanged.
        if (12 == variableId) {
            this.setWarningState((DDSActivationWarningActivity.WarningClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setWarningState(final DDSActivationWarningActivity.WarningClickListener warningState) {
        this.warningState = warningState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            // The click callback is attached once, on a full pass. Replacing the listener needs no
            // rebind because onViewClicked reads it on each click.
            this.mActionButton.setOnClickListener(this.mCallback39);
        }
    }

    @Override
    public final void onViewClicked(final int callbackId, final View view) {
        // The callback id is ignored because there is only one; clicks made before a listener is
        // set are dropped.
        boolean hasListener = true;
        final DDSActivationWarningActivity.WarningClickListener warningState = this.warningState;
        if (warningState == null) {
            hasListener = false;
        }
        if (hasListener) {
            warningState.onWarningClick(view);
        }
    }
}
