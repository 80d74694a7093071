/*
 * Shows a filter option as a name text and an icon that is visible only while the option is
 * selected. setFilterModel registers the option as observed field 0, so its property changes
 * arrive in onFieldChange and onChangeFilterOption, which turn field ids into dirty bits.
 * executeBindings calls only the getters whose bits are set, then writes the text and the icon
 * visibility. The bits are 0x1 for the whole option, 0x2 for the name, 0x4 for selected and 0x8
 * for a full invalidate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;

public class FilterItemBinding extends FilterListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: mapBindings places both child views by tag into slots 1 and 2, with
     * the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single observable registered in
        // setFilterModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 sets the filter option. All other ids leave state untouched and return false.
        if (8 == variableId) {
            setFilterModel((com.elsavex.advoticssalesforce.components.filter.item.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModel(com.elsavex.advoticssalesforce.components.filter.item.FilterItem FilterModel) {
        // Registering first swaps the observed object, so the old option stops reporting changes
        // and the new one starts. Passing null only drops the old registration.
        updateRegistration(0, FilterModel);
        this.filterModel = FilterModel;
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
                // Slot 0 is the only registered slot, so every other local id is ignored.
                return onChangeFilterOption((com.elsavex.advoticssalesforce.components.filter.item.FilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterOption(FilterItem FilterOption, int fieldId) {
        // Field id 0 signals a change to the whole object and is handled like a new option, so
        // both the name and the visibility are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false, telling the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconImageAndroidVisibilityFilterOptionSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String FilterOptionName = null;
        com.elsavex.advoticssalesforce.components.filter.item.FilterItem FilterOption = this.filterModel;
        java.lang.Boolean FilterOptionSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterOptionSelected = false;

        // 0xf covers every defined bit. 0xb means option, name or invalidate, and 0xd means
        // option, selected or invalidate.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null option the name stays null, and the text view is cleared.
                if ((dirtyFlags & 0xbL) != 0 && FilterOption != null) {
                    // read FilterOption.name
                    FilterOptionName = FilterOption.getName();
                }

                if ((dirtyFlags & 0xdL) != 0 && FilterOption != null) {
                    // read FilterOption.selected
                    FilterOptionSelected = FilterOption.getSelected();
                }
        }
        // safeUnbox turns a null selected value, or a null option, into false. The icon then
        // becomes INVISIBLE rather than GONE and keeps its layout space.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(FilterOption.selected)


                    androidxDatabindingViewDataBindingSafeUnboxFilterOptionSelected = androidx.databinding.ViewDataBinding.safeUnbox(FilterOptionSelected);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFilterOptionSelected) {

                            dirtyFlags |= 0x20L;
                    }
                    else {

                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FilterOption.selected) ? View.VISIBLE : View.INVISIBLE

                    iconImageAndroidVisibilityFilterOptionSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFilterOptionSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.iconImage.setVisibility(iconImageAndroidVisibilityFilterOptionSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, FilterOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FilterOption
        flag 1 (0x2L): FilterOption.name
        flag 2 (0x4L): FilterOption.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
