/*
 * Shows the name of a survey section in a text view and refreshes it when the section object
 * reports a change. setItem registers the section as observable object 0, stores it in the
 * superclass field detailPresenter and marks bit 0x1. A notification from that object comes back
 * through onFieldChange and onItemChanged, which mark the same bit. executeBindings then reads
 * getSectionName once and writes the result to itemText.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SurveyDetailBinding2 extends SurveyDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by id; slot 1, itemText, is located by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRecView, 2);
        sViewsWithIds.put(R.id.divider8, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView itemText;

    public SurveyDetailBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setItem fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemText = (android.widget.TextView) bindings[1];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // 296 is the only variable id accepted; other ids return false.
            if (296 == variableId) {
                setItem((com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection Item) {
        // Registering first replaces the listener on any previous section, so a section that is no
        // longer shown cannot mark this binding dirty; passing null drops the registration.
        updateRegistration(0, Item);
        this.detailPresenter = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored.
        switch (localFieldId) {
        case 0 :
            return onItemChanged((com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection Item, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a single property id returns false and leaves the text as it is; only
        // whole-object notifications refresh it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a notification that arrives during
            // the pass marks the bit for the next pass.
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection detailPresenter = this.detailPresenter;
        java.lang.String detailPresenterSectionName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no section set, detailPresenterSectionName stays null and setText leaves
                // the view with no text.
                if (detailPresenter != null) {
                    // read detailPresenter.sectionName
                    detailPresenterSectionName = detailPresenter.getSectionName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, detailPresenterSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailPresenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
