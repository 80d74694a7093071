/*
 * Abstract binding for a header with a title and a subtitle inside a container. Its view model is
 * a progress popup dialog, which a subclass receives through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;

public abstract class HeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The model is null until assigned, and it is protected so the subclass's setter and binding
     * pass can reach it.
     */
    protected ProgressPopupDialog mViewModel;

    protected HeaderBinding2(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout container, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ProgressPopupDialog viewModel);
}
