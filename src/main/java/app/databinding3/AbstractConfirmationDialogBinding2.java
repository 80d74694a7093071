package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ConfirmationDialogBinding2 binds. */
public abstract class AbstractConfirmationDialogBinding2 extends ViewDataBinding {
    public final android.widget.Button buttonNo;
    public final android.widget.Button buttonYes;
    public final android.widget.ImageView imageView2;
    public final android.widget.TextView textViewKonfirmasi;

    protected AbstractConfirmationDialogBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button buttonNo,
            android.widget.Button buttonYes,
            android.widget.ImageView imageView2,
            android.widget.TextView textViewKonfirmasi) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.imageView2 = imageView2;
        this.textViewKonfirmasi = textViewKonfirmasi;
    }
}
