/*
 * Binds a search list screen from two variables, loading and title. The setters store a value, set
 * dirty bit 0x1 or 0x2, notify the property and request a rebind. executeBindings takes and clears
 * the flags, derives root visibility, search hint and empty text from loading, and formats a
 * description from title. It writes each group of views only when that group's bits are set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ProductSearchBinding extends ListScreenBinding2 {
  
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  /**
   * The ids fill slots 5 to 14 of the 15; slots 0 to 4 are the bound views whose tags the
   * constructor clears.
   */
  private static final SparseIntArray VIEW_IDS;
  
  private long mDirtyFlags = -1L;
  
  /**
   * Held here because the base constructor has no parameter for slot 0 or slot 4.
   */
  private final CoordinatorLayout rootView;
  
  private final TextView titleText;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.maxSelected, 5);
    VIEW_IDS.put(R.id.appbar, 6);
    VIEW_IDS.put(R.id.toolbar, 7);
    VIEW_IDS.put(R.id.ly_search, 8);
    VIEW_IDS.put(R.id.refreshList, 9);
    VIEW_IDS.put(R.id.listToShow, 10);
    VIEW_IDS.put(R.id.progress, 11);
    VIEW_IDS.put(R.id.emptyWrapperSupplier, 12);
    VIEW_IDS.put(R.id.onlineSearch, 13);
    VIEW_IDS.put(R.id.submitBtn, 14);
  }
  
  public ProductSearchBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 15, INCLUDES, VIEW_IDS));
  }
  
  private ProductSearchBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Casts follow the base constructor's parameter order, not slot order; localFieldCount 0
    // registers no observable fields.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[3], (EditText)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[12], (RecyclerView)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[5], (Button)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[11], (SwipyRefreshLayout)paramArrayOfObject[9], (Button)paramArrayOfObject[14], (Toolbar)paramArrayOfObject[7], (TextView)paramArrayOfObject[1]);
    this.layoutRoot.setTag(null);
    this.editSearch.setTag(null);
    this.rootView = (CoordinatorLayout)paramArrayOfObject[0];
    this.rootView.setTag(null);
    this.titleText = (TextView)paramArrayOfObject[4];
    this.titleText.setTag(null);
    this.textEmpty.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setter that runs during the update leaves
      // its bit for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean loading = this.loading;
    String title = this.title;
    String description = null;
    // Dirty flag bits: 0x1 loading, 0x2 title, 0x4 invalidate all.
    long l1 = l & 0x5L;
    String searchHint;
    int rootVisibility;
    String emptyText;
    if (l1 != 0L) {
      boolean isLoading = ViewDataBinding.safeUnbox(loading);
      if (l1 != 0L) {
        if (isLoading) {
          l = l | 0x10L | 0x40L | 256L;
        } else {
          l = l | 0x8L | 0x20L | 128L;
        } 
      } 
      // Example: loading true gives label_search_product_education_dialog as the hint and
      // select_product as the empty text.
      searchHint = this.editSearch.getResources().getString(isLoading ? R.string.label_search_product_education_dialog : R.string.label_choosePIC_product_education_dialog);
      if (isLoading) {
        // layoutRoot shows only while loading is true. Example: loading null gives GONE, the
        // choosePIC hint and the select_pic empty text.
        rootVisibility = View.VISIBLE;
      } else {
        rootVisibility = View.GONE;
      } 
      if (isLoading) {
        emptyText = this.textEmpty.getResources().getString(R.string.select_product);
      } else {
        emptyText = this.textEmpty.getResources().getString(R.string.select_pic);
      } 
    } else {
      // These nulls and 0 are never applied, because the writes below check the same 0x5 mask.
      emptyText = null;
      searchHint = null;
      rootVisibility = 0;
    } 
    // 0x6 covers a title change or a full invalidate, so setTitle alone reformats only titleText
    // and leaves the loading-driven views untouched.
    long l2 = 0x6L & l;
    if (l2 != 0L)
      description = this.titleText.getResources().getString(R.string.empty_layout_description_template_2, title); 
    if ((l & 0x5L) != 0L) {
      this.layoutRoot.setVisibility(rootVisibility);
      this.editSearch.setHint(searchHint);
      TextViewBindingAdapter.setText(this.textEmpty, emptyText);
    } 
    if (l2 != 0L)
      TextViewBindingAdapter.setText(this.titleText, description); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both masks 0x5 and 0x6, so the first pass after construction fills all four
      // views even though loading and title are still null.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
    // false.
    if (109 == variableId) {
      setLoading((Boolean)variable);
      return true;
    } 
    if (110 == variableId) {
      setTitle((String)variable);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setLoading(Boolean paramBoolean) {
    this.loading = paramBoolean;
    // The bit is set before requestRebind so the pending executeBindings sees the change; setTitle
    // does the same with 0x2.
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  
  @Override
  public void setTitle(String paramString) {
    this.title = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
}
