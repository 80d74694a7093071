/*
 * Abstract data-binding base for a survey question layout with a title text and two RecyclerViews,
 * bound to a CheckboxQuestion. A concrete subclass passes the views to the constructor and
 * implements setSurveyDetail.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox.CheckboxQuestion;

public abstract class SurveyDetailBinding5 extends ViewDataBinding {

    // Views
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleText;

    protected SurveyDetailBinding5(Object bindingComponent, View root, int localFieldCount, View separator, RecyclerView firstList,
                                   RecyclerView secondList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete binding to take the checkbox question whose data fills the title
     * and lists.
     */
    public abstract void setSurveyDetail(CheckboxQuestion surveyDetail);
}
