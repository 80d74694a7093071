/*
 * Binds one CatalogItem to a row of four text views, a detail section and a badge background.
 * setItem stores the item in mSelection, registers it as observed local field 0 and marks it
 * changed. onItemFieldChanged maps each property notification to its own dirty bit.
 * executeBindings then recomputes and writes only the views whose mask meets the pending bits, so
 * a price change, for instance, touches textFour's text but not the name or colors. Status drives
 * the detail section's visibility, and the highlighted flag drives the badge color, price color
 * and bold style.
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

import com.elsavex.advmulia.R;
import app.model.CatalogItem;

public class ProductDetailRowBinding extends FourTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map and no includes, every slot in the bindings array is filled from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rowLayout;
    private final LinearLayout detailLayout;
    private final RelativeLayout badgeLayout;
    /**
     * Bits 1 to 32 track the item and five of its properties, and bit 64 a full rebind. Every mask
     * in executeBindings includes 1 and 64, so replacing the item or invalidating rewrites all
     * views.
     */
    private long dirtyFlags;

    public ProductDetailRowBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductDetailRowBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        dirtyFlags = -1;
        rowLayout = (LinearLayout) bindings[0];
        rowLayout.setTag(null);
        detailLayout = (LinearLayout) bindings[1];
        detailLayout.setTag(null);
        badgeLayout = (RelativeLayout) bindings[3];
        badgeLayout.setTag(null);
        textOne.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);
        textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(CatalogItem item) {
        updateRegistration(0, item);
        mSelection = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 118 is the id of the item variable
        if (118 == variableId) {
            setItem((CatalogItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit: it lies outside the bits set by item changes but inside
            // every mask, including 0x7f.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onItemFieldChanged((CatalogItem) object, fieldId);
    }

    // Each observed property of the item marks its own dirty bit
    private boolean onItemFieldChanged(CatalogItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 179) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 268) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 143) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 220) {
            synchronized (this) {
                dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String productName = null;
        int totalPriceColor = 0;
        boolean pre = false;
        String quantity = null;
        int detailVisibility = 0;
        String totalPrice = null;
        String createdDate = null;
        int badgeLayoutColor = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CatalogItem selection = mSelection;
        // 0x7f is the union of all seven tracked bits; if none is set, no value is read from the
        // item.
        if ((0x7fL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {
                int status = 0;
                if (selection != null) {
                    status = selection.getStatus();
                }
                // Only status 1 shows the detail layout; any other value, including the 0 used for
                // a null item, hides it with View.GONE.
                boolean posted = status == 1;
                if ((dirtyFlags & 0x43L) != 0) {
                    if (posted) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                detailVisibility = posted ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x45L) != 0) {
                Boolean highlighted = null;
                if (selection != null) {
                    highlighted = selection.getHighlighted();
                }
                // A null item or a null highlighted value unboxes to false, giving colorSecondary
                // price text on a colorWhiteSkinPale badge; true gives black text on a white
                // badge.
                pre = ViewDataBinding.safeUnbox(highlighted);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (pre) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                totalPriceColor = ViewDataBinding.getColorFromResource(textFour, pre ? R.color.black : R.color.colorSecondary);
                badgeLayoutColor = ViewDataBinding.getColorFromResource(badgeLayout, pre ? R.color.white : R.color.colorWhiteSkinPale);
            }

            if ((dirtyFlags & 0x49L) != 0) {
                if (selection != null) {
                    totalPrice = selection.getTotalPrice();
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (selection != null) {
                    productName = selection.getProductName();
                }
            }

            // The created date has no property bit of its own, so its mask 0x41 fires only when
            // the whole item changes or on a full rebind.
            if ((dirtyFlags & 0x41L) != 0) {
                if (selection != null) {
                    createdDate = selection.getCreatedDate();
                }
            }

            if ((dirtyFlags & 0x51L) != 0) {
                if (selection != null) {
                    quantity = selection.getQuantity();
                }
            }
        }
        // Each write below repeats its block's mask, so views whose inputs did not change keep
        // their current state.
        if ((dirtyFlags & 0x43L) != 0) {
            detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(badgeLayout, Converters.convertColorToDrawable(badgeLayoutColor));
            textFour.setTextColor(totalPriceColor);
            com.elsavex.advoticssalesforce.base.ViewUtils.setBoldIfTrue(textFour, pre);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(textOne, productName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(textTwo, createdDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(textThree, quantity);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(textFour, totalPrice);
        }
    }
}
