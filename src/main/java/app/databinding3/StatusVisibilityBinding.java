/*
 * Drives the visibility of a frame layout and a linear layout from a paging view model, with the
 * constraint layout root as the third bound view. Setting the model registers it as local field 0
 * and marks bit 0x1, and a field-0 notification from it marks the same bit. executeBindings then
 * reads both visibility values and applies them, while invalidateAll uses bit 0x2 to force the
 * same work.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusVisibilityBinding extends ConstraintBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: the three slots are only the bound views, with the root at 0, the
     * linear layout at 1 and the frame layout at 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public StatusVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
            // Only id 134 is accepted; its value must be a PagingViewModel or the cast throws.
            if (134 == variableId) {
                setModel((app.model.PagingViewModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.BaseViewModel model = this.model;
        int modelSwipeRefreshVisibility = 0;
        int modelRecyclerInfoLoading = 0;

        // Mask 0x3 covers a model change and full invalidation. With a null model both values stay
        // 0, which is View.VISIBLE, so both layouts are shown.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.recyclerInfoVisibility
                    modelRecyclerInfoLoading = model.getRecyclerInfoVisibility();
                    // read model.swipeRefreshVisibility
                    modelSwipeRefreshVisibility = model.getSwipeRefreshVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLayout.setVisibility(modelSwipeRefreshVisibility);
            this.linearLayout.setVisibility(modelRecyclerInfoLoading);
        }
    }

    @Override
    public void setModel(app.model.PagingViewModel Model) {
        // Registration at local field 0 routes the model's notifications to onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModel((app.model.PagingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusModel(app.model.PagingViewModel Model, int fieldId) {
        // Only field id 0 marks the views dirty; any other field id returns false, so a
        // notification for a single property does not refresh the visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private StatusVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
