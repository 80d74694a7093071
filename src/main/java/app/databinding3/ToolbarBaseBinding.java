/*
 * Abstract binding base for a layout with an app bar, a toolbar, a button, an edit text, a
 * floating button and two containers. Its constructor forwards only the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout paramAppBarLayout, Button paramButton, EditText paramEditText, FloatingActionButton paramFloatingActionButton, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout, Toolbar paramToolbar) {
        super(bindingComponent, root, localFieldCount);
    }
}
