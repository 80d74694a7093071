/*
 * Binds a survey question row whose views are a question text, two recycler views and a divider.
 * The only variable id it accepts is 291, passed to setCallback, and onFieldChange handles only
 * local field 0. Two dirty bits are used, 0x1 for property 0 of that field and 0x2 for
 * invalidateAll, and executeBindings clears both without writing to any view.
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
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio.RadioQuestion;

public class SurveyQuestionBindingImpl extends SectionedSurveyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 for the four ids; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SurveyQuestionBindingImpl.sViewsWithIds.put(R.id.textViewQuestion, 1);
        SurveyQuestionBindingImpl.sViewsWithIds.put(R.id.rvQuestionPhoto, 2);
        SurveyQuestionBindingImpl.sViewsWithIds.put(R.id.recViewRadioItem, 3);
        SurveyQuestionBindingImpl.sViewsWithIds.put(R.id.divider13, 4);
    }

    public SurveyQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, SurveyQuestionBindingImpl.sIncludes, SurveyQuestionBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true only for id 291; any other id returns false.
        boolean b = true;
        if (291 == n) {
            this.setCallback((RadioQuestion)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setCallback(final RadioQuestion callback) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is distinct from the field-change bit 0x1, but either one makes
            // hasPendingBindings true.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private SurveyQuestionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The local field count of 1 sizes the observed-field slots that onFieldChange indexes;
        // the base class takes slots 4, 3, 2 and 1, divider first.
        super(bindingComponent, root, 1, (View)array[4], (RecyclerView)array[3], (RecyclerView)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.changeSurveyItemFlag((RadioQuestion)o, n2);
    }

    private boolean changeSurveyItemFlag(final RadioQuestion radioQuestion, final int n) {
        // Only property id 0 marks the row dirty; changes to other properties of the observed
        // question return false.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so binding just clears them.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
