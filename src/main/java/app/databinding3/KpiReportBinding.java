/*
 * Fills four text views of a KPI report layout from four string variables. Each setter stores its
 * value in the superclass field, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of the bits and updates only the views whose inputs
 * changed. The constructor ends with invalidateAll, so the first pass writes every view. The other
 * views, such as the RecyclerView, are only handed to the superclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class KpiReportBinding extends SummaryDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 7 are found by id; slots 1 to 4 are views with binding expressions,
        // which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recViewKPIReport, 5);
        sViewsWithIds.put(R.id.imageViewNoItem, 6);
        sViewsWithIds.put(R.id.textViewNoItem, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KpiReportBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KpiReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tags on the four bound text views are cleared once the views are held in
        // their fields.
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it in still refreshes everything, because 0x10
                // is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches on the variable ids 227, 130, 202 and 196. An unknown id returns false,
            // and a value of the wrong type fails with a ClassCastException.
            if (227 == variableId) {
                setDescription((java.lang.String) variable);
            }
            else if (130 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (202 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (196 == variableId) {
                setId((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDescription(@androidx.annotation.Nullable java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, and before
            // requestRebind, so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setId(@androidx.annotation.Nullable java.lang.String Id) {
        this.id = Id;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentViewmodelDescription = description;
        java.lang.String currentViewmodelTitle = title;
        java.lang.String currentViewmodelSubtitle = subtitle;
        java.lang.String currentViewmodelId = id;
        // "Periode: " + description
        java.lang.String currentViewmodelDescriptionValueText = null;
        // "ID: " + id
        java.lang.String currentViewmodelIdHeaderTextJavaLangStringId = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // Java string concatenation turns a null description into "Periode: null".
                currentViewmodelDescriptionValueText = "Periode: " + currentViewmodelDescription;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // For example, an id of "A7" makes the header show "ID: A7".
                currentViewmodelIdHeaderTextJavaLangStringId = "ID: " + currentViewmodelId;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, currentViewmodelIdHeaderTextJavaLangStringId);
        }
        // Each view is tied to one variable bit plus 0x10. For example, calling setTitle alone
        // leaves dirtyFlags at 0x2, which matches only 0x12, so only footerText is written.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, currentViewmodelTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, currentViewmodelDescriptionValueText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, currentViewmodelSubtitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): id
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
