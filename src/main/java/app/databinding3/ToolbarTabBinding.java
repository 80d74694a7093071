package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Collapsing toolbar layout with tabs and a view pager.
 */
public class ToolbarTabBinding extends TabbedPagerBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sparse bind array reference for databinding
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.rvMutation, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  /**
   * Only bit 0x1 is used, for a full rebind; -1 keeps a binding pending until the first pass.
   */
  private long mDirtyFlags = -1;

  /**
   * Constructor
   *
   * @param bindingComponent  Data binding component
   * @param root              The root view of the layout
   */
  public ToolbarTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 6 is the size of the bindings array; slot 0 is the root frame container and slots 1 to 5
    // come from the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Execute binding job; this layout has no bound expressions, so only the dirty flags are cleared
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Check binding status on status lifecycle
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Request bindings
   */
  @Override
  public void invalidateAll() {

    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    return true;
  }

  /**
   * Constructor from the mapped layout views
   *
   * @param bindingComponent  Data binding component
   * @param root              The root view of the layout
   * @param bindings          Views mapped from the layout
   */
  private ToolbarTabBinding(androidx.databinding.DataBindingComponent bindingComponent
      , View root
      , Object[] bindings) {

    // Arguments follow the base constructor order, not slot order, so the root frame in slot 0
    // goes third.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TabLayout) bindings[4]
        , (ViewPager) bindings[5]);

    this.frameContainer.setTag(null);

    setRootTag(root);

    // Schedules the first pass, which only clears the dirty flags because no expressions are
    // bound.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


}
