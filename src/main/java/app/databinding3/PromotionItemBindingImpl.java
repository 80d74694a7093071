/*
 * Binds a PromotionItem's product name and code into two text views of a list row. setPromotion,
 * or setVariable with id 8, registers the item in listener slot 0 and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings writes both texts whenever either bit is set. The
 * promo image view is only handed to the superclass and is not written here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PromotionItem;

public class PromotionItemBindingImpl extends PromotionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image has an id mapping, in slot 3; slots 0 to 2 are the root and the two text
     * views, giving 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_promo, 3);
    }

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView codeText;

    /**
     * Bit 0x1 means the promotion was replaced or changed, and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags;

    public PromotionItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setPromotion((PromotionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private PromotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.nameText = (TextView) bindings[1]).setTag(null);
        (this.codeText = (TextView) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate bit, inside the 0x3 mask used by executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPromotion(PromotionItem promotion) {
        // Moves listener slot 0 to the new item, so the previous item stops marking this row
        // dirty.
        this.updateRegistration(0, promotion);
        this.promotion = promotion;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePromotion((PromotionItem) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangePromotion(PromotionItem cartHolder, int fieldId) {
        // Only the whole-object change id 0 triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These locals shadow the nameText and codeText fields, which is why the fields are
        // reached through this further down.
        String nameText = null;
        String codeText = null;
        final PromotionItem promotion = this.promotion;
        // With a null promotion both texts stay null and are still written below, so a row rebound
        // to no promotion does not keep the previous item's name and code.
        if ((dirtyFlags & 0x3L) != 0x0L && promotion != null) {
            nameText = promotion.getProductName();
            codeText = promotion.getProductCode();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
            TextViewBindingAdapter.setText(this.codeText, codeText);
        }
    }
}
