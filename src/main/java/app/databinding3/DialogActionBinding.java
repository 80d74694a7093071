/*
 * Base binding for a popup dialog layout that exposes its action button and takes a PopupAlert
 * model through the abstract setDialogModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.q0.PopupAlert;

public abstract class DialogActionBinding extends ViewDataBinding {
    public final Button actionButton;

    /**
     * Holds the model passed to setDialogModel; it is protected so a subclass can read it when
     * binding the views.
     */
    protected PopupAlert dialogModel;

    protected DialogActionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout infoLayout, LinearLayout buttonLayout, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setDialogModel(PopupAlert dialogModel);
}
