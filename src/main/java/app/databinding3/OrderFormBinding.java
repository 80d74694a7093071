/*
 * Abstract binding base for a project order form. It exposes text inputs for project name, type,
 * status, remarks, and start and end dates, along with their containers, two RecyclerViews, and
 * the picture and image sections. It holds a bindable resource resolver and title that subclasses
 * set through setViewModel and setTitle.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceResolver;

public abstract class OrderFormBinding extends ViewDataBinding {
  @Bindable
  protected ResourceResolver mViewModel;

  @Bindable
  protected String mTitle;

  public final RecyclerView imageRecycler;

  public final EditText endDateInput;

  public final EditText addMorePicButton;

  public final LinearLayout picContainer;

  public final LinearLayout addPicButton;

  public final EditText projectNameInput;

  public final LinearLayout projectNameContainer;

  public final EditText remarksInput;

  public final LinearLayout remarksContainer;

  public final EditText projectTypeInput;

  public final LinearLayout projectTypeContainer;

  public final RecyclerView picRecycler;

  public final EditText startDateInput;

  public final EditText statusInput;

  public final LinearLayout statusContainer;

  public final LinearLayout imageSection;

  /**
   * Twenty views are assigned by position. Many share EditText or LinearLayout, so a subclass
   * passing two of the same type swapped still compiles and wires the wrong field without any
   * error.
   */
  protected OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryName, RecyclerView imageRecycler, EditText endDateInput,
      LinearLayout index, EditText addMorePicButton, LinearLayout picContainer, ScrollView form,
      LinearLayout addPicButton, EditText projectNameInput, LinearLayout projectNameContainer,
      EditText remarksInput, LinearLayout remarksContainer, EditText projectTypeInput, LinearLayout projectTypeContainer,
      RecyclerView picRecycler, EditText startDateInput, EditText statusInput, LinearLayout statusContainer,
      LinearLayout notesHint, LinearLayout imageSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecycler = imageRecycler;
    this.endDateInput = endDateInput;
    this.addMorePicButton = addMorePicButton;
    this.picContainer = picContainer;
    this.addPicButton = addPicButton;
    this.projectNameInput = projectNameInput;
    this.projectNameContainer = projectNameContainer;
    this.remarksInput = remarksInput;
    this.remarksContainer = remarksContainer;
    this.projectTypeInput = projectTypeInput;
    this.projectTypeContainer = projectTypeContainer;
    this.picRecycler = picRecycler;
    this.startDateInput = startDateInput;
    this.statusInput = statusInput;
    this.statusContainer = statusContainer;
    this.imageSection = imageSection;
  }

  public abstract void setViewModel(@Nullable ResourceResolver viewModel);

  public abstract void setTitle(@Nullable String title);
}
