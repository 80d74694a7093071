/*
 * Holds a layout's header LinearLayout and a view model typed as ProgressPopupDialog, whose setter
 * a subclass implements; the constructor only stores the header.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;

/** Views and variables of the layout that TitleDescriptionBinding binds. */
public abstract class TitleDescriptionBaseBinding extends ViewDataBinding {
    public final LinearLayout header;

    /**
     * Starts null; no code in this class reads it.
     */
    protected ProgressPopupDialog viewModel;

    protected TitleDescriptionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
    }

    public abstract void setViewModel(ProgressPopupDialog value);
}
