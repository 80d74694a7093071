/*
 * Shows the description of a FilterModel in a label inside a list-item layout. setFilter registers
 * the model as observed local field 0, stores it, sets bit 0x1 and requests a rebind. Later
 * notifications from the model arrive through onFieldChange and onChangeFilter. Bit 0x2 is the
 * full-invalidation bit. executeBindings consumes the flags and, when either bit is set, reads
 * getFilterDescription and sets the label text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.FilterModel;

public class FilterItemBinding2 extends FilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not in the map. mapBindings finds the bound label there by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_item, 2);
        sViewsWithIds.put(R.id.item_check_img, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FilterItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setFilter uses for the model at index
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the filter bit 0x1 it forms the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the filter variable id, the same value passed to notifyPropertyChanged when the
        // filter is set.
        if (8 == variableId) {
            setFilter((FilterModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterModel Filter) {
        // Moves the observer for local field 0 onto the new filter, replacing any earlier one. The
        // filter's change notifications then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((FilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(FilterModel Filter, int propertyId) {
        // Property id 0 means all properties changed. Only that case marks the filter bit; a
        // notification for a single named property returns false and leaves the label unchanged.
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterModel filter = mFilter;
        String filterFilterDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves the description null, so the label is given null text.
                if (filter != null) {
                    // read filter.filterDescription
                    filterFilterDescription = filter.getFilterDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, filterFilterDescription);
        }
    }
}
