/*
 * Abstract data binding for a form screen with a toolbar, a search box, a scrolling list with an
 * empty-state layout, a floating action button and cancel and save buttons. It carries one String
 * variable, title: getTitle reads the protected field and a subclass writes it through setTitle,
 * whose binding expressions then update the screen.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FormScreenBinding extends ViewDataBinding {

  // Fields
  protected String title;

  public final LinearLayout container;

  public final FloatingActionButton fab;

  public final Button cancelButton;

  public final Button saveButton;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final LinearLayout emptyLayout;

  public final EditText searchInput;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected FormScreenBinding(
    Object bindingComponent, View root_,
    int localFieldId, AppBarLayout appBarLayout,
    LinearLayout container, FloatingActionButton fab,
    LinearLayout saveLayout, Button cancelButton,
    Button saveButton, RecyclerView recyclerView,
    NestedScrollView scrollView, LinearLayout emptyLayout,
    EditText searchInput, Toolbar toolbar,
    TextView title) {
    super(bindingComponent, root_, localFieldId);
    this.container = container;
    this.fab = fab;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    // Here title is the TextView parameter, not the String field, so this line assigns the view to
    // titleText.
    this.titleText = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Implementations store the value in the title field and request a rebind, so getTitle returns
   * the last value set.
   */
  public abstract void setTitle(String title);

}
