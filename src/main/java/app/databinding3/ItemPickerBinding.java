/*
 * Base binding for a picker layout. It holds a progress-dialog view model that the subclass sets
 * through the abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;

public abstract class ItemPickerBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it.
     */
    protected ProgressPopupDialog viewModel;

    protected ItemPickerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout pickerLayout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProgressPopupDialog viewModel);
}
