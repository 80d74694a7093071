package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo.ComboQuestion;

/**
 * Binds a searchable question list, with an empty-state text, to a ComboQuestion.
 */
public abstract class SurveyDetailBinding6 extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView questionList;

    @NonNull
    public final TextView emptyText;

    @Bindable
    protected ComboQuestion mSurvey;

    /**
     * Arguments are positional. Only searchInput, questionList and emptyText are exposed as
     * fields.
     */
    protected SurveyDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, EditText searchInput, RecyclerView questionList, TextView emptyText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.questionList = questionList;
        this.emptyText = emptyText;
    }
    /**
     * The survey may be null.
     */
    public abstract void setSurvey(@Nullable ComboQuestion survey);
}
