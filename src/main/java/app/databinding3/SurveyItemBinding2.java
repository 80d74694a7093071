/*
 * Binds one catalog row to a CatalogItem. Four texts show the item name, subtitle, SKU and title.
 * The content section is visible only for content mode 1, and the highlighted flag switches the
 * title color, the title's boldness and the row background. The item is observed in local slot 0.
 * A whole-item change and each observed property notification set their own dirty bit, and
 * executeBindings recomputes only the views whose masks overlap the snapshot.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.model.CatalogItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;

public class SurveyItemBinding2 extends FourTextBinding {

    // Views
    private final LinearLayout contentLayout;
    private final LinearLayout headerLayout;
    private final RelativeLayout rootLayout;

    // View map
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view is reached through the bindings array by slot.
     */
    private static final SparseIntArray sViews = null;

    /**
     * Bits: 1 whole item, 2 content mode, 4 highlighted, 8 title, 16 SKU, 32 item name, 64 full
     * invalidation. A pass also sets 128 to 4096 to record the branch taken.
     */
    private long dirtyFlags = -1;

    public SurveyItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViews));
    }

    private SurveyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 3 hold the header, content and root layouts. Slots 2, 4, 5 and 6 hold
        // textTwo, textFour, textThree and textOne.
        super(bindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);

        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean isVisible = false;
        int textColor = 0;
        boolean isHighlight = false;
        int backgroundColor = 0;

        long prop = 0;
        long contentVisibility = 0;

        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so notifications during the pass
            // set bits for the next pass.
            prop = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogItem catalogItem = this.mSelection;

        String title = null;
        String subTitle = null;
        String itemName = null;
        String sku = null;

        // 127 covers every bit from 1 to 64; if none is set, nothing is read from the item.
        if ((prop & 127L) != 0L) {
            // 67 is item (1), content mode (2) and invalidation (64). A null item gives mode 0,
            // which hides the content.
            if ((prop & 67L) != 0L) {
                contentVisibility = catalogItem != null ? catalogItem.getContentMode() : 0;
                isVisible = contentVisibility == 1;
                if ((prop & 67L) != 0L) {
                    prop |= isVisible ? 1024L : 512L;
                }
            }
            // 69 is item, highlighted (4) and invalidation. A null item or a null flag unboxes to
            // false.
            if ((prop & 69L) != 0L) {
                isHighlight = ViewDataBinding.safeUnbox(catalogItem != null ? catalogItem.getHighlighted() : null);
                if ((prop & 69L) != 0L) {
                    prop |= isHighlight ? 256L : 128L;
                    prop |= isHighlight ? 4096L : 2048L;
                }
                // Example: highlighted true gives black title text on a white row; false gives
                // colorSecondary text on colorWhiteSkinPale.
                textColor = ViewDataBinding.getColorFromResource(this.textFour, isHighlight ? R.color.black : R.color.colorSecondary);
                backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, isHighlight ? R.color.white : R.color.colorWhiteSkinPale);
            }
            if ((prop & 73L) != 0L) {
                title = catalogItem != null ? catalogItem.getTitle() : null;
            }
            if ((prop & 97L) != 0L) {
                itemName = catalogItem != null ? catalogItem.getItemName() : null;
            }
            // 65 is item and invalidation only: the subtitle has no property bit of its own, so it
            // refreshes only on a whole-item change.
            if ((prop & 65L) != 0L) {
                subTitle = catalogItem != null ? catalogItem.getSubTitle() : null;
            }
            if ((prop & 81L) != 0L) {
                sku = catalogItem != null ? catalogItem.getSku() : null;
            }
        }

        if ((prop & 67L) != 0L) {
            this.contentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if ((prop & 69L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            this.textFour.setTextColor(textColor);
            // Boldness follows the same flag, so the title is bold exactly when the row is
            // highlighted.
            ViewUtils.setBoldIfTrue(this.textFour, isHighlight);
        }
        if ((prop & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, itemName);
        }
        if ((prop & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, subTitle);
        }
        if ((prop & 81L) != 0L) {
            TextViewBindingAdapter.setText(this.textThree, sku);
        }
        if ((prop & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.textFour, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Only id 118 is handled; data must be a CatalogItem or null, or the cast throws.
        if (118 == variableId) {
            this.setItem((CatalogItem) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is in every mask, so the next pass recomputes and writes every view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((CatalogItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(CatalogItem selection, int fieldId) {
        // Field id 0 dirties everything tied to the item. The other ids each map to one property
        // bit: 179 content mode, 23 highlighted, 268 title, 143 SKU, 220 item name. Any other id
        // is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 268) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public void setItem(CatalogItem mSelection) {
        // The item is registered in slot 0 before it is stored, so property notifications from a
        // replaced item no longer reach onChangeItem.
        this.updateRegistration(0, mSelection);
        this.mSelection = mSelection;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }
}
