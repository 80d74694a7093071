/*
 * Abstract data-binding base for a sectioned survey screen that keeps two RecyclerViews and a
 * title label as public fields and declares setCallback for a RadioQuestion callback.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio.RadioQuestion;

public abstract class SectionedSurveyBinding extends ViewDataBinding {

    public final RecyclerView questionList;
    public final RecyclerView sectionList;
    public final TextView titleText;

    protected SectionedSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, View section, RecyclerView rvStoreIn, RecyclerView sectionList2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The second list argument becomes sectionList and the first becomes questionList, so
        // callers must pass them in that order.
        this.sectionList = sectionList2;
        this.questionList = rvStoreIn;
        this.titleText = textView;
    }

    public abstract void setCallback(RadioQuestion callback);
}
