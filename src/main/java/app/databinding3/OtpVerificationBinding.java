/*
 * Binds an OTP verification screen: one text view shows the registration's postal code, and the
 * status text and submit button send their clicks to a PinClickListener. Bit 1 marks a new
 * registration, bit 2 a new click listener and bit 4 a full rebind, so mask 5 refreshes the text
 * and mask 6 rewires the clicks. Each click handler is a small adapter object, created once and
 * pointed at the current listener on every rebind. A null listener leaves both views with null
 * click listeners. The four OTP inputs and the countdown and resend views are only looked up.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pin.listeners.PinClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;

public class OtpVerificationBinding  extends RegistrationFormBinding2   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first use and kept across rebinds. bind re-points them instead of allocating new
     * ones.
     */
    private SubmitOtpListener mCategoryItemSubmitOtpAndroidViewViewOnClickListener;
    private ResendOtpListener mCategoryItemResendOtpAndroidViewViewOnClickListener;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4–10 are views found by id only. Slots 0–3 are the root, the postal-code text, the
        // status text and the submit button.
        sViewsWithIds.put(R.id.otp1, 4);
        sViewsWithIds.put(R.id.otp2, 5);
        sViewsWithIds.put(R.id.otp3, 6);
        sViewsWithIds.put(R.id.otp4, 7);
        sViewsWithIds.put(R.id.countdownTimer, 8);
        sViewsWithIds.put(R.id.textCountdown, 9);
        sViewsWithIds.put(R.id.resendCodeOtp, 10);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View view)    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View view, Object[] objArr)    {
        super(bindingComponent, view, 0, (LinearLayout) objArr[8], (CoordinatorLayout) objArr[0], (EditText) objArr[4], (EditText) objArr[5], (EditText) objArr[6], (EditText) objArr[7], (TextView) objArr[2], (LinearLayout) objArr[10], (Button) objArr[3], (TextView) objArr[9]);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        this.statusText.setTag(null);
        this.submitButton.setTag(null);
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

        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair.
        RegistrationModel registrationItem = this.registrationItem;

        String registrationItemPostalCode = null;
        PinClickListener categoryItem = this.category;

        boolean categoryItemNotNull = false;
        ResendOtpListener categoryItemResendOtpAndroidViewViewOnClickListener = null;
        View.OnClickListener categoryItemSubmitOtpAndroidViewViewOnClickListener = null;
        // Mask 5 is bit 1 or bit 4. A null registration leaves the postal code null, so the text
        // view shows nothing.
        if ((dirtyFlags & 5) != 0)    {

            if (registrationItem != null) {
                registrationItemPostalCode = registrationItem.getPostalCode();
            }
    }

        if ((dirtyFlags & 6) != 0)    {
            categoryItemNotNull = categoryItem != null;

            if (categoryItemNotNull) {
                // Adapters are allocated only the first time a non-null listener arrives, and
                // reused afterwards.
                if (mCategoryItemResendOtpAndroidViewViewOnClickListener == null) {
                    mCategoryItemResendOtpAndroidViewViewOnClickListener = new ResendOtpListener();

                }
                // bind returns the adapter itself for a non-null listener, so inside this branch
                // the local is never null.
                categoryItemResendOtpAndroidViewViewOnClickListener = mCategoryItemResendOtpAndroidViewViewOnClickListener.bind(categoryItem);
                if (mCategoryItemSubmitOtpAndroidViewViewOnClickListener == null) {
                    mCategoryItemSubmitOtpAndroidViewViewOnClickListener = new SubmitOtpListener();

                }
                categoryItemSubmitOtpAndroidViewViewOnClickListener = mCategoryItemSubmitOtpAndroidViewViewOnClickListener.bind(categoryItem);
            }

    }

        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(
                    this.mboundView1,
                    registrationItemPostalCode
            );
        }
        // Example: setCategory(null) sets bit 2, 2 & 6 is non-zero, and both views receive null
        // listeners because the locals stayed null.
        if ((dirtyFlags & 6) != 0) {

            this.statusText.setOnClickListener(
                    categoryItemResendOtpAndroidViewViewOnClickListener
            );
            this.submitButton.setOnClickListener(
                    categoryItemSubmitOtpAndroidViewViewOnClickListener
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
            // Bit 4 alone passes both masks 5 and 6, so a full rebind refreshes the text and both
            // click listeners.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)    {
        boolean result = true;
        // Variable id 8 is the registration model and 12 the pin click listener. Other ids return
        // false.
        if (8 == variableId)    {
            setRegistration((RegistrationModel) value);
        }
        else if (12 == variableId)    {
            setCategory((PinClickListener) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setRegistration(RegistrationModel Registration)    {
        this.registrationItem = Registration;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public static class ResendOtpListener implements View.OnClickListener    {

        private PinClickListener mValue;

        /**
         * Stores the listener and returns this adapter, or null for a null listener, so the view
         * ends up without a click handler.
         */
        public ResendOtpListener bind(PinClickListener pinClickListener) {
            mValue = pinClickListener;
            return pinClickListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Status-text clicks go to the listener's primary action.
            mValue.onPrimaryClick(view);
        }
    }

    public static class SubmitOtpListener implements View.OnClickListener    {

        private PinClickListener mValue;

        public SubmitOtpListener bind(PinClickListener pinClickListener) {
            mValue = pinClickListener;
            return pinClickListener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Submit-button clicks go to the listener's secondary action.
            mValue.onSecondaryClick(view);
        }
    }

    @Override
    public void setCategory(PinClickListener pinClickListener) {
        this.category = pinClickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
