/*
 * Binds a ResponseChoice and a quantity to an input row: the title text, the visibility of a
 * content layout, and the visibility of an included ProgressItemBinding. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the object's lock, then applies only the view
 * updates whose bits are set. The included binding is observed as local field 0 and the choice as
 * local field 1. Its own pending work is checked in hasPendingBindings and run at the end of every
 * pass.
 */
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

public class DefaultInputBinding2 extends AbstractItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bits: 1 included binding changed, 2 selection model changed, 4 quantity changed, 8 full
     * invalidation; executeBindings also ORs 16, 32, 64 and 128 into its local copy while choosing
     * branches.
     */
    private long mDirtyFlags;

    public DefaultInputBinding2(DataBindingComponent fVar, View view) {
        // mapBindings collects 7 views into an array, using the include table and id map below to
        // put them at fixed indices that the private constructor casts.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 7, includedLayouts, viewIdMap));
    }

    private DefaultInputBinding2(DataBindingComponent fVar, View view, Object[] objArr) {
        super(fVar, view, 2, (LinearLayout) objArr[0],
                (CheckBox) objArr[5], (ProgressItemBinding) objArr[4],
                (TextView) objArr[2], (LinearLayout) objArr[1],
                (EditText) objArr[6]);
        // Starts at -1 so every bit is set, then invalidateAll narrows it to 8, which still passes
        // every mask that executeBindings tests.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.footerLayout.setTag(null);
        // Index 3 is the one mapped view kept in this class rather than passed to the superclass;
        // its visibility follows the choice's text-only flag.
        this.contentLayout = (LinearLayout) objArr[3];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include inside the view at index 1 puts default_image_item_layout's binding at index
        // 4, which the constructor casts to ProgressItemBinding.
        includedLayouts.setIncludes(1, new String[]{"default_image_item_layout"}, new int[]{4}, new int[]{R.layout.default_image_item_layout});
        viewIdMap = new SparseIntArray();
        // These two views are found by id rather than by tag and land at indices 5 and 6, cast to
        // CheckBox and EditText.
        viewIdMap.put(R.id.default_check_box_widget, 5);
        viewIdMap.put(R.id.default_special_input, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable id 229 to setQuantity and 103 to setSelectionModel; any other id returns
        // false so the caller knows it was not handled, and a non-null value of the wrong type
        // throws ClassCastException.
        if (229 == variableId) {
            setQuantity((Integer) variable);
        } else if (103 == variableId) {
            setSelectionModel((ResponseChoice) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.mQuantity = quantity;
        // The field is written outside the lock; only the dirty bit is set under it, and
        // requestRebind schedules the executeBindings pass that reads both.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setSelectionModel(@Nullable ResponseChoice selectionModel) {
        // Registers the new choice as local field 1 so its change callbacks reach onFieldChange.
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
            // Pending while any own dirty bit remains or the included binding still has work of
            // its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone passes every mask in executeBindings, so older bits
            // add nothing. The included binding is invalidated too, since its views are refreshed
            // by executeBindingsOn at the end of this binding's pass.
            this.mDirtyFlags = 8;
        }
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included ProgressItemBinding and 1 is the selection model; any
        // other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeDefaultItem((ResponseChoice) object, fieldId);
        }
        return onChangeIncludedBinding((ProgressItemBinding) object, fieldId);
    }

    private boolean onChangeIncludedBinding(ProgressItemBinding progressItemBinding, int i) {
        // Only fieldId 0 counts as a change; any other property id returns false and leaves the
        // flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in neither mask 14 nor mask 10, so it only forces a pass that ends with
            // executeBindingsOn for the included views.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDefaultItem(ResponseChoice responseChoice, int i) {
        // Same rule as above, but marks bit 2 so the title, content visibility and include
        // visibility are all recomputed.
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
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter racing with this pass re-marks its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer quantity = this.mQuantity;
        ResponseChoice responseChoice = this.selectionModel;
        String imageUrl = null;
        int imageVisibility = 0;
        String title;
        int contentVisibility;
        boolean imageUrlNotEmpty;
        // Mask 14 is bits 2, 4 and 8; mask 10 is bits 2 and 8. Example: after only setQuantity the
        // flags are 4, so this block runs but its inner branch does not, and the title and content
        // layout are left untouched below.
        if ((14 & dirtyFlags) != 0) {
            if ((dirtyFlags & 10) != 0) {
                boolean textOnly;
                if (responseChoice != null) {
                    title = responseChoice.getText();
                    textOnly = responseChoice.isTextOnly();
                } else {
                    // A null choice yields a null title and counts as not text-only, so the
                    // content layout becomes GONE.
                    title = null;
                    textOnly = false;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (textOnly) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // Text-only choices show the content layout with View.VISIBLE. Others hide it
                // with View.GONE.
                contentVisibility = textOnly ? View.VISIBLE : View.GONE;
            } else {
                title = null;
                contentVisibility = 0;
            }
            // imageUrl stays null when there is no choice, and the test below treats null like a
            // non-empty url.
            if (responseChoice != null) {
                imageUrl = responseChoice.getImageUrl();
            }
            // true unless the image url is an empty string
            imageUrlNotEmpty = !(imageUrl != null ? imageUrl.equals("") : false);
            if ((dirtyFlags & 14) != 0) {
                if (imageUrlNotEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            title = null;
            imageUrlNotEmpty = false;
            contentVisibility = 0;
        }
        // Bit 64 is set only when the url is empty; then the quantity is unboxed, with null
        // becoming 0, and used directly as the included view's visibility.
        int quantityVisibility = (64 & dirtyFlags) != 0 ? ViewDataBinding.safeUnbox(quantity) : 0;
        long includeFlags = 14 & dirtyFlags;
        // Example: url "" with quantity 8 sets the included root to 8, View.GONE; any other url,
        // or none, gives imageVisibility 0, View.VISIBLE.
        int includeVisibility = includeFlags != 0 ? !imageUrlNotEmpty ? quantityVisibility : imageVisibility : 0;
        if (includeFlags != 0) {
            this.includedView.getRoot().setVisibility(includeVisibility);
        }
        if ((10 & dirtyFlags) != 0) {
            // Applied only when the choice changed or after invalidateAll, never for a
            // quantity-only change.
            TextViewBindingAdapter.setText(this.titleView, title);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Runs the included binding's pending work on every pass, including passes triggered only
        // by bit 1.
        ViewDataBinding.executeBindingsOn(this.includedView);
    }
}
