/*
 * Binds one HistoryItem to a row of five text views. It observes the item, so a change to one
 * property refreshes only the views that depend on it. setItem registers the item in observer slot
 * 0, stores it and sets bit 1. onFieldChangeItem gives each property id its own bit from 2 to 256,
 * and invalidateAll sets 512. In executeBindings, every view's mask includes 1 and 512 plus one
 * property bit. For example, a title change (bit 2, mask 515) re-reads only getTitle and updates
 * tvExtraOne's text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.HistoryItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;

public class ProductDetailBinding2 extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id map: all six slots hold views bound by the layout, and none is fetched only
     * by id.
     */
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1;

    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observer slot, which setItem uses to watch the item.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        // Clears the marker tags on the root and each text view once mapBindings has found them.
        rlRoot.setTag(null);
        tvTop.setTag(null);
        tvMiddle.setTag(null);
        tvBottom.setTag(null);
        tvExtraOne.setTag(null);
        tvExtraTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so this whole pass works from the same item reference.
        HistoryItem item = this.item;
        Boolean historyItemIsApproved;
        int tvExtraOneTextColor;
        String historyItemTitle;
        String historyItemSubtitle;
        int tvBottomVisibility;
        String historyItemDescription;
        int historyItemStatusColor;
        String historyItemRejectionReason;
        String historyItemDate;
        // 1023 is bits 1 through 512 combined. When none is set, every value stays at its default,
        // and no guarded update below runs.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 517) != 0) {
                // A null item gives a null approval. safeUnbox turns that into false, so the text
                // uses R.color.colorPrimary.
                if (item != null) {
                    historyItemIsApproved = item.isApproved();
                } else {
                    historyItemIsApproved = null;
                }
                boolean approved = safeUnbox(historyItemIsApproved);
                if ((dirtyFlags & 517) != 0) {
                    // Bit 2048 marks the approved branch in the local copy and 1024 marks the
                    // other.
                    dirtyFlags |= approved ? 2048 : 1024;
                }
                // Resolves the color resource against tvExtraOne's context. Approved items show
                // black.
                tvExtraOneTextColor = getColorFromResource(this.tvExtraOne, approved ? R.color.black : R.color.colorPrimary);
            } else {
                historyItemIsApproved = null;
                tvExtraOneTextColor = 0;
            }
            // Each value is read only when its own mask has a set bit and the item is non-null.
            // Otherwise null is passed on to the view.
            historyItemTitle = (dirtyFlags & 515) != 0 && item != null ? item.getTitle() : null;
            historyItemSubtitle = (dirtyFlags & 577) != 0 && item != null ? item.getSubtitle() : null;
            if ((dirtyFlags & 769) != 0) {
                // A null item or a null isRejected unboxes to false, so tvBottom becomes GONE.
                boolean rejected = safeUnbox(item != null ? item.isRejected() : null);
                if ((dirtyFlags & 769) != 0) {
                    dirtyFlags |= rejected ? 8192 : 4096;
                }
                // the rejection reason is only shown for rejected items
                tvBottomVisibility = rejected ? View.VISIBLE : View.GONE;
            } else {
                // tvBottom's visibility is written only under the same mask 769, so this 0 is
                // never applied.
                tvBottomVisibility = 0;
            }
            historyItemDescription = (dirtyFlags & 521) != 0 && item != null ? item.getDescription() : null;
            // A null item or a null status color unboxes to 0.
            historyItemStatusColor = (dirtyFlags & 545) != 0 ? safeUnbox(item != null ? item.getStatusColor() : null) : 0;
            historyItemRejectionReason = (dirtyFlags & 641) != 0 && item != null ? item.getRejectionReason() : null;
            historyItemDate = (dirtyFlags & 529) != 0 && item != null ? item.getDate() : null;
        } else {
            historyItemDescription = null;
            historyItemRejectionReason = null;
            historyItemTitle = null;
            historyItemSubtitle = null;
            historyItemIsApproved = null;
            historyItemDate = null;
            tvBottomVisibility = 0;
            tvExtraOneTextColor = 0;
            historyItemStatusColor = 0;
        }
        // Each view update uses the same mask that computed its value, so only freshly read values
        // reach a view.
        if ((dirtyFlags & 577) != 0) {
            TextViewBindingAdapter.setText(this.tvTop, historyItemSubtitle);
        }
        if ((dirtyFlags & 521) != 0) {
            TextViewBindingAdapter.setText(this.tvMiddle, historyItemDescription);
        }
        if ((dirtyFlags & 641) != 0) {
            TextViewBindingAdapter.setText(this.tvBottom, historyItemRejectionReason);
        }
        if ((dirtyFlags & 769) != 0) {
            this.tvBottom.setVisibility(tvBottomVisibility);
        }
        if ((dirtyFlags & 515) != 0) {
            TextViewBindingAdapter.setText(this.tvExtraOne, historyItemTitle);
        }
        if ((dirtyFlags & 517) != 0) {
            this.tvExtraOne.setTextColor(tvExtraOneTextColor);
            // Receives the boxed approval, which may be null when the item is null.
            ViewUtils.setBoldIfTrue(this.tvExtraOne, historyItemIsApproved);
        }
        if ((dirtyFlags & 529) != 0) {
            TextViewBindingAdapter.setText(this.tvExtraTwo, historyItemDate);
        }
        if ((dirtyFlags & 545) != 0) {
            // Receives the item's status color value, or 0 when there is none.
            ViewUtils.setTextColorById(this.tvExtraTwo, historyItemStatusColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is kept separate from bit 1, and every view mask includes it, so a full
            // invalidate refreshes all views.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the item passed to setItem.
                return onFieldChangeItem((HistoryItem) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeItem(HistoryItem Item, int fieldId) {
        // Property id 0 reports a change to the whole object, so it sets bit 1, which every view
        // mask includes, and everything is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 329) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 317) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        // Property ids not listed here report no change and leave the flags untouched.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 318 is the variable id for item, and other ids report false.
        if (318 == variableId) {

            setItem((HistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HistoryItem item) {
        // Moves observer slot 0 to the new item before storing it, so property changes come from
        // the current item only.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 1 is part of every view mask, so swapping the item refreshes all views.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
}
