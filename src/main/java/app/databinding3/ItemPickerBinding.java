package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;

public abstract class ItemPickerBinding extends ViewDataBinding {

    /**
     * Set only through a subclass's setViewModel; null until then, and null stays a valid value.
     */
    protected ProgressPopupDialog viewModel;

    protected ItemPickerBinding(Object o, View view, int i, LinearLayout pickerLayout) {
        super(o, view, i);
    }

    public abstract void setViewModel(@Nullable ProgressPopupDialog viewModel);
}
