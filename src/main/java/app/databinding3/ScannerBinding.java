/*
 * Abstract data binding base for a scanner layout; its constructor only forwards the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bobekos.bobek.scanner.BarcodeView;

public abstract class ScannerBinding extends ViewDataBinding {
  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView bvScannerActivity, ImageView ivScannerPhoto, ImageView ivScannerFlash,
      Toolbar toolbar, TextView tvTitleScannerPage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
