/*
 * Abstract base for a form screen binding with a toolbar, two spinners and a submit button: it
 * stores these four views from the subclass's mapped array, drops the TextView it is also given,
 * and declares no variables or setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {
  
  public final Button submitButton;
  
  public final Spinner firstSpinner;
  
  public final Spinner secondSpinner;
  
  public final Toolbar toolbar;
  
  protected ToolbarFormBinding2(Object bindingComponent, View root, int localFieldCount, Button paramButton, Spinner paramSpinner1, Spinner paramSpinner2, TextView paramTextView, Toolbar paramToolbar) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = paramButton;
    this.firstSpinner = paramSpinner1;
    this.secondSpinner = paramSpinner2;
    this.toolbar = paramToolbar;
  }
}
