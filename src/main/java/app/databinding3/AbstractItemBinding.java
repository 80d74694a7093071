/*
 * Abstract data-binding holder for a list item layout: it keeps final references to the item's
 * container, checkbox, title, footer and text input, plus a nested included binding. It also
 * declares two bindable variables, a ResponseChoice selection and an Integer quantity, whose
 * setters a concrete subclass supplies.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;

public abstract class AbstractItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ProgressItemBinding includedView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final EditText editText;

    @Nullable
    protected ResponseChoice selectionModel;
    @Nullable
    protected Integer mQuantity;
    protected AbstractItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout container
        , @NonNull CheckBox checkBox
        , @NonNull ProgressItemBinding includedView
        , @NonNull TextView titleView
        , @NonNull LinearLayout footerLayout
        , @NonNull EditText editText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.checkBox = checkBox;
        this.includedView = includedView;
        // Registers the included binding as a child, so its pending bindings run and its lifecycle
        // owner is set together with this parent binding.
        this.setContainedBinding(this.includedView);
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.editText = editText;
    }
    public abstract void setSelectionModel(@Nullable ResponseChoice selectionModel);

    public abstract void setQuantity(@Nullable Integer quantity);
}
