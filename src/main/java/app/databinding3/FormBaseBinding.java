/*
 * Abstract data binding base for a form layout with an edit text, a list, a floating button, a
 * progress bar and three constraint containers. Its constructor forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FormBaseBinding extends ViewDataBinding {
    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText paramEditText, ConstraintLayout paramConstraintLayout1, FloatingActionButton paramFloatingActionButton, RecyclerView paramRecyclerView, ConstraintLayout paramConstraintLayout2, ProgressBar paramProgressBar, ConstraintLayout paramConstraintLayout3) {
        super(bindingComponent, root, localFieldCount);
    }
}
