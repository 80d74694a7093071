/*
 * Binds a news detail layout to its views through Android data binding. The public constructor
 * maps the inflated tree into a five-slot array and hands the reload button, error layout, web
 * view and progress bar to WebViewBaseBinding. No layout variables are bound, so the dirty flag
 * only records that a rebind was requested, and executeBindings merely clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ActivityNewsDetailBinding extends WebViewBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the mapBindings array; slot 0 holds the root, so the mapped indices
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.layErrorBadNetwork, 2);
    sViewsWithIds.put(R.id.btnReload, 3);
    sViewsWithIds.put(R.id.newsContent, 4);
  }
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityNewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow sViewsWithIds: slot 3 is btnReload, 2 is layErrorBadNetwork, 4 is
    // newsContent and 1 is progressBar, with zero observed-field slots.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (RelativeLayout) bindings[2]
        , (WebView) bindings[4]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
