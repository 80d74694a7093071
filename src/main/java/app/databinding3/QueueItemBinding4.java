/*
 * Binds one QueueItemViewModel to a queue row with a title, subtitle, start and end icons, a
 * progress bar and a root layout. The item is observed in slot 0 and its loading ObservableBoolean
 * in slot 1, and onFieldChange turns their notifications into dirty bits 0x1, 0x4 and 0x2, while
 * invalidateAll sets 0x8. executeBindings snapshots the bits and evaluates three groups: status,
 * label, color and retry visibility under mask 0x9, loading visibility under 0xb, and the response
 * text under 0xd. The loading group also re-registers slot 1, so the boolean being watched always
 * belongs to the current item.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;
import com.elsavex.advoticssalesforce.base.ViewUtils;

public class QueueItemBinding4 extends QueueItemBinding3 {

    private static final IncludedLayouts sIncludes = null;

	/**
	 * Only statusDescription has no binding tag. It gets slot 6 and is passed on to the base
	 * class.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusDescription, 6);
    }
	// views
	private final LinearLayout statusLayout;
	private final ProgressBar progressBar;

	// values
	private long mDirtyFlags = -1;

    public QueueItemBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QueueItemBinding4(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There are 2 observable slots: 0 for the item and 1 for its loading field. The base class
        // receives slot 4 as the end icon, 3 as the title, 2 as the start icon, 5 as the subtitle
        // and 6 as the status description.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[6]);
        this.iconEnd.setTag(null);
        this.statusLayout = (LinearLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.iconStart.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x9, 0xb and 0xd), so a full invalidate
                // re-evaluates every group.
                mDirtyFlags = 0x8L;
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

    // 8 is the queue item variable id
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
    public void setQueueItem(@Nullable QueueItemViewModel queueItem) {
        // Slot 0 now watches the new item, and the previous item's registration is replaced.
        updateRegistration(0, queueItem);
        this.queueItem = queueItem;
        synchronized(this) {
                // 0x1 lies in all three masks, so a new item refreshes every view and also
                // re-registers its loading field.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueueItem((QueueItemViewModel) object, fieldId);
            case 1 :
                return onChangeQueueItemLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueueItem(QueueItemViewModel queueItem, int fieldId) {
        // field id 0 means all properties changed, 140 is the loading property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueueItemLoading(ObservableBoolean queueItemLoading, int fieldId) {
        // Value changes of the ObservableBoolean arrive with fieldId 0. Setting 0x2 re-runs only
        // the loading group (mask 0xb).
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
            // The flags are snapshotted and cleared under the lock, so any bits set while binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        boolean queueItemLoadingA = false;
        QueueItemViewModel queueItem = this.queueItem;
        int queueItemStatusColor = 0;
        java.lang.String queueItemLabel = null;
        java.lang.String queueItemResponse = null;
        int queueItemRetryVisibility = 0;
        int queueItemStatus = 0;
        int queueItemLoadingAViewVISIBLEViewGONE = 0;
        int queueItemLoadingAViewGONEViewVISIBLE = 0;
        ObservableBoolean queueItemLoading = null;

        // 0xf covers all four real bits, so nothing is evaluated when none of them is set.
        if ((dirtyFlags & 0xfl) != 0) {


                if ((dirtyFlags & 0x9l) != 0) {

                        if (queueItem != null) {
                            // The status color needs a Context, which is taken from the root view.
                            queueItemStatusColor = queueItem.getStatusColor(getRoot().getContext());
                            queueItemRetryVisibility = queueItem.getRetryVisibility();
                            queueItemLabel = queueItem.getLabel();
                            queueItemStatus = queueItem.getStatus();
                        }
                }
                if ((dirtyFlags & 0xbl) != 0) {

                        if (queueItem != null) {
                            queueItemLoading = queueItem.loading;
                        }
                        // This runs even when queueItemLoading is null, which empties slot 1. A
                        // boolean belonging to a replaced or missing item therefore stops being
                        // watched.
                        updateRegistration(1, queueItemLoading);


                        if (queueItemLoading != null) {
                            queueItemLoadingA = queueItemLoading.get();
                        }
                    // The value is already a primitive, so this leaves it unchanged.
                    queueItemLoadingA = ViewDataBinding.safeUnbox(queueItemLoadingA);
                if((dirtyFlags & 0xbl) != 0) {
                    if(queueItemLoadingA) {
                            // These extra bits exist only in the local dirtyFlags and record which
                            // branch was taken. None of the masks tested later includes them.
                            dirtyFlags |= 0x20l;
                            dirtyFlags |= 0x80l;
                    }
                    else {
                            dirtyFlags |= 0x10l;
                            dirtyFlags |= 0x40l;
                    }
                }


                    // The two visibilities are complementary: loading true gives VISIBLE for the
                    // progress bar and GONE for the start icon, and false gives the reverse.
                    queueItemLoadingAViewVISIBLEViewGONE = queueItemLoadingA ? View.VISIBLE : View.GONE;
                    queueItemLoadingAViewGONEViewVISIBLE = queueItemLoadingA ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0xdl) != 0) {

                        if (queueItem != null) {
                            queueItemResponse = queueItem.getResponse();
                        }
                }
        }
        // With a null item these calls write visibility 0 (View.VISIBLE), a null label, color 0
        // and status 0.
        if ((dirtyFlags & 0x9l) != 0) {
            this.iconEnd.setVisibility(queueItemRetryVisibility);
            TextViewBindingAdapter.setText(this.titleText, queueItemLabel);
            this.titleText.setTextColor(queueItemStatusColor);
            // queueItemStatus is passed on as an image resource id for the start icon.
            ViewUtils.setImageResourceById(this.iconStart, queueItemStatus);
        }
        if ((dirtyFlags & 0xbl) != 0) {
            this.progressBar.setVisibility(queueItemLoadingAViewVISIBLEViewGONE);
            this.iconStart.setVisibility(queueItemLoadingAViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, queueItemResponse);
        }
    }
}
