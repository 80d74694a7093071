/*
 * Abstract base for a two-field text form binding: from the views the subclass maps, it keeps only
 * the two EditTexts and ignores the layouts and scroll view, and it leaves setValue and the
 * protected value field to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {
  
  public final EditText inputField;
  
  public final EditText secondInputField;
  
  protected String value;
  
  protected EditTextFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout paramLinearLayout1, EditText paramEditText1, LinearLayout paramLinearLayout2, ScrollView paramScrollView, LinearLayout paramLinearLayout3, EditText paramEditText2) {
    super(bindingComponent, root, localFieldCount);
    this.inputField = paramEditText1;
    this.secondInputField = paramEditText2;
  }
  
  public abstract void setValue(String paramString);
}
