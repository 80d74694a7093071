/*
 * Holds final references to the views of a form layout: save and cancel buttons, several text
 * inputs, a city autocomplete field, an image view and several text views. A concrete binding
 * passes the views it locates to the protected constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and assigns each field once. Callers
 * then use the public fields directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final AutoCompleteTextView cityInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView totalView;

  /**
   * Several parameters share a type (EditText, TextView), so a subclass passing them in the wrong
   * order would compile but bind fields to the wrong views.
   */
  protected FormDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, EditText nameInput, EditText phoneInput,
      AutoCompleteTextView cityInput, EditText noteInput, ImageView photoView, TextView titleView,
      LinearLayout titleLayout, TextView subtitleView, TextView priceView, ScrollView mainScroll,
      TextView requiredNote, TextView totalLabel, TextView totalView, TextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.cityInput = cityInput;
    this.noteInput = noteInput;
    this.photoView = photoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.totalView = totalView;
  }
}
