/*
 * Abstract binding base for a layout with a barcode view, back and close icons and a toolbar with
 * a title. Its constructor only forwards the binding component, root view and observed field count
 * to ViewDataBinding and exposes no view fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bobekos.bobek.scanner.BarcodeView;

public abstract class ToolbarBarcodeBinding extends ViewDataBinding {

    protected ToolbarBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarcodeView barcodeView, ImageView backImageView, ImageView closeImageView, Toolbar toolbar,
        TextView toolbarTitle) {
        super( _bindingComponent, _root, _localFieldCount);
    }
}
