/*
 * Abstract base for a product attribute row: it exposes the label and checkbox the subclass passes
 * in as final fields, and leaves setProductAttribute, which takes a ClientProductAttributeValues,
 * to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ClientProductAttributeValues;

public abstract class ProductAttributeBinding extends ViewDataBinding {
  
  public final TextView labelText;
  public final CheckBox checkBox;
  
  protected ProductAttributeBinding(Object bindingComponent, View root, int localFieldCount, TextView paramTextView, CheckBox paramCheckBox) {
    super(bindingComponent, root, localFieldCount);
    this.labelText = paramTextView;
    this.checkBox = paramCheckBox;
  }
  
  public abstract void setProductAttribute(ClientProductAttributeValues paramClientProductAttributeValues);
}
