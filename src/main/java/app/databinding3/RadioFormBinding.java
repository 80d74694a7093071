/*
 * Abstract binding for a question row that has a radio option, a title, a text input, two
 * LinearLayouts and an included header layout with its own ProgressItemBinding. Two nullable
 * variables, the selected ResponseChoice and a selected count, are declared for subclasses to
 * implement and store in the protected fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;

public abstract class RadioFormBinding extends ViewDataBinding {
  @Bindable
  protected ResponseChoice mSelectedItem;

  @Bindable
  protected Integer mSelectedCount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioOption;

  @NonNull
  public final ProgressItemBinding headerSection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final EditText inputText;

  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RadioButton radioOption, ProgressItemBinding headerSection,
      TextView titleText, LinearLayout panel, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioOption = radioOption;
    this.headerSection = headerSection;
    // Registers the included header binding with this one, so that binding's pending work is run
    // together with this binding's passes.
    setContainedBinding(this.headerSection);
    this.titleText = titleText;
    this.panel = panel;
    this.inputText = inputText;
  }

  public abstract void setSelectedItem(@Nullable ResponseChoice selectedItem);

  public abstract void setSelectedCount(@Nullable Integer selectedCount);
}
