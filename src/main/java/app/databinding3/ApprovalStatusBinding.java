/*
 * Binds one HistoryItem onto a row of text views and rereads only the item properties whose change
 * bits are set. setApprovalItem and the registered item's change callbacks OR bits into dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and writes
 * text, colors, boldness and visibility to the views. Bit 1 means the whole item changed, bits 2
 * through 256 each stand for one item property, and bit 512 means redraw everything, so every view
 * mask includes both 1 and 512.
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

public class ApprovalStatusBinding extends ItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 512.
     */
    private long dirtyFlags = -1;

    public ApprovalStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped, the root plus five text views; includes and viewIdMap are both
        // null, so no included layout or id lookup takes part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ApprovalStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the HistoryItem registered in
        // setApprovalItem.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        // The tags only served mapBindings to locate the views; they are reset to null once the
        // views are held in fields.
        this.rlRoot.setTag(null);
        this.tvTop.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvBottom.setTag(null);
        this.tvExtraOne.setTag(null);
        this.tvExtraTwo.setTag(null);
        this.setRootTag(root);
        // Forces a first full bind, so the views get the item's values, or empty values, on the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 318 is accepted; any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (318 == variableId) {
            this.setApprovalItem((HistoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApprovalItem(HistoryItem ApprovalItem) {
        // Registers the item in slot 0 so its property changes reach onFieldChange; a later call
        // with another item moves the registration to that item.
        this.updateRegistration(0, ApprovalItem);
        this.item = ApprovalItem;
        synchronized (this) {
            // Bit 1 is part of every mask in executeBindings, so a new item refreshes all views.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a single per-property bit, counts as pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 512 alone appears in every view mask and so already
            // covers all the other bits.
            this.dirtyFlags = 512L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, matching setApprovalItem.
                return this.onApprovalChanged((HistoryItem) object, fieldId);
            default:
                return false;
        }
    }

    // Each bindable property of the item sets its own dirty bit.
    private boolean onApprovalChanged(HistoryItem object, int fieldId) {
        // Field id 0 means the item reported a change to all its properties and is treated like
        // setting a new item; each other id maps to one bit, e.g. 37 sets 2, which only mask 515
        // tests, so just the role title is reread and only tvExtraOne's text is rewritten.
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 37) {

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 23) {

            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 56) {

            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 60) {

            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 93) {

            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 329) {

            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 216) {

            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == 317) {

            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        }

        // Returning false tells the framework the change does not affect this layout, so no rebind
        // is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step means a change arriving mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        HistoryItem historyItem = this.item;
        // These defaults of null, false and 0 are what the views receive when the item is null.
        String historyItemRoleTitle = null;
        String historyItemNote = null;
        String historyItemTimestamp = null;
        String historyItemRejectionReason = null;
        String historyItemStatusText = null;
        Boolean historyItemApproved = null;
        boolean historyItemApprovedUnboxed = false;
        int historyItemApprovedTextColor = 0;
        Boolean historyItemRejectionReasonVisible = null;
        boolean historyItemRejectionReasonVisibleUnboxed = false;
        int historyItemRejectionReasonVisibility = 0;
        Integer historyItemStatusTextColor = null;
        int historyItemStatusTextColorUnboxed = 0;

        // 1023 covers every bit from 1 to 512; if none is set, no getter runs and no view mask
        // below matches.
        if ((1023L & dirtyFlags) != 0L) {

            if ((dirtyFlags & 517L) != 0L) {

                if (historyItem != null) {
                    historyItemApproved = historyItem.getApproved();
                }

                // safeUnbox turns a null Boolean into false, so a missing approved flag is handled
                // as not approved.
                historyItemApprovedUnboxed = ViewDataBinding.safeUnbox(historyItemApproved);
                if ((dirtyFlags & 517L) != 0L) {
                    if (historyItemApprovedUnboxed) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // Worked case: approved true gives tvExtraOne black text, false or null gives
                // colorPrimary; the boxed flag also drives the bolding further down.
                historyItemApprovedTextColor = historyItemApprovedUnboxed ? ViewDataBinding.getColorFromResource(this.tvExtraOne, R.color.black) : ViewDataBinding.getColorFromResource(this.tvExtraOne, R.color.colorPrimary);
            }

            if ((dirtyFlags & 515L) != 0L) {

                if (historyItem != null) {
                    historyItemRoleTitle = historyItem.getRoleTitle();
                }
            }

            if ((dirtyFlags & 577L) != 0L) {

                if (historyItem != null) {
                    historyItemNote = historyItem.getNote();
                }
            }

            if ((dirtyFlags & 769L) != 0L) {

                if (historyItem != null) {
                    historyItemRejectionReasonVisible = historyItem.getRejectionReasonVisible();
                }

                // A null visibility flag unboxes to false the same way, which hides the rejection
                // reason.
                historyItemRejectionReasonVisibleUnboxed = ViewDataBinding.safeUnbox(historyItemRejectionReasonVisible);
                if ((dirtyFlags & 769L) != 0L) {
                    if (historyItemRejectionReasonVisibleUnboxed) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // GONE removes tvBottom from the layout entirely rather than leaving blank space
                // as INVISIBLE would.
                historyItemRejectionReasonVisibility = historyItemRejectionReasonVisibleUnboxed ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 521L) != 0L) {

                if (historyItem != null) {
                    historyItemTimestamp = historyItem.getTimestamp();
                }
            }

            if ((dirtyFlags & 545L) != 0L) {

                if (historyItem != null) {
                    historyItemStatusTextColor = historyItem.getStatusTextColor();
                }

                // A null color Integer unboxes to 0, and that 0 is what ViewUtils.setTextColorById
                // receives.
                historyItemStatusTextColorUnboxed = ViewDataBinding.safeUnbox(historyItemStatusTextColor);
            }

            if ((dirtyFlags & 641L) != 0L) {

                if (historyItem != null) {
                    historyItemRejectionReason = historyItem.getRejectionReason();
                }
            }

            if ((dirtyFlags & 529L) != 0L) {

                if (historyItem != null) {
                    historyItemStatusText = historyItem.getStatusText();
                }
            }
        }

        // Each view write uses the same mask as the getter for its value, so a view is touched
        // only when that value was just reread.
        if ((dirtyFlags & 577L) != 0L) {

            TextViewBindingAdapter.setText(this.tvTop, historyItemNote);
        }

        if ((dirtyFlags & 521L) != 0L) {

            TextViewBindingAdapter.setText(this.tvMiddle, historyItemTimestamp);
        }

        if ((dirtyFlags & 641L) != 0L) {

            TextViewBindingAdapter.setText(this.tvBottom, historyItemRejectionReason);
        }

        // Text and visibility of tvBottom use different property bits, 128 and 256, so either one
        // can change without rewriting the other.
        if ((769L & dirtyFlags) != 0L) {

            this.tvBottom.setVisibility(historyItemRejectionReasonVisibility);
        }

        if ((dirtyFlags & 515L) != 0L) {

            TextViewBindingAdapter.setText(this.tvExtraOne, historyItemRoleTitle);
        }

        if ((dirtyFlags & 517L) != 0L) {

            this.tvExtraOne.setTextColor(historyItemApprovedTextColor);
            // Receives the boxed flag rather than the unboxed one, so a null approved value
            // reaches ViewUtils as null.
            ViewUtils.setBoldIfTrue(this.tvExtraOne, historyItemApproved);
        }

        if ((529L & dirtyFlags) != 0L) {

            TextViewBindingAdapter.setText(this.tvExtraTwo, historyItemStatusText);
        }

        if ((dirtyFlags & 545L) != 0L) {

            // Passes the unboxed value, so a null color arrives as 0.
            ViewUtils.setTextColorById(this.tvExtraTwo, historyItemStatusTextColorUnboxed);
        }
    }

    static {
        includes = null;
        viewIdMap = null;
    }
}
