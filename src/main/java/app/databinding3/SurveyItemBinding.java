/*
 * Binds one survey row: a SurveySummary drives the title, footer, description text and color, and
 * answer background, while a SurveySelectionListener receives row clicks. setSurvey registers the
 * summary as observable local field 0, so its property changes return through onFieldChange and
 * onSurveyChanged, which turn field ids into dirty bits. executeBindings takes and clears the
 * bits, computes values only for groups whose bits are set and writes only those views, with 0x20
 * from invalidateAll forcing all of them. A click on questionLayout hands the current survey to
 * the listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks;

import app.binding.listener.ClickListener;

public class SurveyItemBinding extends SurveyBinding2
        implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 5 is found through a layout id.
        sViewsWithIds.put(R.id.main_title_wrapper, 5);
    }
    @Nullable
    private final View.OnClickListener mOnClickListener;
    private long mDirtyFlags = -1L;

    public SurveyItemBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 6 is the array size, one more than the highest slot index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SurveyItemBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // One observable local field is declared, the survey registered in setSurvey.
        super(
                bindingComponent, root, 1,
                (TextView) bindings[3],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        titleText.setTag(null);
        questionLayout.setTag(null);
        answerLayout.setTag(null);
        descriptionText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // Ids other than 294 and 103 return false; a wrongly typed value makes its cast throw.
        if (294 == variableId) {
            setSurveyItem((SurveyCallbacks.SurveySelectionListener) viewModel);
        } else if (103 == variableId) {
            setSurvey((SurveySummary) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x20 is the full-refresh bit present in every view mask, so the next pass rewrites
            // all views and attaches the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the SurveySummary passed to updateRegistration in setSurvey.
                return onSurveyChanged((SurveySummary) object, fieldId);
            }
        }
        return false;
    }

    private boolean onSurveyChanged(final SurveySummary object, final int fieldId) {
        // Field id 0 sets 0x1, refreshing every survey-driven view; 35 sets 0x14, refreshing the
        // answer background and description; 135 sets 0x8, refreshing the footer. Other ids return
        // false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized (this) {
                    mDirtyFlags |= 0x14L;
                }
                return true;
            }
            case 135: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSurveyItem(@Nullable SurveyCallbacks.SurveySelectionListener surveyItem) {
        this.surveyItem = surveyItem;
        synchronized (this) {
            // No view mask contains 0x2; the listener is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    public void setSurvey(@Nullable SurveySummary survey) {
        // Registration comes first so the previous summary stops being observed and the new one,
        // unless null, starts reporting changes.
        updateRegistration(0, survey);
        this.survey = survey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SurveySummary survey = this.survey;
        int surveyIsActiveTextColor = 0;
        int surveyIsActiveViewColorColorCreamViewColorWhite;
        String surveyIsActiveTextViewGetResourcesGetStringIdActNoneSurveyTxtTextViewGetResourcesGetStringIdActDoneSurveyTxt;
        String surveyName;
        String surveyTitle;

        // 0x3d is every survey-related bit plus full refresh; when only 0x2 is pending all values
        // stay null or 0 and no survey view is written.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                // A null survey counts as inactive.
                final boolean surveyIsActive = survey !=
                        null ? survey.isActive() : false;
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= surveyIsActive ? 0x200L : 0x100L;
                }
                // Active gives colorCream for the answer background; inactive or no survey gives
                // white.
                surveyIsActiveViewColorColorCreamViewColorWhite = ViewDataBinding.getColorFromResource(
                        this.answerLayout, surveyIsActive ? R.color.colorCream : R.color.white);
            } else {
                surveyIsActiveViewColorColorCreamViewColorWhite = 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                final boolean surveyIsActive =
                        survey != null ?
                                survey.isActive() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= surveyIsActive
                            ? 0x80L | 0x800L : 0x40L | 0x400L;
                }
                // Active shows act_none_survey_txt in darkGreen; inactive shows
                // act_done_survey_txt in grey.
                surveyIsActiveTextViewGetResourcesGetStringIdActNoneSurveyTxtTextViewGetResourcesGetStringIdActDoneSurveyTxt =
                        descriptionText.getResources().getString(surveyIsActive ?
                                R.string.act_none_survey_txt : R.string.act_done_survey_txt);
                surveyIsActiveTextColor = ViewDataBinding.getColorFromResource(descriptionText,
                        surveyIsActive ? R.color.darkGreen : R.color.grey);
            } else {
                surveyIsActiveTextViewGetResourcesGetStringIdActNoneSurveyTxtTextViewGetResourcesGetStringIdActDoneSurveyTxt = null;
            }
            // Both footer and title show getName(), but under different masks: the footer also
            // follows field 135 (0x8), the title only a new survey or full refresh.
            surveyName = (dirtyFlags & 0x29L) != 0 && survey != null ? survey.getName() : null;
            surveyTitle = (dirtyFlags & 0x21L) != 0 && survey != null ? survey.getName() : null;
        } else {
            surveyTitle = null;
            surveyIsActiveTextViewGetResourcesGetStringIdActNoneSurveyTxtTextViewGetResourcesGetStringIdActDoneSurveyTxt = null;
            surveyName = null;
            surveyIsActiveViewColorColorCreamViewColorWhite = 0;
            surveyIsActiveTextColor = 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(titleText, surveyTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.questionLayout.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The color int is wrapped in a drawable and set as the layout background.
            ViewBindingAdapter.setBackground(this.answerLayout, Converters.convertColorToDrawable(surveyIsActiveViewColorColorCreamViewColorWhite));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            descriptionText.setTextColor(surveyIsActiveTextColor);
            TextViewBindingAdapter.setText(descriptionText, surveyIsActiveTextViewGetResourcesGetStringIdActNoneSurveyTxtTextViewGetResourcesGetStringIdActDoneSurveyTxt);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(footerText, surveyName);
        }
    }

    @Override
    public final void onViewClicked(final int listenerId, final View source) {
        // The survey is passed as it is, so the listener may receive null when no survey is set.
        final SurveyCallbacks.SurveySelectionListener surveyItem = this.surveyItem;
        final SurveySummary survey = this.survey;
        if (surveyItem != null) {
            surveyItem.onSurveySelected(survey);
        }

    }
}
