/*
 * Holds final references to the views of a detail form: headings, an item list with a search
 * input, date, number, status and amount texts, note and remark inputs, and two icons. Subclasses
 * map the layout and pass these views in. It binds no data itself; the ViewDataBinding base
 * receives the component, the root and the local field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText remarkInput;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this parameter order. A
   * wrong order would store a view under the wrong field name whenever the types match.
   */
  protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout linearLayout2, TextView subtitleText, RecyclerView itemList,
      LinearLayout headerLayout, LinearLayout linearLayout4, LinearLayout footerLayout,
      EditText searchInput, LinearLayout contentLayout, RelativeLayout relativeLayout2,
      ScrollView scrollView, TextView dateText, LinearLayout linearLayout10, TextView numberText,
      TextView statusText, ImageView imageView16, TextView amountText, TextView totalText,
      EditText noteInput, ImageView iconStart, ImageView iconEnd, TextView errorText,
      TextView textView22, LinearLayout linearLayout21, ImageView imageView27,
      EditText remarkInput) {
    // The base constructor must run first; it records the root and sizes its observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.noteInput = noteInput;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.errorText = errorText;
    this.remarkInput = remarkInput;
  }
}
