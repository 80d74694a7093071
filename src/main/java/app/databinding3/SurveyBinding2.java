/*
 * Base binding for a survey item that exposes five views and binds a SurveySummary together with a
 * SurveySelectionListener, each through an abstract setter a concrete subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;
import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks;

public abstract class SurveyBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout questionLayout;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;

    /**
     * Protected so the subclass setters can store them; both start as null and the setters accept
     * null.
     */
    @Bindable
    protected SurveySummary survey;
    @Bindable
    protected SurveyCallbacks.SurveySelectionListener surveyItem;

    /**
     * Takes six views but keeps five; linearLayout3, the fourth argument, is dropped, so
     * answerLayout comes from the third argument and descriptionText from the fifth.
     */
    protected SurveyBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout questionLayout, LinearLayout answerLayout, LinearLayout linearLayout3, TextView descriptionText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.questionLayout = questionLayout;
        this.answerLayout = answerLayout;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    public abstract void setSurvey(@Nullable SurveySummary survey);

    public abstract void setSurveyItem(@Nullable SurveyCallbacks.SurveySelectionListener listener);
}
