/*
 * Abstract binding for a ConstraintLayout item with a thumbnail image, a heading text and a body
 * text. All are final public fields set once by the constructor. It declares no bound variables,
 * so it only offers typed access to the views.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;

public abstract class ConstraintItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView thumbnail;

  public final AdvoTextH3 headingText;

  public final AdvoTextBody bodyText;

  protected ConstraintItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatImageView thumbnail,
      AdvoTextH3 headingText, AdvoTextBody bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.thumbnail = thumbnail;
    this.headingText = headingText;
    this.bodyText = bodyText;
  }
}
