/*
 * Abstract holder for a survey photo answer: a text input, a container and a list. It also holds a
 * ResponseChoice view model that subclasses store and return through the declared setter and
 * getter. The constructor only stores the views a concrete binding has mapped.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;
import com.elsavex.advoticssalesforce.components.ElsavexTextInputEditText;

/** Views and variables of the layout that SurveyPhotoAnswerBinding binds. */
public abstract class InputListBinding extends ViewDataBinding {
    public final ElsavexTextInputEditText input;
    public final LinearLayout container;
    public final RecyclerView list;

    /**
     * Declared here but assigned nowhere in this class, so its value depends on the subclass's
     * setViewModel.
     */
    protected ResponseChoice viewModel;

    protected InputListBinding(Object bindingComponent, View root, int localFieldCount,
            ElsavexTextInputEditText input,
            LinearLayout container,
            RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
        this.list = list;
    }

    public abstract void setViewModel(ResponseChoice value);

    public abstract ResponseChoice getViewModel();
}
