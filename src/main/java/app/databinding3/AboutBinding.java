/*
 * Shows one view model's version string in a single TextView. setViewModel and invalidateAll each
 * set a dirty bit and schedule a rebind. executeBindings later takes and clears the bits under the
 * lock and pushes the text. The model is never registered as an observable, so a changed version
 * only appears after setViewModel or invalidateAll runs again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutBinding extends AbstractAboutBinding  {

    /**
     * Both are null, so nothing is included and no view is looked up by id; the two slots are
     * filled only from views tagged for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private  long dirtyFlags = -1;
    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2: slot 0 is the root LinearLayout and slot 1 the TextView
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so the next pass re-reads
            // the version even when the model has not changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.elsavex.advoticssalesforce.marketing.view.activities.about.AboutView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.elsavex.advoticssalesforce.marketing.view.activities.about.AboutView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelVersion = null;
        com.elsavex.advoticssalesforce.marketing.view.activities.about.AboutView viewModel = mViewModel;
        // Either bit triggers the read. For example, setViewModel sets 0x1, and 0x1 & 0x3 is
        // nonzero, so getVersion runs; with a null model the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.version
            viewModelVersion = (viewModel != null) ? viewModel.getVersion() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, viewModelVersion);
        }
    }

}
