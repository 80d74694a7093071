/*
 * Base binding for a barcode-scanner layout: it passes the root and its observable-field count to
 * ViewDataBinding and keeps the scanner view in a public final field for callers to drive.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScannerBinding3 extends ViewDataBinding {

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    protected BarcodeScannerBinding3(Object bindingComponent, View root, int localFieldCount, DecoratedBarcodeView barcodeView) {
        super(bindingComponent, root, localFieldCount);
        this.barcodeView = barcodeView;
    }
}
