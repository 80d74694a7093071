/*
 * Abstract data-binding base for a barcode scanner layout with a scanner surface, back and
 * flashlight icons, a skip area and a progress bar.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bobekos.bobek.scanner.BarcodeView;

public abstract class BarcodeScannerBinding2 extends ViewDataBinding {

    /**
     * Hands only the component, root and local field count to ViewDataBinding; none of the view
     * arguments is kept as a field here.
     */
    protected BarcodeScannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , BarcodeView surface
        , ImageView back
        , ImageView flashlight
        , LinearLayout lytSkip
        , ProgressBar progress
        , TextView skip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
