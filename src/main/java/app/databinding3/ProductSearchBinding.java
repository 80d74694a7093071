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

/**
 * Binds a searchable list screen whose hint, empty text and title depend on the loading flag and
 * the title string.
 */
public class ProductSearchBinding extends ListScreenBinding2 {
  
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEW_IDS;
  
  private long mDirtyFlags = -1L;
  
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
    // Fifteen slots: indices 1 to 4 are bound views found by tag, 5 to 14 come from VIEW_IDS.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 15, INCLUDES, VIEW_IDS));
  }
  
  private ProductSearchBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[3], (EditText)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[12], (RecyclerView)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[5], (Button)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[11], (SwipyRefreshLayout)paramArrayOfObject[9], (Button)paramArrayOfObject[14], (Toolbar)paramArrayOfObject[7], (TextView)paramArrayOfObject[1]);
    // Tags are cleared only on the views this binding writes to.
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
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean bool = this.loading;
    String str = this.title;
    String str1 = null;
    // Dirty flag bits: 0x1 loading, 0x2 title, 0x4 invalidate all.
    long l1 = l & 0x5L;
    String str2;
    int i;
    String str3;
    if (l1 != 0L) {
      // A null loading value is treated as false.
      boolean bool1 = ViewDataBinding.safeUnbox(bool);
      if (l1 != 0L) {
        if (bool1) {
          // These bits record which branch was taken; nothing later in this pass tests them.
          l = l | 0x10L | 0x40L | 256L;
        } else {
          l = l | 0x8L | 0x20L | 128L;
        } 
      } 
      str2 = this.editSearch.getResources().getString(bool1 ? R.string.label_search_product_education_dialog : R.string.label_choosePIC_product_education_dialog);
      if (bool1) {
        // 0 is View.VISIBLE and 8 View.GONE: layoutRoot shows only while loading is true. Example:
        // loading null gives GONE, the choosePIC hint and the select_pic empty text.
        i = 0;
      } else {
        i = 8;
      } 
      if (bool1) {
        str3 = this.textEmpty.getResources().getString(R.string.select_product);
      } else {
        str3 = this.textEmpty.getResources().getString(R.string.select_pic);
      } 
    } else {
      // These defaults are never written, because the views are updated only when mask 0x5
      // matched.
      str3 = null;
      str2 = null;
      i = 0;
    } 
    // Mask 0x6 covers a title change or a full invalidation.
    long l2 = 0x6L & l;
    if (l2 != 0L)
      str1 = this.titleText.getResources().getString(R.string.empty_layout_description_template_2, str); 
    if ((l & 0x5L) != 0L) {
      this.layoutRoot.setVisibility(i);
      this.editSearch.setHint(str2);
      TextViewBindingAdapter.setText(this.textEmpty, str3);
    } 
    if (l2 != 0L)
      TextViewBindingAdapter.setText(this.titleText, str1); 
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
      // 4 is inside both masks, 0x5 and 0x6, so every view is rewritten.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Ids 109 and 110 match the ids these setters notify; any other id returns false.
    if (109 == paramInt) {
      setLoading((Boolean)paramObject);
      return true;
    } 
    if (110 == paramInt) {
      setTitle((String)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setLoading(Boolean paramBoolean) {
    this.loading = paramBoolean;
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
