package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;

/**
 * Binds a response choice and a quantity. Bits in mDirtyFlags: 1 is the included layout, 2 the
 * selection model, 4 the quantity, and 8 means all. Bits 16 to 128 are set only locally inside
 * executeBindings.
 */
public class DefaultInputBinding2 extends AbstractItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout contentLayout;
    private long mDirtyFlags;

    public DefaultInputBinding2(DataBindingComponent fVar, View view) {
        // Seven slots. Slots 0 to 3 are tagged views in the layout, 4 is the included layout, and
        // 5 and 6 come from viewIdMap.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 7, includedLayouts, viewIdMap));
    }

    private DefaultInputBinding2(DataBindingComponent fVar, View view, Object[] objArr) {
        // The 2 is the number of observed fields. Slot 0 is the included binding and slot 1 is the
        // selection model, matching onFieldChange.
        super(fVar, view, 2, (LinearLayout) objArr[0],
                (CheckBox) objArr[5], (ProgressItemBinding) objArr[4],
                (TextView) objArr[2], (LinearLayout) objArr[1],
                (EditText) objArr[6]);
        this.mDirtyFlags = -1;
        // The binding tags are cleared once mapping has read them.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout = (LinearLayout) objArr[3];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding is stored in slot 4.
        includedLayouts.setIncludes(1, new String[]{"default_image_item_layout"}, new int[]{4}, new int[]{R.layout.default_image_item_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.default_check_box_widget, 5);
        viewIdMap.put(R.id.default_special_input, 6);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 229 and 103 are this layout's variables. Any other id returns false so the caller
        // knows it was not handled.
        if (229 == i) {
            setQuantity((Integer) obj);
        } else if (103 == i) {
            setSelectionModel((ResponseChoice) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            // Sets the quantity bit.
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that the quantity changed, then schedules a pass.
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setSelectionModel(@Nullable ResponseChoice selectionModel) {
        // Registering in slot 1 lets changes inside the choice reach onChangeDefaultItem.
        // Registering null drops the previous listener.
        updateRegistration(1, selectionModel);
        this.selectionModel = selectionModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts as pending here.
        if (this.includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The include is invalidated too, so a full rebind reaches it.
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the included binding and slot 1 is the response choice.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeDefaultItem((ResponseChoice) obj, i2);
        }
        return onChangeIncludedBinding((ProgressItemBinding) obj, i2);
    }

    private boolean onChangeIncludedBinding(ProgressItemBinding progressItemBinding, int i) {
        // Only a change to the whole object (field id 0) marks anything dirty. Per-property ids
        // are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // No value in executeBindings is read under bit 1. It only forces a pass, which ends
            // by running the include's bindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDefaultItem(ResponseChoice responseChoice, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a change made during this pass
        // schedules a new one instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mQuantity;
        ResponseChoice responseChoice = this.selectionModel;
        String imageUrl = null;
        int i4 = 0;
        String str;
        int i5;
        boolean z2;
        // 14 is the quantity, the model and the all bit together. The include's visibility depends
        // on all three.
        if ((14 & j) != 0) {
            // 10 is the model bit plus the all bit. The title and the content layout depend only
            // on the model.
            if ((j & 10) != 0) {
                boolean z;
                if (responseChoice != null) {
                    str = responseChoice.getText();
                    z = responseChoice.isTextOnly();
                } else {
                    str = null;
                    z = false;
                }
                if ((j & 10) != 0) {
                    if (z) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // Text-only choices show the content layout with View.VISIBLE (0). Others hide it
                // with View.GONE (8).
                i5 = z ? 0 : 8;
            } else {
                str = null;
                i5 = 0;
            }
            // Read outside the model-only branch, so a quantity change alone still sees the
            // current image url.
            if (responseChoice != null) {
                imageUrl = responseChoice.getImageUrl();
            }
            // true unless the image url is an empty string
            z2 = !(imageUrl != null ? imageUrl.equals("") : false);
            if ((j & 14) != 0) {
                if (z2) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
        } else {
            str = null;
            z2 = false;
            i5 = 0;
        }
        // Quantity is read only when bit 64 is set, meaning the image url is an empty string. A
        // null quantity unboxes to 0.
        int i3 = (64 & j) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        long includeFlags = 14 & j;
        // With a non-empty or null url the include is visible (0). With an empty url, the quantity
        // value itself becomes the visibility. A quantity of 8 gives GONE, and a null quantity
        // gives 0, which is visible.
        int includeVisibility = includeFlags != 0 ? !z2 ? i3 : i4 : 0;
        if (includeFlags != 0) {
            this.includedView.getRoot().setVisibility(includeVisibility);
        }
        if ((10 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            this.contentLayout.setVisibility(i5);
        }
        // Runs on every pass, so the include rebinds even when only its own bit was set.
        ViewDataBinding.executeBindingsOn(this.includedView);
    }
}
