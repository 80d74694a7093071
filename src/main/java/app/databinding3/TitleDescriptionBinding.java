/*
 * Concrete binding that shows a title and a description from a ProgressPopupDialog, hiding each
 * TextView when its text is null or empty. setViewModel observes the dialog in slot 0 and raises
 * bit 0x1; a whole-object change notification raises the same bit, and invalidateAll raises 0x2.
 * executeBindings re-reads both strings when either bit is set and writes text and visibility to
 * both views together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;

public class TitleDescriptionBinding extends TitleDescriptionBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the header layout is placed by ID, at slot 3, and handed to the parent; the root,
        // title and description come from binding tags at slots 0 to 2.
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descriptionView;
    /**
     * 0x1 is the view model and 0x2 is invalidate-all; the -1 start is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public TitleDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for observing the view model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the BR id of the viewModel variable; other ids return false.
        if (8 == variableId) {
            setViewModel((ProgressPopupDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by setViewModel.
                return onChangeModel((ProgressPopupDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ProgressPopupDialog Model, int fieldId) {
        // field id 0 means that any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a single named property are ignored, so only a whole-object change
        // refreshes the texts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressPopupDialog viewModel = this.viewModel;

        java.lang.String ModelTitle = null;
        // Starts as VISIBLE (0) and is switched to GONE only when the description is empty.
        int descriptionViewVisibility = 0;
        java.lang.String ModelDescription;
        int titleViewVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves both strings null, so both lengths are 0 and both views end
            // up GONE with empty text.
            if (viewModel != null) {
                // read viewModel.title
                ModelTitle = viewModel.getTitle();
                // read viewModel.description
                ModelDescription = viewModel.getDescription();
            }
            else {
                ModelDescription = null;
            }
            // read viewModel.title.length()
            int ModelTitleLength = ModelTitle != null ? ModelTitle.length() : 0;
            // read viewModel.description.length()
            int ModelDescriptionLength = ModelDescription != null ? ModelDescription.length() : 0;

            // read viewModel.title.length() > 0
            boolean hasTitle = ModelTitleLength > 0;
            // read viewModel.description.length() > 0
            boolean hasDescription = ModelDescriptionLength > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: a title "" and a description "Saving" give lengths 0 and 6, so titleView is
            // GONE and descriptionView is VISIBLE.
            titleViewVisibility = hasTitle ? View.VISIBLE : View.GONE;
            if (!hasDescription) {
                descriptionViewVisibility = View.GONE;
            }
        }
        else {
            // These placeholders are never applied, because the write block below has the same 0x3
            // mask and is skipped in this case.
            ModelDescription = null;
            titleViewVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) !=  0) {
            this.titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ModelTitle);
            this.descriptionView.setVisibility(descriptionViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, ModelDescription);
        }
    }

    @Override
    public void setViewModel(@Nullable ProgressPopupDialog viewModel) {
        // Moves observer slot 0 to the new dialog before storing it, so notifications from the old
        // one stop reaching onChangeModel.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses BR id 8, the same id setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
