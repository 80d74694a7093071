/*
 * Binds a two-option registration chooser: clicks on the first layout go to the listener's close
 * action, and clicks on the second go to its open action. Bit 1 marks a new listener and bit 2 a
 * full rebind, and either one (mask 3) rewires both layouts. Two small adapter objects are created
 * once and pointed at the current listener on each pass. A null listener leaves both layouts
 * without click handlers.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationOptionListener;

public class RegistrationBinding3 extends RegistrationBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept across rebinds, so bind only swaps the target listener instead of allocating.
     */
    private OpenRegistrationListener mViewModelOpenRegistrationAndroidViewViewOnClickListener;
    private CloseRegistrationListener mViewModelCloseRegistrationAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the dealer text is looked up by id (slot 3). Slots 1 and 2 are the clickable
        // layouts and slot 0 is the root.
        sViewsWithIds.put(R.id.tvDealer, 3);
    }

    public RegistrationBinding3(DataBindingComponent bindingComponent, View view)    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RegistrationBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr)    {
        super(bindingComponent, view, 0, (RelativeLayout) objArr[1], (RelativeLayout) objArr[2], (TextView) objArr[3]);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {
        return false;
    }

    @Override
    protected void executeBindings()    {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

    }

        // Read once, so both layouts are wired to the same listener within a pass.
        RegistrationOptionListener viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        View.OnClickListener viewModelOpenRegistrationAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelCloseRegistrationAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 3) != 0)    {
            viewModelJavaLangObjectNull = viewModel != null;

            if (viewModelJavaLangObjectNull) {
                if (mViewModelCloseRegistrationAndroidViewViewOnClickListener == null) {
                    mViewModelCloseRegistrationAndroidViewViewOnClickListener = new CloseRegistrationListener();
                }
                // bind returns the adapter for a non-null listener, so both locals are non-null
                // here.
                viewModelCloseRegistrationAndroidViewViewOnClickListener = mViewModelCloseRegistrationAndroidViewViewOnClickListener.bind(viewModel);
                if (mViewModelOpenRegistrationAndroidViewViewOnClickListener == null) {
                    mViewModelOpenRegistrationAndroidViewViewOnClickListener = new OpenRegistrationListener();
                }
                viewModelOpenRegistrationAndroidViewViewOnClickListener = mViewModelOpenRegistrationAndroidViewViewOnClickListener.bind(viewModel);
            }

    }

        // With a null view model the locals stay null, and both layouts lose their click
        // listeners.
        if ((dirtyFlags & 3) != 0) {

            this.firstLayout.setOnClickListener(
                    viewModelCloseRegistrationAndroidViewViewOnClickListener
            );
            this.secondLayout.setOnClickListener(
                    viewModelOpenRegistrationAndroidViewViewOnClickListener
            );
        }
    }

    @Override
    public boolean hasPendingBindings()    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()    {

        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so a full rebind rewires both layouts.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)    {
        boolean result = true;
        // Variable id 12 carries the registration option listener. Other ids return false.
        if (12 == variableId)    {
            setRegistration((RegistrationOptionListener) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setRegistration(RegistrationOptionListener Registration)    {
        this.viewModel = Registration;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public static class CloseRegistrationListener implements View.OnClickListener    {

        private RegistrationOptionListener mValue;

        /**
         * Returns null for a null listener, so the layout is left without a click handler.
         */
        public CloseRegistrationListener bind(RegistrationOptionListener registrationOptionListener) {
            mValue = registrationOptionListener;
            return registrationOptionListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Delegates to the listener stored by the most recent bind.
            mValue.onCloseRegistrationClick(view);
        }
    }

    public static class OpenRegistrationListener implements View.OnClickListener    {

        private RegistrationOptionListener mValue;

        public OpenRegistrationListener bind(RegistrationOptionListener registrationOptionListener) {
            mValue = registrationOptionListener;
            return registrationOptionListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mValue.onOpenRegistrationClick(view);
        }
    }
}
