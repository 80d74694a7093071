/*
 * Base binding for a survey list: a root layout, a questions RecyclerView, header and footer
 * layouts, a title and an action layout, all public non-null fields. Subclasses pass these views
 * to the protected constructor in its positional order and implement setSurvey, which takes
 * nullable SurveyCallbacks.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.survey2.contract.SurveyCallbacks;

public abstract class SurveyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView questionsRecyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Four of the six arguments are LinearLayouts, so a reordered subclass call compiles but fills
   * the wrong fields.
   */
  protected SurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView questionsRecyclerView, LinearLayout headerLayout,
      TextView titleText, LinearLayout footerLayout, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.questionsRecyclerView = questionsRecyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
  }

  public abstract void setSurvey(@Nullable SurveyCallbacks survey);
}
