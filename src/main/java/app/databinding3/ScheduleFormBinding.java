/*
 * Binds four Integer variables to a form that includes three layouts. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, and executeBindings turns the values into
 * the title text and the visibility of the three included roots. Bits 8, 16, 32 and 64 belong to
 * step, default, max and min; 128 is a full invalidate; bits 1, 2 and 4 come from the included
 * bindings. Pending checks, invalidation and each pass are forwarded to mScroll, mPlusButton and
 * mMinusButton.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ScheduleFormBinding extends IntegerSelectBinding {

    /**
     * Nine slots: the root, the title, the includes' container, three included bindings, and three
     * views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private long dirtyFlags = -1L;

    public ScheduleFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Each id is the one its setter notifies: 339 step, 106 default, 245 max and 341 min. An
        // unmatched id returns false before any setter runs, and a value of another type fails the
        // Integer cast.
        if (339 == variableId) {
            this.setStepValue((Integer) variable);
        } else if (106 == variableId) {
            this.setDefaultValue((Integer) variable);
        } else if (245 == variableId) {
            this.setMaxValue((Integer) variable);
        } else {
            if (341 != variableId) {
                handled = false;
                return handled;
            }

            this.setMinValue((Integer) variable);
        }

        return handled;
    }

    @Override
    public void setMinValue(Integer minValue) {
        this.mMinValue = minValue;
        synchronized (this) {
            // Bit 64 feeds mask 192, so the minimum sets the visibility of mPlusButton's root.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(Integer maxValue) {
        this.mMaxValue = maxValue;
        synchronized (this) {
            // Bit 32 feeds mask 160, so the maximum sets the visibility of mMinusButton's root.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setStepValue(Integer stepValue) {
        this.mStepValue = stepValue;
        synchronized (this) {
            // Bit 8 feeds mask 136, so the step sets the visibility of mScroll's root.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(339);
        super.requestRebind();
    }

    @Override
    public void setDefaultValue(Integer defaultValue) {
        this.mDefaultValue = defaultValue;
        synchronized (this) {
            // Bit 16 feeds mask 144, so the default value becomes the title text.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checks the included bindings in turn and stops at the first one with pending work.
        if (this.mScroll.hasPendingBindings()) {
            return true;
        } else if (this.mPlusButton.hasPendingBindings()) {
            return true;
        } else if (this.mMinusButton.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        this.mScroll.invalidateAll();
        this.mPlusButton.invalidateAll();
        this.mMinusButton.invalidateAll();
        this.requestRebind();
    }

    private ScheduleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the three included bindings, which onFieldChange receives as
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3, (LinearLayout) bindings[7], (SpinnerPairBinding) bindings[4], (LinearLayout) bindings[2], (ScrollView) bindings[6], (ScrollListBinding) bindings[5], (DualListBinding) bindings[3], (LinearLayout) bindings[8]);
        this.mRoot.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial all-ones flags with 128 and schedules the first pass, so all four
        // views are set once even before any setter is called.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onProjectTypeChanged((ScrollListBinding) object, fieldId);
            case 1:
                return this.onRecommendationChanged((DualListBinding) object, fieldId);
            case 2:
                return this.onChannelChanged((SpinnerPairBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onProjectTypeChanged(ScrollListBinding projectType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onRecommendationChanged(DualListBinding recommendation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChannelChanged(SpinnerPairBinding channel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer stepValue = this.mStepValue;
        Integer defaultValue = this.mDefaultValue;
        Integer maxValue = this.mMaxValue;
        Integer minValue = this.mMinValue;
        // Each mask pairs one setter's bit with 128, so invalidateAll refreshes every view.
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. For example,
        // setMinValue(8) sets bit 64, flags & 192 is nonzero, and mPlusButton's root gets 8, which
        // is View.GONE.
        long stepDirty = flags & 136L;
        int scrollVisibility = 0;
        if (stepDirty != 0L) {
            scrollVisibility = safeUnbox(stepValue);
        }

        long defaultDirty = flags & 144L;
        int titleResId = 0;
        if (defaultDirty != 0L) {
            titleResId = safeUnbox(defaultValue);
        }

        long maxDirty = flags & 160L;
        int minusVisibility = 0;
        if (maxDirty != 0L) {
            minusVisibility = safeUnbox(maxValue);
        }

        long minDirty = flags & 192L;
        int plusVisibility = 0;
        if (minDirty != 0L) {
            plusVisibility = safeUnbox(minValue);
        }

        // Bits 1, 2 and 4 fall in none of the four masks, so they mark the form pending without
        // changing these views.
        if (minDirty != 0L) {
            this.mPlusButton.getRoot().setVisibility(plusVisibility);
        }

        if (defaultDirty != 0L) {
            // the value is a string resource id
            this.titleText.setText(titleResId);
        }

        if (maxDirty != 0L) {
            this.mMinusButton.getRoot().setVisibility(minusVisibility);
        }

        if (stepDirty != 0L) {
            this.mScroll.getRoot().setVisibility(scrollVisibility);
        }

        // The included bindings run their own pending passes after this binding's views are set.
        executeBindingsOn(this.mScroll);
        executeBindingsOn(this.mPlusButton);
        executeBindingsOn(this.mMinusButton);
    }

    static {
        // The three layouts are included inside view slot 2, and their bindings are placed at
        // slots 3, 4 and 5.
        sIncludes.setIncludes(2, new String[]{"form_schedules_recomendation", "form_channel", "form_project_type"}, new int[]{3, 4, 5}, new int[]{R.layout.form_schedules_recomendation, R.layout.form_channel, R.layout.form_project_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
}
