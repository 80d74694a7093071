/*
 * Concrete binding for the news list screen. Construction maps the root into a 13-slot array,
 * passes twelve of those views to BaseNewsBinding, and creates a ClickListener that calls back
 * into onViewClicked. Setting the presenter stores it and sets flag 0x2. The initial-bind flag 0x4
 * makes executeBindings attach the click listener to the icon view. A click reaches the
 * presenter's onComplete only if a presenter has been set by then.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;

public class NewsListBinding2 extends BaseNewsBinding implements app.binding.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not listed because the root and the icon view are found by their binding
    // tags, which is why the constructor clears those two tags.
    sViewsWithIds.put(R.id.availableNews, 2);
    sViewsWithIds.put(R.id.layAll, 3);
    sViewsWithIds.put(R.id.textAll, 4);
    sViewsWithIds.put(R.id.layNews, 5);
    sViewsWithIds.put(R.id.textNews, 6);
    sViewsWithIds.put(R.id.layTutorial, 7);
    sViewsWithIds.put(R.id.textTutorial, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.unavailableNews, 10);
    sViewsWithIds.put(R.id.refreshNews, 11);
    sViewsWithIds.put(R.id.newsList, 12);
  }

  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * Single click listener for the icon, created with this binding as its callback and id 1.
   */
  private final android.view.View.OnClickListener mCallback17;

  public NewsListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 13 is the slot count: the root, the icon and the eleven views listed in the id table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NewsListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves the one observable slot that onFieldChange maps to the
      // news view model.
      super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.RelativeLayout) bindings[9]
      , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[11]
      , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
      , (android.widget.RelativeLayout) bindings[10]
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Clears the binding tags on the root and the icon view now that both have been resolved.
      this.iconView.setTag(null);
      setRootTag(root);
      // The listener is built before invalidateAll, so the first executeBindings always has a
      // listener to attach.
      mCallback17 = new app.binding.listener.ClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flag. executeBindings checks only bit 0x4, so any other bit
      // dropped here changes nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
     boolean variableSet = true;
    // Dispatches by variable id. Any id other than 160 or 249 returns false and leaves the state
    // as it was, and a value of the wrong type fails at the cast with ClassCastException.
    if (160 == variableId) {
      setNewsViewModel((app.notification.article.ArticleModel) variable);
    }
    else if (249 == variableId) {
      setPresenter((NewsListActivity.NewsListCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNewsViewModel(app.notification.article.ArticleModel NewsViewModel) {
  }
  @Override
  public void setPresenter(NewsListActivity.NewsListCallback Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Bit 0x2 records the change, but no view reads the presenter while binding; it is read from
      // the field when the icon is clicked.
      mDirtyFlags |= 0x2L;
    }
    // Observers are notified with id 249, the same id setVariable routes to this setter.
    notifyPropertyChanged(249);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the news view model; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNewsViewModel((app.notification.article.ArticleModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewsViewModel(app.notification.article.ArticleModel NewsViewModel, int fieldId) {
    // Only fieldId 0, the whole object changing, marks bit 0x1. Changes to single properties
    // return false and do not trigger a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change made during this pass sets its
    // bit again and schedules a new pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the initial-bind bit attaches the listener. For example, flags 0x2 from a presenter
    // change skip this block, so the listener is set once per invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      this.iconView.setOnClickListener(mCallback17);
    }
  }

  /**
   * Invoked through mCallback17 on each icon click. The id is not inspected, because this binding
   * creates only one ClickListener.
   */
  @Override
  public final void onViewClicked(int id, View view) {
    // presenter
    NewsListActivity.NewsListCallback presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // The presenter is read once into a local, so the null check and the call below use the same
    // reference even if setPresenter runs in between.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      presenter.onComplete();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsViewModel
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
