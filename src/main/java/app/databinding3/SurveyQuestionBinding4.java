/*
 * Base binding for a text survey question: an answer EditText, an options RecyclerView and a
 * title, plus a TextQuestion variable. Subclasses pass the views to the protected constructor and
 * implement setSurveyQuestion.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion;

public abstract class SurveyQuestionBinding4 extends ViewDataBinding {
  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TextQuestion mSurveyQuestion;

  protected SurveyQuestionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLayout, EditText answerEditText, RecyclerView optionsRecyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEditText = answerEditText;
    this.optionsRecyclerView = optionsRecyclerView;
    this.titleText = titleText;
  }

  public abstract void setSurveyQuestion(@Nullable TextQuestion surveyQuestion);
}
