/*
 * Binds one queue item card through Android data binding. setQueueItem registers the view model as
 * observed field 0, and executeBindings registers its loading ObservableBoolean as field 1, then
 * fills in the creation time, label, status color and loading visibility. Change callbacks and
 * setters only set dirty bits; executeBindings tests each group of views against its own mask, so
 * a change refreshes only the views that depend on it. The bits are 0x1 for a new or wholly
 * changed item, 0x2 for the loading flag, 0x4 for item field 102 and 0x8 for full invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;

public class QueueItemListBinding extends QueueItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only rootView is mapped by id, to slot 5, which the constructor casts to LinearLayout; slots
    // 0 to 4 are found without the id map.
    sViewsWithIds.put(R.id.rootView, 5);
  }
  private final CardView cardView;

  private final ProgressBar progressBar;

  private long mDirtyFlags = -1L;

  public QueueItemListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private QueueItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed-field slots: 0 for the queue item and 1 for its loading flag.
    super(bindingComponent, root, 2
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        );
    this.primaryText.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.secondaryText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setQueueItem(QueueItemViewModel queueItem) {
    // Registers the new item in slot 0, replacing the listener on any previous item, so its
    // property changes reach onItemChanged.
    updateRegistration(0, queueItem);
    this.queueModel = queueItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setQueueItem((QueueItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
      // Setting 0x8 alone is enough, because every mask in executeBindings (0x9, 0xb, 0xd)
      // includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((QueueItemViewModel) object, fieldId);
      case 1 :
        return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onItemChanged(QueueItemViewModel Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 102) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int queueItemStatusColor = 0;
    java.lang.String secondaryTextJavaLangStringQueueItemLabel = null;
    com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel queueModel = this.queueModel;
    java.lang.String primaryTextJavaLangStringQueueItemCreatedAt = null;
    androidx.databinding.ObservableBoolean loading = null;
    boolean isLoading = false;
    boolean loadingGet = false;
    int progressBarVisibilityInt0VisibleGone1 = 0;
    int queueItemIsEmptyPincushionViewVISIBLEViewGONE = 0;

    // Mask 0x9 covers a newly set item (0x1) or an invalidation (0x8); a null item leaves the
    // color at 0 and the label null.
    if ((dirtyFlags & 0x9L) != 0) {
        if (queueModel != null) {
          queueItemStatusColor = queueModel.getStatusColor(getRoot().getContext());
          secondaryTextJavaLangStringQueueItemLabel = queueModel.getLabel();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        if (queueModel != null) {
          loading = queueModel.loading;
        }
        // Re-registered on each pass, so slot 1 always follows the current loading object, or
        // drops it when that object is null.
        updateRegistration(1, loading);

        if (loading != null) {
          loadingGet = loading.get();
        }
        // A null loading flag counts as not loading, so the icon stays visible.
        isLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(loadingGet));
        if((dirtyFlags & 0xbL) != 0) {
            if(isLoading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // while loading, the progress bar replaces the icon
        progressBarVisibilityInt0VisibleGone1 = isLoading ? View.VISIBLE : View.GONE;
        queueItemIsEmptyPincushionViewVISIBLEViewGONE = isLoading ? View.GONE : View.VISIBLE;
    }
    // Mask 0xd covers a newly set item, a change to item field 102, or an invalidation.
    if ((dirtyFlags & 0xdL) != 0) {
        if (queueModel != null) {
          primaryTextJavaLangStringQueueItemCreatedAt = queueModel.getCreatedAt();
        }
    }
    // Mask 0xb adds the loading bit. For example, when loading turns true only 0x2 is set; 0x2 &
    // 0x9 and 0x2 & 0xd are both zero, so only the progress bar and icon visibility change.
    if ((dirtyFlags & 0xbL) != 0) {
      this.progressBar.setVisibility(progressBarVisibilityInt0VisibleGone1);
      this.iconImage.setVisibility(queueItemIsEmptyPincushionViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, primaryTextJavaLangStringQueueItemCreatedAt);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondaryTextJavaLangStringQueueItemLabel);
      this.secondaryText.setTextColor(queueItemStatusColor);
    }
  }
}
