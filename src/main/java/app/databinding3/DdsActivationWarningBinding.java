/*
 * Abstract data-binding base that exposes no view fields and holds one nullable bindable variable,
 * the warning activity's click listener, which a concrete subclass stores and binds through
 * setWarningState.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities.DDSActivationWarningActivity;

public abstract class DdsActivationWarningBinding extends ViewDataBinding {

    @Bindable
    protected DDSActivationWarningActivity.WarningClickListener warningState;

    protected DdsActivationWarningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setWarningState(@Nullable DDSActivationWarningActivity.WarningClickListener warningState);
}
