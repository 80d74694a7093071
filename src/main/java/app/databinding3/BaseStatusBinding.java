/*
 * Abstract binding base holding a container LinearLayout plus two bindable inputs, a
 * ResourceResolver model and a status string. Concrete subclasses receive these inputs through
 * setModel and setStatus.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.util.ResourceResolver;

public abstract class BaseStatusBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected ResourceResolver model;

  protected String mStatus;

  protected BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(ResourceResolver model);

  public abstract void setStatus(String status);
}
