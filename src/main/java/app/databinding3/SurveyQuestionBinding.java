/*
 * Binding for a checkbox survey question layout whose question text, photo list, option list and
 * divider are exposed through the parent but never written by this class. The question passed to
 * setSurveyDetail or setVariable is not stored or registered here. executeBindings only clears the
 * pending bits without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox.CheckboxQuestion;

public class SurveyQuestionBinding extends SurveyDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewQuestion, 1);
        sViewsWithIds.put(R.id.rvQuestionPhoto, 2);
        sViewsWithIds.put(R.id.recViewRadioItem, 3);
        // All four child views are found by id at slots 1 to 4; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.divider11, 4);
    }

    private final LinearLayout rootLayout;
    /**
     * Bit 1 is set by onQuestionChanged and bit 2 by invalidateAll; hasPendingBindings reports
     * true while either is set.
     */
    private long dirtyFlags;

    public SurveyQuestionBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SurveyQuestionBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (View) bindings[4], (RecyclerView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSurveyDetail(CheckboxQuestion question) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 291 is the id of the question variable
        if (291 == variableId) {
            setSurveyDetail((CheckboxQuestion) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is routed to onQuestionChanged, and there only field id 0, the
        // all-properties notification, marks it dirty.
        return onQuestionChanged((CheckboxQuestion) object, fieldId);
    }

    private boolean onQuestionChanged(CheckboxQuestion object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings return false after a rebind pass.
            this.dirtyFlags = 0;
        }
    }
}
