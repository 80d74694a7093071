/*
 * Base binding for a barcode scanner screen that exposes only the included section header binding;
 * the constructor also takes the scanner view, the flash and cancel images, the toolbar and the
 * title but keeps none of them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bobekos.bobek.scanner.BarcodeView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
    public final SectionHeaderBinding contentBinding;

    protected BarcodeScannerBinding(Object bindingComponent, View root, int localFieldCount, BarcodeView scannerView, SectionHeaderBinding contentBinding, ImageView flashImage, ImageView cancelImage, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        // Registering the included binding makes it part of this binding, so it is rebound
        // whenever this one executes its bindings.
        setContainedBinding(contentBinding);
    }
}
