/*
 * Binds a merchandise model to a row's name and code text views and sends taps on the row to a
 * selection listener. Each setter stores its value, sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose bits are set. Bit 1 is the merchandise, 2 the position, 4 the listener and 8 a
 * full invalidation. Only bits 1 and 8 touch views, so position and listener are read only when
 * onViewClicked runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import app.binding.listener.ClickListener;

public class MerchandiseItemBinding extends MerchandiseBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the product image is looked up by resource id; index 3 matches the bindings[3] slot
        // passed to the superclass, while slots 1 and 2 are the bound text views.
        sViewsWithIds.put(R.id.iv_product, 3);
    }
    private final View.OnClickListener clickListener;
    private final TextView nameText;
    private final TextView codeText;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to bit 8.
     */
    private long mDirtyFlags = -1L;

    public MerchandiseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, which casts the argument; an unknown id
        // returns false and changes no state.
        if (8 == variableId) {
            setMerchandise((MerchandiseModel) variable);
        } else if (308 == variableId) {
            setPosition((Integer) variable);
        } else if (91 == variableId) {
            setCategory((MerchandiseSelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMerchandise((MerchandiseModel) object, fieldId);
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
            // Replaces rather than ORs the flags: bit 8 alone still re-sets both texts (mask 0x9)
            // and attaches the click listener (mask 8).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private MerchandiseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3], (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Runs only after the views and clickListener exist, because this first binding pass
        // attaches clickListener to the root.
        invalidateAll();
    }

    @Override
    public void setMerchandise(MerchandiseModel merchandise) {
        // Registering slot 0 moves change observation from any previous merchandise to this one,
        // so its notifications reach onFieldChange.
        updateRegistration(0, merchandise);
        this.merchandise = merchandise;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCategory(MerchandiseSelectListener category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    private boolean onChangeMerchandise(MerchandiseModel model, int fieldId) {
        // Field id 0 means the whole object changed and re-marks bit 1; a notification for any
        // other field returns false and leaves the texts as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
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
        MerchandiseModel merchandise = this.merchandise;
        String code = null;

        // Mask 0x9 is bits 1 and 8. After setMerchandise the flags are 1: 1 & 0x9 = 1, so both
        // texts are refreshed, but 1 & 8 = 0, so the listener step is skipped. With a null model
        // both texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (merchandise != null) {
                // read merchandise.merchandiseName
                name = merchandise.getMerchandiseName();
                // read merchandise.merchandiseCode
                code = merchandise.getMerchandiseCode();
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.codeText, code);
        }
    }

    @Override
    public final void onViewClicked(int position, View view) {
        MerchandiseModel merchandise = this.merchandise;
        Integer position1 = this.position;
        boolean categoryListener;
        MerchandiseSelectListener category = this.category;

        // The callback fires only when a listener has been set; position may still be null and is
        // passed on unchanged.
        categoryListener = (category) != (null);
        if (categoryListener) {
            category.onMerchandiseSelected(position1, merchandise);
        }
    }
}
