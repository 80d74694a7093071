/*
 * Exposes the views of a barcode scanning screen: the decorated scanner view, a manual code entry
 * field and a cancel button inside a container, with a bindable ManualSubmitListener. The
 * constructor forwards the root and field count to ViewDataBinding and stores the views a caller
 * works with. The listener arrives through the abstract setScanner, so a subclass decides how it
 * is wired to the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import qr.listeners.ManualSubmitListener;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScanBinding2 extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final RelativeLayout cardAction;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    /**
     * Protected and bindable so a subclass can keep the submit listener here for use during
     * binding; it is null until one is set.
     */
    @Bindable
    protected ManualSubmitListener mViewModel;

    /**
     * The divider and revealView arguments come from the layout but are not given fields of their
     * own.
     */
    protected BarcodeScanBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, EditText codeInput, RelativeLayout cardAction, TextView divider,
        LinearLayout container, RelativeLayout revealView, DecoratedBarcodeView barcodeView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.codeInput = codeInput;
        this.cardAction = cardAction;
        this.container = container;
        this.barcodeView = barcodeView;
    }
    public abstract void setScanner(@Nullable ManualSubmitListener scanner);
}
