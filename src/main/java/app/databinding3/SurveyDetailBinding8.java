/*
 * Base binding for a survey image question. It exposes a question list, an answer list and a
 * title. The subclass receives the question through the abstract setSurveyDetail.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image.ImageQuestion;

public abstract class SurveyDetailBinding8 extends ViewDataBinding {

    public final RecyclerView answerList;
    @NonNull
    public final TextView titleText;

    protected SurveyDetailBinding8(Object bindingComponent, View root, int localFieldCount, View divider, RecyclerView list, RecyclerView answerList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // list and answerList are both RecyclerViews and map by position: the first becomes
        // questionList and the second answerList.
        this.questionList = list;
        this.answerList = answerList;
        this.titleText = titleText;
    }

    /**
     * Declared after the constructor but still assigned there, since final fields may be assigned
     * in the constructor wherever they are declared.
     */
    @NonNull
    public final RecyclerView questionList;

    public abstract void setSurveyDetail(@Nullable ImageQuestion surveyDetail);

}
