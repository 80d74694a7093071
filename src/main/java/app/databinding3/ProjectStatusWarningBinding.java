/*
 * Binds a status-warning layout in two parts. A ResourceResolver supplies the title text and the
 * edit-text hint, and a keyword string fills in the description. setViewModel sets dirty bit 0x1,
 * setKeyword sets 0x2 and invalidateAll sets 0x4. Neither value is observed, so onFieldChange
 * always returns false and updates arrive only through the setters. executeBindings reads the
 * resolver only under mask 0x5 and formats the description only under mask 0x6, so a keyword
 * change leaves the title and hint untouched.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ResourceResolver;

import com.elsavex.advmulia.R;

public class ProjectStatusWarningBinding extends EditTextBindingBase {

    private static final IncludedLayouts sIncludes = null;

	/**
	 * Ids for the views without a binding tag, mapped to slots 4 to 7. Slots 0 to 3 come from
	 * tagged views.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.mMainView, 5);
        sViewsWithIds.put(R.id.warningContent, 6);
        sViewsWithIds.put(R.id.btn_submit_update_status, 7);
    }

	// views
	private final RelativeLayout mainLayout;
	private final TextView titleText;
	private final TextView descriptionText;

	// values
	private long mDirtyFlags = -1;

    public ProjectStatusWarningBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProjectStatusWarningBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots passed to the base class: 7 is the submit button, 5 the main view, 4 the progress
        // view, 2 the EditText and 6 the warning content. Slots 0, 1 and 3 are kept in this class.
        super(bindingComponent, root, 0, (Button) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (EditText) bindings[2], (LinearLayout) bindings[6]);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        // The EditText is a tagged view too (slot 2), so its tag is cleared like the three fields
        // above.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because it lies in both the 0x5 and 0x6 masks. One
                // pass therefore refreshes the title, the hint and the description.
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

    // 105 is the view model variable id, 254 the keyword variable id
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setViewModel((ResourceResolver) variable);
        }
        else if (254 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResourceResolver viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(254);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelString0 = null;
        // Read unconditionally, but used only inside the 0x6 branches.
        java.lang.String keywordDescription = this.keyword;
        // Holds the resource id looked up by name, and keeps its 0 default when no resolver is
        // set.
        int viewModelId0 = 0;
        ResourceResolver viewModel = this.viewModel;

        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // The resolver turns the string name into a STRING resource id. That same id
                // becomes both the title text and the input hint.
                viewModelId0 = viewModel.getResourceId("label_item_project_status", ResourceResolver.ResourceType.STRING);
            }
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // The keyword is passed as the format argument of warning_task_description. For
            // keyword "Budget", "Budget" is substituted into that string; a null keyword is passed
            // as is.
            viewModelString0 = descriptionText.getResources().getString(R.string.warning_task_description, keywordDescription);
        }
        if ((dirtyFlags & 0x5l) != 0) {
            this.titleText.setText(viewModelId0);
            this.editText.setHint(viewModelId0);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelString0);
        }
    }
}
