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

/**
 * Abstract binding with two bindable variables, mViewModel and mTitle. Values reach them only
 * through the subclass's setters.
 */
public abstract class OrderFormBinding extends ViewDataBinding {
  @Bindable
  protected ResourceResolver mViewModel;

  @Bindable
  protected String mTitle;

  public final RecyclerView itemList;

  public final EditText nameInput;

  public final EditText codeInput;

  public final LinearLayout quantityLayout;

  public final LinearLayout priceLayout;

  public final EditText priceInput;

  public final LinearLayout discountLayout;

  public final EditText discountInput;

  public final LinearLayout taxLayout;

  public final EditText taxInput;

  public final LinearLayout summaryLayout;

  public final RecyclerView ordersList;

  public final EditText noteInput;

  public final EditText remarkInput;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  /**
   * The parameter order is fixed and is what the subclass relies on. Many neighbouring parameters
   * share a type (LinearLayout, EditText), so a reordering compiles silently and binds the wrong
   * views.
   */
  protected OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryName, RecyclerView itemList, EditText nameInput,
      LinearLayout index, EditText codeInput, LinearLayout quantityLayout, ScrollView form,
      LinearLayout priceLayout, EditText priceInput, LinearLayout discountLayout,
      EditText discountInput, LinearLayout taxLayout, EditText taxInput, LinearLayout summaryLayout,
      RecyclerView ordersList, EditText noteInput, EditText remarkInput, LinearLayout footerLayout,
      LinearLayout notesHint, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.quantityLayout = quantityLayout;
    this.priceLayout = priceLayout;
    this.priceInput = priceInput;
    this.discountLayout = discountLayout;
    this.discountInput = discountInput;
    this.taxLayout = taxLayout;
    this.taxInput = taxInput;
    this.summaryLayout = summaryLayout;
    this.ordersList = ordersList;
    this.noteInput = noteInput;
    this.remarkInput = remarkInput;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable ResourceResolver viewModel);

  /**
   * Accepts null; the title is a plain String.
   */
  public abstract void setTitle(@Nullable String title);
}
