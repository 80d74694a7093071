/*
 * Binds a survey detail screen's title, the enabled state of its save button and the save click to
 * three variables. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings then writes only the views whose bits are set. Clicks on the save button go
 * through a ClickListener back to onViewClicked, which reads the presenter at click time and calls
 * submitAnswers.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.presenter.SurveyDetailPresenter;

public class SurveyDetailBinding9 extends SurveyFormBinding2 implements app.binding.listener.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 6 come from these ids; slot 1 is the title TextView and slot 2 the Button,
        // both tagged in the constructor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.activity_survey_2_empty_wrapper, 4);
        sViewsWithIds.put(R.id.activity_survey_2_detail_parent_wrapper, 5);
        sViewsWithIds.put(R.id.activity_survey_2_detail_wrapper, 6);
    }

    private final TextView mboundView1;

    private final android.view.View.OnClickListener mCallback11;

    /**
     * Dirty bits: 0x1 enabled, 0x2 presenter, 0x4 title, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SurveyDetailBinding9(DataBindingComponent fComponent, View root) {
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SurveyDetailPresenter viewModel) {
        // No view reads the presenter directly, so bit 0x2 matches no mask in executeBindings; the
        // new presenter takes effect on the next click.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 155, 294 and 298 map to enabled, the presenter and the title; any other id returns
        // false.
        boolean variableSet = true;
        if (155 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (294 == variableId) {
            setViewModel((SurveyDetailPresenter) variable);
        } else if (298 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private SurveyDetailBinding9(DataBindingComponent fComponent, View root, Object[] bindings) {
        super(fComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.saveButton.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once here, before invalidateAll queues the first pass that attaches it; source
        // id 1 comes back to onViewClicked.
        mCallback11 = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean enabled = this.enabled;
        boolean returnEnabledFalseAndShowButtonAddQuest = false;
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null enabled unboxes to false, so the save button stays disabled until TRUE is
            // set.
            returnEnabledFalseAndShowButtonAddQuest = ViewDataBinding.safeUnbox(enabled);
        }

        // The listener is attached only on a full invalidation, because mCallback11 never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.saveButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.saveButton.setEnabled(returnEnabledFalseAndShowButtonAddQuest);
        }
        // 0xc means a title change or a full invalidation; a null title is passed straight to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Reads the field at click time, so a click with no presenter set does nothing; sourceId
        // is not checked because this binding creates only one listener.
        SurveyDetailPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitAnswers();
        }
    }
}
