/*
 * Fills a project edit form. Label texts and input hints come from string resources that a
 * ResourceResolver view model looks up by name, and a details line is formatted from a title
 * string. setTitle and setViewModel record which input changed in mDirtyFlags and schedule a
 * rebind. executeBindings then recomputes only the values that depend on the changed input. Views
 * that receive values are tagged in the layout and sit in slots 0 to 14; the structural views in
 * slots 15 to 28 are found by id and passed to OrderFormBinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceResolver;

import com.elsavex.advmulia.R;

public class ProjectEditBinding extends OrderFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped slots start at 15 because slots 0 to 14 are taken by views the layout tags for
        // binding expressions.
        sViewsWithIds.put(R.id.mainContainer, 15);
        sViewsWithIds.put(R.id.body, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.form, 18);
        sViewsWithIds.put(R.id.warningMessage, 19);
        sViewsWithIds.put(R.id.projectNameWrapper, 20);
        sViewsWithIds.put(R.id.projectTypeWrapper, 21);
        sViewsWithIds.put(R.id.projectOwnerWrapper, 22);
        sViewsWithIds.put(R.id.guardianWrapper, 23);
        sViewsWithIds.put(R.id.guardianName, 24);
        sViewsWithIds.put(R.id.selectedPicList, 25);
        sViewsWithIds.put(R.id.picAdditionButton, 26);
        sViewsWithIds.put(R.id.statusWrapper, 27);
        sViewsWithIds.put(R.id.documentationList, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView detailsText;
    @NonNull
    private final TextView estimateDateText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView warningText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView ownerText;
    @NonNull
    private final TextView startDateText;

    // System
    private long mDirtyFlags = -1L;

    public ProjectEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the tagged views in 0 to 14 and the id-mapped ones in 15 to 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ProjectEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[28]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[18]
                , (EditText) bindings[24]
                , (LinearLayout) bindings[23]
                , (ScrollView) bindings[15]
                , (LinearLayout) bindings[26]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[20]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[22]
                , (EditText) bindings[6]
                , (LinearLayout) bindings[21]
                , (RecyclerView) bindings[25]
                , (EditText) bindings[10]
                , (EditText) bindings[14]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
        );
        // Each view that receives a value in executeBindings has its marker tag cleared. This
        // covers inputs stored by OrderFormBinding as well as the fields taken from the array
        // here.
        this.endDateInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsText = (TextView) bindings[1];
        this.detailsText.setTag(null);
        this.estimateDateText = (TextView) bindings[11];
        this.estimateDateText.setTag(null);
        this.statusText = (TextView) bindings[13];
        this.statusText.setTag(null);
        this.warningText = (TextView) bindings[2];
        this.warningText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.ownerText = (TextView) bindings[7];
        this.ownerText.setTag(null);
        this.startDateText = (TextView) bindings[9];
        this.startDateText.setTag(null);
        this.projectNameInput.setTag(null);
        this.remarksInput.setTag(null);
        this.projectTypeInput.setTag(null);
        this.startDateInput.setTag(null);
        this.statusInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the title id and 105 the view model id. A value of the wrong type fails its cast,
        // and unknown ids return false.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (105 == variableId) {
            setViewModel((ResourceResolver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only the title bit is set, so the next pass reformats the details line without
            // reloading any label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ResourceResolver viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model bit triggers both the label lookups and the details line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = this.mTitle;
        String viewModelString1 = null;
        ResourceResolver viewModel = this.mViewModel;
        int viewModelStatusResId = 0;
        int viewModelStartDateResId = 0;
        int viewModelOwnerResId = 0;
        int viewModelTypeResId = 0;
        int viewModelEstimateDateResId = 0;
        int viewModelNameResId = 0;
        int viewModelWarningResId = 0;

        // 0x7 covers any input change. Example: after setTitle alone the flags are 0x1, so this
        // block runs but the inner 0x6 check fails; every label id stays 0 and only the details
        // text is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // the label ids only depend on the view model
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelStatusResId = viewModel.getResourceId("label_item_project_status", ResourceResolver.ResourceType.STRING);
                    viewModelStartDateResId = viewModel.getResourceId("label_item_project_start_date", ResourceResolver.ResourceType.STRING);
                    viewModelOwnerResId = viewModel.getResourceId("label_item_project_owner", ResourceResolver.ResourceType.STRING);
                    viewModelTypeResId = viewModel.getResourceId("label_item_project_type", ResourceResolver.ResourceType.STRING);
                    viewModelEstimateDateResId = viewModel.getResourceId("label_item_project_estimate_date", ResourceResolver.ResourceType.STRING);
                    viewModelNameResId = viewModel.getResourceId("label_item_project_name", ResourceResolver.ResourceType.STRING);
                    viewModelWarningResId = viewModel.getResourceId("warning_edited_project_txt", ResourceResolver.ResourceType.STRING);
                }
            }

            // Without a view model the details text stays null, because the title only reaches the
            // screen as an argument to the resolver's formatting.
            if (viewModel != null) {
                viewModelString1 = viewModel.getFormattedString("text_details_project", ResourceResolver.ResourceType.STRING, Title);
            }
        }
        // Guarded by 0x6, so a title-only change never touches labels or hints, whose local ids
        // would still be 0 on that path.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each resolved id feeds two views. For example, the estimate date id sets both the
            // endDateInput hint and the estimateDateText text.
            this.endDateInput.setHint(viewModelEstimateDateResId);
            this.estimateDateText.setText(viewModelEstimateDateResId);
            this.statusText.setText(viewModelStatusResId);
            this.warningText.setText(viewModelWarningResId);
            this.nameText.setText(viewModelNameResId);
            this.typeText.setText(viewModelTypeResId);
            this.ownerText.setText(viewModelOwnerResId);
            this.startDateText.setText(viewModelStartDateResId);
            this.projectNameInput.setHint(viewModelNameResId);
            this.remarksInput.setHint(viewModelOwnerResId);
            this.projectTypeInput.setHint(viewModelTypeResId);
            this.startDateInput.setHint(viewModelStartDateResId);
            this.statusInput.setHint(viewModelStatusResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any change, since the formatted string depends on both the title and the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, viewModelString1);
        }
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
                // 0x4 alone passes every mask check above, forcing a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
