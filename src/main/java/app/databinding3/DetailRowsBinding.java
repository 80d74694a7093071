/*
 * Base binding that exposes an action button, a content layout, a header, a label and four value
 * TextViews as non-null public fields. It declares no binding variables. Subclasses pass the views
 * to the protected constructor, which assigns each one to its field, so callers reach the views
 * directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  /**
   * The arguments are positional, and each view goes into the field of the same name.
   */
  protected DetailRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout contentLayout, TextView headerText, TextView labelText,
      TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.labelText = labelText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
  }
}
