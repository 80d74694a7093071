/*
 * Binds a list adapter and a page callback into a community screen with a recycler list, two click
 * targets and several article-state views. Setters store their value, set a dirty bit and request
 * a rebind; executeBindings clears the bits and applies only what they mark. Bit 0x1 belongs to
 * setListFilter, 0x2 to setCommunityPage and 0x4 to invalidateAll, which the private constructor
 * runs so the first pass attaches both click listeners and the adapter. Clicks come back through
 * onViewClicked, which reads the callback at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class CommunityBinding2 extends CommunityBinding implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These four ids fill slots 4 to 7 of the eight-slot array; slots 0 to 3 are the coordinator
    // root, the recycler and the two views passed to the superclass in second and third place.
    sViewsWithIds.put(R.id.availableArticle, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.unavailableArticle, 6);
    sViewsWithIds.put(R.id.refreshArticle, 7);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1;

  private final CoordinatorLayout coordinatorLayout;

  private final RecyclerView recyclerView;

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  public CommunityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value of the wrong type for either id fails the cast; any other id is left alone and
    // reported as not set.
    if (21 == variableId) {

      setListFilter(
          (RecyclerAdapter) variable);
    } else if (249 == variableId) {

      setCommunityPage(
          (CommunityActivity.CommunityCallback) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListFilter(
      @Nullable RecyclerAdapter ListFilter) {
    mListFilter = ListFilter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * Set on completion listener
   *
   * @param page callback invoked when either button is clicked
   */
  @Override
  public void setCommunityPage(
      @Nullable CommunityActivity.CommunityCallback page) {

    mCommunityPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(249);
    super.requestRebind();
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private CommunityBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (Button) bindings[1]
        , (FloatingActionButton) bindings[3]
        , (RelativeLayout) bindings[5]
        , (SwipyRefreshLayout) bindings[7]
        , (RelativeLayout) bindings[6]
    );
    submitButton.setTag(null);
    addButton.setTag(null);
    coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    recyclerView = (RecyclerView) bindings[2];
    recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new ClickListener(this, 1);
    // Source ids 1 and 2 are the cases that onViewClicked switches on.
    secondClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerAdapter listFilter = mListFilter;

    // Only bit 0x4 attaches the listeners, so they are set on the first pass and after each
    // invalidateAll, not when the callback changes; they need no refresh because the callback is
    // read when a click arrives.
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(firstClickListener);
      this.addButton.setOnClickListener(secondClickListener);
    }
    // Mask 0x5 means a new adapter or a full invalidation; a null adapter is handed to the
    // recycler as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      this.recyclerView.setAdapter(listFilter);
    }
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    // localize variables for thread safety
    boolean androidXBaseContentPagerAdapterListMCommunityPageNull = false;
    // mCommunityPage
    CommunityActivity.CommunityCallback communityPage = mCommunityPage;

    // Both sources call onComplete on the same callback, and nothing happens for a null callback
    // or any other source id.
    switch (sourceId) {
      case 1: {
        androidXBaseContentPagerAdapterListMCommunityPageNull = (communityPage) != (null);
        if (androidXBaseContentPagerAdapterListMCommunityPageNull) {
          communityPage.onComplete();
        }
        break;
      }
      case 2: {
        androidXBaseContentPagerAdapterListMCommunityPageNull = (communityPage) != (null);
        if (androidXBaseContentPagerAdapterListMCommunityPageNull) {
          communityPage.onComplete();

        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


}
