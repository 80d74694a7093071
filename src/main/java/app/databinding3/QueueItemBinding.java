/*
 * Concrete binding for one queue card driven by a single QueueWorkItem. setItem registers the item
 * in slot 0, and executeBindings registers its syncing, showError, expanded and dateVisible
 * booleans in slots 1 to 4. A change to the item or to any of those booleans therefore reaches
 * onFieldChange, which sets a dirty bit and lets the framework schedule a rebind. executeBindings
 * takes and clears the dirty bits under the lock, recomputes only the values whose inputs changed,
 * and writes texts, colors, icons and visibilities to the card's views. The only state the
 * setters, change handlers and executeBindings share is the mDirtyFlags bit set.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkItem;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import app.util.RupiahUtils;

public class QueueItemBinding extends QueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item, 0x2 item.syncing, 0x4 item.showError, 0x8 item.expanded, 0x10 item.dateVisible.
     * 0x20, 0x40, 0x80 and 0x100 are item property ids 124, 319, 59 and 140, which feed header
     * text, title, count text and percent text. 0x200 is invalidateAll. It starts at -1 so
     * hasPendingBindings is true until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * This is the overlay view whose visibility follows item.showError, computed under mask 0x205.
     */
    @NonNull
    private final View view2;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 item, 1 item.syncing, 2 item.showError,
        // 3 item.expanded, 4 item.dateVisible. The slot, not the handler's name, decides which bit
        // is set.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QueueWorkItem) object, fieldId);
            case 1 :
                return onChangeItemOwner((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemStatus((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemProgress((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemBadge((ObservableBoolean) object, fieldId);
        }
        // No other slot is registered, so false means no rebind.
        return false;
    }

    /**
     * fieldId 0 is the data-binding id for all properties, so a whole-item change sets 0x1, which
     * every view mask in executeBindings includes. The other ids mark only the one text that reads
     * that property.
     */
    private boolean onChangeItem(QueueWorkItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 124) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // For example, a change of property 319 sets 0x40, and only mask 0x241 (the titleView
        // text) contains it.
        if (fieldId == 319) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 59) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unlisted property ids are ignored and return false, so no rebind follows.
        return false;
    }

    /**
     * Each boolean handler reacts only to fieldId 0, the whole-value change an ObservableBoolean
     * reports when set.
     */
    private boolean onChangeItemOwner(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStatus(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemProgress(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBadge(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    static {
        // The view with id statusDescription is mapped by id to index 13, the LinearLayout passed
        // last to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusDescription, 13);
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // queueModel is the inherited field that setItem writes. item may be null, and every read
        // below then falls back to null, false or 0.
        QueueWorkItem item = queueModel;
        ObservableBoolean itemLoading = null;
        boolean itemFailedValue;
        int failedOverlayVisibility;
        boolean itemIsCustomer;
        int headerVisibility;
        int listVisibility;
        String countText;
        int statusIcon;
        int textColor;
        String title;
        int progressVisibility;
        String headerText;
        boolean itemLoadingValue;
        String percentText;

        // bits above 0x200 only record which branch each expression took
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Title and error text come straight from getters, so they refresh only on a
            // whole-item change, their own property bit or invalidateAll. For example, an
            // errorMessage change (0x100) matches 0x301 but not 0x241.
            title = (dirtyFlags & 0x241L) != 0 && item != null ? item.getStoreName() : null;
            percentText = (dirtyFlags & 0x301L) != 0 && item != null ? item.getErrorMessage() : null;
            // 0x203: loading is read again when the item or item.syncing changed, or after
            // invalidateAll.
            long loadingFlags = dirtyFlags & 0x203L;
            if (loadingFlags != 0) {
                if (item != null) {
                    itemLoading = item.syncing;
                } else {
                    itemLoading = null;
                }
                // Re-registering slot 1 moves the listener to the current item's syncing object,
                // or drops it when item is null, so a replaced item stops driving this card.
                updateRegistration(1, itemLoading);
                if (itemLoading != null) {
                    itemLoadingValue = itemLoading.get();
                } else {
                    itemLoadingValue = false;
                }
                boolean loadingUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(itemLoadingValue));
                if (loadingFlags != 0) {
                    dirtyFlags |= loadingUnboxed ? 0x2000000L : 0x1000000L;
                }
                // INVISIBLE rather than GONE keeps the progress bar's space in the layout while it
                // is idle.
                progressVisibility = loadingUnboxed ? View.VISIBLE : View.INVISIBLE;
            } else {
                itemLoading = null;
                itemLoadingValue = false;
                progressVisibility = 0;
            }
            // Mask 0x207 also includes syncing (0x2) because the arrowIconView visibility below
            // depends on both showError and syncing.
            long failedFlags = dirtyFlags & 0x207L;
            if (failedFlags != 0) {
                ObservableBoolean itemFailed;
                if (item != null) {
                    itemFailed = item.showError;
                } else {
                    itemFailed = null;
                }
                updateRegistration(2, itemFailed);
                if (itemFailed != null) {
                    itemFailedValue = itemFailed.get();
                } else {
                    itemFailedValue = false;
                }
                if (failedFlags != 0) {
                    if (itemFailedValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The overlay is the inverse of failure: showError true hides view2 (INVISIBLE),
                // and false shows it.
                long overlayFlags = dirtyFlags & 0x205L;
                if (overlayFlags != 0) {
                    boolean failedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(itemFailedValue));
                    if (overlayFlags != 0) {
                        dirtyFlags |= failedUnboxed ? 0x20000L : 0x10000L;
                    }
                    failedOverlayVisibility = failedUnboxed ? View.INVISIBLE : View.VISIBLE;
                } else {
                    failedOverlayVisibility = 0;
                }
            } else {
                itemFailedValue = false;
                failedOverlayVisibility = 0;
            }
            // The icon, customer flag and text color come from getters, so only a whole-item
            // change or invalidateAll refreshes them; getColor needs a Context, which is taken
            // from the root view.
            long itemFlags = dirtyFlags & 0x201L;
            if (itemFlags != 0) {
                if (item != null) {
                    statusIcon = item.getIconRes();
                    itemIsCustomer = item.isCustomerItem();
                    textColor = item.getColor(getRoot().getContext());
                } else {
                    textColor = 0;
                    statusIcon = 0;
                    itemIsCustomer = false;
                }
                if (itemFlags != 0) {
                    if (itemIsCustomer) {
                        // 0x800000 gates the isFailed read below, so isFailed is never called for a
                        // non-customer item.
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                textColor = 0;
                statusIcon = 0;
                itemIsCustomer = false;
            }
            // Expanded drives only itemsList: VISIBLE when true, GONE otherwise, so a collapsed
            // list takes no space.
            long expandedFlags = dirtyFlags & 0x209L;
            if (expandedFlags != 0) {
                ObservableBoolean itemExpanded;
                if (item != null) {
                    itemExpanded = item.expanded;
                } else {
                    itemExpanded = null;
                }
                updateRegistration(3, itemExpanded);
                boolean expandedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(itemExpanded != null ? itemExpanded.get() : false));
                if (expandedFlags != 0) {
                    dirtyFlags |= expandedUnboxed ? 0x800L : 0x400L;
                }
                listVisibility = expandedUnboxed ? View.VISIBLE : View.GONE;
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                Integer itemBadge;
                Integer itemProgress;
                if (item != null) {
                    itemBadge = item.getItemCount();
                    itemProgress = item.getSyncedCount();
                } else {
                    itemBadge = null;
                    itemProgress = null;
                }
                // formatFraction gets the synced count, then the item count; both are null when
                // item is null. Property 59 (0x80) refreshes the result.
                countText = RupiahUtils.formatFraction(itemProgress, itemBadge);
            } else {
                countText = null;
            }
            long headerFlags = dirtyFlags & 0x211L;
            if (headerFlags != 0) {
                ObservableBoolean itemHeaderShown;
                if (item != null) {
                    itemHeaderShown = item.dateVisible;
                } else {
                    itemHeaderShown = null;
                }
                updateRegistration(4, itemHeaderShown);
                boolean headerUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(itemHeaderShown != null ? itemHeaderShown.get() : false));
                if (headerFlags != 0) {
                    dirtyFlags |= headerUnboxed ? 0x8000L : 0x4000L;
                }
                headerVisibility = headerUnboxed ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
            }
            // The date is read only when the item, property 124 (0x20) or invalidateAll changed.
            headerText = (dirtyFlags & 0x221L) != 0 && item != null ? item.getDate() : null;
        } else {
            countText = null;
            headerText = null;
            title = null;
            percentText = null;
            headerVisibility = 0;
            progressVisibility = 0;
            textColor = 0;
            itemFailedValue = false;
            failedOverlayVisibility = 0;
            statusIcon = 0;
            listVisibility = 0;
            itemLoadingValue = false;
            itemIsCustomer = false;
        }
        boolean notLoading;
        // 0x2000 is set only when item.showError is true, so loading is read here only for a failed
        // item. Otherwise notLoading stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (item != null) {
                itemLoading = item.syncing;
            }
            // This is needed when only showError changed: loadingFlags was then zero and
            // itemLoading null, so syncing is fetched and re-registered here. The fallback
            // itemLoadingValue is used only if syncing is null.
            updateRegistration(1, itemLoading);
            notLoading = !(itemLoading != null ? itemLoading.get() : itemLoadingValue);
        } else {
            notLoading = false;
        }
        boolean itemDone;
        int iconVisibility;
        // For a customer item, isFailed decides both icons, and its result also feeds actionFlags
        // below.
        if ((dirtyFlags & 0x8800000L) != 0) {
            if (item != null) {
                itemDone = item.isFailed();
            } else {
                itemDone = false;
            }
            long customerFlags = dirtyFlags & 0x800000L;
            if (customerFlags != 0) {
                boolean notDone = !itemDone;
                if (customerFlags != 0) {
                    dirtyFlags |= notDone ? 0x80000L : 0x40000L;
                }
                // For a customer item, iconView is INVISIBLE when the item has not failed and GONE
                // when it has; non-customer items are handled under actionFlags below.
                iconVisibility = notDone ? View.INVISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
            }
        } else {
            itemDone = false;
            iconVisibility = 0;
        }
        long retryFlags = dirtyFlags & 0x207L;
        int retryVisibility;
        if (retryFlags != 0) {
            // showRetry is showError && !syncing. showError true with syncing false gives VISIBLE;
            // a sync in progress hides arrowIconView with INVISIBLE.
            boolean showRetry = ViewDataBinding.safeUnbox(Boolean.valueOf(!itemFailedValue ? false : notLoading));
            if (retryFlags != 0) {
                dirtyFlags |= showRetry ? 0x20000000L : 0x10000000L;
            }
            retryVisibility = showRetry ? View.VISIBLE : View.INVISIBLE;
        } else {
            retryVisibility = 0;
        }
        long actionFlags = dirtyFlags & 0x201L;
        int actionIconVisibility;
        if (actionFlags != 0) {
            // only customer items switch between iconView and actionIconView
            if (!itemIsCustomer) {
                iconVisibility = 0;
            }
            if (!itemIsCustomer) {
                itemDone = false;
            }
            if (actionFlags != 0) {
                dirtyFlags |= itemDone ? 0x200000L : 0x100000L;
            }
            // The resulting pairs for iconView and actionIconView are: non-customer gives VISIBLE
            // (0) and GONE; customer and failed gives GONE and VISIBLE; customer and not failed
            // gives INVISIBLE and GONE.
            actionIconVisibility = !itemDone ? View.GONE : View.VISIBLE;
        } else {
            actionIconVisibility = 0;
            iconVisibility = 0;
        }

        // Writes happen only for views whose mask intersects the taken flags, so unrelated views
        // keep their current state.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(headerView, headerText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            headerView.setVisibility(headerVisibility);
            // headerView and headerLayout share one visibility, taken from item.dateVisible.
            headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            iconView.setVisibility(iconVisibility);
            titleView.setTextColor(textColor);
            // statusIcon may be 0 when item is null; it is passed to
            // ViewUtils.setImageResourceById as is.
            ViewUtils.setImageResourceById(this.statusIconView, statusIcon);
            actionIconView.setVisibility(actionIconVisibility);
            // Title and count share the item's color.
            countView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            itemsList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.view2.setVisibility(failedOverlayVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(countView, countText);
        }
        // The arrowIconView mask matches the failure mask, so it refreshes whenever showError,
        // syncing or the item changes.
        if ((dirtyFlags & 0x207L) != 0) {
            arrowIconView.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(percentView, percentText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every view mask, so the next pass recomputes and writes
                // everything.
                mDirtyFlags = 0x200L;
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

    public QueueItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has 14 views; mapBindings returns them by index, with index 0 the root
        // CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QueueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of slots that the five updateRegistration targets need.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[13]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.headerView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.statusIconView.setTag(null);
        this.actionIconView.setTag(null);
        this.itemsList.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.view2 = (View) bindings[8];
        this.view2.setTag(null);
        this.countView.setTag(null);
        this.arrowIconView.setTag(null);
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 305 is the item variable's id; any other id returns false.
        if (305 == variableId) {
            setItem((QueueWorkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QueueWorkItem item) {
        // Registering first moves the slot 0 listener from the old item to the new one, or drops
        // it for null, before the field changes.
        updateRegistration(0, item);
        this.queueModel = item;
        synchronized(this) {
            // 0x1 alone reaches every view mask, so a new item refreshes the whole card and
            // re-registers its booleans.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
}
