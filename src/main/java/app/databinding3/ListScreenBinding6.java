/*
 * Abstract binding base for a searchable list screen that keeps only the root ConstraintLayout as
 * a public field. The search edit, buttons, scroll view, swipe refresh layout, list and toolbar
 * views passed to the constructor are not stored, so callers reach only rootLayout through this
 * type.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding6 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected ListScreenBinding6(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, EditText searchEdit, FloatingActionButton searchButton, ImageView closeButton, LinearLayout searchLayout, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView listView, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
