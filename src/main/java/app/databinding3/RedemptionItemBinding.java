/*
 * Binds a redeemed-item view model to a row: an image, a status text, a nominal text, and a label
 * whose text and visibility come from two observables held by the item. Three local fields are
 * observed: slot 0 is the item itself, slot 1 its detailsVisibility ObservableInt and slot 2 its
 * description ObservableField. Each change sets a dirty bit that executeBindings turns into view
 * updates. A tap on the row calls toggleDetails on the item.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;

import com.elsavex.advoticssalesforce.base.ViewUtils;

public class RedemptionItemBinding extends StateTextBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views mapped by id, all five slots (0 to 4) are tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView labelText;
    private final TextView valueText;
    /**
     * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
     * sets bit 64.
     */
    private long mDirtyFlags = -1L;

    public RedemptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((app.model.RedeemedItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((app.model.RedeemedItemViewModel) object, fieldId);
            case 1:
                return onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask below and is the only bit that attaches the click listener
            // (mask 0x40).
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private RedemptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved; label is the superclass's TextView taken from
        // slot 4.
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
        );
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Comes after clickListener is created, since this first binding pass attaches it to the
        // root.
        invalidateAll();
    }

    public void setItem(app.model.RedeemedItemViewModel item) {
        updateRegistration(0, item);
        // The item is kept in the superclass's state field, which executeBindings and
        // onViewClicked read back.
        this.state = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    private boolean onChangeItem(app.model.RedeemedItemViewModel model, int fieldId) {
        // Field 0 sets bit 1 (all views); 151 sets bit 8 (image), 248 sets bit 16 (status text)
        // and 62 sets bit 32 (nominal). Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt visibleObservable, int fieldId) {
        // Only a value change (field 0) of the observable counts; it sets bit 2, which redraws
        // just the label visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> stringObservable, int fieldId) {
        // A value change of the description observable sets bit 4, which refreshes only the label
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        String url = null;
        app.model.RedeemedItemViewModel item = this.state;
        // The default 0 equals View.VISIBLE, so with no item or no observable the label is shown.
        int countVisibility = 0;

        ObservableInt count = null;
        ObservableField<String> stringObservableName = null;
        String name1 = null;
        String name3 = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    url = item.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.redemptionStatus
                    name = item.getRedemptionStatus();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.nominal
                    name1 = item.getNominal();
                }
            }
            // 0x43 is bits 1, 2 and 64: a new item, a changed visibility value or a full
            // invalidation.
            if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    // read item.detailsVisibility
                    count = item.detailsVisibility;
                }

                // Re-registering on each pass keeps slot 1 pointed at the current item's
                // observable; when the item or its field is null, the slot is cleared.
                updateRegistration(1, count);

                if (count != null) {
                    // read count.get()
                    countVisibility = count.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.description
                    stringObservableName = item.description;
                }
                // The same re-registration keeps slot 2 on the current description observable.
                updateRegistration(2, stringObservableName);

                if (stringObservableName != null) {
                    // read stringObservableName.get()
                    name3 = stringObservableName.get();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.label, name3);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.label.setVisibility(countVisibility);
        }
        // Only invalidateAll sets bit 64, so the listener is attached after construction and again
        // after any later invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // url is null when there is no item, and it is still passed to the loader.
            ViewUtils.loadImageOrPlaceholderCached(this.imageView, url);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, name);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, name1);
        }
    }

    @Override
    public final void onViewClicked(int position, View view) {
        app.model.RedeemedItemViewModel item = this.state;
        boolean itemJavaLangObjectNull;

        itemJavaLangObjectNull = (item) != (null);
        // A tap before any item is set does nothing.
        if (itemJavaLangObjectNull) {
            item.toggleDetails(view);
        }
    }
}
