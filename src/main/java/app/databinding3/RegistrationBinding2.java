/*
 * Declares the two option layouts of a registration choice screen and a listener variable named
 * viewModel, set through the abstract setRegistration. The constructor stores both
 * RelativeLayouts, which must be non-null, and accepts a TextView that it does not keep in a
 * field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationOptionListener;

public abstract class RegistrationBinding2 extends ViewDataBinding {
    // bindings
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;
    // variables
    protected RegistrationOptionListener viewModel;

    public abstract void setRegistration(@Nullable RegistrationOptionListener viewModel);

    protected RegistrationBinding2(Object bindingComponent, View root, int localFieldCount
        , @NonNull android.widget.RelativeLayout firstLayout
        , @NonNull android.widget.RelativeLayout secondLayout
        , @Nullable TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
