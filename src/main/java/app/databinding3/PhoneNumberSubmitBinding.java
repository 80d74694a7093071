/*
 * Wires one submit button to a SubmitClickListener held in mPlan and to an enabled flag held in
 * mEnabled; the EditText etPhoneNumber is only looked up and passed to the superclass. Each setter
 * ORs its own bit into mDirtyFlags (0x1 for the plan, 0x2 for enabled), and invalidateAll sets
 * 0x4. executeBindings updates the click listener when any bit of 0x5 is set and the enabled state
 * when any bit of 0x6 is set. Clicks go through a cached PhoneSubmitClickListener that forwards to
 * the plan's onSubmitClicked.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pin.listeners.SubmitClickListener;

import com.elsavex.advmulia.R;

public class PhoneNumberSubmitBinding extends CoordinatedSearchBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final Button mboundView3;
    /**
     * Reused across passes, so a new plan only repoints this one instance instead of allocating a
     * new wrapper each time.
     */
    private PhoneSubmitClickListener mSubmitListener;
    /**
     * -1 has every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PhoneNumberSubmitBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three slots: the CoordinatorLayout root at 0, the button at 1, and
        // the EditText at 2, the last found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhoneNumberSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, and onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0, (EditText)bindings[2], (CoordinatorLayout)bindings[0]);
        this.searchInput.setTag(null);
        this.mboundView3 = (Button)bindings[1];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It falls inside both 0x5 and 0x6, so the next pass
            // refreshes the listener and the enabled state.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 243 is the same variable id that setVariable routes to setEnabled.
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setPlan(SubmitClickListener model) {
        this.mPlan = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 86 is the id that setVariable routes to setPlan.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(86, plan) calls setPlan and returns true; setVariable(243,
        // Boolean.TRUE) calls setEnabled and returns true; any other id returns false. A value of
        // the wrong type fails the cast.
        if (86 == variableId) {
            setPlan((SubmitClickListener)variable);
        } else {
            if (243 != variableId) {
                return false;
            }
            setEnabled((Boolean)variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubmitClickListener model = this.mPlan;
        Boolean enabled = this.mEnabled;
        PhoneSubmitClickListener submitListener = null;
        // Without a plan the listener local stays null, so the call below removes the button's
        // click listener.
        if ((dirtyFlags & 0x5L) != 0L && model != null) {
            PhoneSubmitClickListener cachedListener = this.mSubmitListener;
            submitListener = cachedListener;
            if (cachedListener == null) {
                submitListener = new PhoneSubmitClickListener();
                this.mSubmitListener = submitListener;
            }
            // setPresenter returns the same cached instance here, since model is known to be
            // non-null.
            submitListener = submitListener.setPresenter(model);
        }
        boolean enabledValue = false;
        if ((dirtyFlags & 0x6L) != 0L)
            enabledValue = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x5L) != 0L)
            this.mboundView3.setOnClickListener((View.OnClickListener)submitListener);
        if ((dirtyFlags & 0x6L) != 0L)
            this.mboundView3.setEnabled(enabledValue);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.etPhoneNumber, 2);
        sViewsWithIds = sparseIntArray;
    }

    public static class PhoneSubmitClickListener implements View.OnClickListener {
        private SubmitClickListener mPresenter;

        @Override
        public void onClick(View view) {
            // Relies on mPresenter being set. The binding attaches this instance only after
            // setPresenter has returned it, which happens only for a non-null presenter.
            this.mPresenter.onSubmitClicked(view);
        }

        /**
         * Returns this for a non-null presenter and null otherwise. The caller passes the result
         * straight to setOnClickListener, so a missing presenter clears the listener.
         */
        public PhoneSubmitClickListener setPresenter(SubmitClickListener presenter) {
            this.mPresenter = presenter;
            PhoneSubmitClickListener phoneSubmitClickListener = null;
            if (presenter != null)
                phoneSubmitClickListener = this;
            return phoneSubmitClickListener;
        }
    }
}
