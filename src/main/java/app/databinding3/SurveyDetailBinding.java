/*
 * Abstract data-binding base for a survey detail layout, holding a SurveySection presenter field
 * for subclasses; its constructor forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.section.SurveySection;

public abstract class SurveyDetailBinding extends ViewDataBinding {

    protected SurveySection detailPresenter;

    protected SurveyDetailBinding(Object bindingComponent, View root, int localeFieldCount
            , View sectionView, RecyclerView sectionList) {
        super(bindingComponent, root, localeFieldCount);
    }

}
