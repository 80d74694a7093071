/*
 * Abstract data-binding class for an address layout that exposes one final container view and
 * declares three bound variables: an address, a name and a Boolean checked state. Each variable
 * has a protected field and an abstract setter that a concrete subclass provides.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddressBinding extends ViewDataBinding {
  protected String mAddress;

  protected String mName;

  protected Boolean mChecked;

  public final LinearLayout container;

  public abstract void setChecked(Boolean Checked);

  public abstract void setAddress(String Address);

  public abstract void setName(String Name);

  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // The superclass must be set up first, with the binding component, the root view and the count
    // of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
