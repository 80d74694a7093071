/*
 * Binds a queue task row to a QueueItemViewModel. Title and status texts share a status color, the
 * icon shows an image chosen by status, and an ObservableBoolean loading flag swaps the icon for a
 * progress bar. The view model is observed in local slot 0 and its loading field in slot 1, so a
 * change to either comes back through onFieldChange and sets bit 0x1 or 0x2. Bit 0x4 stands for a
 * full invalidation. Texts, color and icon are reapplied only for 0x1 or 0x4, while loading is
 * re-read and re-registered on any bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import qr.queue.viewmodel.QueueItemViewModel;

public class TaskItemBinding extends AbstractTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvPosition has an id; slots 1 to 4 are found by binding tags because they carry
        // expressions.
        sViewsWithIds.put(R.id.tvPosition, 5);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.ProgressBar mProgressBar;

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the view model and its loading flag.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.container.setTag(null);
        // The progress bar in slot 3 is held here rather than in the parent, since only its
        // visibility is bound.
        this.mProgressBar = (android.widget.ProgressBar) bindings[3];
        this.mProgressBar.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setViewModel((QueueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(QueueItemViewModel viewModel) {
        // Registering the new model in slot 0 also stops listening to the previous one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qr.queue.viewmodel.QueueItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        int viewModelTitleTextColor = 0;
        java.lang.String viewModelTemplateTitle = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelStatus = 0;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // 0x7 matches any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

                // Text, color and status are read only for a new model or a full pass. A loading
                // change alone (0x2) leaves them at their defaults, and they are then not applied.
                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null model the strings stay null, and the color and status stay 0.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.statusText
                        viewModelTemplateTitle = viewModel.getStatusText();
                        // read viewModel.getStatusColor(getRoot().getContext())
                        viewModelTitleTextColor = viewModel.getStatusColor(getRoot().getContext());
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Re-registers slot 1 on every pass so the binding follows whichever loading field
                // the current model holds; a null flag stops listening.
                updateRegistration(1, viewModelLoading);


                // A missing model or a missing flag counts as not loading.
                viewModelLoadingBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelLoading != null ? viewModelLoading.get() : false));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read loading ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: loading true makes the progress bar VISIBLE and the icon GONE; false gives the
        // reverse.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mProgressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.iconView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // Both texts get the same color value. With a null model that value is 0, which as an ARGB
        // int is fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(viewModelTitleTextColor);
            // The status value is passed as is to ViewUtils.setImageResourceById.
            ViewUtils.setImageResourceById(this.iconView, viewModelStatus);
            TextViewBindingAdapter.setText(this.valueText, viewModelTemplateTitle);
            this.valueText.setTextColor(viewModelTitleTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((qr.queue.viewmodel.QueueItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty; other field ids return false.
     */
    private boolean onChangeViewModel(qr.queue.viewmodel.QueueItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A flipped loading flag sets 0x2, which passes the 0x7 test but not 0x5, so only the two
     * visibilities are reapplied.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
