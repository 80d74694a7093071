/*
 * Abstract base for a survey detail list binding: it keeps the RecyclerView the subclass passes in
 * and leaves setSurveyDetail, which takes a SurveySection for the protected surveyDetail field, to
 * the subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;

public abstract class SurveyDetailBinding3 extends ViewDataBinding {
  
  public final RecyclerView recyclerView;
  
  protected SurveySection surveyDetail;
  
  protected SurveyDetailBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView paramRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = paramRecyclerView;
  }
  
  public abstract void setSurveyDetail(SurveySection paramSurveySection);
}
