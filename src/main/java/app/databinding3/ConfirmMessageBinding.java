/*
 * Abstract data-binding holder for a confirmation layout that keeps its button and message text as
 * final fields; it declares no variables, so a concrete subclass only supplies the two views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmMessageBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageText;

    protected ConfirmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

}
