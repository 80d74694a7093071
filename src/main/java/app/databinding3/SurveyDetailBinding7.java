/*
 * Abstract base for a survey detail screen that keeps its search field, list and empty-state text
 * as public final view fields. It leaves setSurveyDetail, which takes a DateQuestion, for a
 * subclass to implement.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date.DateQuestion;

public abstract class SurveyDetailBinding7 extends ViewDataBinding {

    public final android.widget.EditText mSearchInput;
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final android.widget.TextView mEmptyText;

    protected SurveyDetailBinding7(Object component, View root, int index,
                                   android.view.View progressBar, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView emptyText) {
        super(component, root, index);
        this.mSearchInput = searchInput;
        this.mList = list;
        this.mEmptyText = emptyText;
    }

    public abstract void setSurveyDetail(DateQuestion surveyDetail);
}
