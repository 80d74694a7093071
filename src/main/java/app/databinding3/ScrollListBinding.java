/*
 * Holds the views of a scrolling list screen: a content layout, a progress layout, a RecyclerView
 * inside a NestedScrollView, and a title. A subclass passes them to the constructor, which keeps
 * them as public finals. No binding variables are declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

  public final LinearLayout content;

  public final LinearLayout progress;

  public final RecyclerView projectTypeList;

  public final NestedScrollView nsvScroll;

  public final TextView title;

  protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linerlayout, LinearLayout progress, RecyclerView projectTypeList,
      NestedScrollView nsvScroll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor argument linerlayout is stored as the content field.
    this.content = linerlayout;
    this.progress = progress;
    this.projectTypeList = projectTypeList;
    this.nsvScroll = nsvScroll;
    this.title = title;
  }
}
