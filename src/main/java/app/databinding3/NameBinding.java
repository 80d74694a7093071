/*
 * Abstract base for a binding built around a name: it keeps the root LinearLayout the subclass
 * passes in and leaves setName and the protected name field to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NameBinding extends ViewDataBinding {
  
  protected String name;
  
  public final LinearLayout rootLayout;
  
  protected NameBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout paramLinearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = paramLinearLayout;
  }
  
  public abstract void setName(String paramString);
}
