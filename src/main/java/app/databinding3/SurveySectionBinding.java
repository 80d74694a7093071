/*
 * Declares a survey section view: a non-null LinearLayout root, an optional answer field, question
 * list and title, and a sectionItem variable set through an abstract setter. getSectionItem
 * returns the protected sectionItem field as it stands, which is null until something assigns it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;

public abstract class SurveySectionBinding extends ViewDataBinding {
    // bindings
    @Nullable
    public final com.elsavex.advoticssalesforce.components.ElsavexTextInputEditText answerInput;
    /**
     * rootLayout is the only view the constructor requires non-null; the answer field, question
     * list and title must be null-checked before use.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView questionList;
    @Nullable
    public final android.widget.TextView titleView;
    // variables
    protected ResponseChoice sectionItem;

    public abstract void setSectionItem(@Nullable ResponseChoice sectionItem);
    @Nullable public ResponseChoice getSectionItem() { return sectionItem; }

    protected SurveySectionBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull android.widget.LinearLayout rootLayout
        , @Nullable com.elsavex.advoticssalesforce.components.ElsavexTextInputEditText answerInput
        , @Nullable androidx.recyclerview.widget.RecyclerView questionList
        , @Nullable android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.answerInput = answerInput;
        this.rootLayout = rootLayout;
        this.questionList = questionList;
        this.titleView = titleView;
    }
}
