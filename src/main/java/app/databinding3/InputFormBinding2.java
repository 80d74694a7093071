/*
 * Base binding for an input form layout that exposes no view fields and no bindable values.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {

    /**
     * Accepts nine views in a fixed order and stores none of them; only the component, root and
     * local field count reach ViewDataBinding.
     */
    protected InputFormBinding2(Object bindingComponent, View root, int localFieldCount, TextView textView, ConstraintLayout constraintLayout, EditText editText, RelativeLayout relativeLayout, ProgressBar progressBar, TextInputLayout textInputLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
    }
}
