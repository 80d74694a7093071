/*
 * Abstract base for a list screen binding with a search query and a resource model. From the views
 * the subclass maps, it keeps only the action button and refresh layout and drops the other
 * layout, the list and the scroll view. Both setters are left to the subclass, and getSearchQuery
 * returns the protected field, which is null until something assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ResourceResolver;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  
  public final Button actionButton;
  
  public final SwipeRefreshLayout refreshLayout;
  
  protected String searchQuery;
  
  protected ResourceResolver model;
  
  protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout paramLinearLayout, Button paramButton, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, SwipeRefreshLayout paramSwipeRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = paramButton;
    this.refreshLayout = paramSwipeRefreshLayout;
  }
  
  public String getSearchQuery() {
    return this.searchQuery;
  }
  
  public abstract void setModel(ResourceResolver paramResourceResolver);
  
  public abstract void setSearchQuery(String paramString);
}
